package unnamed;

import android.content.Intent;
import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

/**
 * Captures the tapped position and item so the click can hand the whole list state to the pager
 * screen through static GifCatalog fields.
 */
final class ReleaseImageClickListener implements View.OnClickListener {
    private GifAdapter adapter;
    private int position;
    private ImageItem item;

    ReleaseImageClickListener(GifAdapter adapter, int position, ImageItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        GifCatalog.type = 0;
        GifCatalog.pageNumber = this.adapter.fragment.pageNumber;
        GifCatalog.position = this.position;
        GifCatalog.imageName = this.item.imageName;
        GifCatalog.nextPage = this.adapter.fragment.nextPage;
        // This clears GifCatalog.items but appends to GifCatalog.gifItems, so gifItems keeps
        // growing across clicks unless cleared elsewhere.
        GifCatalog.items.clear();
        GifCatalog.gifItems.addAll(this.adapter.fragment.items);
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, ReleaseImagePagerActivity.class));
        // Positions 0, 3, 6 and so on also try to show an interstitial, and only if one has
        // already loaded.
        if(this.position % 3 == 0) {

            GifFragment.showInterstitialAd(this.adapter.fragment);
        }

    }
}
