/*
 * Facebook banner listener for the release image pager that logs load errors and ignores every
 * other callback.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

public final class ReleasePagerBannerAdListener implements AdListener
{
    /**
     * The activity argument is not stored.
     */
    public ReleasePagerBannerAdListener(ReleaseImagePagerActivity activity)
    {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The log line carries both the error message and its numeric code.
        Log.e("Banner Error:: ",adError.getErrorMessage() + " " + adError.getErrorCode());
    }
    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
