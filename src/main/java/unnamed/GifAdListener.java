/*
 * Interstitial callbacks for GifFragment. Each dismissed ad starts the next load on the fragment's
 * current interstitialAd, so GifFragment.showInterstitialAd can later find a loaded ad again.
 * Errors are logged with message and code, and the other callbacks are empty.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class GifAdListener implements InterstitialAdListener {
    private GifFragment fragment;

    GifAdListener(GifFragment gifFragment) {
        fragment = gifFragment;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        fragment.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
