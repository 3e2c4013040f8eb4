package unnamed;

import android.app.Activity;
import android.os.Bundle;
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

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Grid of folders loaded page by page from the server. State is held in package fields that
 * FolderListTask, PageScrollListener and ReleaseImageGridClickListener read and write directly.
 */
public final class FolderListFragment extends Fragment {

    Activity activity;
    /**
     * Holds the server's "next" value. "1" allows loading another page and "0" marks the end. It
     * stays null until the first response is parsed.
     */
    String nextFlag;
    FloatingActionButton fab;
    TextView emptyView;
    private View rootView;
    int page;
    RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    InterstitialAd interstitialAd;
    FolderAdapter adapter = null;
    ArrayList<ImageItem> folders = new ArrayList<ImageItem>();

    public FolderListFragment() {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.home_fragment, container, false);
        activity = getActivity();

        return this.rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The list is reset every time the view is created. That way a recreated view starts again
        // from page 1 with no adapter, instead of appending to stale data.
        page = 1;
        folders.clear();
        adapter = null;
        // The interstitial is created and loaded here, then shown later by ReleaseImageGridClickListener.
        // Its listener reloads it after each dismissal; the one of an earlier view is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(getActivity(), getResources().getString(R.string.fb_interstitial_id));

        interstitialAd.setAdListener(new FolderInterstitialListener(this));
        interstitialAd.loadAd();
        emptyView = rootView.findViewById(R.id.empty_view);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        fab = rootView.findViewById(R.id.fab);

        // With no connection, no task is started and the empty view is never set visible. The grid
        // just stays blank.
        if (NetworkUtil.isNetworkAvailable(activity)){
            new FolderListTask(this).execute();
        }

        //Recycler View Scroll Listener
        recyclerView.addOnScrollListener(new PageScrollListener(this, layoutManager));
        fab.setOnClickListener(new FolderListScrollToTopListener(this));

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The ad is released in onDestroy because the view-level fields are rebuilt in
        // onViewCreated, but the ad outlives the view.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
