package unnamed;

import android.content.Intent;
import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

/**
 * Hands the current page, position, next flag and all loaded items to the image pager with type 1.
 */
final class ImageClickListener2 implements View.OnClickListener {
    private ImagesAdapter adapter;
    private int position;
    private GifItem item;

    ImageClickListener2(ImagesAdapter adapter, int position, GifItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    public final void onClick(View view) {
        GifCatalog.viewType = 1;
        GifCatalog.selectedTab = this.adapter.fragment.page;
        GifCatalog.lastTab = this.position;
        GifCatalog.savedFolder = this.item.imageName;
        GifCatalog.downloadFolder = this.adapter.fragment.nextPage;
        GifCatalog.offlineGifs.clear();

        GifCatalog.offlineGifs.addAll(this.adapter.fragment.images);

        this.adapter.activity.startActivity(new Intent(this.adapter.activity, ImagePagerActivity.class));
        // Every third position, starting at 0, also tries to show an interstitial, which appears
        // only if already loaded.
        if(this.position % 3 == 0) {
            ImagesFragment.showInterstitialAd(this.adapter.fragment);
        }
    }
}
