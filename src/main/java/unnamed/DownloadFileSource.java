/*
 * Maps a media item to its file, removes it, or attaches a CacheWriter listener to it.
 */
package unnamed;

import java.io.File;

public interface DownloadFileSource {
    File getFile(MediaItem item);

    void remove(MediaItem item);

    void setListener(MediaItem item, CacheWriter listener);
}
