/*
 * Reloads the folder screen's interstitial each time one is dismissed, so a fresh ad starts
 * loading on the fragment's current interstitialAd. Load errors go to the log as the error message
 * followed by its code. The remaining callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class FolderAdListener implements InterstitialAdListener {
    private FolderGifFragment fragment;

    FolderAdListener(FolderGifFragment folderGifFragment) {
        fragment = folderGifFragment;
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
