package unnamed;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.video.status.goodmorninggifandimage.animation.ViewRevealAnimator;

/**
 * Switches children with a circular reveal. animating stays true from the start of a switch until
 * its last animator ends or is cancelled, or until a deferred switch gives up.
 */
public final class CircularRevealStrategy extends BaseViewSwitchStrategy
{

    boolean animating;
    private Animator currentAnimator;

    public CircularRevealStrategy(ViewRevealAnimator viewrevealanimator)
    {
        super(viewrevealanimator);
    }

    /**
     * Requires API 21 for createCircularReveal. The reveal grows the new view when flag is set or
     * j is above i; otherwise it shrinks the old view over the new one.
     */
    @TargetApi(21)
    final void animateSwitch(int i, int j, boolean flag, @Nullable Point point)
    {
        boolean reveal = true;
        animating = true;
        if (!flag && j <= i)
        {
            reveal = false;
        }
        View view = animator.getChildAt(j);
        View view1 = animator.getChildAt(i);
        View target;
        if (reveal)
        {
            target = view;
        } else
        {
            target = view1;
        }
        if (flag)
        {
            // showOnly cancels currentAnimator, so it must run before currentAnimator is replaced
            // below.
            showOnly(j);
        } else
        {
            view.setVisibility(View.VISIBLE);
        }
        if (target.getWidth() != 0 && target.getHeight() != 0)
        {
            int radius = ViewRevealAnimator.revealRadius(target);
            Point center = ViewRevealAnimator.viewCenter(target);
            if (point != null)
            {
                // Converts the touch point into the view's own coordinates. With left 100, top 50
                // and point (160, 90), the centre is (60, 40).
                Point touch = new Point(point.x - target.getLeft(), point.y - target.getTop());
                // Adding the distance to the touch point keeps an off-centre circle large enough
                // to cover the whole view.
                radius = (int)(radius + ViewRevealAnimator.distance(touch, center));
                center = touch;
            }
            Animator animator1 = ViewAnimationUtils.createCircularReveal(target, center.x, center.y, reveal ? 0.0F : radius, reveal ? radius : 0.0F);
            animator1.addListener(new HideOnEndListener(this, flag, view1, i, j));
            currentAnimator = animator1;
            currentAnimator.setDuration(animator.animationDuration);
            currentAnimator.setInterpolator(animator.interpolator);
            currentAnimator.start();
            return;
        }
        // Not measured yet: retry once the view is about to be drawn.
        target.getViewTreeObserver().addOnPreDrawListener(new RevealPreDrawListener(this, target, i, j, flag, point));
    }

    /**
     * Without hideBeforeReveal, the reveal runs at once. With it, the old view first shrinks to
     * nothing, and RevealListener then starts the reveal with flag true.
     */
    @Override
    public final void switchTo(int i, int j, Point point)
    {
        if (!animator.hideBeforeReveal)
        {
            animateSwitch(i, j, animator.hideBeforeReveal, point);
            return;
        }
        animating = true;
        View view = animator.getChildAt(i);
        int radius = ViewRevealAnimator.revealRadius(view);
        Point center = ViewRevealAnimator.viewCenter(view);
        if (point != null)
        {
            Point touch = new Point(point.x - view.getLeft(), point.y - view.getTop());
            radius = (int)(radius + ViewRevealAnimator.distance(touch, center));
            center = touch;
        }
        Animator animator1 = ViewAnimationUtils.createCircularReveal(view, center.x, center.y, radius, 0.0F);
        animator1.addListener(new RevealListener(this, i, j, point));
        currentAnimator = animator1;
        currentAnimator.setDuration(animator.animationDuration);
        currentAnimator.setInterpolator(animator.interpolator);
        currentAnimator.start();
    }

    @Override
    public final void showOnly(int i)
    {
        for (int j = 0; j < animator.getChildCount(); j++)
        {
            animator.getChildAt(j).setVisibility(j != i ? 8 : 0);
        }

        if (currentAnimator != null)
        {
            currentAnimator.cancel();
            return;
        } else
        {
            return;
        }
    }

    @Override
    public final boolean canSwitch()
    {
        // Blocks a new switch while any reveal or hide phase is still running.
        if (animating)
        {
            return false;
        } else
        {
            return animator.animateFirstTime || !animator.firstTime;
        }
    }
}
