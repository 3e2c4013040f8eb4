/*
 * Click handler whose only state is the pager activity it was built with; each click makes exactly
 * one shareTo call, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Shares the downloaded pager's current file to Facebook (shareTo option 3).
 */
public final class DownloadedFacebookShareListener implements View.OnClickListener {

    private DownloadedImagePagerActivity activity;

    public DownloadedFacebookShareListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Options 1 to 6 each have their own listener class, and this one always passes 3.
        activity.shareTo(3);
    }
}
