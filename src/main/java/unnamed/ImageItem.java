/*
 * One folder entry from the server: its name, its id and the image string that FolderAdapter hands
 * to Picasso.
 */
package unnamed;

public final class ImageItem {

    private String folderName;
    private String folderId;
    /**
     * Public because FolderAdapter reads it directly; an empty value means no thumbnail load.
     */
    public String imageName;

    public ImageItem(String folderName, String folderId, String imageName){
        this.folderName = folderName;
        this.folderId = folderId;
        this.imageName = imageName;
    }

    @Override
    public final String toString() {
        return "ClassPojo [folder_name = " + this.folderName + ", folder_id = " + this.folderId + ", imageName = "+ this.imageName +"]";
    }
}
