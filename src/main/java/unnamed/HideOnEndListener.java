/*
 * Finishes a one-step circular reveal started by CircularRevealStrategy.animateSwitch. On end or
 * cancel it clears the strategy's animating flag, and on end after a switch without animateIn it
 * hides the old view that the new one was shown beneath.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideOnEndListener extends AnimatorListenerAdapter
{

    private CircularRevealStrategy circularRevealStrategy;
    private boolean animateIn;
    private boolean cancelled;
    private int fromIndex;
    private int toIndex;
    private View view;


    HideOnEndListener(CircularRevealStrategy strategy, boolean animateIn, View hiddenView, int fromIndex, int toIndex)
    {
        circularRevealStrategy = strategy;
        this.animateIn = animateIn;
        view = hiddenView;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final void onAnimationStart(Animator animator)
    {
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
        circularRevealStrategy.animating = false;
        // With animateIn, showOnly has already hidden the other children, so only the other case
        // needs the old view hidden.
        if (!animateIn)
        {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator)
    {
        cancelled = true;
        // Android calls onAnimationEnd after this for a cancelled animator, so the hiding step
        // there still runs.
        circularRevealStrategy.animating = false;
        super.onAnimationCancel(animator);
    }
}
