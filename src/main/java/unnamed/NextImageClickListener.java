/*
 * Next button for the image pager. While a later item is loaded, it advances currentPosition and
 * scrolls the pager with animation. At the last item, it shows a "no more" toast worded for the
 * content type, but only when nextPage is "0".
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

// next click listener for imagePager Activity
public final class NextImageClickListener implements View.OnClickListener
{

    private ImagePagerActivity activity;

    public NextImageClickListener(ImagePagerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view)
    {
        // For example, with 5 items, positions 0 to 3 advance and position 4 falls to the else
        // branch.
        if(activity.currentPosition <activity.mediaItems.size()-1)
        {
            activity.currentPosition++;
            activity.viewPager.setCurrentItem(activity.currentPosition,true);
        }
        else
        {
            // Any other nextPage value gives no feedback here; loading more happens in the page
            // change listener.
            if(activity.nextPage.equals("0"))
            {
                if(GifCatalog.viewType==0)
                {
                    NetworkUtil.showToast(activity.getApplicationContext(),"No More GIF", Toast.LENGTH_SHORT, 4);
                }
                else
                {
                    NetworkUtil.showToast(activity.getApplicationContext(),"No More Image", Toast.LENGTH_SHORT, 4);
                }
            }
        }
    }
}
