package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Selects tab 2 on the downloaded image pager.
 */
public final class TabTwoClickListener implements View.OnClickListener {

    private DownloadedImagePagerActivity activity;

    public TabTwoClickListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.showTab(2);
    }
}
