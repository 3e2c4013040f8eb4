package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

/**
 * Shows the scroll-to-top button while the first visible item position is 10 or more and hides it
 * otherwise. Paging is unused for local files.
 */
final class FabScrollListener extends GridScrollListener {

    private DownloadedImagesFragment fragment;

    FabScrollListener(DownloadedImagesFragment fragment, GridLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public final void onFirstVisibleChanged(int firstVisibleItem) {
        if (firstVisibleItem >= 10) {
            if (this.fragment.fab.getVisibility() == View.GONE) {
                this.fragment.fab.show();
            }

        } else if (this.fragment.fab.getVisibility() == View.VISIBLE) {
            this.fragment.fab.hide();
        }

    }

    @Override
    public final void onLoadMore(int page) {}
}
