/*
 * Contract shared by the circular and slide strategies: show one child at once, animate from one
 * child to another with an optional touch point, and report whether a switch may start now.
 */
package unnamed;

import android.graphics.Point;
import android.support.annotation.Nullable;

public interface ViewSwitchStrategy
{

    public abstract void showOnly(int index);

    public abstract void switchTo(int fromIndex, int toIndex, @Nullable Point point);

    public abstract boolean canSwitch();
}
