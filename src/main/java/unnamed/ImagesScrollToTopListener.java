/*
 * Smoothly scrolls the images grid back to its first item and hides the floating button; nothing
 * happens before the grid view has been looked up.
 */
package unnamed;

import android.view.View;

final class ImagesScrollToTopListener implements View.OnClickListener {

    private ImagesFragment fragment;

    ImagesScrollToTopListener(ImagesFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        if (this.fragment.recyclerView != null) {
            this.fragment.recyclerView.smoothScrollToPosition(0);
            this.fragment.fab.hide();
        }

    }
}
