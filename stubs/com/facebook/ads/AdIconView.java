// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.AdIconView (not rebuilt): an
// empty View that layouts can declare.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
