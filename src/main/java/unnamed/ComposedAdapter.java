package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;

/**
 * Wraps another adapter and inserts one ad row after every adInterval data rows. adInterval must
 * be at least 1: with 0, getItemCount divides by zero, and with -1, every other method divides by
 * zero.
 */
public final class ComposedAdapter extends DelegatingAdapter
{
    private final AdAdapterConfig config;

    /**
     * The byte argument is ignored. It only gives AdapterBuilder a package-visible entry point.
     */
    ComposedAdapter(AdAdapterConfig adaptercompose, byte marker)
    {
        this(adaptercompose);
    }

    private ComposedAdapter(AdAdapterConfig adaptercompose)
    {
        super(adaptercompose.adapter);
        config = adaptercompose;
    }

    private int toDataPosition(int i)
    {
        // Maps a list position to a position in the wrapped adapter by subtracting the ad rows
        // before it. With interval 6, position 7 maps to 7 - 8/7 = 6.
        return i - (i + 1) / (1 + config.adInterval);
    }

    @Override
    public final int getItemCount()
    {
        int i = super.getItemCount();
        // Example: 12 data rows with interval 6 give 14 rows, with ads at positions 6 and 13.
        // Fewer than 6 rows means no ad at all.
        return i + i / config.adInterval;
    }

    @Override
    public final int getItemViewType(int i)
    {
        if (isAdPosition(i))
        {
            // 900 is reserved for ads. If the wrapped adapter also returned 900, its rows would be
            // bound as ads.
            return 900;
        } else
        {
            return super.getItemViewType(toDataPosition(i));
        }
    }

    private boolean isAdPosition(int i)
    {
        return (i + 1) % (1 + config.adInterval) == 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder nativeadviewholder, int i)
    {
        if (getItemViewType(i) == 900)
        {
            nativeadviewholder = (NativeAdViewHolder)nativeadviewholder;
            // With forceReload set, every bind requests a new ad, even for a recycled holder that
            // already shows one.
            if (config.forceReload || !((NativeAdViewHolder) (nativeadviewholder)).loaded)
            {
                NativeAd nativeAd = new NativeAd(((NativeAdViewHolder) (nativeadviewholder)).adContainer.getContext(), config.placementId);
                nativeAd.setAdListener(new NativeAdLoadListener(this, nativeAd, ((NativeAdViewHolder) (nativeadviewholder))));
                nativeAd.loadAd();
            }
        } else
        {
            super.onBindViewHolder(nativeadviewholder, toDataPosition(i));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        if (i == 900)
        {
            LayoutInflater layoutinflater = LayoutInflater.from(viewgroup.getContext());
            View view = layoutinflater.inflate(config.layoutRes, viewgroup, false);
            ((ViewGroup)view.findViewById(config.containerId)).addView((LinearLayout)layoutinflater.inflate(R.layout.native_ad_demo, viewgroup, false));
            return new NativeAdViewHolder(view);
        } else
        {
            return super.onCreateViewHolder(viewgroup, i);
        }
    }
}
