/*
 * Facebook ads banner listener for the download screen. It only logs load errors as the message
 * and the code; the other callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.video.status.goodmorninggifandimage.ui.DownloadActivity;

public final class DownloadBannerAdListener implements AdListener {

    /**
     * The activity argument is not stored or used.
     */
    public DownloadBannerAdListener(DownloadActivity downloadActivity) {
    }

    /**
     * Logged under the tag "Banner Error:: " as the error message, a space and then the numeric
     * code.
     */
    @Override
    public final void onError(final Ad ad, final AdError adError) {
        // Ad error callback
        Log.e("Banner Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        // Ad loaded callback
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
