/*
 * Error handler for a refresh request. It logs the message and stops the swipe spinner, leaving
 * the current list untouched.
 */
package app.ui.listeners;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

public class RefreshErrorListener implements Response.ErrorListener {

    public final CategoryVideoList_Activity activity;

    public RefreshErrorListener(CategoryVideoList_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("error", "Error: " + error.getMessage());
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
