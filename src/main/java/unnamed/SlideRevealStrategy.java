package unnamed;

import android.graphics.Point;
import android.support.annotation.Nullable;
import android.view.View;

import com.video.status.goodmorninggifandimage.animation.ViewRevealAnimator;

/**
 * Switches children by playing the animator's in and out animations. It needs both animations to
 * be set before any switch is allowed.
 */
public final class SlideRevealStrategy extends BaseViewSwitchStrategy
{
    public SlideRevealStrategy(ViewRevealAnimator viewrevealanimator)
    {
        super(viewrevealanimator);
    }

    /**
     * Only j is read: child j becomes visible and plays inAnimation, and every other child becomes
     * GONE. The first index is not used here.
     */
    @Override
    public final void switchTo(int i, int j, @Nullable Point point) {
        animator.inAnimation.setAnimationListener(new SlideAnimationListener(this, i, j));
        int k = animator.getChildCount();
        for(int l = 0; l < k; l++)
        {
            View view = animator.getChildAt(l);
            if(l == j)
            {
                if(animator.inAnimation != null)
                    view.startAnimation(animator.inAnimation);
                view.setVisibility(View.VISIBLE);
                // After the first shown switch, animateFirstTime no longer matters to canSwitch.
                animator.firstTime = false;
            } else
            {
                // A visible child plays outAnimation before it is hidden. A hidden child still
                // holding inAnimation loses its listener and the animation, so that a stale end
                // cannot act.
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
    public final void showOnly(int i)
    {
        for(int j = 0; j < animator.getChildCount(); j++)
        {
            View view = animator.getChildAt(j);
            int k;
            if(j == i)
                k = View.VISIBLE;
            else
                k = View.GONE;
            view.setVisibility(k);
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
        // True only when both animations exist and neither is mid-run. Before the first switch it
        // is also true only if animateFirstTime is set.
        return (!animator.firstTime || animator.animateFirstTime) && ((animator.inAnimation == null || !animator.inAnimation.hasStarted() || animator.inAnimation.hasEnded()) && (animator.outAnimation == null || !animator.outAnimation.hasStarted() || animator.outAnimation.hasEnded()) && animator.inAnimation != null && animator.outAnimation != null);
    }
}
