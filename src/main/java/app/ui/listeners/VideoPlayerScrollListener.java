/*
 * Vertical scroll listener that plays the video of the page now in view whenever that page index
 * changes.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.statusapp.activities.VideoPlayer_Activity;

public class VideoPlayerScrollListener extends RecyclerView.OnScrollListener {

    public final VideoPlayer_Activity activity;

    public VideoPlayerScrollListener(VideoPlayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Integer division of scroll offset by view height; offset 1500 with height 800 gives
        // index 1. A zero height throws ArithmeticException.
        int newIndex = recyclerView.computeVerticalScrollOffset() / recyclerView.getHeight();
        if (newIndex != activity.lastPlayedIndex) {
            activity.lastPlayedIndex = newIndex;
            // The current player is released before the next starts, so only one plays at a time.
            activity.releasePlayer();
            activity.playVideoAt(activity.lastPlayedIndex);
        }
    }

}
