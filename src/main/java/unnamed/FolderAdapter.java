/*
 * Feeds the folder grid from the fragment's folders list, with one extra last row as a load-more
 * footer. Type 1 rows bind a folder thumbnail through Picasso and a click listener. The type 2
 * footer takes its look from two flags: loading, set true by the scroll listener and false by the
 * fetch task, and hasMore, cleared by markEndReached. The list belongs to the fragment, so whoever
 * changes it must notify this adapter.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * True while a next page is fetched. It only changes the footer, and setLoading does not
     * notify.
     */
    private boolean loading;
    private LayoutInflater inflater;
    Activity activity;
    private FooterViewHolder footerHolder;
    /**
     * Starts true; once markEndReached clears it, nothing on this adapter sets it back.
     */
    private boolean hasMore = true;
    /**
     * Source of the folders list; the adapter keeps no copy of it.
     */
    final FolderListFragment fragment;

    public FolderAdapter(FolderListFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
    }

    /**
     * The view types match getItemViewType: 2 inflates the footer, 1 a grid cell, and any other
     * type throws.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //Footer
       if (viewType == 2){
            View view = inflater.inflate(R.layout.layout_loadmore, parent, false);
            return new FooterViewHolder(view);
        }
        else
            if (viewType == 1){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_list_fragment, parent, false);
                return new ReleaseImageGridViewHolder(this, view);
            }
            else {
                throw new IllegalArgumentException("Invalid ViewType: " + viewType);
            }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Footer
        if (holder instanceof FooterViewHolder) {

            footerHolder = (FooterViewHolder) holder;

            // There are three footer states. More pages while loading shows the spinner and
            // "Loading...". More pages while idle hides everything. No more pages shows the image
            // and "No More Image".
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
                footerHolder.textView.setText("No More Image");
            }

        } else if (holder instanceof ReleaseImageGridViewHolder) {

            final ReleaseImageGridViewHolder imgHolder = (ReleaseImageGridViewHolder) holder;

            // Holders are not recycled, so a cell never reuses a view that an earlier Picasso
            // request may still target.
            imgHolder.setIsRecyclable(false);
            imgHolder.gifView.a(R.drawable.gif);

            // Positions map straight to list indices, since the footer is the last row and never
            // reaches this branch.
            final ImageItem item = fragment.folders.get(position);

            // An empty image name skips the load, and the loading view then stays visible because
            // only the callback hides it.
            if (!item.imageName.equals("")){
                //Load image into Holder
                Picasso.with(activity).load(item.imageName).placeholder(R.drawable.default_image).into(imgHolder.thumbnail, new AdImageCallback(this, imgHolder));
            }

            // The listener keeps the position and item as they were at bind time.
            imgHolder.container.setOnClickListener(new ReleaseImageGridClickListener(this, position, item));
        }

    }

    @Override
    public final int getItemCount() {
        // For example, 10 folders give 11 rows, the 11th being the footer. An empty or null list
        // gives 0, so no footer shows on its own.
        return (fragment.folders == null || fragment.folders.size() == 0) ? 0 : (fragment.folders.size())+1;
    }

    @Override
    public final long getItemId(final int position) {
        // Folder rows use their position as id, and the last row, the footer, gets -1.
        return (position == 0 || position != getItemCount() - 1) ? position : -1;
    }

    @Override
    public final int getItemViewType(final int position) {

        // Every position but the last is a folder cell. With 10 folders, position 10 is the footer
        // (type 2).
        if (position == 0 || position != getItemCount() - 1){
            return 1;
        }
        else
            return 2;
    }

    /**
     * Notifies the whole set so that the footer rebinds in its "No More Image" state.
     */
    public final void markEndReached() {
        hasMore = false;
        notifyDataSetChanged();
    }

    /**
     * This only stores the flag, so the caller must notify before the footer changes.
     */
    public final void setLoading(final boolean loading) {
        this.loading = loading;
    }

    public final boolean isLoading() {
        return loading;
    }
}
