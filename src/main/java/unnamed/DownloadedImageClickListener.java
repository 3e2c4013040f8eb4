package unnamed;

import android.content.Intent;
import android.view.View;

import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

/**
 * Opens the pager for downloaded files, passing the whole path list and the tapped index through
 * GifCatalog with type 1.
 */
final class DownloadedImageClickListener implements View.OnClickListener {

    private int position;
    private DownloadedImageAdapter adapter;

    DownloadedImageClickListener(DownloadedImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        GifCatalog.type = 1;
        GifCatalog.imageName = adapter.paths.get(position);
        GifCatalog.position = position;
        GifCatalog.paths.clear();
        GifCatalog.paths.addAll(adapter.paths);
        adapter.fragment.startActivity(new Intent(adapter.activity, DownloadedImagePagerActivity.class));

    }
}
