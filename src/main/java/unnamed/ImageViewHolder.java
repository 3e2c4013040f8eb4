/*
 * Holds one image card's views for the images grid: the thumbnail, the card used as tap target,
 * and the GifView progress animation that the load callbacks hide.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lal.adhish.gifprogressbar.GifView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    ImageView thumbnail;
    RelativeLayout container;
    GifView gifView;


    public ImageViewHolder(ImagesAdapter adapter, View view) {
        super(view);
        this.thumbnail = view.findViewById(R.id.image);
        this.container = view.findViewById(R.id.card_view);
        this.gifView = view.findViewById(R.id.progressBar);

    }
}
