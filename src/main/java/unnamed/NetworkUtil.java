package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

/**
 * Network check, toasts, sharing, and the main screen's reload and exit-prompt steps.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * type is the caller's kind of message (1 success, 3 error, 4 info, 6 network); every kind is
     * a plain toast.
     */
    public static void showToast(Context context, String text, int length, int type) {
        Toast.makeText(context, text, length).show();
    }

    /**
     * Sends the file to packageName, or through a chooser when packageName is "".
     */
    public static void shareFile(Activity activity, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName.isEmpty()) {
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } else {
            intent.setPackage(packageName);
            activity.startActivity(intent);
        }
    }

    /**
     * The toolbar's reload icon: rebuilds both grids for the current folder, as a drawer tap does.
     */
    public static void reload(MainActivity activity) {
        if (isNetworkAvailable(activity)) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .detach(activity.gifFragment)
                    .attach(activity.gifFragment)
                    .detach(activity.imagesFragment)
                    .attach(activity.imagesFragment)
                    .commit();
        } else {
            showToast(activity.getApplicationContext(), "Turn on Network Connection", Toast.LENGTH_SHORT, 6);
        }
    }

    /**
     * Continue on the exit prompt carries out the Back it held up.
     */
    public static void onPromptConfirmed(MainActivity activity) {
        activity.finish();
    }
}
