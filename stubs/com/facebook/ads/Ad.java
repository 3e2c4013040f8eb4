// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.Ad (not rebuilt): the type the
// listener callbacks receive. The app only compares it with the ad it holds.
package com.facebook.ads;

public interface Ad {
}
