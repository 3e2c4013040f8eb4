/*
 * Interface for an in-memory cache of resources keyed by CacheKey, with clearing, level-based
 * trimming and a removal listener.
 */
package unnamed;

public interface MemoryCache {
    CachedResource<?> get(CacheKey key);

    CachedResource<?> put(CacheKey key, CachedResource<?> resource);

    void clear();

    void trimMemory(int level);

    void setListener(ResourceRemovedListener resourceRemovedListener);
}
