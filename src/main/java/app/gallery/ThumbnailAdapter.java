/*
 * Shows local videos as a thumbnail bitmap and a name, both read from the LocalVideo list given at
 * construction. The list is held by reference, so later changes to it show up at the next count or
 * bind, once the RecyclerView is told to refresh.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.statusapp.R;
import com.dorraro.statusapp.utils.CustomTextView;

import downloads.LocalVideo;

import java.util.Collections;
import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty-list default is overwritten by the constructor argument, so a null argument makes
     * getItemCount throw.
     */
    public List<LocalVideo> thumbnails = Collections.emptyList();

    public ThumbnailAdapter(List<LocalVideo> localVideos) {
        thumbnails = localVideos;

    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
        holder.image.setImageBitmap(thumbnails.get(position).thumbnail);
        holder.title.setText(thumbnails.get(position).name);
    }

    /**
     * Left empty, so detaching the adapter releases nothing.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    /**
     * Stops any animation on a view leaving the window, so the animation does not carry over when
     * the holder is reused for another row.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ((ThumbnailViewHolder) holder).itemView.clearAnimation();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.local_videos_adapter, parent, false);
        return new ThumbnailViewHolder(view);
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public CustomTextView title;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.img_thumbnail);
            title = (CustomTextView) itemView.findViewById(R.id.textView);
        }
    }
}
