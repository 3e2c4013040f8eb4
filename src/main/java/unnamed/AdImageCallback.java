package unnamed;

import android.view.View;

/**
 * Hides the loading GIF on a row once its thumbnail load finishes. It runs on success and on
 * failure alike, so the spinner never stays up.
 */
final class AdImageCallback implements ImageLoadCallback {

    private ImageViewHolder2 holder;

    AdImageCallback(final FolderAdapter adapter, final ImageViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess() {
        holder.gifView.setVisibility(View.GONE);
    }

    @Override
    public final void onError() {
        holder.gifView.setVisibility(View.GONE);
    }
}
