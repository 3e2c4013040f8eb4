/*
 * Click handler whose only state is the pager activity it was built with; each click makes one
 * shareTo call and ignores the clicked view.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Shares the downloaded pager's current file to Instagram (shareTo option 2).
 */
public final class DownloadedInstagramShareListener implements View.OnClickListener {

    private DownloadedImagePagerActivity activity;

    public DownloadedInstagramShareListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The number is fixed for this class; options 1 to 6 each have their own listener, and
        // this one always passes 2.
        activity.shareTo(2);
    }
}
