package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Base of ComposedAdapter: hands count, view types, creation and binding to the wrapped adapter,
 * and passes the wrapped adapter's change notifications on, so a newly loaded page or footer
 * state reaches the RecyclerView that only knows this adapter.
 */
public class DelegatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final RecyclerView.Adapter wrapped;

    DelegatingAdapter(RecyclerView.Adapter adapter)
    {
        wrapped = adapter;
        wrapped.registerAdapterDataObserver(new WrappedAdapterObserver(this));
    }

    @Override
    public int getItemCount()
    {
        return wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int i)
    {
        return wrapped.getItemViewType(i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        wrapped.onBindViewHolder(viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        return wrapped.onCreateViewHolder(viewGroup, i);
    }
}
