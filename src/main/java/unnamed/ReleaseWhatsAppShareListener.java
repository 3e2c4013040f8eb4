package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

//Click Listener Class
//Option1 Button Click Listener
public final class ReleaseWhatsAppShareListener implements View.OnClickListener {
    private ReleaseImagePagerActivity activity;

    public ReleaseWhatsAppShareListener(ReleaseImagePagerActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        // Same download as the other options, but an interstitial is also shown right after the
        // download starts.
        ReleaseImagePagerActivity.startDownload(activity, 1);
        ReleaseImagePagerActivity.showInterstitial(activity);
    }
}
