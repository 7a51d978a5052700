// Stand-in for the Facebook native-ad list adapter: wraps the given adapter and shows its rows as they are (no ad rows are inserted).
package cd;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class c_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final RecyclerView.Adapter adapter;

    /** Settings collected by b_2: native ad id, wrapped adapter, ad interval. */
    public static class a_2
    {
        public String nativeAdId;
        public RecyclerView.Adapter adapter;
        public int interval;
    }

    public static class b_2
    {
        public final a_2 a = new a_2();

        public static b_2 a(String nativeAdId, RecyclerView.Adapter adapter, int interval)
        {
            b_2 builder = new b_2();
            builder.a.nativeAdId = nativeAdId;
            builder.a.adapter = adapter;
            builder.a.interval = interval;
            return builder;
        }
    }

    public c_2(a_2 config, Object listener)
    {
        this(config.adapter);
    }

    /** Shows the rows of adapter, following its data changes. */
    protected c_2(RecyclerView.Adapter adapter)
    {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged() { notifyDataSetChanged(); }

            @Override
            public void onItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count); }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) { notifyItemRangeChanged(start, count, payload); }

            @Override
            public void onItemRangeInserted(int start, int count) { notifyItemRangeInserted(start, count); }

            @Override
            public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start, count); }

            @Override
            public void onItemRangeMoved(int from, int to, int count) { notifyItemMoved(from, to); }
        });
    }

    @Override
    public int getItemCount() { return adapter.getItemCount(); }

    @Override
    public int getItemViewType(int position) { return adapter.getItemViewType(position); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads)
    {
        adapter.onBindViewHolder(holder, position, payloads);
    }
}
