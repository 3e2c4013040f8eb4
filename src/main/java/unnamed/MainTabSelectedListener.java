/*
 * Keeps the main activity's pager in step with its tabs: selecting a tab moves the pager to the
 * same index, and unselect and reselect do nothing.
 */
package unnamed;

import android.support.design.widget.TabLayout;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

public final class MainTabSelectedListener implements TabLayout.OnTabSelectedListener
{
    private MainActivity activity;

    public MainTabSelectedListener(MainActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab)
    {
        // The tab position is used directly as the page index, so tabs and pages must be in the
        // same order.
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab)
    {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab)
    {

    }
}
