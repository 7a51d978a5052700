/*
 * Holds a row's thumbnail and title views, looked up once when the holder is created so binding
 * need not search the view tree again.
 */
package hd;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.statusapp.R;
import com.dorraro.statusapp.utils.CustomTextView;

/**
 * A row of DownloadAdapter (download_item): the video's thumbnail and title.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public CustomTextView title;

    public ItemViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.video_thumbnail);
        // The layout must use CustomTextView for video_title, or this cast fails.
        title = (CustomTextView) itemView.findViewById(R.id.video_title);
    }
}
