/*
 * Click handler that smoothly scrolls the folder list fragment's RecyclerView back to position 0
 * and hides its floating button.
 */
package unnamed;

import android.view.View;

final class FolderListScrollToTopListener implements View.OnClickListener {

    private FolderListFragment fragment;

    FolderListScrollToTopListener(FolderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {

        // With no list set, the click does nothing and the button stays shown.
        if (fragment.recyclerView != null) {
            fragment.recyclerView.smoothScrollToPosition(0);
            fragment.fab.hide();
        }
    }

}
