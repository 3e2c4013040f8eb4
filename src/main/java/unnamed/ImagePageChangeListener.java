/*
 * Tracks the selected page of the image pager. It records the position and the item's image name,
 * refreshes the activity's file path, and starts the next page fetch when the last loaded item is
 * selected while nextPage is "1".
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

public final class ImagePageChangeListener implements ViewPager.OnPageChangeListener
{
    private ImagePagerActivity activity;
    public ImagePageChangeListener(ImagePagerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public final void onPageSelected(int position)
    {
        activity.currentPosition=position;
        GifCatalog.currentImage=activity.mediaItems.get(position).imageName;
        ImagePagerActivity.initFilePath(activity);

        // loading the next page when the last item is reached
        if(position==activity.mediaItems.size()-1)
        {
            if(activity.nextPage.equals("1"))
            {
                // Each arrival at the last item starts a new task, and that task raises pageNumber
                // before its request.
                new ImageListFetchTask(activity, (byte) 0).execute();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }
}
