/*
 * Item listener that declares no methods and only keeps a reference to the player activity.
 */
package app.ui.listeners;

import com.dorraro.statusapp.activities.VideoPlayer_Activity;

public class VideoPlayerListener implements callbacks.ItemListener {

    public final VideoPlayer_Activity activity;

    public VideoPlayerListener(VideoPlayer_Activity activity) {
        this.activity = activity;
    }

}
