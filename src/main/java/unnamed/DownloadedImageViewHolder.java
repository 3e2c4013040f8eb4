/*
 * Holds one downloaded-item card's views, each looked up once by id: the thumbnail, the whole card
 * as tap target, and the delete and share buttons that the adapter wires up on bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class DownloadedImageViewHolder extends RecyclerView.ViewHolder {
    ImageView thumbnail;
    LinearLayout deleteButton;
    LinearLayout shareButton;
    RelativeLayout container;

    public DownloadedImageViewHolder(DownloadedImageAdapter adapter, View view) {
        super(view);

        this.thumbnail = view.findViewById(R.id.image);
        this.container = view.findViewById(R.id.card_view);
        this.deleteButton = view.findViewById(R.id.delete);
        this.shareButton = view.findViewById(R.id.share);
    }
}
