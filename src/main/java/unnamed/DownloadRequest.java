package unnamed;

/**
 * One file to fetch: url is saved as dirPath + fileName. The callers pass a fileName that keeps
 * its leading "/", and a filePath equal to it; the last argument is always null. Neither of these
 * two is read by DownloadManager.
 */
public final class DownloadRequest {

    final String url;
    final String dirPath;
    final String fileName;

    public DownloadRequest(String url, String dirPath, String fileName, String filePath, Object tag) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
