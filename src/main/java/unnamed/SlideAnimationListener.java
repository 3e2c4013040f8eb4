/*
 * Animation listener that SlideRevealStrategy attaches to its in-animation, storing the strategy
 * and both indices. All three callbacks have empty bodies, so attaching it only replaces any
 * listener set before.
 */
package unnamed;

import android.view.animation.Animation;

final class SlideAnimationListener
    implements Animation.AnimationListener
{

    private SlideRevealStrategy slideRevealStrategy;
    private int fromIndex;
    private int toIndex;

    public SlideAnimationListener(SlideRevealStrategy slideRevealStrategy, int fromIndex, int toIndex)
    {
        this.slideRevealStrategy = slideRevealStrategy;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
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
