/*
 * Fills a NativeAdViewHolder once its NativeAd finishes loading. On success it shows the
 * container, sets the title, body and call-to-action text, registers the views for ad interaction
 * and marks the holder loaded. On error it logs the message and code and hides the container. The
 * other callbacks do nothing.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

final class NativeAdLoadListener
    implements NativeAdListener
{

    /**
     * The ad this listener was attached to; loads reported for any other ad are ignored.
     */
    private NativeAd nativeAd;
    private NativeAdViewHolder nativeAdViewHolder;

    NativeAdLoadListener(ComposedAdapter adapter, NativeAd nativeAd, NativeAdViewHolder holder)
    {
        this.nativeAd = nativeAd;
        nativeAdViewHolder = holder;
    }

    @Override
    public final void onAdClicked(Ad ad)
    {
    }

    @Override
    public final void onAdLoaded(Ad ad)
    {
        // The loop returns on its first pass, so it acts as an if.
        while (nativeAd == null || nativeAd != ad) 
        {
            return;
        }
        // Drops views registered earlier for this ad before they are registered again below.
        nativeAd.unregisterView();
        nativeAdViewHolder.adContainer.setVisibility(View.VISIBLE);
        nativeAdViewHolder.title.setText(nativeAd.getAdvertiserName());
        nativeAdViewHolder.body.setText(nativeAd.getAdBodyText());
        int callToActionVisibility;
        if (nativeAd.hasCallToAction())
        {
            callToActionVisibility = View.VISIBLE;
        } else
        {
            // INVISIBLE, so the button keeps its space when the ad has no call to action.
            callToActionVisibility = View.INVISIBLE;
        }
        nativeAdViewHolder.callToAction.setVisibility(callToActionVisibility);
        nativeAdViewHolder.callToAction.setText(nativeAd.getAdCallToAction());
        // Only the title and the call-to-action button are passed as clickable views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdViewHolder.title);
        clickableViews.add(nativeAdViewHolder.callToAction);
        nativeAd.registerViewForInteraction(nativeAdViewHolder.adContainer, nativeAdViewHolder.mediaView, nativeAdViewHolder.adIcon, clickableViews);
        // Read by ComposedAdapter to skip further loads for this holder when forceReload is off.
        nativeAdViewHolder.loaded = true;
    }

    @Override
    public final void onError(Ad ad, AdError adError)
    {
        // The log line is the error message and the error code joined by a space.
        Log.e("Native Error:: ", (new StringBuilder()).append(adError.getErrorMessage()).append(" ").append(adError.getErrorCode()).toString());
        // loaded is left as it was, so with forceReload off a holder that never loaded asks again
        // on its next bind.
        nativeAdViewHolder.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onLoggingImpression(Ad ad)
    {
    }

    @Override
    public final void onMediaDownloaded(Ad ad)
    {
    }
}
