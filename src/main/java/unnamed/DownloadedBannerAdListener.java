/*
 * Facebook ads banner listener for the downloaded-image pager. It only logs load errors with their
 * message and code; the other callbacks are empty.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

public final class DownloadedBannerAdListener implements AdListener {

    public DownloadedBannerAdListener(DownloadedImagePagerActivity downloadedImagePagerActivity) {
    }

    /**
     * Errors are logged under "Banner Error:: " as the message, a space and then the error code.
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
