package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Selects tab 3 on the downloaded image pager.
 */
public final class TabThreeClickListener implements View.OnClickListener {

    private DownloadedImagePagerActivity activity;

    public TabThreeClickListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.showTab(3);
    }
}
