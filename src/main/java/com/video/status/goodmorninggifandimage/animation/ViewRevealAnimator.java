package com.video.status.goodmorninggifandimage.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import unnamed.ActivityCallback;
import unnamed.CircularRevealStrategy;
import unnamed.ResourceIds;
import unnamed.SlideRevealStrategy;
import unnamed.ViewSwitchStrategy;
import unnamed.ViewRevealListener;

/**
 * Shows one child at a time, like a ViewAnimator. Child 0 is shown first. A switch goes through a
 * strategy: a circular reveal from API 21, the in/out animations below it.
 */
public class ViewRevealAnimator extends FrameLayout {
    public ViewRevealListener revealListener;
    public ActivityCallback activityCallback;
    /**
     * With this off, showChild switches at once even when asked to animate.
     */
    public boolean revealEnabled = true;
    public int currentChild;
    public int animationDuration;
    public Interpolator interpolator;
    public boolean hideBeforeReveal;
    public boolean animateFirstTime;
    /**
     * True until the first switch; with animateFirstTime off, that switch is not animated.
     */
    public boolean firstTime = true;
    public Animation inAnimation;
    public Animation outAnimation;
    private final ViewSwitchStrategy strategy;

    public ViewRevealAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
        strategy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new CircularRevealStrategy(this) : new SlideRevealStrategy(this);
        // attrIds: measureAllChildren, animationDuration, interpolator, inAnimation, outAnimation,
        // animateFirstView, vra_hideBeforeReveal, in that order (ascending ids, as the call needs).
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.attrIds);
        setMeasureAllChildren(a.getBoolean(0, true));
        animationDuration = a.getInteger(1, 400);
        interpolator = AnimationUtils.loadInterpolator(context, a.getResourceId(2, android.R.interpolator.accelerate_decelerate));
        int inId = a.getResourceId(3, 0);
        int outId = a.getResourceId(4, 0);
        inAnimation = inId != 0 ? AnimationUtils.loadAnimation(context, inId) : null;
        outAnimation = outId != 0 ? AnimationUtils.loadAnimation(context, outId) : null;
        animateFirstTime = a.getBoolean(5, true);
        hideBeforeReveal = a.getBoolean(6, false);
        a.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only the first child starts visible; showChild reveals the others.
        child.setVisibility(getChildCount() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * An index below 0 wraps to the last child and one past the end to child 0, so
     * showChild(currentChild - 1, ...) from child 0 shows the last child. point, when given, is
     * the reveal centre in this view's coordinates.
     */
    public void showChild(int whichChild, boolean animate, @Nullable Point point) {
        if (whichChild >= getChildCount()) {
            whichChild = 0;
        } else if (whichChild < 0) {
            whichChild = getChildCount() - 1;
        }
        int previous = currentChild;
        if (whichChild == previous) {
            return;
        }
        currentChild = whichChild;
        if (animate && revealEnabled && strategy.canSwitch()) {
            strategy.switchTo(previous, whichChild, point);
        } else {
            strategy.showOnly(whichChild);
        }
        firstTime = false;
    }

    /**
     * Half the diagonal: a circle of this radius around the centre covers the whole view.
     */
    public static int revealRadius(View view) {
        return (int) Math.ceil(Math.hypot(view.getWidth() / 2.0, view.getHeight() / 2.0));
    }

    /**
     * The centre in the view's own coordinates, as createCircularReveal takes it.
     */
    public static Point viewCenter(View view) {
        return new Point(view.getWidth() / 2, view.getHeight() / 2);
    }

    public static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
