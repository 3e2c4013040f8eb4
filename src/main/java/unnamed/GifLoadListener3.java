package unnamed;

import android.view.View;

import lal.adhish.gifprogressbar.GifView;

/**
 * Hides the loading gif whether the load succeeds or fails. Both callbacks return false.
 */
final class GifLoadListener3 implements RequestListener {
    private GifView gifView;

    GifLoadListener3(ReleaseImagePagerAdapter adapter, GifView gifView) {
        this.gifView = gifView;
    }

    @Override
    public final boolean a(Object obj, Object obj2, Target target, boolean z, boolean z2) {
        this.gifView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean a(Exception exception, Object obj, Target target, boolean z) {
        this.gifView.setVisibility(View.GONE);
        return false;
    }
}
