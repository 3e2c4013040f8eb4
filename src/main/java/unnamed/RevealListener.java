/*
 * Drives the second phase of a two-step circular switch. When the shrink of the old child ends
 * without a cancel, it calls animateSwitch with animateIn true to grow the new child from the same
 * touch point.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;

final class RevealListener extends AnimatorListenerAdapter
{

    private CircularRevealStrategy circularRevealStrategy;
    private boolean cancelled;
    private int fromIndex;
    private Point center;
    private int toIndex;


    RevealListener(CircularRevealStrategy strategy, int fromIndex, int toIndex, Point point)
    {
        circularRevealStrategy = strategy;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        center = point;
    }

    @Override
    public final void onAnimationCancel(Animator animation)
    {
        // Android also calls onAnimationEnd after a cancel, so this flag is what stops the second
        // phase from starting.
        cancelled = true;
        circularRevealStrategy.animating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation)
    {
        if (!cancelled)
        {
            super.onAnimationEnd(animation);
            // animateSwitch sets animating again, so the flag stays true from the first phase
            // through the end of the second.
            circularRevealStrategy.animateSwitch(fromIndex, toIndex, true, center);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation)
    {
        super.onAnimationStart(animation);
    }
}
