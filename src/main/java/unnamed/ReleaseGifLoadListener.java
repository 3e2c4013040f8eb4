/*
 * Glide request listener for a release grid cell that hides the cell holder's GifView spinner once
 * the request either succeeds or fails.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class ReleaseGifLoadListener implements RequestListener{

    private ReleaseImageViewHolder holder;

    /**
     * The adapter argument is dropped; only the holder is kept.
     */
    ReleaseGifLoadListener(GifAdapter adapter, ReleaseImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.gifView.setVisibility(View.GONE);
        // Returning false lets Glide still display the resource on its target.
        return false;
    }

    @Override
    public final boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        this.holder.gifView.setVisibility(View.GONE);
        return false;
    }
}
