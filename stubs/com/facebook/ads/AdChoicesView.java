// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.AdChoicesView (not rebuilt): an
// empty View.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
