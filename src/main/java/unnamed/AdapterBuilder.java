/*
 * Wraps an existing RecyclerView adapter with ad rows: create fills an AdAdapterConfig with the
 * given placement id and adapter plus fixed defaults, and build turns that config into a
 * ComposedAdapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class AdapterBuilder
{

    private final AdAdapterConfig config;

    private AdapterBuilder(AdAdapterConfig config)
    {
        this.config = config;
    }

    public static AdapterBuilder create(String placementId, RecyclerView.Adapter adapter)
    {
        AdAdapterConfig config = new AdAdapterConfig((byte)0);
        config.placementId = placementId;
        config.adapter = adapter;
        // With an interval of 6, list positions 6, 13, 20 and so on become ad rows.
        config.adInterval = 6;
        config.layoutRes = R.layout.item_ad_container;
        config.containerId = R.id.ad_container;
        // true makes ComposedAdapter request a fresh ad on every bind of an ad row.
        config.forceReload = true;
        return new AdapterBuilder(config);
    }

    public final ComposedAdapter build()
    {
        // Every adapter built from one builder shares its single config object.
        return new ComposedAdapter(config, (byte)0);
    }
}
