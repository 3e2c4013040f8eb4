/*
 * Builds the DiskStore that cache code reads and writes through.
 */
package unnamed;

public interface DiskCacheFactory {
    DiskStore build();
}
