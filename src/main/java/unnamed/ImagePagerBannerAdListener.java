/*
 * Banner ad listener for the image pager that reacts only to load errors by logging them; clicks,
 * loads and impressions are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

public final class ImagePagerBannerAdListener implements AdListener
{
    public ImagePagerBannerAdListener(ImagePagerActivity activity)
    {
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
        // Logs the error text and its numeric code together in one message.
        Log.e("Banner Error:: " , error.getErrorMessage() + " " + error.getErrorCode());
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
    }
}
