package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * Downloads a DownloadRequest's url into its dirPath + fileName on a worker thread. The callback
 * registered for the request with setListener gets progress, then success or failure, all on the
 * main thread, since the pagers' callbacks set their progress bar directly.
 */
public final class DownloadManager {

    private static DownloadManager instance;
    private final Handler mainHandler;
    private final HashMap<DownloadRequest, DownloadCallback> callbacks = new HashMap<>();

    private DownloadManager(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public final void setListener(DownloadRequest request, DownloadCallback callback) {
        synchronized (callbacks) {
            callbacks.put(request, callback);
        }
    }

    public final void download(DownloadRequest request) {
        final DownloadCallback callback;
        synchronized (callbacks) {
            callback = callbacks.remove(request);
        }
        new Thread(new DownloadWorker(request, callback)).start();
    }

    private final class DownloadWorker implements Runnable {
        private final DownloadRequest request;
        private final DownloadCallback callback;

        DownloadWorker(DownloadRequest request, DownloadCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public final void run() {
            // fileName keeps its leading "/"; File folds the doubled separator.
            File file = new File(request.dirPath + request.fileName);
            try {
                // The pagers do not create their save folder before an online download.
                new File(request.dirPath).mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                final long total = connection.getContentLength();
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // The callbacks divide by total, so an unknown length reports no progress.
                        if (total > 0) {
                            final long doneSoFar = done;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(doneSoFar, total);
                                }
                            });
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess();
                    }
                });
            } catch (IOException e) {
                Log.e("Download", "Download failed: " + request.url + " " + e.getMessage());
                // A partial file would later pass for "File Already Downloaded".
                file.delete();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure();
                    }
                });
            }
        }
    }
}
