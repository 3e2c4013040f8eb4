package unnamed;

import android.view.View;

/**
 * Scroll-to-top button handler for the folder grid. It hides the button after starting the scroll.
 */
final class ScrollToTopListener2 implements View.OnClickListener {

    private FolderListFragment fragment;

    ScrollToTopListener2(FolderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {

        if (fragment.recyclerView != null) {
            fragment.recyclerView.smoothScrollToPosition(0);
            fragment.fab.hide();
        }
    }

}
