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
            Log.e("dasd", response);
            JSONObject jobj = new JSONObject(response);
            JSONArray jsonArray = jobj.getJSONArray("ALL_IN_ONE_VIDEO");
            // The refreshed answer replaces the list, so each video shows once.
            activity.videoList.clear();

            for (int x = 0; x < jsonArray.length(); x++) {

                // Each entry is parsed separately, so one bad item does not drop the others.
                try {

                    JSONObject object1 = jsonArray.getJSONObject(x);
                    final VideoItem beanClassForRecyclerView_contacts = new VideoItem();
                    beanClassForRecyclerView_contacts.title = object1.getString("video_title");
                    beanClassForRecyclerView_contacts.thumbnail = object1.getString("video_thumbnail_s");
                    beanClassForRecyclerView_contacts.url = object1.getString("video_url");

                    activity.videoList.add(beanClassForRecyclerView_contacts);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } catch (JSONException e) {
            // On a top-level parse failure no items are added, but the notification and refresh
            // stop below still run.
            e.printStackTrace();
        }

        // Tell the adapter's observers that the data changed
        activity.adapter.notifyDataSetChanged();
        // Stops the swipe-refresh spinner whether parsing succeeded or not.
        activity.swipeRefreshLayout.setRefreshing(false);
    }

}
