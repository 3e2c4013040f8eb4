/*
 * Holds the four views of an item cell: its image, its container, and the left and right panels.
 * They are looked up once at construction, so binding for GifAdapterBase need not search the view
 * again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    RelativeLayout container;
    LinearLayout leftPanel, rightPanel;

    public ItemViewHolder(GifAdapterBase adapter, View v) {
        super(v);
        image = v.findViewById(R.id.image);
        container = v.findViewById(R.id.container);
        leftPanel = v.findViewById(R.id.left_panel);
        rightPanel = v.findViewById(R.id.right_panel);
    }
}
