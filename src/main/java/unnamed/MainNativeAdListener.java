/*
 * Renders a native ad into MainActivity's native_ad_container once it loads, and logs load errors.
 * onAdLoaded acts only on the ad instance the activity currently holds. It inflates the ad layout
 * and keeps it through MainActivity's static setters. It fills the text fields from the ad, then
 * registers the view so the SDK handles interaction. The other callbacks do nothing.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.video.status.goodmorninggifandimage.R;
import com.video.status.goodmorninggifandimage.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class MainNativeAdListener implements NativeAdListener {
    private MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("Native Error:: ",adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public final void onAdLoaded(Ad ad) {

        // The comparison is by reference, so a callback for any ad other than the one the activity
        // holds returns early. The null check covers the case where no ad has been set.
        if (MainActivity.getNativeAd(activity) == null || MainActivity.getNativeAd(activity) != ad) {
            return;
        }
        // Unregistering first releases views bound by an earlier registration before new ones are
        // attached.
        MainActivity.getNativeAd(activity).unregisterView();

        // The container and the inflated view are stored on the activity, and every later step
        // reads them back through MainActivity's getters.
        MainActivity.setNativeAdContainer(activity, activity.findViewById(R.id.native_ad_container));

        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false, so the container supplies the layout parameters but the view is
        // added on the next line.
        MainActivity.setNativeAdView(activity, (LinearLayout) inflater.inflate(R.layout.native_ad_layout_kk, MainActivity.getNativeAdContainer(activity), false));
        MainActivity.getNativeAdContainer(activity).addView(MainActivity.getNativeAdView(activity));


        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, MainActivity.getNativeAd(activity), true);
        // Index 0 places the AdChoices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);


        AdIconView nativeAdIcon = MainActivity.getNativeAdView(activity).findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = MainActivity.getNativeAdView(activity).findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = MainActivity.getNativeAdView(activity).findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = MainActivity.getNativeAdView(activity).findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = MainActivity.getNativeAdView(activity).findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = MainActivity.getNativeAdView(activity).findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = MainActivity.getNativeAdView(activity).findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(MainActivity.getNativeAd(activity).getAdvertiserName());
        nativeAdBody.setText(MainActivity.getNativeAd(activity).getAdBodyText());
        nativeAdSocialContext.setText(MainActivity.getNativeAd(activity).getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action; its
        // text is set in both cases.
        nativeAdCallToAction.setVisibility(MainActivity.getNativeAd(activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(MainActivity.getNativeAd(activity).getAdCallToAction());
        sponsoredLabel.setText(MainActivity.getNativeAd(activity).getSponsoredTranslation());

        // Only the title and the call-to-action button are listed as clickable. The media and icon
        // views go to registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        MainActivity.getNativeAd(activity).registerViewForInteraction(
                MainActivity.getNativeAdView(activity),
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }

    @Override
    public final void onMediaDownloaded(Ad ad) {

    }
}
