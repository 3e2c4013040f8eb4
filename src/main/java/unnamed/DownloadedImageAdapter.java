/*
 * Shows downloaded files from a list of path strings as a grid of cards, each with a Glide
 * thumbnail and open, share and delete actions. Each bind creates new listeners that hold the
 * row's position or a content Uri and reach back to this adapter for its activity, fragment and
 * path list. The list is the same object the fragment filled, so a removal made through the
 * adapter is seen by both.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public final class DownloadedImageAdapter extends RecyclerView.Adapter {
    Activity activity;
    final DownloadedImagesFragment fragment;
    ArrayList<String> paths;

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DownloadedImageViewHolder imageHolder = (DownloadedImageViewHolder) holder;
        // Stops RecyclerView from reusing this holder for another row.
        imageHolder.setIsRecyclable(false);
        File file = new File(paths.get(position));
        // FileProvider issues a Uri only when this authority matches a provider declared for the
        // app and the file lies in one of its configured paths; otherwise it throws.
        Uri uri = FileProvider.getUriForFile(
                this.fragment.getActivity(),
                this.fragment.getActivity().getPackageName() + ".my.package.name.provider",
                file);

        Glide.with(this.activity).load(this.paths.get(position)).placeholder(R.drawable.placeholder).into(imageHolder.thumbnail);
        imageHolder.container.setOnClickListener(new DownloadedImageClickListener(this, position));
        imageHolder.shareButton.setOnClickListener(new ShareClickListener(this, uri));
        imageHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
    }

    public DownloadedImageAdapter(DownloadedImagesFragment fragment, Activity activity, ArrayList paths) {
        super();
        this.fragment = fragment;
        activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.paths = paths;
    }

    public final int getItemCount() {
        return this.paths.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_downloaded_image_item, parent, false);
        return new DownloadedImageViewHolder(this, view);
    }
}
