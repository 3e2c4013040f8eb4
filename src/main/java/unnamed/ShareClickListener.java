/*
 * Shares one downloaded file through NetworkUtil.shareFile, passing the adapter's activity and the
 * FileProvider content Uri built when the row was bound.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

final class ShareClickListener implements View.OnClickListener {

    private DownloadedImageAdapter adapter;
    private Uri uri;

    ShareClickListener(DownloadedImageAdapter adapter, Uri uri) {
        this.adapter = adapter;
        this.uri = uri;
    }

    public final void onClick(View view) {
        NetworkUtil.shareFile(this.adapter.activity, this.uri, "");
    }
}
