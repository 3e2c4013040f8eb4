/*
 * Interstitial ad listener for the image pager. It logs load errors with their message and code,
 * and asks the activity's interstitial to load again each time one is dismissed. All other events
 * are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

public final class ImagePagerInterstitialAdListener implements InterstitialAdListener
{
    private ImagePagerActivity activity;

    public ImagePagerInterstitialAdListener(ImagePagerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
    }

    @Override
    public void onError(Ad ad, AdError error)
    {
        Log.e("Interstitial Error:: " , error.getErrorMessage() + " " + error.getErrorCode());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // The ad is obtained through the activity's static accessor, not a stored field, and a new
        // load starts right after dismissal.
        ImagePagerActivity.getInterstitialAd(activity).loadAd();
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
    }

}
