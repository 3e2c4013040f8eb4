/*
 * Disk cache factory that puts its cache under the app cache dir, using Glide's default
 * subdirectory name and default cache size.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;

public final class ImageDiskCache extends DiskCacheFactoryBase {

    public ImageDiskCache(Context context) {
        this(context, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
    }

    private ImageDiskCache(Context context, String dirName, int diskCacheSize) {
        super(new DefaultCacheDirectory(context, dirName), DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
    }
}
