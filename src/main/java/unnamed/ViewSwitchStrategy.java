package unnamed;

import android.graphics.Point;
import android.support.annotation.Nullable;

/**
 * A way to change which child of a ViewRevealAnimator is visible. The point, when given, is where
 * the transition centres.
 */
public interface ViewSwitchStrategy
{

    public abstract void showOnly(int i);

    public abstract void switchTo(int i, int j, @Nullable Point point);

    public abstract boolean canSwitch();
}
