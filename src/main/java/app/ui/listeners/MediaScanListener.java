/*
 * Scan-completion listener whose callback ignores the path and uri; the constructor keeps nothing.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dorraro.statusapp.activities.VideoPlayer_Activity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(VideoPlayer_Activity activity) {
    }

    public void onScanCompleted(String path, Uri uri) {
    }

}
