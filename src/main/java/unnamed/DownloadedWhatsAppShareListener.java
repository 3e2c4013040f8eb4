package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Shares the downloaded pager's current file to WhatsApp (shareTo option 1), then shows the
 * interstitial if one is loaded.
 */
public final class DownloadedWhatsAppShareListener implements View.OnClickListener {

    private DownloadedImagePagerActivity activity;

    public DownloadedWhatsAppShareListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.shareTo(1);

        DownloadedImagePagerActivity.showInterstitialAd(activity);

    }
}
