/*
 * Confirm button of the main activity's prompt: it sets the static GifCatalog.isLoaded flag,
 * passes the activity to NetworkUtil.onPromptConfirmed, then dismisses exitDialog.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

public final class MainPromptConfirmListener implements View.OnClickListener
{
    private MainActivity activity;

    public MainPromptConfirmListener(MainActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v)
    {
        GifCatalog.isLoaded=true;
        NetworkUtil.onPromptConfirmed(activity);
        activity.exitDialog.dismiss();
    }
}
