package unnamed;

import android.content.Intent;
import android.view.View;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

/**
 * Opens the pager at the tapped item, handing it the list and paging state through static
 * GifCatalog fields.
 */
final class ImageClickListener implements View.OnClickListener {
    private FolderGifAdapter adapter;
    private int position;
    private GifItem image;

    ImageClickListener(FolderGifAdapter folderGifAdapter, int itemPosition, GifItem gifItem) {
        adapter = folderGifAdapter;
        position = itemPosition;
        image = gifItem;
    }

    @Override
    public void onClick(View v) {
        GifCatalog.viewType = 0;
        GifCatalog.selectedTab = adapter.fragment.pageNumber;
        GifCatalog.lastTab = position;
        GifCatalog.savedFolder = image.imageName;
        GifCatalog.downloadFolder = adapter.fragment.nextPage;
        // The list is copied, so later pages added here do not reach the pager.
        GifCatalog.offlineGifs.clear();
        GifCatalog.offlineGifs.addAll(adapter.fragment.items);
        adapter.activity.startActivity(new Intent(adapter.activity, ImagePagerActivity.class));
        // show the interstitial for every third position
        if (position % 3 == 0) {

            // The ad only shows when it has finished loading; positions 0, 3, 6 and so on qualify.
            if (adapter.fragment.interstitialAd != null && adapter.fragment.interstitialAd.isAdLoaded()) {
                adapter.fragment.interstitialAd.show();
            }
        }
    }
}
