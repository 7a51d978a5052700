package app.ui.listeners;

import android.view.View;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

import network.Logger;
import network.Request;
import network.VolleyError;

public class CategoryVideosErrorListener implements Request.ErrorListener {

    public final CategoryVideoList_Activity activity;

    public CategoryVideosErrorListener(CategoryVideoList_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null message shows as "null" in the logged text.
        Logger.log("error", "Error: " + error.getMessage());
        // The list stays as it was. Only the loading indicator is hidden, so it does not spin
        // forever.
        activity.progressBar.setVisibility(View.GONE);
    }
}
