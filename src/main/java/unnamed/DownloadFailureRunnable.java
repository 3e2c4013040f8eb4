package unnamed;

/**
 * Closes the dialog and reports a failed download on the UI thread.
 */
final class DownloadFailureRunnable implements Runnable
{
    private ImageDownloadCallback callback;

    DownloadFailureRunnable(ImageDownloadCallback callback)
    {
        this.callback=callback;
    }

    @Override
    public final void run()
    {
        callback.activity.progressDialog.dismiss();
        NetworkUtil.showToast(callback.activity.getApplicationContext(), "Download failed",0,3);
    }
}
