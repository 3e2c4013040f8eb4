package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

/**
 * Settings button of the "denied for good" dialog: the permission can then only be granted by
 * hand, so it opens this app's details screen in Settings.
 */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    public OpenSettingsListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
