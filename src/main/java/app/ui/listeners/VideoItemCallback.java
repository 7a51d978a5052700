package app.ui.listeners;

import com.dorraro.statusapp.activities.VideoPlayer_Activity;

/**
 * Fixes the activity, thumbnail, title and url for this callback's whole life.
 * The download's end closes the loading dialog; a finished download is also scanned.
 */
public class VideoItemCallback implements callbacks.ActionListener {

    public final VideoPlayer_Activity activity;
    public final String thumbnail;
    public final String title;
    public final String url;

    public VideoItemCallback(VideoPlayer_Activity activity, String url, String title, String thumbnail) {
        this.activity = activity;
        this.thumbnail = thumbnail;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onDownloadComplete() {
        activity.dismissLoadingDialog();
        activity.scanDownloadedFile(url, title, thumbnail);
    }

    @Override
    public void onError(String message) {
        activity.dismissLoadingDialog();
    }
}
