package unnamed;

public final class ApiUrls {

    public static String folderListUrl = "http://media-api.example/VideoStatusService/getAllFolder?keyword=folder";
    /**
     * The folder tasks (LoadGifsTask, ImageListTask, ImageListFetchTask) append the folder and page parameters after the "?".
     */
    public static String folderImagesUrl = "http://media-api.example/VideoStatusService/getFolderImages?";
    public static String newReleaseImagesUrl = "http://media-api.example/VideoStatusService/getNewReleaseImages?keyword=releaseimages&page=";
}
