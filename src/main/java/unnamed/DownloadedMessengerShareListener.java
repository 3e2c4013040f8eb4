/*
 * Click handler whose only state is the pager activity it was built with; each click makes one
 * shareTo call and ignores the clicked view.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Shares the downloaded pager's current file to Messenger (shareTo option 4).
 */
public final class DownloadedMessengerShareListener implements View.OnClickListener {

    private DownloadedImagePagerActivity activity;

    public DownloadedMessengerShareListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The number is fixed for this class; options 1 to 6 each have their own listener, and
        // this one always passes 4.
        activity.shareTo(4);
    }
}
