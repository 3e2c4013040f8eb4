package unnamed;

/**
 * Key of a download in DownloadFileSource. No member of it is used.
 */
public interface MediaItem {
}
