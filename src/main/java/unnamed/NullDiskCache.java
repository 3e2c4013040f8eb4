/*
 * Disk store that keeps nothing: get always returns null, put never calls the writer, and delete
 * does nothing.
 */
package unnamed;

import java.io.File;

public final class NullDiskCache implements DiskStore {
    @Override
    public final File get(CacheKey key) {
        return null;
    }

    @Override
    public final void put(CacheKey key, CacheWriter writer) {
    }

    @Override
    public final void delete(CacheKey key) {
    }
}
