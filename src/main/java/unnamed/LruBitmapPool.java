/*
 * Memory cache of CachedResource values built on SimpleLruCache, weighing each entry by the
 * resource's own size. Evicted entries go to the optional listener, and trimMemory shrinks or
 * empties the cache as the system asks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

public final class LruBitmapPool extends SimpleLruCache implements MemoryCache {
    private ResourceRemovedListener listener;

    @Override
    protected final int getSize(Object item) {
        return ((CachedResource) item).getSize();
    }

    @Override
    protected final void onItemEvicted(Object key, Object item) {
        CachedResource resource = (CachedResource) item;
        // With no listener set, evictions pass silently.
        if (this.listener != null) {
            this.listener.onResourceRemoved(resource);
        }
    }

    @Override
    public final CachedResource<?> get(CacheKey key) {
        // Reads through remove rather than get, so a hit takes the entry out of the cache and the
        // caller then holds it.
        return (CachedResource) super.remove(key);
    }

    @Override
    public final CachedResource<?> put(CacheKey key, CachedResource<?> resource) {
        return (CachedResource) super.put(key, resource);
    }

    public LruBitmapPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public final void setListener(ResourceRemovedListener resourceRemovedListener) {
        this.listener = resourceRemovedListener;
    }

    // Levels 60 and above clear everything; 40 and above halve the cache.
    @Override
    @SuppressLint({"InlinedApi"})
    public final void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            clear();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            trimToSize(this.size / 2);
        }
    }
}
