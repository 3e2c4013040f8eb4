/*
 * Glide callback for remote images in FolderGifAdapter. It hides the holder's loader view whether
 * the load succeeds or fails. Returning false lets Glide go on to update the target as it normally
 * would.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class GifLoadListener implements RequestListener {
    private GifViewHolder holder;

    GifLoadListener(FolderGifAdapter folderGifAdapter, GifViewHolder gifViewHolder) {
        holder = gifViewHolder;
    }

    @Override
    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        holder.gifView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        holder.gifView.setVisibility(View.GONE);
        return false;
    }
}
