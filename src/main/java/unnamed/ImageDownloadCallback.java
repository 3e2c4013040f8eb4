package unnamed;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

/**
 * Download callback that moves the finish and failure handling onto the UI thread.
 */
public final class ImageDownloadCallback implements DownloadCallback
{
    final ImagePagerActivity activity;
    final int shareOption;

    public ImageDownloadCallback(ImagePagerActivity activity, int shareOption)
    {
        this.activity=activity;
        this.shareOption=shareOption;
    }

    @Override
    public final void onSuccess()
    {
        activity.runOnUiThread(new DownloadSuccessRunnable(this));
    }

    @Override
    public final void onFailure()
    {
        activity.runOnUiThread(new DownloadFailureRunnable(this));
    }

    @Override
    public final void onProgress(long done, long total)
    {
        // A total of zero makes the division throw; e.g. 50 of 200 bytes gives 25.
        // This runs on the calling thread, not through runOnUiThread as the other two callbacks
        // do.
        activity.progressBar.setProgress((int) ((100*done)/total));
    }
}
