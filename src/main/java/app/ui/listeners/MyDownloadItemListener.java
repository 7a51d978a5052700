/*
 * Click listener for the downloads list. It fills activity.intent, which the ad callbacks later
 * start.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.dorraro.statusapp.activities.DownloadedVideoPlay_Activity;
import com.dorraro.statusapp.activities.MyDownload_Activity;

import feed.Adapter;

public class MyDownloadItemListener implements Adapter.ItemClickListener {

    public final MyDownload_Activity activity;

    public MyDownloadItemListener(MyDownload_Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the tapped file in DownloadedVideoPlay_Activity, behind an ad when one is loaded.
     */
    @Override
    public void onItemClick(View view, int position) {
        // The intent must be stored before showAdThenOpenFor runs, since ad callbacks read
        // activity.intent when the ad closes.
        activity.intent = new Intent(activity, DownloadedVideoPlay_Activity.class);
        // position must be a valid index into activity.videos, or get throws.
        activity.intent.putExtra("videoPath", activity.videos.get(position).path);
        MyDownload_Activity.showAdThenOpenFor(activity);
    }
}
