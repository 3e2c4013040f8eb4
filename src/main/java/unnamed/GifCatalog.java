/*
 * Holds app-wide mutable state as static fields: paging counters, the current folder and image,
 * loaded item lists and the storage permissions to request. Every field is static, so all screens
 * and tasks that touch it share one copy per process. getOfflineItems builds the bundled fallback
 * lists from drawable resources.
 */
package unnamed;

import android.Manifest;

import com.video.status.goodmorninggifandimage.R;

import java.util.ArrayList;

public final class GifCatalog {

    public static String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static int pageNumber;
    public static int selectedPosition;
    /**
     * A value of 0 selects the Glide path in ReleaseImagePagerAdapter; any other value selects
     * Picasso.
     */
    public static int viewType;

    public static String folderTitle;
    public static String currentImage;
    public static String nextPage;
    /**
     * The folder tasks (LoadGifsTask, ImageListTask, ImageListFetchTask) send this as the folder query value. A null is concatenated as the
     * text "null".
     */
    public static String folderId;
    public static boolean isLoaded;
    public static ArrayList<GifItem> pagerItems = new ArrayList<>();
    public static ArrayList<ImageItem> releaseItems = new ArrayList<>();
    public static ArrayList<String> downloadedPaths = new ArrayList<>();

    /**
     * Write permission first, then read; the write permission alone is also kept in
     * storagePermission.
     */
    public static String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Builds a new list on each call: 0 gives ten bundled GIF entries, 1 gives ten bundled still
     * images, and any other value gives an empty list. Every entry is tagged "offline" and carries
     * a drawable resource id.
     */
    public static ArrayList<GifItem> getOfflineItems(final int select) {
        final ArrayList<GifItem> items = new ArrayList<>();
        switch (select) {
            case 0:
                // Names run offline_gif1 to offline_gif10, each matching the drawable id of the
                // same name.
                items.add(new GifItem("offline_gif1", "offline", R.drawable.offline_gif1));
                items.add(new GifItem("offline_gif2", "offline", R.drawable.offline_gif2));
                items.add(new GifItem("offline_gif3", "offline", R.drawable.offline_gif3));
                items.add(new GifItem("offline_gif4", "offline", R.drawable.offline_gif4));
                items.add(new GifItem("offline_gif5", "offline", R.drawable.offline_gif5));
                items.add(new GifItem("offline_gif6", "offline", R.drawable.offline_gif6));
                items.add(new GifItem("offline_gif7", "offline", R.drawable.offline_gif7));
                items.add(new GifItem("offline_gif8", "offline", R.drawable.offline_gif8));
                items.add(new GifItem("offline_gif9", "offline", R.drawable.offline_gif9));
                items.add(new GifItem("offline_gif10", "offline", R.drawable.offline_gif10));
                break;
            case 1:
                items.add(new GifItem("offline_image1", "offline", R.drawable.offline_image1));
                items.add(new GifItem("offline_image2", "offline", R.drawable.offline_image2));
                items.add(new GifItem("offline_image3", "offline", R.drawable.offline_image3));
                items.add(new GifItem("offline_image4", "offline", R.drawable.offline_image4));
                items.add(new GifItem("offline_image5", "offline", R.drawable.offline_image5));
                items.add(new GifItem("offline_image6", "offline", R.drawable.offline_image6));
                items.add(new GifItem("offline_image7", "offline", R.drawable.offline_image7));
                items.add(new GifItem("offline_image8", "offline", R.drawable.offline_image8));
                items.add(new GifItem("offline_image9", "offline", R.drawable.offline_image9));
                items.add(new GifItem("offline_image10", "offline", R.drawable.offline_image10));
                break;
            default:
                break;
        }
        return items;
    }

}
