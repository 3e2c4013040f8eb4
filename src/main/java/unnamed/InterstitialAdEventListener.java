/*
 * Keeps the images fragment's interstitial ready: after each dismissal it loads a fresh ad so the
 * next show call has one loaded. Errors are logged with their message and code, and other events
 * are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class InterstitialAdEventListener implements InterstitialAdListener {
    private ImagesFragment fragment;

    InterstitialAdEventListener(ImagesFragment fragment) {
        this.fragment = fragment;
    }

    public final void onInterstitialDismissed(Ad ad) {
        this.fragment.interstitialAd.loadAd();
    }

    public final void onError(Ad ad, AdError adError) {
        Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    public final void onAdLoaded(Ad ad) {
    }

    public final void onInterstitialDisplayed(Ad ad) {
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }
}
