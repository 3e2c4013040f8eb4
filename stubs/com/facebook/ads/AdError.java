// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.AdError (not rebuilt). The
// stand-in ads never fail, so none is ever handed to a listener; the app only logs these two values.
package com.facebook.ads;

public final class AdError {
    private int errorCode;
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
