package unnamed;

import android.view.View;

/**
 * Pages the folder grid and toggles the scroll-to-top button.
 */
final class FolderScrollListener extends ScrollListener {
    private FolderGifFragment fragment;

    FolderScrollListener(FolderGifFragment folderGifFragment) {
        fragment = folderGifFragment;
    }

    @Override
    public void onLoadMore() {
        // The page number advances even when no further page is requested.
        fragment.pageNumber++;
        // A null nextPage means no response has set it yet, so nothing is requested.
        if ("1".equals(fragment.nextPage)) {
            fragment.adapter.setLoading(true);
            fragment.adapter.notifyDataSetChanged();
            new LoadGifsTask(fragment).execute();
        }
    }

    @Override
    public void onFirstVisibleChanged(int firstVisibleItem){
        // The button shows from a first visible item position of 10 upward and hides below it.
        if (firstVisibleItem >= 10) {
            if (fragment.fab.getVisibility() == View.GONE)
                fragment.fab.show();

        } else {
            if (fragment.fab.getVisibility() == View.VISIBLE)
                fragment.fab.hide();
        }

    }
}
