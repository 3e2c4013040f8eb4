/*
 * Click listener for dialog buttons that does nothing: the constructor ignores the activity it
 * receives, and onClick has an empty body.
 */
package unnamed;

import android.content.DialogInterface;

import com.video.status.goodmorninggifandimage.ui.MainActivity;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener
{

    public DialogDismissClickListener(MainActivity activity)
    {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {

    }
}
