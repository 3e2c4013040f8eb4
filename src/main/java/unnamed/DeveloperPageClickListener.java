/*
 * Opens the developer's store page when the view is clicked, but only if NetworkUtil reports a
 * connection; otherwise a short "No Internet Connection.." toast appears. The page address joins
 * the developer_name string resource into a fixed store URL. If no installed app can open it, a
 * long toast is shown and the click does not crash.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.video.status.goodmorninggifandimage.R;
import com.video.status.goodmorninggifandimage.ui.MainActivity;

public final class DeveloperPageClickListener implements View.OnClickListener {
    private MainActivity activity;

    public DeveloperPageClickListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id="
                    + activity.getString(R.string.developer_name) + "&hl=en");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // startActivity throws ActivityNotFoundException when no app on the device accepts
            // ACTION_VIEW for this URI.
            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, "No Internet Connection..", Toast.LENGTH_SHORT).show();
        }
    }
}
