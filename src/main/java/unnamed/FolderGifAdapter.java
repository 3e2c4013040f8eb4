/*
 * Feeds a two-column grid from the fragment's items list and adds one footer cell after the last
 * item. The adapter keeps no list of its own: it reads fragment.items on every count and bind, so
 * callers append to that list and then notify. The footer's look follows two flags: loading, set
 * before a page request and cleared by LoadGifsTask, and hasMore, which setEndReached turns off.
 * Item cells load either a bundled resource or a remote image through Glide, and the load
 * listeners hide each cell's loader view when the load ends.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

public final class FolderGifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final FolderGifFragment fragment;
    private LayoutInflater inflater;
    Activity activity;
    private boolean hasMore = true;
    private boolean loading;
    private FooterViewHolder footerHolder;

    public FolderGifAdapter(final FolderGifFragment folderGifFragment, Activity activity) {
        this.fragment = folderGifFragment;
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 is the footer and type 1 a grid item, matching getItemViewType; any other type
        // throws.
        if (viewType == 2) {
            View v = inflater.inflate(R.layout.layout_footer, parent, false);
            return new FooterViewHolder(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_item, parent, false);
            return new GifViewHolder(this, v);
        } else {
            throw new IllegalArgumentException("Invalid ViewType: " + viewType);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FooterViewHolder) {
            footerHolder = (FooterViewHolder) holder;

            // The footer has three states: more pages with a load running shows the spinner and
            // "Loading...", more pages while idle hides everything, and end reached shows the
            // image and "No More Gif".
            if (hasMore) {
                if (loading) {
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.imageView.setVisibility(View.GONE);
                    footerHolder.textView.setVisibility(View.VISIBLE);
                    footerHolder.textView.setText("Loading...");
                } else {
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.imageView.setVisibility(View.GONE);
                    footerHolder.textView.setVisibility(View.GONE);
                }
            } else {
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.imageView.setVisibility(View.VISIBLE);
                footerHolder.textView.setVisibility(View.VISIBLE);
                footerHolder.textView.setText("No More Gif");
            }
        } else if (holder instanceof GifViewHolder) {
            final GifViewHolder viewHolder = (GifViewHolder) holder;
            // A holder marked not recyclable is not reused for another position, so a Glide load
            // still finishing cannot land in a cell now showing a different item.
            holder.setIsRecyclable(false);
            viewHolder.gifView.a(R.drawable.loadergif);
            // Position indexes items directly because the footer is always the last position,
            // which leaves every item position below items.size().
            final GifItem image = fragment.items.get(position);
            // "offline" entries load their bundled resourceId; any other entry loads imageName,
            // and an empty name starts no request.
            if (image.imageId.equals("offline")) {
                GlideDrawableImageViewTarget gifImage = new GlideDrawableImageViewTarget(viewHolder.image);
                Glide.with(activity)
                        .load(image.resourceId)
                        .placeholder(R.drawable.placeholder_gif)
                        .listener(new PlaceholderLoadListener(this, viewHolder))
                        .into(gifImage);
            } else {
                if (!image.imageName.equals(""))
                    Glide.with(activity)
                            .load(image.imageName)
                            .dontAnimate()
                            .placeholder(R.drawable.placeholder_gif)
                            .listener(new GifLoadListener(this, viewHolder))
                            .into(viewHolder.image);
            }

            viewHolder.container.setOnClickListener(new GifGridClickListener(this, position, image));

        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero cells, so no footer shows either; otherwise 6 items, for
        // example, give 7 cells with the footer at position 6.
        if (fragment.items == null || fragment.items.size() == 0)
            return 0;
        return fragment.items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        boolean isFooter = position != 0 && position == getItemCount() - 1;
        return isFooter ? -1 : position;
    }

    @Override
    public int getItemViewType(int position) {
        boolean isFooter = position != 0 && position == getItemCount() - 1;
        return isFooter ? 2 : 1;
    }

    /**
     * Nothing in this adapter sets hasMore back to true, so the end footer stays until a new
     * adapter is built; the notify rebinds the footer.
     */
    public void setEndReached() {
        hasMore = false;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; callers call notifyDataSetChanged themselves to make the footer
     * change.
     */
    public void setLoading(boolean isLoading) {
        this.loading = isLoading;
    }

    public boolean isLoading() {
        return loading;
    }

}
