/*
 * Keeps the download screen's pager in step with its tabs: selecting a tab moves the pager to the
 * same index, and unselect and reselect do nothing.
 */
package unnamed;

import android.support.design.widget.TabLayout;

import com.video.status.goodmorninggifandimage.ui.DownloadActivity;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    private DownloadActivity activity;

    public TabSelectedListener (DownloadActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tab index is used as the page index, so the tab order must match the pager's page order.
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}
