package unnamed;

import android.view.View;

import com.squareup.picasso.Callback;

import lal.adhish.gifprogressbar.GifView;

/**
 * Hides the loading GIF after a Picasso request, whether it loaded or failed.
 */
final class GifHideCallback implements Callback
{
    private GifView gifView;

    GifHideCallback(GifPagerAdapter gifPagerAdapter, GifView gifView)
    {
        this.gifView=gifView;
    }

    @Override
    public final void onSuccess()
    {
        gifView.setVisibility(View.GONE);
    }

    @Override
    public final void onError() {
        gifView.setVisibility(View.GONE);
    }
}
