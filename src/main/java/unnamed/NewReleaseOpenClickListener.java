/*
 * On click, opens the new-release screen when a network is available; otherwise it shows a short
 * toast asking the user to turn the connection on.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.video.status.goodmorninggifandimage.ui.MainActivity;
import com.video.status.goodmorninggifandimage.ui.NewReleaseActivity;

public final class NewReleaseOpenClickListener implements View.OnClickListener
{
    private MainActivity activity;

    public NewReleaseOpenClickListener(MainActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Connectivity is checked on every click, so the screen opens only while NetworkUtil
        // reports a network.
        if(NetworkUtil.isNetworkAvailable(activity))
        {
            // The intent is launched from the activity itself, so the application context in the
            // intent needs no new-task flag.
            activity.startActivity(new Intent(activity.getApplicationContext(), NewReleaseActivity.class));
        }
        else
        {
            NetworkUtil.showToast(activity.getApplicationContext(), "Turn on Network Connection", Toast.LENGTH_SHORT, 6);
        }
    }
}
