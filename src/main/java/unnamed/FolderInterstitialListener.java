package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Keeps the folder screen's interstitial ready. A new ad is loaded each time the shown one is
 * dismissed.
 */
final class FolderInterstitialListener implements InterstitialAdListener {

    private FolderListFragment fragment;

    FolderInterstitialListener(final FolderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInterstitialDisplayed(final Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public final void onInterstitialDismissed(final Ad ad) {
        // Interstitial dismissed callback
        fragment.interstitialAd.loadAd();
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
    public final void onLoggingImpression(final Ad ad) {
        // Ad impression logged callback
    }
}
