// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.NativeAdListener (not rebuilt):
// the native-ad callbacks the app's listeners implement.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
