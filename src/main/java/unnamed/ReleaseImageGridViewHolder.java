/*
 * RecyclerView holder for a folder-image grid cell that keeps its thumbnail, container and GifView
 * spinner.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lal.adhish.gifprogressbar.GifView;

public final class ReleaseImageGridViewHolder extends RecyclerView.ViewHolder {

    ImageView thumbnail;
    RelativeLayout container;
    GifView gifView;

    /**
     * The adapter argument is unused. The three views are looked up once here, so binding does not
     * search the layout again.
     */
    public ReleaseImageGridViewHolder(FolderAdapter adapter, View view) {
        super(view);
        thumbnail = view.findViewById(R.id.iv_thumbnail);
        container = view.findViewById(R.id.container);
        gifView = view.findViewById(R.id.cGifView);
    }
}
