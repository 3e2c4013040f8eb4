/*
 * Runs on the UI thread after a download fails. It dismisses the activity's progress dialog, then
 * shows a short "Download failed" toast, reaching the activity through the callback.
 */
package unnamed;

import android.widget.Toast;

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
        NetworkUtil.showToast(callback.activity.getApplicationContext(), "Download failed", Toast.LENGTH_SHORT, 3);
    }
}
