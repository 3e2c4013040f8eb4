package unnamed;

import android.content.Intent;
import android.view.View;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Opens the pager for downloaded files, passing the whole path list and the tapped index through
 * GifCatalog with type 0 for the GIF tab and 1 for the Image tab.
 */
final class DownloadedImageClickListener implements View.OnClickListener {

    private int position;
    private DownloadedImageAdapter adapter;

    DownloadedImageClickListener(DownloadedImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        GifCatalog.viewType = adapter.fragment instanceof DownloadedGifsFragment ? 0 : 1;
        GifCatalog.currentImage = adapter.paths.get(position);
        GifCatalog.selectedPosition = position;
        GifCatalog.downloadedPaths.clear();
        GifCatalog.downloadedPaths.addAll(adapter.paths);
        adapter.fragment.startActivity(new Intent(adapter.activity, DownloadedImagePagerActivity.class));

    }
}
