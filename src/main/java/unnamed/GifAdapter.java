/*
 * Grid adapter over GifFragment.items, read live on each count and bind, with one trailing footer
 * cell. Items load their imageName through Glide into the holder's thumbnail, and a
 * ReleaseGifLoadListener receives each result. The footer shows a spinner while loading is set,
 * nothing while idle, and an end message after setEndReached.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

public final class GifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final GifFragment fragment;
    private LayoutInflater inflater;
    Activity activity;
    private boolean hasMore = true;
    private boolean loading;
    private FooterViewHolder footerHolder;

    public GifAdapter(final GifFragment gifFragment, Activity activity) {
        this.fragment = gifFragment;
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 2 is the footer type and 1 the item type returned by getItemViewType; any other type
        // throws IllegalArgumentException.
        if (viewType == 2) {
            View v = inflater.inflate(R.layout.layout_footer, parent, false);
            return new FooterViewHolder(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_item, parent, false);
            return new ReleaseImageViewHolder(this, v);
        } else {
            throw new IllegalArgumentException("Invalid ViewType: " + viewType);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FooterViewHolder) {
            footerHolder = (FooterViewHolder) holder;

            // loading matters only while hasMore is true; once the end is reached, the footer
            // always shows "No More Gif".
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
        } else if (holder instanceof ReleaseImageViewHolder) {
            final ReleaseImageViewHolder viewHolder = (ReleaseImageViewHolder) holder;
            // Kept out of the recycle pool, the holder stays tied to this position while its Glide
            // request finishes.
            holder.setIsRecyclable(false);
            viewHolder.gifView.a(R.drawable.loadergif);
            // The footer is the last position, so every item position is a valid index into items.
            final ImageItem image = fragment.items.get(position);
            // An empty imageName starts no Glide request.
            if (!image.imageName.equals(""))
                Glide.with(activity)
                        .load(image.imageName)
                        .dontAnimate()
                        .placeholder(R.drawable.placeholder_gif)
                        .listener(new ReleaseGifLoadListener(this, viewHolder))
                        .into(viewHolder.thumbnail);

            // The click listener captures this position and item at bind time.
            viewHolder.container.setOnClickListener(new ReleaseGifGridClickListener(this, position, image));

        }

    }

    @Override
    public int getItemCount() {
        // For example, 10 items give 11 cells with the footer at position 10; an empty list gives
        // none, so no footer either.
        if (fragment.items == null || fragment.items.size() == 0)
            return 0;
        return fragment.items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The footer's id is -1; each item's id is its position.
        boolean isFooter = position != 0 && position == getItemCount() - 1;
        return isFooter ? -1 : position;
    }

    @Override
    public int getItemViewType(int position) {
        boolean isFooter = position != 0 && position == getItemCount() - 1;
        return isFooter ? 2 : 1;
    }

    /**
     * The end state holds for the life of this adapter instance; notifyDataSetChanged rebinds the
     * footer into it.
     */
    public void setEndReached() {
        hasMore = false;
        notifyDataSetChanged();
    }

    public void setLoading(boolean isLoading) {
        this.loading = isLoading;
    }

    public boolean isLoading() {
        return loading;
    }

}
