/*
 * Lists VideoItem downloads, each with a Picasso-loaded thumbnail and a title, and passes taps to
 * the Listener through ItemClickListener. The constructor also registers a DownloadReceiver on the
 * given context for DownloadManager completion broadcasts. That receiver reads shareReady and
 * fileName from this adapter to decide whether to share a file and which one.
 */
package app.gallery;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.statusapp.R;

import hd.ItemClickListener;
import hd.ItemViewHolder;
import model.VideoItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<VideoItem> items;
    public Context context;

    public Listener listener;

    public BroadcastReceiver receiver;

    /**
     * Read by DownloadReceiver: while true, every completed-download broadcast opens a share
     * chooser for the file named by fileName.
     */
    public boolean shareReady = false;
    public String fileName;

    public DownloadAdapter(Context context, ArrayList<VideoItem> items, Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;

        receiver = new DownloadReceiver(this);

        // Each new adapter registers its own receiver on the context, so every registered adapter
        // reacts to the same broadcast.
        this.context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.download_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoItem item = items.get(position);

        // Holders of any other type are left unbound.
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;

            Picasso.with(context)
                    .load(item.thumbnail)
                    .into(holder.image);
            holder.title.setText(item.title);

            holder.itemView.setOnClickListener(
                new ItemClickListener(holder, listener, position, item));
        }
    }

    public interface Listener {
        void onItemClick(int position);
    }
}
