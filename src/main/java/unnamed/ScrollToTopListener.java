/*
 * Smoothly scrolls the downloaded-files grid back to its first item and hides the floating button;
 * nothing happens until onResume has looked up the grid.
 */
package unnamed;

import android.view.View;

final class ScrollToTopListener implements View.OnClickListener {

    private DownloadedImagesFragment fragment;

    ScrollToTopListener(DownloadedImagesFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        if (this.fragment.recyclerView != null) {
            this.fragment.recyclerView.smoothScrollToPosition(0);
            this.fragment.fab.hide();
        }

    }
}
