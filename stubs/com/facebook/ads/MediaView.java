// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.MediaView (not rebuilt): an
// empty View that layouts can declare.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
