/*
 * Click handler that passes option 4 and its pager activity to ImagePagerActivity.shareMedia.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

public final class ImageMessengerShareListener implements View.OnClickListener
{

    private ImagePagerActivity activity;

    public ImageMessengerShareListener(ImagePagerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view)
    {
        ImagePagerActivity.shareMedia(activity,4);
    }
}
