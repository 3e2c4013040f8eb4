package unnamed;

/**
 * A resource held by LruBitmapPool. Its size is what the pool counts against its maximum.
 */
public interface CachedResource<T> {
    int getSize();
}
