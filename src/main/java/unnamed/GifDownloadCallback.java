package unnamed;

import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

//*********************************************Download Task****************************************************
public final class GifDownloadCallback implements DownloadCallback {//download callback that updates the progress and reports the result
      final ReleaseImagePagerActivity activity;
      final int shareOption;

    public GifDownloadCallback(ReleaseImagePagerActivity activity,int shareOption){//constructor called
        this.activity=activity;
        this.shareOption=shareOption;
    }

    @Override
    public final void onSuccess() {//if download success then call the succes task from the UI Thread.
        // The dialog and toast are changed through runOnUiThread, not on the calling thread.
        activity.runOnUiThread(new DownloadSuccessTask(this));
    }

    @Override
    public final void onFailure() {//if download Failed then call to the Failure from UI Thread
        activity.runOnUiThread(new DownloadFailureTask(this));
    }

    @Override
    public final void onProgress(final long downloaded, final long total) {
        // Whole-number percentage, for example 512 of 2048 bytes gives 51200 / 2048 = 25. A
        // total of 0 throws ArithmeticException.
        activity.downloadProgress.setProgress((int) ((downloaded*100L) / total));
    }

}
