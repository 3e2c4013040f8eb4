package unnamed;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

/**
 * Download callback that moves the finish and failure handling onto the UI thread.
 */
public final class ImageDownloadCallback implements DownloadCallback
{
    final ImagePagerActivity activity;
    final int position;

    public ImageDownloadCallback(ImagePagerActivity activity, int position)
    {
        this.activity=activity;
        this.position=position;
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
        String progress=String.valueOf((int) ((100*done)/total));
        // This runs on the calling thread, not through runOnUiThread as the other two callbacks
        // do.
        activity.progressBar.setProgress(Integer.parseInt(progress));
    }
}
