/*
 * Interstitial ad listener for the main activity. It logs errors with their message and code, and
 * starts a fresh load of the activity's interstitial whenever one is dismissed. Clicks, loads,
 * displays and impressions are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.video.status.goodmorninggifandimage.ui.MainActivity;

public final class MainInterstitialAdListener implements InterstitialAdListener
{
    private MainActivity activity;

    public MainInterstitialAdListener(MainActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

    @Override
    public void onAdLoaded(Ad ad)
    {

    }

    @Override
    public void onError(Ad ad, AdError error)
    {
        Log.e("Interstitial Error:: " , error.getErrorMessage() + " " + error.getErrorCode());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // The ad is obtained through MainActivity's static accessor each time, not through a field
        // held by this listener.
        MainActivity.getInterstitialAd(activity).loadAd();
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
