package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

/** Downloads the current release image if needed, then shares it to Hike. */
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
