/*
 * Handles the permission dialog's button by requesting GifCatalog.storagePermissions with request
 * code 102. The activity's permission result callback receives that same code, so it has to check
 * for 102.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    public PermissionDialogClickListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        ActivityCompat.requestPermissions(activity, GifCatalog.storagePermissions, 102);
    }
}
