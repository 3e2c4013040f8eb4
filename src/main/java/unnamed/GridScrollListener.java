/*
 * Endless-scroll trigger for a grid: each scroll reports the first visible position, and when the
 * end comes within one item of view it asks the subclass for the next page number. A loading flag
 * blocks further requests until the item count grows past the count seen before.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class GridScrollListener extends RecyclerView.OnScrollListener {

    private static final String TAG = GridScrollListener.class.getSimpleName();
    private int previousTotal = 0;
    private boolean loading = true;
    private int visibleThreshold = 1;
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    private int currentPage = 1;

    private GridLayoutManager layoutManager;

    public GridScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page);

    public abstract void onFirstVisibleChanged(int firstVisibleItem);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        onFirstVisibleChanged(firstVisibleItem);

        // Because loading starts true with previousTotal 0, the first scroll over a non-empty list
        // only records the count and does not fire.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 10 items, 4 on screen, first at 5: 10 - 4 = 6 <= 5 + 1, so page 2 is requested
        // since currentPage starts at 1.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }
}
