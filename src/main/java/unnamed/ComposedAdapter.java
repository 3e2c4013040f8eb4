/*
 * Wraps another RecyclerView adapter and inserts a native ad row after every adInterval data
 * items. toDataPosition and isAdPosition map between positions in the combined list and the
 * wrapped adapter's data. Ad rows use view type 900, are built as NativeAdViewHolder and start a
 * NativeAd load on bind. Every other call goes to the wrapped adapter with the mapped position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;

public final class ComposedAdapter extends DelegatingAdapter
{
    /**
     * Shared with the builder; every position mapping reads adInterval from it.
     */
    private final AdAdapterConfig config;

    ComposedAdapter(AdAdapterConfig config, byte marker)
    {
        this(config);
    }

    private ComposedAdapter(AdAdapterConfig config)
    {
        super(config.adapter);
        this.config = config;
    }

    /**
     * Example with adInterval 6: positions 0 to 5 map to items 0 to 5, position 6 is an ad, 7 maps
     * to 7 - 8/7 = 6, and 14 maps to 14 - 15/7 = 12. Only meaningful for non-ad positions.
     */
    private int toDataPosition(int position)
    {
        return position - (position + 1) / (1 + config.adInterval);
    }

    @Override
    public final int getItemCount()
    {
        int dataCount = super.getItemCount();
        // An ad closes each full group of adInterval items and none follows a partial group: 13
        // items with interval 6 give 13 + 13/6 = 15 rows, with ads at 6 and 13. Zero items give
        // zero rows.
        return dataCount + dataCount / config.adInterval;
    }

    @Override
    public final int getItemViewType(int position)
    {
        if (isAdPosition(position))
        {
            // The wrapped adapter must not use 900 as a view type, or its rows would be built and
            // bound by the ad code.
            return 900;
        } else
        {
            return super.getItemViewType(toDataPosition(position));
        }
    }

    /**
     * True when position + 1 is a multiple of adInterval + 1; with interval 6 that is positions 6,
     * 13, 20 and so on.
     */
    private boolean isAdPosition(int position)
    {
        return (position + 1) % (1 + config.adInterval) == 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (getItemViewType(position) == 900)
        {
            // The cast holds because onCreateViewHolder returns a NativeAdViewHolder for type 900.
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            // With forceReload, as AdapterBuilder sets it, every bind requests a new ad; otherwise
            // a holder stops requesting once a load has succeeded and marked it loaded.
            if (config.forceReload || !adHolder.loaded)
            {
                NativeAd nativeAd = new NativeAd(adHolder.adContainer.getContext(), config.placementId);
                // The listener fills the holder's views when the ad arrives, or hides the
                // container on error.
                nativeAd.setAdListener(new NativeAdLoadListener(this, nativeAd, adHolder));
                nativeAd.loadAd();
            }
        } else
        {
            // Data rows are bound by the wrapped adapter at their shifted position.
            super.onBindViewHolder(holder, toDataPosition(position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == 900)
        {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The ad layout is inflated into the configured row's containerId view, which must be
            // a ViewGroup for the cast below.
            View view = inflater.inflate(config.layoutRes, parent, false);
            ((ViewGroup)view.findViewById(config.containerId)).addView(inflater.inflate(R.layout.native_ad_demo, parent, false));
            return new NativeAdViewHolder(view);
        } else
        {
            return super.onCreateViewHolder(parent, viewType);
        }
    }
}
