/*
 * Click handler for the downloaded image pager that calls shareTo with option 6, matching
 * ImageMoreShareListener's shareMedia number; unlike the option 1 listener, it shows no
 * interstitial.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

public final class DownloadedMoreShareListener implements View.OnClickListener
{
    private DownloadedImagePagerActivity activity;

    public DownloadedMoreShareListener(DownloadedImagePagerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareTo(6);
    }
}
