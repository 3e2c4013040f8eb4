/*
 * Keeps the new-release pager in step with its tabs. Selecting a tab moves activity.viewPager to
 * the tab's index, so the tab order has to match the page order. Unselecting or reselecting a tab
 * does nothing.
 */
package unnamed;

import android.support.design.widget.TabLayout;

import com.video.status.goodmorninggifandimage.ui.NewReleaseActivity;

//**********************onTabSelectedListener********************************************************
public final class NewReleaseTabListener implements TabLayout.OnTabSelectedListener{
    private NewReleaseActivity activity;

    public NewReleaseTabListener(NewReleaseActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());//set current item when the tab is selected
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}
