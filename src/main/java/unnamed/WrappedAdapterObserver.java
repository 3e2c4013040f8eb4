package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Passes every change of a wrapped adapter on to its DelegatingAdapter as a full refresh: ad rows
 * shift the positions, so ranges in the wrapped adapter do not map one to one.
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

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount)
    {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount)
    {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount)
    {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount)
    {
        adapter.notifyDataSetChanged();
    }
}
