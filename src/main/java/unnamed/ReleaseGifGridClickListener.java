/*
 * Click handler for a GIF grid cell. It copies the tapped position and name, the fragment's page
 * state and its item list into GifCatalog's static fields, and only then starts
 * ReleaseImagePagerActivity. On every third position it also shows an interstitial.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

final class ReleaseGifGridClickListener implements View.OnClickListener {
    private GifAdapter adapter;
    private int position;
    private ImageItem item;

    ReleaseGifGridClickListener(GifAdapter adapter, int position, ImageItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // viewType is 0 here, while the folder-image grid listener sets 1.
        GifCatalog.viewType = 0;
        GifCatalog.pageNumber = this.adapter.fragment.pageNumber;
        GifCatalog.selectedPosition = this.position;
        GifCatalog.currentImage = this.item.imageName;
        GifCatalog.nextPage = this.adapter.fragment.nextPage;
        // The list is cleared before it is filled, so the pager gets only this tab's items.
        GifCatalog.releaseItems.clear();
        GifCatalog.releaseItems.addAll(this.adapter.fragment.items);
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, ReleaseImagePagerActivity.class));
        // Positions 0, 3, 6 and so on show the ad. Position 4 gives 4 % 3 = 1, so it shows none.
        if(this.position % 3 == 0) {

            GifFragment.showInterstitialAd(this.adapter.fragment);
        }

    }
}
