package unnamed;

import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import lal.adhish.gifprogressbar.GifView;

/**
 * Load listener that hides the loading GIF on both success and failure.
 */
final class PagerGifLoadListener implements RequestListener
{
    private GifView gifView;

    PagerGifLoadListener(GifPagerAdapter gifPagerAdapter, GifView gifView)
    {
        this.gifView=gifView;
    }

    @Override
    public final boolean onResourceReady(Object o, Object o2, Target target, boolean b, boolean b2)
    {
        gifView.setVisibility(View.GONE);
        // Returning false lets the normal handling still set the result on the target.
        return false;
    }

    @Override
    public final boolean onException(Exception e, Object o, Target target, boolean b)
    {
        gifView.setVisibility(View.GONE);
        return false;
    }
}
