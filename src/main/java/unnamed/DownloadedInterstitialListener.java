package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Keeps the downloaded image pager's interstitial ready by loading a fresh ad after each
 * dismissal. Errors are only logged.
 */
public final class DownloadedInterstitialListener implements InterstitialAdListener {

    private DownloadedImagePagerActivity activity;

    public DownloadedInterstitialListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDisplayed(final Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public final void onInterstitialDismissed(final Ad ad) {
        // Interstitial dismissed callback
        DownloadedImagePagerActivity.getInterstitialAd(activity).loadAd();
    }

    @Override
    public final void onError(final Ad ad, final AdError adError) {
        // Ad error callback
        Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
    }

    @Override
    public final void onAdClicked(final Ad ad) {
        // Ad clicked callback
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
