package unnamed;

import java.io.File;

/**
 * File store keyed by CacheKey: get returns the stored file or null, put lets the writer fill the
 * file for a key, delete drops it.
 */
public interface DiskStore {
    File get(CacheKey key);

    void put(CacheKey key, CacheWriter writer);

    void delete(CacheKey key);
}
