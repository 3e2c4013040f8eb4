/*
 * Defers a circular reveal until the target view is about to be drawn. It removes itself at once,
 * so it runs on only one pre-draw pass. If the view now has a size it retries animateSwitch;
 * otherwise it drops the animation and simply shows the target child.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;
import android.view.ViewTreeObserver;

final class RevealPreDrawListener
    implements ViewTreeObserver.OnPreDrawListener
{

        private CircularRevealStrategy circularRevealStrategy;
        private boolean animateIn;
        private Point center;
        private int fromIndex;
        private int toIndex;
        private View view;

        RevealPreDrawListener(CircularRevealStrategy strategy, View targetView, int fromIndex, int toIndex, boolean animateIn, Point point)
        {
            circularRevealStrategy = strategy;
            view = targetView;
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;
            this.animateIn = animateIn;
            center = point;
        }

        @Override
        public final boolean onPreDraw()
        {
            // Removed first so this listener fires only on the first pre-draw pass.
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            if (view.getWidth() != 0 && view.getHeight() != 0)
            {
                circularRevealStrategy.animateSwitch(fromIndex, toIndex, animateIn, center);
            } else
            {
                // Clears animating so canSwitch allows later switches, then shows toIndex without
                // animation.
                circularRevealStrategy.animating = false;
                circularRevealStrategy.showOnly(toIndex);
            }
            // Returning true lets the current draw go ahead.
            return true;
        }
}
