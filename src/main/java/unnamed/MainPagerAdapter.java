package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

//*****************************************Custom PagerAdapter for View Pager****************************************************
public final class MainPagerAdapter extends FragmentStatePagerAdapter {
    private int pageCount;
    private MainActivity activity;
    public MainPagerAdapter(MainActivity activity,FragmentManager fm,int pageCount) {
        super(fm);
        this.activity=activity;
        this.pageCount=pageCount;
    }

    /**
     * Each call creates a new fragment and stores it on the activity, so gifFragment and
     * imagesFragment point at the latest instance the pager asked for.
     */
    @Override
    public final Fragment getItem(int position) {
        switch (position){
            case 0:
                activity.gifFragment= new FolderGifFragment();
                return activity.gifFragment;
            case 1:
                activity.imagesFragment= new ImagesFragment();
                return  activity.imagesFragment;

        }
        // Positions above 1 get null, so pageCount must not exceed 2.
        return null;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }
}
