/*
 * Glide request listener for an offline GIF page in the pager that hides the page's GifView
 * spinner whether the load succeeds or fails.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import lal.adhish.gifprogressbar.GifView;

final class PagerOfflineGifLoadListener implements RequestListener
{
    private GifView gifView;

    /**
     * Only the spinner is stored; the adapter argument is ignored.
     */
    PagerOfflineGifLoadListener(GifPagerAdapter gifPagerAdapter, GifView gifView)
    {
        this.gifView=gifView;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource)
    {
        gifView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onException(Exception e, Object model, Target target, boolean isFirstResource)
    {
        gifView.setVisibility(View.GONE);
        return false;
    }
}
