package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used cache bounded by the sum of its entries' sizes. Each entry counts 1 unless a
 * subclass sizes it through getSize; SafeKeyGenerator keeps 1000 keys, LruBitmapPool counts bytes.
 * Glide's LruCache has neither clear nor a size field, which LruBitmapPool uses, so it is not used.
 */
public class SimpleLruCache<K, V> {
    // Access order: get and put move an entry to the end, so the first entry is the least
    // recently used one and is evicted first.
    private final LinkedHashMap<K, V> cache = new LinkedHashMap<>(100, 0.75f, true);
    private final int maxSize;
    /**
     * Current sum of getSize over the entries. LruBitmapPool halves the cache from this value.
     */
    int size;

    public SimpleLruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    protected int getSize(V value) {
        return 1;
    }

    // Called for each entry evicted for space or by clear, after it has left the cache; remove
    // does not call it.
    protected void onItemEvicted(K key, V value) {
    }

    public final V get(K key) {
        return cache.get(key);
    }

    /**
     * Stores the value and returns the one it replaced. A value of maxSize or more is not
     * stored: it is handed straight to onItemEvicted and null is returned.
     */
    public final V put(K key, V value) {
        final int valueSize = getSize(value);
        if (valueSize >= maxSize) {
            onItemEvicted(key, value);
            return null;
        }
        final V previous = cache.put(key, value);
        if (value != null) {
            size += valueSize;
        }
        if (previous != null) {
            size -= getSize(previous);
        }
        trimToSize(maxSize);
        return previous;
    }

    public final V remove(K key) {
        final V value = cache.remove(key);
        if (value != null) {
            size -= getSize(value);
        }
        return value;
    }

    public final void clear() {
        trimToSize(0);
    }

    // Evicts least recently used entries until the total is at most targetSize.
    protected final void trimToSize(int targetSize) {
        while (size > targetSize) {
            final Iterator<Map.Entry<K, V>> iterator = cache.entrySet().iterator();
            final Map.Entry<K, V> eldest = iterator.next();
            final K key = eldest.getKey();
            final V value = eldest.getValue();
            iterator.remove();
            // Null values (SafeKeyGenerator may store one) were never counted, so they subtract
            // nothing.
            if (value != null) {
                size -= getSize(value);
            }
            onItemEvicted(key, value);
        }
    }
}
