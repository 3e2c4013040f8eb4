package unnamed;

import android.view.animation.Animation;

/**
 * Listener set on inAnimation for each switch. It records the from and to indices, and its
 * callbacks take no action.
 */
final class SlideAnimationListener
    implements Animation.AnimationListener
{

    private SlideRevealStrategy slideRevealStrategy;
    private int fromIndex;
    private int toIndex;

    public SlideAnimationListener(SlideRevealStrategy slideRevealStrategy, int i, int j)
    {
        this.slideRevealStrategy = slideRevealStrategy;
        fromIndex = i;
        toIndex = j;
    }

    @Override
    public final void onAnimationEnd(Animation aanimation)
    {
    }

    @Override
    public final void onAnimationRepeat(Animation aanimation)
    {
    }

    @Override
    public final void onAnimationStart(Animation aanimation)
    {
    }
}
