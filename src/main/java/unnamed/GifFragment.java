/*
 * Shows a two-column grid of GIF images with a scroll-to-top button and an interstitial ad. Every
 * new view resets pageNumber to 1, empties items and drops the adapter. It then starts
 * ImageListLoadTask for the first page when a network is available. GifScrollListener advances
 * pageNumber and starts further loads while nextPage is "1", and showInterstitialAd shows the ad
 * only once it has loaded.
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

public final class GifFragment extends Fragment {
    Activity activity;
    int pageNumber;
    String nextPage;
    RecyclerView recyclerView;
    InterstitialAd interstitialAd;
    TextView emptyView;
    private GridLayoutManager layoutManager;
    GifAdapter adapter = null;
    ArrayList<ImageItem> items = new ArrayList<>();
    private View rootView;
    FloatingActionButton fab;

    public GifFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.image_list, container, false);
        activity = getActivity();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pageNumber = 1;
        // The fragment, and with it items, can survive its view being torn down; without clearing,
        // a returning view would repeat old rows.
        items.clear();
        adapter = null;

        // Interstitial reloaded after each dismissal by GifAdListener and destroyed when a new view
        // replaces it or in onDestroy.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(getActivity(), getResources().getString(R.string.interstitial));
        interstitialAd.setAdListener(new GifAdListener(this));
        interstitialAd.loadAd();

        emptyView = rootView.findViewById(R.id.emptyView);
        recyclerView = rootView.findViewById(R.id.gridview);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        fab = rootView.findViewById(R.id.fab);

        // Without a network no first page is requested, and GifScrollListener requests more only
        // once nextPage is "1".
        if (NetworkUtil.isNetworkAvailable(activity))
            new ImageListLoadTask(this, (byte) 0).execute();

        recyclerView.addOnScrollListener(new GifScrollListener(this));
        // Both the scroll listener and the button's click listener reach back into this fragment's
        // package fields.
        fab.setOnClickListener(new GifScrollTopClickListener(this));
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // Releases the ad created by the latest onViewCreated.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    // Shows the interstitial only once it has finished loading, as ImagesFragment does.
    static void showInterstitialAd(GifFragment fragment) {
        if (fragment.interstitialAd != null && fragment.interstitialAd.isAdLoaded()) {
            fragment.interstitialAd.show();
        }
    }
}
