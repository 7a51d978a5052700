/*
 * Dispatches taps on a row's buttons by view id. Each handled case first calls the activity's
 * onPause.
 */
package app.ui.listeners;

import android.view.View;

import app.gallery.VideoAdapter;

import com.dorraro.statusapp.R;
import com.dorraro.statusapp.activities.VideoPlayer_Activity;

import model.VideoItem;

public class VideoPlayerItemClickListener implements VideoAdapter.VideoCallback {

    public final VideoPlayer_Activity activity;

    public VideoPlayerItemClickListener(VideoPlayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoClick(int position, VideoItem videoItem, View view) {
        switch (view.getId()) {

            // The view with id button_share pauses, then downloads the item's url and title in
            // "save" mode.
            case R.id.button_share:
                activity.onPause();
                activity.downloadVideo(videoItem.url, videoItem.title, "save");
                break;

            // The view with id button_download pauses, then goes back; taps on other ids do
            // nothing.
            case R.id.button_download:
                activity.onPause();
                activity.onBackPressed();
                break;
        }
    }
}
