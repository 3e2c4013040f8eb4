/*
 * On click, smooth-scrolls GifFragment's grid to position 0 and hides the button; a null
 * recyclerView makes the click do nothing.
 */
package unnamed;

import android.view.View;

final class GifScrollTopClickListener implements View.OnClickListener {
    private GifFragment fragment;

    GifScrollTopClickListener(GifFragment gifFragment) {
        fragment = gifFragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.recyclerView != null) {
            fragment.recyclerView.smoothScrollToPosition(0);
            fragment.fab.hide();
        }
    }
}
