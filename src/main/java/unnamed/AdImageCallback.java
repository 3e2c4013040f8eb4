/*
 * Picasso callback that hides a grid holder's animated loading view once its thumbnail request
 * ends.
 */
package unnamed;

import android.view.View;

import com.squareup.picasso.Callback;

final class AdImageCallback implements Callback {

    private ReleaseImageGridViewHolder holder;

    AdImageCallback(final FolderAdapter adapter, final ReleaseImageGridViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess() {
        holder.gifView.setVisibility(View.GONE);
    }

    @Override
    public final void onError() {
        // On failure the view is hidden too, so it never stays up after the request ends.
        holder.gifView.setVisibility(View.GONE);
    }
}
