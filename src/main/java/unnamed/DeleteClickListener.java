/*
 * Asks the user to confirm before a downloaded item is removed: a tap on the item's delete button
 * opens a Yes/No dialog on the adapter's activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

final class DeleteClickListener implements View.OnClickListener {

    final DownloadedImageAdapter adapter;
    final int position;

    DeleteClickListener(DownloadedImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        // One listener serves both buttons and tells them apart by the button id it receives.
        DialogInterface.OnClickListener onClickListener = new DeleteConfirmListener(this);
        new AlertDialog.Builder(this.adapter.activity).setMessage("Are you sure to delete?").setPositiveButton("Yes", onClickListener).setNegativeButton("No", onClickListener).show();
    }
}
