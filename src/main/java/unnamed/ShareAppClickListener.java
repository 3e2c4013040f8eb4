/*
 * Shares a plain-text message naming the app and linking its store page through the system
 * chooser. The link is built from the running package name, so it follows whatever package the app
 * is installed under.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.video.status.goodmorninggifandimage.R;
import com.video.status.goodmorninggifandimage.ui.MainActivity;

public final class ShareAppClickListener implements View.OnClickListener {
    private MainActivity activity;

    public ShareAppClickListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out " +
                activity.getResources().getString(R.string.app_name) +
                " app at: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        sendIntent.setType("text/plain");
        // createChooser shows the "Share App" picker every time rather than going straight to a
        // default app.
        activity.startActivity(Intent.createChooser(sendIntent, "Share App"));
    }
}
