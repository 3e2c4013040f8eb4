/*
 * Toggles the main activity's navigation drawer on each click. The start-edge drawer's state is
 * checked every time, so it closes if open and opens otherwise, and repeated taps alternate.
 */
package unnamed;

import android.support.v4.view.GravityCompat;
import android.view.View;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

public final class DrawerToggleListener implements View.OnClickListener {
    private MainActivity activity;

    public DrawerToggleListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            activity.drawerLayout.openDrawer(GravityCompat.START);

        }
    }
}
