package unnamed;

import android.view.View;
import android.widget.Toast;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Moves the downloaded image pager back by one. At the first image, it shows a toast worded by
 * GifCatalog.viewType.
 */
public final class PreviousClickListener implements View.OnClickListener {

    private DownloadedImagePagerActivity activity;

    public PreviousClickListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {

        if (activity.currentPosition > 0) {
            // currentPosition is updated before the page change. onPageSelected will then set the
            // same value again.
            activity.currentPosition = activity.currentPosition - 1;

            //Change Image
            activity.viewPager.setCurrentItem(activity.currentPosition, true);

        } else {

            //No more image
            if (GifCatalog.viewType == 0){
                NetworkUtil.showToast(activity.getApplicationContext(), "No More GIF", Toast.LENGTH_SHORT, 4);
            }else {
                NetworkUtil.showToast(activity.getApplicationContext(), "No More Image", Toast.LENGTH_SHORT, 4);
            }
        }
    }
}
