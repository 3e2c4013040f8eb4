/*
 * Opens the pager from a GIF grid cell: stores GIF mode (viewType 0), the fragment's page number
 * and next page, the tapped position and image name, and the fragment's items in GifCatalog's
 * static fields, then starts ImagePagerActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

final class GifGridClickListener implements View.OnClickListener {
    private FolderGifAdapter adapter;
    private int position;
    private GifItem image;

    GifGridClickListener(FolderGifAdapter folderGifAdapter, int itemPosition, GifItem gifItem) {
        adapter = folderGifAdapter;
        position = itemPosition;
        image = gifItem;
    }

    @Override
    public void onClick(View v) {
        GifCatalog.viewType = 0;
        GifCatalog.pageNumber = adapter.fragment.pageNumber;
        GifCatalog.selectedPosition = position;
        GifCatalog.currentImage = image.imageName;
        GifCatalog.nextPage = adapter.fragment.nextPage;
        // Cleared before refilling, so the list holds only this fragment's items and none from an
        // earlier tap.
        GifCatalog.pagerItems.clear();
        GifCatalog.pagerItems.addAll(adapter.fragment.items);
        adapter.activity.startActivity(new Intent(adapter.activity, ImagePagerActivity.class));
        // show the interstitial for every third position
        if (position % 3 == 0) {

            // For positions 0, 3, 6 and so on, the ad shows only when it exists and has loaded;
            // otherwise the tap just opens the pager.
            if (adapter.fragment.interstitialAd != null && adapter.fragment.interstitialAd.isAdLoaded()) {
                adapter.fragment.interstitialAd.show();
            }
        }
    }
}
