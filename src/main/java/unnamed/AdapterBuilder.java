package unnamed;

import android.support.v7.widget.RecyclerView;

public final class AdapterBuilder
{

    private final AdAdapterConfig config;

    private AdapterBuilder(AdAdapterConfig AdAdapterconfigHolderVar)
    {
        config = AdAdapterconfigHolderVar;
    }

    /**
     * Defaults: one ad after every 6 rows, the item_ad_container layout, and a reload on every
     * bind.
     */
    public static AdapterBuilder create(String s, RecyclerView.Adapter adapter)
    {
        AdAdapterConfig AdAdapterconfigHolderVar = new AdAdapterConfig((byte)0);
        AdAdapterconfigHolderVar.placementId = s;
        AdAdapterconfigHolderVar.adapter = adapter;
        AdAdapterconfigHolderVar.adInterval = 6;
        AdAdapterconfigHolderVar.layoutRes = R.layout.item_ad_container;
        AdAdapterconfigHolderVar.containerId = R.id.ad_container;
        AdAdapterconfigHolderVar.forceReload = true;
        return new AdapterBuilder(AdAdapterconfigHolderVar);
    }

    /**
     * Each call builds a new adapter, but all adapters from this builder share one config object.
     */
    public final ComposedAdapter build()
    {
        return new ComposedAdapter(config, (byte)0);
    }
}
