/*
 * Notified when a cache drops a resource, with the removed resource.
 */
package unnamed;

public interface ResourceRemovedListener {
    void onResourceRemoved(CachedResource<?> resource);
}
