/*
 * Hide listener whose onHide does nothing; the constructor ignores its activity.
 */
package app.ui.listeners;

import com.dorraro.statusapp.activities.VideoPlayer_Activity;

public class VideoPlayerEmptyCallback implements callbacks.HideListener {

    public VideoPlayerEmptyCallback(VideoPlayer_Activity activity) {
    }

    @Override
    public void onHide() {

    }
}
