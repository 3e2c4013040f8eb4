/*
 * Click handler that calls the pager activity's shareMedia with kind 1, and then asks the same
 * activity to show its interstitial ad.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

public final class ImageWhatsAppShareListener implements View.OnClickListener
{
    private ImagePagerActivity activity;

    public ImageWhatsAppShareListener(ImagePagerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view)
    {
        ImagePagerActivity.shareMedia(activity,1);
        ImagePagerActivity.showInterstitialAd(activity);
    }
}
