/*
 * Plain holder for the settings a ComposedAdapter reads: the wrapped adapter, the spacing of ad
 * rows, the ad placement id, the ad row layout and container id, and whether ads reload on every
 * bind.
 */
package unnamed;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;

final class AdAdapterConfig
{
    RecyclerView.Adapter adapter;
    @IdRes
    int containerId;
    /**
     * Number of data items between ad rows; it must be above zero, because ComposedAdapter divides
     * the item count by it.
     */
    int adInterval;
    String placementId;
    @LayoutRes
    int layoutRes;
    boolean forceReload;

    private AdAdapterConfig()
    {
    }

    /**
     * The byte argument is ignored; every field keeps its Java default until AdapterBuilder.create
     * fills it.
     */
    AdAdapterConfig(byte marker)
    {
        this();
    }
}
