/*
 * Hides a grid cell's loading animation once Picasso finishes its thumbnail, on success and on
 * error alike.
 */
package unnamed;

import android.view.View;

import com.squareup.picasso.Callback;

final class ImageLoadCallback implements Callback {

    private ImageViewHolder holder;

    ImageLoadCallback(ImagesAdapter adapter, ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess() {
        this.holder.gifView.setVisibility(View.GONE);
    }

    @Override
    public final void onError() {
        this.holder.gifView.setVisibility(View.GONE);
    }
}
