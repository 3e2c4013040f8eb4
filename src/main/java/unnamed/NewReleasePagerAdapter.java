package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.video.status.goodmorninggifandimage.ui.NewReleaseActivity;

//*****************************************Custom PagerAdapter for View Pager****************************************************
public final class NewReleasePagerAdapter extends FragmentStatePagerAdapter {
    private int pageCount;
    private NewReleaseActivity activity;

    public NewReleasePagerAdapter(NewReleaseActivity activity, FragmentManager fm, int pageCount) {
        super(fm);
        this.activity=activity;
        this.pageCount=pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        // Each call creates a new fragment and stores it on the activity, so gifsFragment and
        // imagesFragment point at the latest instance.
        switch (position) {
            case 0:
                activity.gifsFragment = new GifFragment();
                return activity.gifsFragment;
            case 1:
                activity.imagesFragment = new FolderListFragment();
                return activity.imagesFragment;
        }
        // Positions above 1 get null, so pageCount must not exceed 2.
        return null;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

}
