/*
 * Dismiss button of the main activity's prompt: it sets GifCatalog.isLoaded like the confirm
 * button, but closes exitDialog without calling NetworkUtil.onPromptConfirmed.
 */
package unnamed;

import android.view.View;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

public final class MainPromptDismissListener implements View.OnClickListener {
    private MainActivity activity;

    public MainPromptDismissListener(MainActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v)
    {
        GifCatalog.isLoaded=true;
        activity.exitDialog.dismiss();
    }
}
