/*
 * On click, smooth-scrolls the folder grid back to the first position and hides the button; while
 * the fragment has no grid, the click does nothing.
 */
package unnamed;

import android.view.View;

final class FolderScrollTopClickListener implements View.OnClickListener {
    private FolderGifFragment fragment;

    FolderScrollTopClickListener(FolderGifFragment folderGifFragment) {
        fragment = folderGifFragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.recyclerView != null) {
            fragment.recyclerView.smoothScrollToPosition(0);
            fragment.fab.hide();
        }
    }
}
