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
            JSONObject jobj = new JSONObject(response);
            JSONArray jsonArray = jobj.getJSONArray("ALL_IN_ONE_VIDEO");

            // Each item is parsed in its own try. An entry missing a key is skipped and the rest
            // still load.
            for (int x = 0; x < jsonArray.length(); x++) {

                try {

                    JSONObject object1 = jsonArray.getJSONObject(x);
                    final VideoItem beanClassForRecyclerView_contacts = new VideoItem();
                    beanClassForRecyclerView_contacts.title = object1.getString("video_title");
                    beanClassForRecyclerView_contacts.thumbnail = object1.getString("video_thumbnail_s");
                    beanClassForRecyclerView_contacts.url = object1.getString("video_url");

                    // Appends to the existing list. This method never clears it.
                    activity.videoList.add(beanClassForRecyclerView_contacts);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } catch (JSONException e) {
            // If the top-level parse fails, nothing is added, but the adapter is still notified
            // below.
            e.printStackTrace();
        }

        // Tell the adapter's observers that the data changed
        activity.adapter.notifyDataSetChanged();
        // The progress bar is hidden on every path, including a parse failure.
        activity.progressBar.setVisibility(View.GONE);
    }
}
