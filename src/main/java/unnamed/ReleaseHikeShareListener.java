package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

//Click Listener Class
//Option5 Button Click Listener
public final class ReleaseHikeShareListener implements View.OnClickListener {
    private ReleaseImagePagerActivity activity;

    public ReleaseHikeShareListener(ReleaseImagePagerActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
       // Starts the download with option 5. Unlike option 1, no interstitial is shown.
       ReleaseImagePagerActivity.startDownload(activity, 5);
    }
}
