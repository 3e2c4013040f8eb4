/*
 * Hosts a two-column grid of a folder's GIFs with a scroll-to-top button and an interstitial ad.
 * Each view creation resets paging and items and rebuilds the ad. For the app's own folder it
 * fills the grid at once with offline items, and LoadGifsTask fetches page 1 when a network is
 * available. FolderScrollListener, LoadGifsTask and FolderGifAdapter work through this fragment's
 * package fields: pageNumber and nextPage drive paging, items holds the rows, and adapter stays
 * null until the first items are shown.
 */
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

public final class FolderGifFragment extends Fragment {
    Activity activity;
    int pageNumber;
    String nextPage;
    RecyclerView recyclerView;
    InterstitialAd interstitialAd;
    TextView emptyView;
    private GridLayoutManager layoutManager;
    FolderGifAdapter adapter = null;
    ArrayList<GifItem> items = new ArrayList<>();
    private View rootView;
    FloatingActionButton fab;

    public FolderGifFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.items_grid, container, false);
        activity = getActivity();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pageNumber = 1;
        // The fragment instance can outlive its view, so rows left from an earlier view are
        // dropped and paging restarts at page 1.
        items.clear();
        adapter = null;

        // One interstitial per view; it is reloaded after each dismissal by FolderAdListener and
        // destroyed when a new view replaces it or in onDestroy.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(getActivity(), getResources().getString(R.string.interstitial));
        interstitialAd.setAdListener(new FolderAdListener(this));
        interstitialAd.loadAd();

        emptyView = rootView.findViewById(R.id.emptyView);
        recyclerView = rootView.findViewById(R.id.gridview);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        fab = rootView.findViewById(R.id.fab);

        // With offline items the adapter exists before the first fetch, so LoadGifsTask treats
        // page 1 like a later page and only notifies.
        if (GifCatalog.folderId.equals(getResources().getString(R.string.app_folder))) {
            items.addAll(GifCatalog.getOfflineItems(0));
            adapter = new FolderGifAdapter(this, activity);
            ComposedAdapter composeAdapter = AdapterBuilder.create(getResources().getString(R.string.offline_gif), adapter).build();
            recyclerView.setAdapter(composeAdapter);
        }
        // Without a network no request is made, and the grid shows only whatever offline items
        // were added.
        if (NetworkUtil.isNetworkAvailable(activity))
            new LoadGifsTask(this).execute();

        recyclerView.addOnScrollListener(new FolderScrollListener(this));
        fab.setOnClickListener(new FolderScrollTopClickListener(this));
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
