/*
 * Shows the image grid. When the current catalog folder is the images category, the grid starts
 * with offline items, and it then grows page by page from the network. Each created view resets
 * the page, list and adapter, then starts a first ImageListTask if a network is available; the
 * scroll listener starts the later pages. The fragment also owns a Facebook interstitial ad, which
 * is created and loaded with the view, reloaded after each dismissal and destroyed with the
 * fragment.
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

public final class ImagesFragment extends Fragment {
    InterstitialAd interstitialAd;
    RecyclerView recyclerView;
    TextView emptyView;
    FloatingActionButton fab;
    Activity activity;
    /**
     * The page number last passed in by the scroll listener; reset to 1 for each new view.
     */
    int page;
    /**
     * The scroll listener loads another page only while this is "1".
     */
    String nextPage;

    private GridLayoutManager layoutManager;
    private View rootView;
    ImagesAdapter adapter = null;
    /**
     * Backs the adapter: item count, per-position binding and click targets all read from this
     * list.
     */
    ArrayList<GifItem> images = new ArrayList();

    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_images, container, false);
        this.activity = this.getActivity();
        this.rootView = view;
        return view;
    }

    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A recreated view starts over from page 1 with an empty list and no adapter.
        this.page = 1;
        this.images.clear();
        this.adapter = null;
        // The interstitial of an earlier view is destroyed before its replacement is made.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        this.interstitialAd = new InterstitialAd(this.getActivity(), this.getResources().getString(R.string.facebook_interstitial_ad_unit_id));
        this.interstitialAd.setAdListener(new InterstitialAdEventListener(this));
        this.interstitialAd.loadAd();
        this.emptyView = this.rootView.findViewById(R.id.empty_view);
        this.recyclerView = this.rootView.findViewById(R.id.recycler_view);
        this.layoutManager = new GridLayoutManager(this.getActivity(), 2);

        this.recyclerView.setLayoutManager(this.layoutManager);
        this.fab = this.rootView.findViewById(R.id.fab);
        // Only the images category gets offline items and an adapter right away; other folders
        // start with no adapter set here.
        if (GifCatalog.folderId.equals(this.getResources().getString(R.string.images_category))) {

            this.images.addAll(GifCatalog.getOfflineItems(1));

            this.adapter = new ImagesAdapter(this, this.activity);

            ComposedAdapter composedAdapter = AdapterBuilder.create(this.getResources().getString(R.string.footer_tag), adapter).build();


            this.recyclerView.setAdapter(composedAdapter);
        }

        // Without a network no request starts, which leaves only the offline items, if any.
        if (NetworkUtil.isNetworkAvailable(this.activity)) {
            new ImageListTask(this, (byte) 0).execute();
        }

        this.recyclerView.addOnScrollListener(new ImagesScrollListener(this, this.layoutManager));
        this.fab.setOnClickListener(new ImagesScrollToTopListener(this));
        super.onViewCreated(view, savedInstanceState);
    }

    public final void onDestroy() {

        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }

        super.onDestroy();
    }

    // Shows the interstitial only once it has finished loading.
    static void showInterstitialAd(ImagesFragment fragment) {
        if (fragment.interstitialAd != null && fragment.interstitialAd.isAdLoaded()) {
            fragment.interstitialAd.show();
        }
    }
}
