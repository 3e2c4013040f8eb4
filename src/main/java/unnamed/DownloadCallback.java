package unnamed;

/**
 * What DownloadManager reports for one DownloadRequest. Every call arrives on the main thread,
 * because the implementers touch views (the progress bar) directly.
 */
public interface DownloadCallback {

    void onProgress(long done, long total);

    void onSuccess();

    void onFailure();
}
