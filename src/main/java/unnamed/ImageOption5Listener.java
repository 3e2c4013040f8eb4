package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

/**
 * Selects option 5 on the image pager activity; the clicked view is not used.
 */
public final class ImageOption5Listener implements View.OnClickListener
{
    private ImagePagerActivity activity;

    public ImageOption5Listener(ImagePagerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view)
    {
        ImagePagerActivity.shareMedia(activity,5);
    }
}
