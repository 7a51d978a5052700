/*
 * Forwards a click to VideoCallback.onVideoClick with the position and item captured at bind time.
 * VideoAdapter attaches it to the share button, and the view argument is what tells the callback
 * which button fired.
 */
package app.gallery;

import android.view.View;

import model.VideoItem;

public class TitleClickListener implements View.OnClickListener {

    public final VideoAdapter.VideoCallback listener;
    public final int position;
    public final VideoItem item;

    public TitleClickListener(VideoAdapter.VideoViewHolder holder,
                       VideoAdapter.VideoCallback listener,
                       int position,
                       VideoItem item) {
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        listener.onVideoClick(position, item, v);

    }
}
