package unnamed;

import android.support.v4.view.ViewPager;

import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

//************************************OnPage Change Listener************************************************************************************
public final class ReleasePageChangeListener implements ViewPager.OnPageChangeListener{
    private ReleaseImagePagerActivity activity;

    public ReleasePageChangeListener(ReleaseImagePagerActivity activity) {
      this.activity=activity;
    }
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // Previous/Next step from currentIndex, so a swipe must move it too.
        activity.currentIndex=position;

        // Stored before resolveTargetFile is called, so the shared name for this page is already set
        // when that call runs.
        GifCatalog.currentImage = activity.imageItems.get(position).imageName;
        ReleaseImagePagerActivity.resolveTargetFile(activity);

        // More items are fetched only when the last page is selected and nextPage is "1".
        if(position==activity.imageItems.size()-1&&activity.nextPage.equals("1")){//on the last page, fetch the next new-release page
            new ReleaseImagePageTask(activity, (byte) 0).execute();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
