package unnamed;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

/**
 * Glide's DiskLruCacheFactory fed from a CacheDirectoryProvider: build() opens Glide's disk LRU
 * cache of the given byte size in the provider's directory, or returns null when there is none.
 */
class DiskCacheFactoryBase extends DiskLruCacheFactory {

    DiskCacheFactoryBase(CacheDirectoryProvider directoryProvider, int diskCacheSize) {
        // The directory is asked for on build, not here, as Glide's own factories do.
        super(directoryProvider::getCacheDirectory, diskCacheSize);
    }
}
