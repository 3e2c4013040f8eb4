/*
 * Click handler that asks ImagePagerActivity.shareMedia to share the pager's media with option 2.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

public final class ImageInstagramShareListener implements View.OnClickListener
{
    private ImagePagerActivity activity;

    public ImageInstagramShareListener(ImagePagerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view)
    {
        ImagePagerActivity.shareMedia(activity,2);
    }
}
