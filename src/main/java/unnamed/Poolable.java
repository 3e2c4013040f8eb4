package unnamed;

/**
 * An object that a PoolBase hands out and takes back for reuse.
 */
interface Poolable {
    // Returns this object to its pool; the caller must not use it afterwards.
    void offer();
}
