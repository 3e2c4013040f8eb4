package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page animation of the downloaded image pager: the page leaving to the left slides as usual, the
 * page coming from the right fades in and grows from MIN_SCALE, as if it lay underneath.
 */
public final class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public final void transformPage(View view, float position) {
        if (position < -1 || position > 1) {
            // Off screen on either side.
            view.setAlpha(0f);
        } else if (position <= 0) {
            // The left page keeps the default slide.
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else {
            // The right page stays in place (undoing the slide), fades and scales.
            view.setAlpha(1 - position);
            view.setTranslationX(view.getWidth() * -position);
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
