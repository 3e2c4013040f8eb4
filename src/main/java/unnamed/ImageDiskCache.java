package unnamed;

import android.content.Context;

public final class ImageDiskCache extends DiskCacheFactoryBase {

    public ImageDiskCache(Context context) {
        // 262144000 is 250 × 1024 × 1024.
        this(context, "image_manager_disk_cache", 262144000);
    }

    private ImageDiskCache(Context context, String dirName, int diskCacheSize) {
        super(new DefaultCacheDirectory(context, dirName), 262144000);
    }
}
