/*
 * Click handler that calls ImagePagerActivity.shareMedia with option 5 for the pager activity it
 * was built with.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

public final class ImageHikeShareListener implements View.OnClickListener
{
    private ImagePagerActivity activity;

    public ImageHikeShareListener(ImagePagerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view)
    {
        ImagePagerActivity.shareMedia(activity,5);
    }
}
