/*
 * Writes cache data into a given file and reports success as a boolean.
 */
package unnamed;

import java.io.File;

public interface CacheWriter {
    boolean write(File file);
}
