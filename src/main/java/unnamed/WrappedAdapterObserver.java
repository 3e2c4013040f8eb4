package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Passes the wrapped adapter's notifyDataSetChanged (the only change call the grids make) on to
 * its DelegatingAdapter, so the RecyclerView redraws the new page or footer state.
 */
final class WrappedAdapterObserver extends RecyclerView.AdapterDataObserver
{
    private final DelegatingAdapter adapter;

    WrappedAdapterObserver(DelegatingAdapter delegatingAdapter)
    {
        adapter = delegatingAdapter;
    }

    @Override
    public final void onChanged()
    {
        adapter.notifyDataSetChanged();
    }
}
