/*
 * Show listener whose onShow does nothing; the constructor ignores its activity.
 */
package app.ui.listeners;

import com.dorraro.statusapp.activities.VideoPlayer_Activity;

public class VideoPlayerCallbackNoop implements callbacks.ShowListener {

    public VideoPlayerCallbackNoop(VideoPlayer_Activity activity) {
    }

    @Override
    public void onShow() {

    }
}
