/*
 * Supplies the directory where a disk cache keeps its files.
 */
package unnamed;

import java.io.File;

public interface CacheDirectoryProvider {
    File getCacheDirectory();
}
