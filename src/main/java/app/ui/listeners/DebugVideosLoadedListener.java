/*
 * Handles a refresh response. It logs the raw body, rebuilds the activity's list from
 * ALL_IN_ONE_VIDEO, notifies the adapter and stops the refresh spinner.
 */
package app.ui.listeners;

import android.util.Log;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

import model.VideoItem;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DebugVideosLoadedListener implements Response.Listener<String> {

    public final CategoryVideoList_Activity activity;

    public DebugVideosLoadedListener(CategoryVideoList_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Writes the whole response body at error level under the tag "dasd".
            Log.e("dasd", response);
            JSONObject root = new JSONObject(response);
            // A parse or key failure here throws before the clear below, so on bad input the old
            // list stays shown.
            JSONArray jsonArray = root.getJSONArray("ALL_IN_ONE_VIDEO");
            // The refreshed answer replaces the list, so each video shows once.
            activity.videoList.clear();

            for (int x = 0; x < jsonArray.length(); x++) {

                // The per-entry try drops only entries missing a field; for example, four entries
                // with one lacking video_thumbnail_s leave three in the list.
                try {

                    JSONObject videoJson = jsonArray.getJSONObject(x);
                    final VideoItem video = new VideoItem();
                    video.title = videoJson.getString("video_title");
                    video.thumbnail = videoJson.getString("video_thumbnail_s");
                    video.url = videoJson.getString("video_url");

                    // The item is added only after all three fields parse, so no half-filled video
                    // is kept.
                    activity.videoList.add(video);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Tell the adapter's observers that the data changed
        activity.adapter.notifyDataSetChanged();
        // Placed after the catch so the spinner stops even when parsing failed.
        activity.swipeRefreshLayout.setRefreshing(false);
    }

}
