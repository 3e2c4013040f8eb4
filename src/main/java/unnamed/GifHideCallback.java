package unnamed;

import android.view.View;

import lal.adhish.gifprogressbar.GifView;

/**
 * Hides the loading GIF after an ImageLoader request, whether it loaded or failed.
 */
final class GifHideCallback implements ImageLoadCallback
{
    private GifView gifView;

    GifHideCallback(GifPagerAdapter gifPagerAdapter, GifView gifView)
    {
        this.gifView=gifView;
    }

    @Override
    public final void onLoaded()
    {
        gifView.setVisibility(View.GONE);
    }

    @Override
    public final void onFailed() {
        gifView.setVisibility(View.GONE);
    }
}
