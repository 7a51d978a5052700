package app.ui.listeners;

import com.dorraro.statusapp.activities.VideoPlayer_Activity;

/**
 * Fixes the activity, thumbnail, title and url for this callback's whole life.
 */
public class VideoItemCallback implements callbacks.ActionListener {

    public final VideoPlayer_Activity activity;
    public final String thumbnail;
    public final String title;
    public final String url;

    public VideoItemCallback(VideoPlayer_Activity activity, String thumbnail, String title, String url) {
        this.activity = activity;
        this.thumbnail = thumbnail;
        this.title = title;
        this.url = url;
    }
}
