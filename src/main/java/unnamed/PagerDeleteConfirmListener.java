/*
 * Handles the downloaded-image pager's delete dialog. Yes deletes the current page's file, drops
 * that page from the adapter, finishes the activity once no paths remain, and refreshes the title.
 * It then falls through to dismiss the dialog. No only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

import java.io.File;
import java.io.IOException;

public final class PagerDeleteConfirmListener implements DialogInterface.OnClickListener {

    private DownloadedImagePagerActivity activity;

    public PagerDeleteConfirmListener(DownloadedImagePagerActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:

                //Yes button clicked
                int current = activity.viewPager.getCurrentItem();
                // The pager's current index picks the path, so imagePaths must be in the same
                // order as the pages.
                String itemPath = activity.imagePaths.get(current);
                File file = new File(itemPath);
                file.delete();
                if (file.exists()) { // still reported as existing, try the canonical path
                    try {
                        // A second delete through the resolved canonical path covers a path that
                        // leads elsewhere. An IOException from resolving the path is only printed.
                        file.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file.exists()) { // still exists, try once more
                        file.delete();
                    }
                }

                DownloadedImagePagerAdapter adapter = activity.adapter;
                // The same index is taken out of the adapter's list before notifyDataSetChanged,
                // so the pager redraws without the deleted page.
                adapter.images.remove(current);
                adapter.notifyDataSetChanged();

                //Now finish activity if all images are deleted
                if (activity.imagePaths.size() == 0) {
                    activity.finish();
                }

                //Refresh title
                activity.refreshTitle();
                // falls through to dismiss the dialog

            case DialogInterface.BUTTON_NEGATIVE:
                //No button clicked
                dialog.dismiss();
                break;
        }
    }
}
