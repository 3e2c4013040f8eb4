// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.AdListener (not rebuilt): the
// callbacks the app's banner listeners implement.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
