/*
 * Binds VideoItem rows that each carry a share button and a download button, both reporting to one
 * VideoCallback with the position, the item and the tapped view. The rows show no item data;
 * binding only attaches the listeners.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.statusapp.R;

import model.VideoItem;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<VideoItem> items;
    public VideoCallback callback;

    public VideoAdapter(Context context, ArrayList<VideoItem> items, VideoCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        try {
            VideoItem item = items.get(position);

            // Listeners are replaced on each bind, so they always carry the current position and
            // item.
            holder.shareButton.setOnClickListener(new TitleClickListener(holder, callback, position, item));
            holder.downloadButton.setOnClickListener(new ThumbClickListener(holder, callback, position, item));
            // Marks the holder as not recyclable, so RecyclerView keeps it out of its pool instead
            // of reusing it for another position.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_item, null);

        // Inflating with a null root drops the XML root's layout params, so MATCH_PARENT in both
        // directions is set here instead.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return new VideoViewHolder(view);
    }

    public interface VideoCallback {
        void onVideoClick(int position, VideoItem videoItem, View view);
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView shareButton;
        public ImageView downloadButton;

        public VideoViewHolder(View itemView) {
            super(itemView);

            shareButton = (ImageView) itemView.findViewById(R.id.button_share);
            downloadButton = (ImageView) itemView.findViewById(R.id.button_download);
        }
    }
}
