/*
 * Sets the activity's currentMode to 0 before calling requestStoragePermission, so the mode is
 * already recorded when that call runs.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

public final class ModeZeroClickListener implements View.OnClickListener {
    private MainActivity activity;

    public ModeZeroClickListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.currentMode=0;
        activity.requestStoragePermission();
    }
}
