/*
 * Error handler for the first video load. It logs the message and hides the progress bar, leaving
 * the list as it was.
 */
package app.ui.listeners;

import android.view.View;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

public class CategoryVideosErrorListener implements Response.ErrorListener {

    public final CategoryVideoList_Activity activity;

    public CategoryVideosErrorListener(CategoryVideoList_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null message is concatenated as the text "null".
        VolleyLog.d("error", "Error: " + error.getMessage());
        activity.progressBar.setVisibility(View.GONE);
    }
}
