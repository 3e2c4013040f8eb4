/*
 * Animation listener that runs the animation given at construction on the stored ImageView as soon
 * as the animation it is attached to ends.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

public final class FadeOutAfterFadeInListener implements Animation.AnimationListener {

    private Animation animation;
    private ImageView imageView;

    public FadeOutAfterFadeInListener(MainActivity activity, ImageView imageView, Animation animation)
    {
        this.imageView=imageView;
        this.animation=animation;
    }

    @Override
    public final void onAnimationEnd(Animation finishedAnimation)
    {
        // The finished animation is ignored; the stored one starts on the same view, so chaining
        // two of these listeners keeps the view cycling.
        this.imageView.startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }
}
