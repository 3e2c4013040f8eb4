/*
 * Glide load callback for one release pager page. It keeps only that page's loading GIF view, not
 * the adapter, and removes the view from layout when the request ends.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import lal.adhish.gifprogressbar.GifView;

/**
 * Hides the loading gif whether the load succeeds or fails. Both callbacks return false.
 */
final class ReleasePagerGifLoadListener implements RequestListener {
    private GifView gifView;

    ReleasePagerGifLoadListener(ReleaseImagePagerAdapter adapter, GifView gifView) {
        this.gifView = gifView;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.gifView.setVisibility(View.GONE);
        // False leaves the event unhandled, so Glide still sets the loaded resource on the target.
        return false;
    }

    @Override
    public final boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        this.gifView.setVisibility(View.GONE);
        // False lets Glide go on to show any error drawable on the target.
        return false;
    }
}
