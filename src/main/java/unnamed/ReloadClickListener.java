/*
 * Passes each click straight to NetworkUtil.reload with the main activity; this class does no
 * other work.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

public final class ReloadClickListener implements View.OnClickListener {
    private MainActivity activity;

    public ReloadClickListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        NetworkUtil.reload(activity);
    }
}
