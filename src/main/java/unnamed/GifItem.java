package unnamed;

/**
 * One grid or pager item. Bundled items are ("offline_gifN", "offline", drawable id); online ones
 * are (image URL, server image id, 0).
 */
public final class GifItem {

    public String imageName;
    public String imageId;
    public int resourceId;

    public GifItem(String imageName, String imageId, int resourceId) {
        this.imageName = imageName;
        this.imageId = imageId;
        this.resourceId = resourceId;
    }
}
