/*
 * Previous button for the image pager. It steps currentPosition back and scrolls with animation.
 * At position 0 it shows a "no more" toast, worded for GIFs when the content type is 0 and for
 * images otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

// Previous click listener for imagePager Activity
public final class PreviousImageClickListener implements View.OnClickListener
{
    private ImagePagerActivity activity;

    public PreviousImageClickListener(ImagePagerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Unlike the next button, no paging state is checked here, so position 0 always ends in a
        // toast.
        if(activity.currentPosition >0)
        {
            activity.currentPosition--;
            activity.viewPager.setCurrentItem(activity.currentPosition,true);
        }
        else
        {
            if(GifCatalog.viewType==0)
            {
                NetworkUtil.showToast(activity.getApplicationContext(), "No More GIF", Toast.LENGTH_SHORT, 4);
            }
            else
            {
                NetworkUtil.showToast(activity.getApplicationContext(), "No More Image", Toast.LENGTH_SHORT, 4);
            }
        }
    }
}
