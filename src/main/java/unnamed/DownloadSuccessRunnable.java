/*
 * Runs on the UI thread after a download succeeds. It dismisses the progress dialog and shows a
 * success toast, then starts sharing when the callback carries a share option.
 */
package unnamed;

import android.widget.Toast;

final class DownloadSuccessRunnable implements Runnable
{
    private ImageDownloadCallback callback;

    DownloadSuccessRunnable(ImageDownloadCallback callback)
    {
        this.callback=callback;
    }

    @Override
    public final void run()
    {
        callback.activity.progressDialog.dismiss();
        NetworkUtil.showToast(callback.activity.getApplicationContext(), "Downloaded successfully", Toast.LENGTH_SHORT, 1);
        // Share option 0 means no follow-up action after the download.
        if(callback.shareOption!=0)
        {
            // The second argument is 0 here, while the resource save in ImageSaveTask passes 1.
            callback.activity.shareTo(callback.shareOption,0);
        }
    }
}
