/*
 * Holds the views of one ad row: the container the ad is registered on, its icon, title, body,
 * media view and call-to-action button. It also keeps a loaded flag that NativeAdLoadListener sets
 * after a successful load.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

final class NativeAdViewHolder extends RecyclerView.ViewHolder
{

        /**
         * Registered as the ad's view and shown or hidden by NativeAdLoadListener.
         */
        LinearLayout adContainer;
        AdIconView adIcon;
        Button callToAction;
        /**
         * False on creation; set only by NativeAdLoadListener after a successful load, and read by
         * ComposedAdapter when forceReload is off.
         */
        boolean loaded;
        TextView body;
        MediaView mediaView;
        TextView title;

        NativeAdViewHolder(View view)
        {
            super(view);
            view.findViewById(R.id.ad_link_callouts);
            // Each view with these ids must be of the field's declared type, or the assignment
            // throws a ClassCastException.
            adContainer = view.findViewById(R.id.ll_native_ad);
            adIcon = view.findViewById(R.id.native_ad_icon);
            title = view.findViewById(R.id.native_ad_title);
            mediaView = view.findViewById(R.id.native_ad_media);
            body = view.findViewById(R.id.native_ad_body);
            callToAction = view.findViewById(R.id.native_ad_call_to_action);
            view.findViewById(R.id.ad_choices_container);
            adIcon = view.findViewById(R.id.native_ad_icon);
            loaded = false;
        }
}
