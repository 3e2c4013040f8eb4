/*
 * Carries out a confirmed delete for the item position captured when the row was bound, keeping
 * the file on disk, the shared path list and the empty view in step.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import java.io.File;
import java.io.IOException;

/**
 * Handles the delete dialog. The negative button only dismisses. The positive
 * button deletes the file, then drops it from the list.
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private DeleteClickListener clickListener;

    DeleteConfirmListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch(which) {
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                DownloadedImageAdapter adapter = clickListener.adapter;
                int position = clickListener.position;

                // The position was captured at bind time, so it indexes the list as it stood when
                // the row was bound.
                String path = adapter.paths.get(position);
                File file = new File(path);
                file.delete();
                // If the file survives a plain delete, a delete through its canonical path is
                // tried, then one last plain delete.
                if(file.exists()){
                    try {
                        file.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if(file.exists())
                        file.delete();
                }

                // The list entry is removed whether or not any delete attempt succeeded; this list
                // is the fragment's own object, so the fragment's count drops too.
                adapter.paths.remove(position);
                adapter.notifyDataSetChanged();
                if(adapter.paths.size() == 0) {
                    adapter.fragment.emptyView.setVisibility(View.VISIBLE);
                }
                dialog.dismiss();
        }
    }
}
