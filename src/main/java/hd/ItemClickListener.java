package hd;

import android.view.View;

import app.gallery.DownloadAdapter;

import model.VideoItem;

/**
 * A tap on a DownloadAdapter row hands the row's position to the adapter's listener.
 */
public class ItemClickListener implements View.OnClickListener {

    public final ItemViewHolder holder;
    public final DownloadAdapter.Listener listener;
    public final int position;
    public final VideoItem item;

    public ItemClickListener(ItemViewHolder holder, DownloadAdapter.Listener listener, int position, VideoItem item) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position);
    }
}
