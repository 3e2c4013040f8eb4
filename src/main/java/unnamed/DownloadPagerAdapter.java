/*
 * Supplies the download screen's pager pages. Position 0 builds a new downloaded-GIFs fragment and
 * position 1 builds a downloaded-images fragment. Each new fragment is also stored on the
 * activity, so its fields point at the latest instances.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.video.status.goodmorninggifandimage.ui.DownloadActivity;

public final class DownloadPagerAdapter extends FragmentStatePagerAdapter {

    private DownloadActivity activity;
    private int count;

    public DownloadPagerAdapter(DownloadActivity activity, final FragmentManager fm, final int count) {
        super(fm);
        this.activity = activity;
        // The count is taken as given.
        this.count = count;
    }

    @Override
    public final Fragment getItem(final int position) {
        switch (position) {
            case 0:
                activity.gifsFragment = new DownloadedGifsFragment();
                return activity.gifsFragment;
            case 1:
                activity.imagesFragment = new DownloadedImagesFragment();
                return activity.imagesFragment;
            // Positions from 2 up return null, so the count passed in must not exceed 2.
            default:
                return null;
        }
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
