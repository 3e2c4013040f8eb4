/*
 * Opens the pager from an image grid cell: stores image mode (viewType 1), the fragment's page and
 * next page, the tapped position and name, and the fragment's images in GifCatalog, then starts
 * ImagePagerActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

final class ImageGridClickListener implements View.OnClickListener {
    private ImagesAdapter adapter;
    private int position;
    private GifItem item;

    ImageGridClickListener(ImagesAdapter adapter, int position, GifItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    public final void onClick(View view) {
        GifCatalog.viewType = 1;
        GifCatalog.pageNumber = this.adapter.fragment.page;
        GifCatalog.selectedPosition = this.position;
        GifCatalog.currentImage = this.item.imageName;
        GifCatalog.nextPage = this.adapter.fragment.nextPage;
        // Emptied first so items from an earlier tap don't linger.
        GifCatalog.pagerItems.clear();

        GifCatalog.pagerItems.addAll(this.adapter.fragment.images);

        this.adapter.activity.startActivity(new Intent(this.adapter.activity, ImagePagerActivity.class));
        // At positions 0, 3, 6 and so on, ImagesFragment is asked to show its interstitial.
        if(this.position % 3 == 0) {
            ImagesFragment.showInterstitialAd(this.adapter.fragment);
        }
    }
}
