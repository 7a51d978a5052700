/*
 * Handles the first load's response. Each video under ALL_IN_ONE_VIDEO is appended to the
 * activity's list; then the adapter is notified and the progress bar hidden.
 */
package app.ui.listeners;

import android.view.View;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

import model.VideoItem;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryVideosLoadedListener implements Response.Listener<String> {

    public final CategoryVideoList_Activity activity;

    public CategoryVideosLoadedListener(CategoryVideoList_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Malformed JSON or a missing array key jumps to the outer catch and adds nothing. The
            // lines after the catch still run, so the progress bar always hides.
            JSONObject root = new JSONObject(response);
            JSONArray jsonArray = root.getJSONArray("ALL_IN_ONE_VIDEO");

            for (int x = 0; x < jsonArray.length(); x++) {

                // The per-entry try skips only a bad entry; with three entries where the second
                // lacks video_url, two are added.
                try {

                    JSONObject videoJson = jsonArray.getJSONObject(x);
                    final VideoItem video = new VideoItem();
                    video.title = videoJson.getString("video_title");
                    video.thumbnail = videoJson.getString("video_thumbnail_s");
                    video.url = videoJson.getString("video_url");

                    // Adding happens after all three getString calls, so a partly filled item is
                    // dropped, never listed. Items are appended to whatever the list already
                    // holds.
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
        activity.progressBar.setVisibility(View.GONE);
    }
}
