package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Selects tab 4 on the downloaded image pager.
 */
public final class TabFourClickListener implements View.OnClickListener {

    private DownloadedImagePagerActivity activity;

    public TabFourClickListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.showTab(4);
    }
}
