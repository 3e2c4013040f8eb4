/*
 * Switches between children of a ViewRevealAnimator with circular reveal animations. switchTo
 * either runs animateSwitch at once or, when the animator's hideBeforeReveal is set, first shrinks
 * the old child and lets RevealListener call animateSwitch with animateIn true to grow the new
 * one. The animating flag is set when a switch starts and cleared by the listener classes on end
 * or cancel, and canSwitch refuses while it is set. A target that has no size yet is handed to
 * RevealPreDrawListener to retry before the next draw.
 */
package unnamed;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.video.status.goodmorninggifandimage.animation.ViewRevealAnimator;

public final class CircularRevealStrategy extends BaseViewSwitchStrategy
{

    /**
     * Package-private so the three listener classes can clear it; canSwitch reads it to block
     * overlapping switches.
     */
    boolean animating;
    /**
     * The last circular reveal started, kept so showOnly can cancel it; null until the first
     * reveal starts.
     */
    private Animator currentAnimator;

    public CircularRevealStrategy(ViewRevealAnimator revealAnimator)
    {
        super(revealAnimator);
    }

    /**
     * Requires API 21 for createCircularReveal. The reveal grows the new view when animateIn is
     * set or toIndex is above fromIndex; otherwise it shrinks the old view over the new one.
     */
    @TargetApi(21)
    final void animateSwitch(int fromIndex, int toIndex, boolean animateIn, @Nullable Point point)
    {
        boolean reveal = true;
        animating = true;
        // Example: moving from child 3 to child 1 with animateIn false shrinks child 3 away,
        // uncovering child 1, which is made visible beneath it.
        if (!animateIn && toIndex <= fromIndex)
        {
            reveal = false;
        }
        View newView = animator.getChildAt(toIndex);
        View oldView = animator.getChildAt(fromIndex);
        View target;
        if (reveal)
        {
            target = newView;
        } else
        {
            target = oldView;
        }
        // With animateIn, showOnly hides every other child at once and cancels the previous
        // reveal; without it the old view stays visible on top until HideOnEndListener hides it.
        if (animateIn)
        {
            showOnly(toIndex);
        } else
        {
            newView.setVisibility(View.VISIBLE);
        }
        if (target.getWidth() != 0 && target.getHeight() != 0)
        {
            int radius = ViewRevealAnimator.revealRadius(target);
            Point center = ViewRevealAnimator.viewCenter(target);
            if (point != null)
            {
                // Subtracting the target's left and top moves the touch point from its parent's
                // coordinates into the target's own, the space createCircularReveal uses for its
                // centre.
                Point touch = new Point(point.x - target.getLeft(), point.y - target.getTop());
                // Example: a touch at (300, 500) on a target at left 100 and top 200 becomes (200,
                // 300); with a centre of (150, 250) the distance is about 70.7, so the radius
                // grows by 70 after the int cast.
                radius = (int)(radius + ViewRevealAnimator.distance(touch, center));
                center = touch;
            }
            // Growing runs the radius from 0 to full, shrinking runs it from full to 0.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(target, center.x, center.y, reveal ? 0.0F : radius, reveal ? radius : 0.0F);
            // The listener clears animating on end or cancel and, when animateIn is false, hides
            // the old view.
            circularReveal.addListener(new HideOnEndListener(this, animateIn, oldView, fromIndex, toIndex));
            currentAnimator = circularReveal;
            // Duration and interpolator are read from the ViewRevealAnimator on every switch.
            currentAnimator.setDuration(animator.animationDuration);
            currentAnimator.setInterpolator(animator.interpolator);
            currentAnimator.start();
            return;
        }
        // Not measured yet: retry once the view is about to be drawn.
        target.getViewTreeObserver().addOnPreDrawListener(new RevealPreDrawListener(this, target, fromIndex, toIndex, animateIn, point));
    }

    /**
     * With hideBeforeReveal off, a single reveal runs; since the flag is false on that path,
     * passing it means animateIn is false and the index order picks grow or shrink. With it on,
     * the old child shrinks first and the new one grows afterward.
     */
    @Override
    public final void switchTo(int fromIndex, int toIndex, Point point)
    {
        if (!animator.hideBeforeReveal)
        {
            animateSwitch(fromIndex, toIndex, animator.hideBeforeReveal, point);
            return;
        }
        // Phase one shrinks the old child from full radius to 0 around its centre or the touch
        // point; unlike animateSwitch, this path makes no check that the view has a size.
        animating = true;
        View view = animator.getChildAt(fromIndex);
        int radius = ViewRevealAnimator.revealRadius(view);
        Point center = ViewRevealAnimator.viewCenter(view);
        if (point != null)
        {
            Point touch = new Point(point.x - view.getLeft(), point.y - view.getTop());
            radius = (int)(radius + ViewRevealAnimator.distance(touch, center));
            center = touch;
        }
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(view, center.x, center.y, radius, 0.0F);
        // When this shrink ends without a cancel, RevealListener calls animateSwitch with
        // animateIn true and the same touch point.
        circularReveal.addListener(new RevealListener(this, fromIndex, toIndex, point));
        currentAnimator = circularReveal;
        currentAnimator.setDuration(animator.animationDuration);
        currentAnimator.setInterpolator(animator.interpolator);
        currentAnimator.start();
    }

    @Override
    public final void showOnly(int index)
    {
        // Only the child at index stays visible; an index outside 0 to childCount - 1 leaves every
        // child GONE.
        for (int j = 0; j < animator.getChildCount(); j++)
        {
            animator.getChildAt(j).setVisibility(j != index ? View.GONE : View.VISIBLE);
        }

        // Cancelling a running reveal makes its listener clear animating.
        if (currentAnimator != null)
        {
            currentAnimator.cancel();
            return;
        } else
        {
            return;
        }
    }

    /**
     * Refuses while a switch runs; otherwise it refuses only before the first switch when
     * animateFirstTime is off.
     */
    @Override
    public final boolean canSwitch()
    {
        if (animating)
        {
            return false;
        } else
        {
            return animator.animateFirstTime || !animator.firstTime;
        }
    }
}
