package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Switches to tab 1 and then reloads the pager's images, so the tab change comes first.
 */
public final class ReloadTabClickListener implements View.OnClickListener {

    private DownloadedImagePagerActivity activity;

    public ReloadTabClickListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.showTab(1);

        //Reload ViewPager with new data
        DownloadedImagePagerActivity.reloadImages(activity);

    }
}
