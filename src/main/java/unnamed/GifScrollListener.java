package unnamed;

import android.view.View;

/**
 * Pages the GIF grid and toggles the scroll-to-top button.
 */
final class GifScrollListener extends ScrollListener {
    private GifFragment fragment;

    GifScrollListener(GifFragment gifFragment) {
        fragment = gifFragment;
    }

    @Override
    public void onLoadMore() {
        // Advances even when no page is requested, as when nextPage is still null.
        fragment.pageNumber++;
        if ("1".equals(fragment.nextPage)) {
            fragment.adapter.setLoading(true);
            fragment.adapter.notifyDataSetChanged();
            new ImageListLoadTask(fragment, (byte) 0).execute();
        }
    }

    @Override
    public void onFirstVisibleChanged(int firstVisibleItem){
        // Shows from a first visible item position of 10 upward, hides below it.
        if (firstVisibleItem >= 10) {
            if (fragment.fab.getVisibility() == View.GONE)
                fragment.fab.show();

        } else {
            if (fragment.fab.getVisibility() == View.VISIBLE)
                fragment.fab.hide();
        }

    }
}
