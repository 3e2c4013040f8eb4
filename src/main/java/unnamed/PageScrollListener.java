package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

/**
 * Starts the next folder page when the grid nears its end, and shows the scroll-to-top button once
 * the list has scrolled far enough.
 */
final class PageScrollListener extends GridScrollListener {

    private FolderListFragment fragment;

    PageScrollListener(final FolderListFragment fragment, final GridLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(final int page) {
        // Triggered only when new data needs to be appended
        // to the RecyclerView

        fragment.page = page;
        // Throws if adapter is null after an empty first page. Only "1" starts another fetch, so
        // a nextFlag that no response has set yet requests nothing.
        if("1".equals(fragment.nextFlag)) {

            fragment.adapter.setLoading(true);
            fragment.adapter.notifyDataSetChanged();

            new FolderListTask(fragment).execute();
          }
    }

    @Override
    public final void onFirstVisibleChanged(final int firstVisibleItem) {
        // Values of 10 or more show the button, anything lower hides it. The visibility checks
        // avoid replaying the show and hide animations.
        if (firstVisibleItem >= 10 ) {
            if (fragment.fab.getVisibility() == View.GONE) {
                fragment.fab.show();
            }
        } else {
            if (fragment.fab.getVisibility() == View.VISIBLE) {
                fragment.fab.hide();
            }
        }
    }

}
