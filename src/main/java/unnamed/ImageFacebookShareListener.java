/*
 * Click handler that passes its activity and option 3 to ImagePagerActivity.shareMedia; the image
 * share listeners differ only in this number, from 2 to 6.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

public final class ImageFacebookShareListener implements View.OnClickListener
{
    private ImagePagerActivity activity;

    public ImageFacebookShareListener(ImagePagerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view)
    {
        ImagePagerActivity.shareMedia(activity,3);
    }
}
