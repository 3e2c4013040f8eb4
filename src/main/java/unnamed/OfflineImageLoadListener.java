/*
 * Hides a card's loading animation when Glide finishes an offline thumbnail, whether it loaded or
 * failed. Returning false from both callbacks lets Glide put the image or its error drawable into
 * the target as usual.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class OfflineImageLoadListener implements RequestListener {

    private ImageViewHolder holder;

    OfflineImageLoadListener(ImagesAdapter adapter, ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.gifView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        this.holder.gifView.setVisibility(View.GONE);
        return false;
    }
}
