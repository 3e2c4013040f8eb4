/*
 * Lists the files saved in a folder named after the app on external storage, in a two-column grid,
 * and shows an empty view when there are none. All state is rebuilt in onResume, so coming back to
 * the screen rescans the folder and picks up files added or removed elsewhere. The path list goes
 * to the adapter by reference, and the delete dialog later removes entries from it and shows the
 * empty view itself.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * This fragment is used for displaying downloaded images.
 */

public class DownloadedImagesFragment extends Fragment {
    RecyclerView recyclerView;
    TextView emptyView;
    FloatingActionButton fab;

    private Activity activity;
    private GridLayoutManager layoutManager;
    private View rootView;
    private DownloadedImageAdapter adapter = null;
    private ArrayList<String> imagePaths = new ArrayList();

    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloaded_images, container, false);
        // Only inflates and keeps the root view here; the child lookups wait for onResume, which
        // needs rootView to be set.
        this.activity = this.getActivity();
        this.rootView = view;
        return view;
    }

    public final void onResume() {
        this.emptyView = this.rootView.findViewById(R.id.empty_view);
        this.recyclerView = this.rootView.findViewById(R.id.recycler_view);
        this.layoutManager = new GridLayoutManager(this.getActivity(), 2);

        this.recyclerView.setLayoutManager(this.layoutManager);
        this.fab = this.rootView.findViewById(R.id.fab);
        // Cleared before the scan, so a second resume does not append the same paths again.
        this.imagePaths.clear();

        // The folder is the external storage root joined with the app_name string resource.
        File file = new File(Environment.getExternalStorageDirectory().toString() + File.separator +  this.getResources().getString(R.string.app_name));
        if(file.exists()) {
            // listFiles returns null if the path is not a readable directory; the list then stays
            // empty.
            File[] files = file.listFiles(new DownloadedImageFilter(this));
            for (int i = 0; files != null && i < files.length; i++) {
                // Concatenating with an empty string stores each File's path text.
                this.imagePaths.add("" + files[i]);
            }
        }

        this.adapter = new DownloadedImageAdapter(this, this.activity, this.imagePaths);
        this.recyclerView.setAdapter(this.adapter);
        if (this.imagePaths.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }

        // Each resume replaces the scroll listener of the last resume on the same RecyclerView.
        this.recyclerView.clearOnScrollListeners();
        this.recyclerView.addOnScrollListener(new FabScrollListener(this, this.layoutManager));
        this.fab.setOnClickListener(new ScrollToTopListener(this));

        super.onResume();
    }
}
