package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

//******************************************Interstitial Ad Listener*******************************************************************************
    public final class InterstitialAdHandler implements InterstitialAdListener {
        private ReleaseImagePagerActivity activity;

        public InterstitialAdHandler(ReleaseImagePagerActivity activity) {
            this.activity=activity;
        }

        /**
         * Errors are only logged. This listener requests no new ad after a failed load.
         */
        @Override
        public final void onError(Ad ad, AdError adError) {
            Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
            // Ad error callback
        }

        /**
         * A new ad is requested as soon as one is dismissed, so a later showInterstitial may find
         * one ready.
         */
        @Override
        public final void onInterstitialDismissed(Ad ad) {
            // Interstitial dismissed callback
            ReleaseImagePagerActivity.getInterstitialAd(activity).loadAd();//load ad again when interstitial ad dismiss
        }

        @Override
        public final void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed
        }

        @Override
        public final void onAdClicked(Ad ad) {
            // Ad clicked callback
        }

        @Override
        public final void onLoggingImpression(Ad ad) {
            // Ad impression logged callback

        }

        @Override
        public final void onInterstitialDisplayed(Ad ad) {

        }
    }
