package app.ui.listeners;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

import network.Logger;
import network.Request;
import network.VolleyError;

public class RefreshErrorListener implements Request.ErrorListener {

    public final CategoryVideoList_Activity activity;

    public RefreshErrorListener(CategoryVideoList_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.log("error", "Error: " + error.getMessage());
        // Stops the refresh indicator on failure. The current list is left unchanged.
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
