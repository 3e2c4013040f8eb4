package unnamed;

import android.widget.Toast;

final class DownloadSuccessTask implements Runnable {
    private GifDownloadCallback owner;

    DownloadSuccessTask(GifDownloadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.progressDialog.dismiss();
        NetworkUtil.showToast(owner.activity.getApplicationContext(), "Downloaded successfully", Toast.LENGTH_SHORT, 1);
        // At share option 0 the work ends after the toast. Any other value is passed on to shareToApp.
        if(owner.shareOption!=0) {
            owner.activity.shareToApp(owner.shareOption,0);
        }
    }
}
