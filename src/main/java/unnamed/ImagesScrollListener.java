/*
 * Asks for the next page as the grid is scrolled, and shows the scroll-to-top button while the
 * first visible position is 10 or more, hiding it below that.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

final class ImagesScrollListener extends GridScrollListener {

    private ImagesFragment fragment;

    ImagesScrollListener(ImagesFragment fragment, GridLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(int page) {
        // The page number comes from GridScrollListener and is stored before the check, even when
        // no request follows.
        this.fragment.page = page;
        // A null nextPage, before any successful load, requests nothing. The adapter must
        // exist, or setLoading fails.
        if ("1".equals(this.fragment.nextPage)) {
            this.fragment.adapter.setLoading(true);
            this.fragment.adapter.notifyDataSetChanged();
            new ImageListTask(this.fragment, (byte) 0).execute();
        }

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
}
