package unnamed;

import android.view.View;
import android.widget.Toast;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Moves the downloaded image pager forward by one. At the last image, it shows a toast worded by
 * GifCatalog.viewType.
 */
public final class NextClickListener implements View.OnClickListener {

    private DownloadedImagePagerActivity activity;

    public NextClickListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The bound is imagePaths.size() - 1. For example, with 5 paths, positions 0 to 3 can
        // advance and position 4 shows the toast.
        if (activity.currentPosition < activity.imagePaths.size() - 1) {
            activity.currentPosition = activity.currentPosition + 1;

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
