/*
 * Click listener that routes a tap to the downloaded-video player's onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.dorraro.statusapp.activities.DownloadedVideoPlay_Activity;

public class DownloadedBackClickListener implements View.OnClickListener {
    public final DownloadedVideoPlay_Activity activity;

    public DownloadedBackClickListener(DownloadedVideoPlay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
