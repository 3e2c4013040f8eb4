/*
 * Holds the image, its clickable container and the loader view of one gif_item cell. They are
 * found once here, so FolderGifAdapter and both load listeners reach them directly on each bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lal.adhish.gifprogressbar.GifView;

public final class GifViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    RelativeLayout container;
    GifView gifView;

    public GifViewHolder(FolderGifAdapter adapter, View v) {
        super(v);
        image = v.findViewById(R.id.image);
        container = v.findViewById(R.id.container);
        gifView = v.findViewById(R.id.progress_gif);
    }
}
