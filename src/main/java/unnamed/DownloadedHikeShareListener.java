/*
 * Click handler for the downloaded image pager that calls shareTo with option 5, the same number
 * ImageHikeShareListener passes to shareMedia, and shows no interstitial after.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

public final class DownloadedHikeShareListener implements View.OnClickListener
{
    private DownloadedImagePagerActivity activity;

    public DownloadedHikeShareListener(DownloadedImagePagerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareTo(5);
    }
}
