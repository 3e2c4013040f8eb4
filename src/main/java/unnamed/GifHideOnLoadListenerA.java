package unnamed;

import android.view.View;

import lal.adhish.gifprogressbar.GifView;

/**
 * Load listener that hides the loading GIF on both success and failure.
 */
final class GifHideOnLoadListenerA implements jj
{
    private GifView gifView;

    GifHideOnLoadListenerA(GifPagerAdapter gifPagerAdapter, GifView gifView)
    {
        this.gifView=gifView;
    }

    @Override
    public final boolean a(Object o, Object o2, kg target, boolean b, boolean b2)
    {
        gifView.setVisibility(View.GONE);
        // Returning false lets the normal handling still set the result on the target.
        return false;
    }

    @Override
    public final boolean a(Exception e, Object o, kg target, boolean b)
    {
        gifView.setVisibility(View.GONE);
        return false;
    }
}
