package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

/** Downloads the current release image if needed, then shares it to WhatsApp. */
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
