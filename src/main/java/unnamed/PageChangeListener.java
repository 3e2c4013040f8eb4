package unnamed;

import android.support.v4.view.ViewPager;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Keeps the activity's position and GifCatalog.currentImage in step with the page the user lands
 * on, including swipes.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    private DownloadedImagePagerActivity activity;

    public PageChangeListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(final int position) {
        activity.currentPosition = position;
        // imagePaths must hold at least position+1 entries. Deleting items has to keep this list
        // and the pager in sync.
        GifCatalog.currentImage = activity.imagePaths.get(position);
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {

    }
}
