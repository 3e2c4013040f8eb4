/*
 * Feeds the images grid from the fragment's images list plus one footer row. Network items load
 * through Picasso, and items in the "offline" folder load from resources through Glide. The footer
 * shows progress, nothing, or an end message depending on two flags: the scroll listener sets
 * loading and refreshes before asking for a page, and load tasks clear it or call setEndReached.
 * setLoading does not refresh on its own, so callers follow it with notifyDataSetChanged.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.squareup.picasso.Picasso;

public final class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private boolean hasMore = true;
    private boolean loading;
    Activity activity;
    final ImagesFragment fragment;
    /**
     * The footer holder from the latest footer bind.
     */
    private FooterViewHolder footer;

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 is the footer, inflated with the activity's inflater; type 1 is an image card,
        // inflated from the parent's context.
        if (viewType == 2) {
            View view = this.inflater.inflate(R.layout.footer, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            return new ImageViewHolder(this, view);
        } else {
            throw new IllegalArgumentException("Invalid ViewType: " + viewType);
        }
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            this.footer = (FooterViewHolder) holder;
            // There are three footer states: more pages while loading shows progress and
            // "Loading...", more pages while idle hides everything, and no more pages shows the
            // image and "No More Image".
            if (this.hasMore) {
                if (this.loading) {
                    this.footer.progressBar.setVisibility(View.VISIBLE);
                    this.footer.imageView.setVisibility(View.GONE);
                    this.footer.textView.setVisibility(View.VISIBLE);
                    this.footer.textView.setText("Loading...");
                } else {
                    this.footer.progressBar.setVisibility(View.GONE);
                    this.footer.imageView.setVisibility(View.GONE);
                    this.footer.textView.setVisibility(View.GONE);
                }
            } else {

                this.footer.progressBar.setVisibility(View.GONE);
                this.footer.imageView.setVisibility(View.VISIBLE);
                this.footer.textView.setVisibility(View.VISIBLE);
                this.footer.textView.setText("No More Image");
            }

            return;
        }
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.setIsRecyclable(false);

            imageHolder.gifView.a(R.drawable.loading);


            GifItem item = this.fragment.images.get(position);

            // Items in the "offline" folder store a drawable resource id in resourceId, and Glide
            // loads it from resources. Other items load their URL through Picasso.
            if (item.imageId.equals("offline")) {
                Glide.with(this.activity).load(item.resourceId).error(R.drawable.placeholder).listener(new OfflineImageLoadListener(this, imageHolder)).into(new GlideDrawableImageViewTarget(imageHolder.thumbnail));


            } else {

                // An empty imageName starts no load, so no callback hides the progress animation.
                if (!item.imageName.equals("")) {

                    Picasso.with(this.activity).load(item.imageName).placeholder(R.drawable.placeholder).into(imageHolder.thumbnail, new ImageLoadCallback(this, imageHolder));

                }

            }


            imageHolder.container.setOnClickListener(new ImageGridClickListener(this, position, item));
        }

    }

    public ImagesAdapter(ImagesFragment fragment, Activity activity) {
        super();
        this.fragment = fragment;
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
    }

    public final int getItemCount() {
        // Adds one slot for the footer, but only when there are images: 4 images give 5 items and
        // none give 0, so an empty list shows no footer.
        return this.fragment.images != null && this.fragment.images.size() != 0 ? this.fragment.images.size() + 1 : 0;
    }


    public final long getItemId(int position) {
        // The last position is the footer: with 4 images, position 4 gets id -1 and type 2.
        // Position 0 is never taken as the footer.
        return position != 0 && position == this.getItemCount() - 1 ? -1 : position;
    }

    public final int getItemViewType(int position) {
        return position != 0 && position == this.getItemCount() - 1 ? 2 : 1;
    }

    public final void setEndReached() {
        this.hasMore = false;
        this.notifyDataSetChanged();
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final boolean isLoading() {
        return this.loading;
    }
}
