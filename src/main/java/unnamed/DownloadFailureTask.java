/*
 * Runs on the UI thread after a failed download: it closes the activity's progress dialog and then
 * shows "Download failed" through NetworkUtil.
 */
package unnamed;

import android.widget.Toast;

final class DownloadFailureTask implements Runnable {
    private GifDownloadCallback owner;

    DownloadFailureTask(GifDownloadCallback owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        owner.activity.progressDialog.dismiss();
        NetworkUtil.showToast(owner.activity.getApplicationContext(), "Download failed", Toast.LENGTH_SHORT, 3);
    }
}
