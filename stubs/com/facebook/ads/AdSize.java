// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.AdSize (not rebuilt): the app
// only passes the 90dp banner size to AdView, which takes that height.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
