/*
 * Scroll listener for grid or linear lists that reports the first visible position, asks for more
 * data when the end comes within two items, and tracks whether controls should show. The controls
 * state flips only after more than 20 pixels of scroll in one direction and is turned back on at
 * the top.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {

    public abstract void onLoadMore();

    public abstract void onFirstVisibleChanged(int firstVisibleItem);

    private int scrolledDistance = 0;
    private int previousTotal = 0;
    private boolean loading = true;
    private int visibleThreshold = 2;
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    private boolean controlsVisible = true;

    private boolean loadingEnabled = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        visibleItemCount = recyclerView.getChildCount();
        // GridLayoutManager is a LinearLayoutManager subclass, so both branches read the same
        // values; other layout managers keep the values from the last scroll.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            firstVisibleItem = gridManager.findFirstVisibleItemPosition();
            totalItemCount = gridManager.getItemCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            firstVisibleItem = linearManager.findFirstVisibleItemPosition();
            totalItemCount = linearManager.getItemCount();
        }

        onFirstVisibleChanged(firstVisibleItem);

        if (loadingEnabled) {
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            // Example: 20 items, 6 on screen, first at 12: 14 <= 14 fires onLoadMore, then loading
            // stays true until the item count rises above 20.
            if (!loading && (totalItemCount - visibleItemCount)
                    <= (firstVisibleItem + visibleThreshold)) {
                onLoadMore();
                loading = true;
            }
        }

        if (firstVisibleItem == 0) {
            if (!controlsVisible) {
                controlsVisible = true;
            }
        } else {
            // Flip the controls state once the scroll in one direction passes 20 pixels.
            if (scrolledDistance > 20 && controlsVisible) {
                controlsVisible = false;
                scrolledDistance = 0;
            } else if (scrolledDistance < -20 && !controlsVisible) {
                controlsVisible = true;
                scrolledDistance = 0;
            }
            // Only scroll toward a flip is summed; while visible, dy 15 then 10 reaches 25, and
            // the next call hides the controls and resets the sum to 0.
            if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                scrolledDistance += dy;
            }
        }
    }
}
