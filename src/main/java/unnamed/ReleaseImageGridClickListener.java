/*
 * Click handler for a folder-image grid cell. It records the tapped position, image name, the
 * fragment's page and next-page state, and its folder list in GifCatalog. It then opens
 * ReleaseImagePagerActivity and may show the fragment's interstitial.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

final class ReleaseImageGridClickListener implements View.OnClickListener {

    private FolderAdapter adapter;
    private int position;
    private ImageItem item;

    ReleaseImageGridClickListener(final FolderAdapter adapter, final int position, final ImageItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {

        // viewType 1 here, where the GIF grid listener stores 0.
        GifCatalog.viewType = 1;
        GifCatalog.pageNumber = adapter.fragment.page;
        GifCatalog.selectedPosition = this.position;
        GifCatalog.currentImage = this.item.imageName;
        GifCatalog.nextPage = adapter.fragment.nextFlag;

        // The list is cleared before it is filled, so repeated taps hand the pager one copy.
        GifCatalog.releaseItems.clear();
        GifCatalog.releaseItems.addAll(adapter.fragment.folders);

        // The static fields are filled before the activity is started.
        adapter.activity.startActivity(new Intent(adapter.activity, ReleaseImagePagerActivity.class));

        //Show interstitial ad on every third item
        if ((this.position % 3) == 0) {
            // The ad shows only when the fragment has an ad object that has finished loading, so a
            // tap made before loading shows nothing.
            if (adapter.fragment.interstitialAd != null && adapter.fragment.interstitialAd.isAdLoaded()) {
                adapter.fragment.interstitialAd.show();
            }
        }
    }
}
