/*
 * Switches children of a ViewRevealAnimator with its in and out view animations instead of
 * circular reveals. switchTo plays the in-animation on the target child and the out-animation on
 * any child that was visible. showOnly jumps without animation and clears running slides, and
 * canSwitch waits until both animations are idle.
 */
package unnamed;

import android.graphics.Point;
import android.support.annotation.Nullable;
import android.view.View;

import com.video.status.goodmorninggifandimage.animation.ViewRevealAnimator;

public final class SlideRevealStrategy extends BaseViewSwitchStrategy
{
    public SlideRevealStrategy(ViewRevealAnimator revealAnimator)
    {
        super(revealAnimator);
    }

    /**
     * Only toIndex is read: that child becomes visible and plays inAnimation, and every other
     * child becomes GONE. The first index is not used here.
     */
    @Override
    public final void switchTo(int fromIndex, int toIndex, @Nullable Point point) {
        // inAnimation is dereferenced here, so it must be set before any switch; canSwitch also
        // returns false while it is null.
        animator.inAnimation.setAnimationListener(new SlideAnimationListener(this, fromIndex, toIndex));
        int childCount = animator.getChildCount();
        for(int index = 0; index < childCount; index++)
        {
            View view = animator.getChildAt(index);
            if(index == toIndex)
            {
                if(animator.inAnimation != null)
                    view.startAnimation(animator.inAnimation);
                view.setVisibility(View.VISIBLE);
                // Clears firstTime, so afterwards canSwitch no longer depends on animateFirstTime.
                animator.firstTime = false;
            } else
            {
                // Only a child that was visible plays the out-animation; a hidden child still
                // holding the in-animation has its listener detached and the animation cleared.
                if(animator.outAnimation != null && view.getVisibility() == View.VISIBLE)
                    view.startAnimation(animator.outAnimation);
                else
                if(view.getAnimation() == animator.inAnimation)
                {
                    animator.inAnimation.setAnimationListener(null);
                    view.clearAnimation();
                }
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void showOnly(int index)
    {
        for(int j = 0; j < animator.getChildCount(); j++)
        {
            View view = animator.getChildAt(j);
            int visibility;
            if(j == index)
                visibility = View.VISIBLE;
            else
                visibility = View.GONE;
            view.setVisibility(visibility);
            // Clears leftover slides so a half-run animation does not keep drawing after the jump;
            // the in-animation's listener is detached first.
            if(view.getAnimation() == animator.inAnimation)
            {
                animator.inAnimation.setAnimationListener(null);
                view.clearAnimation();
            } else
            if(view.getAnimation() == animator.outAnimation)
                view.clearAnimation();
        }

    }

    @Override
    public final boolean canSwitch()
    {
        // True only when both animations exist, neither is mid-run (not started, or already
        // ended), and the first-time rule allows it; for example, an in-animation that has started
        // but not ended gives false.
        return (!animator.firstTime || animator.animateFirstTime) && ((animator.inAnimation == null || !animator.inAnimation.hasStarted() || animator.inAnimation.hasEnded()) && (animator.outAnimation == null || !animator.outAnimation.hasStarted() || animator.outAnimation.hasEnded()) && animator.inAnimation != null && animator.outAnimation != null);
    }
}
