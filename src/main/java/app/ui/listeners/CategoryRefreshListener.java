/*
 * Swipe-refresh listener.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

/**
 * Pull to refresh: asks the server again; DebugVideosLoadedListener replaces the list.
 */
public class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CategoryVideoList_Activity activity;

    public CategoryRefreshListener(CategoryVideoList_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Both handlers end by calling setRefreshing(false), so the spinner stops on success and
        // on failure alike.
        activity.requestVideos(new DebugVideosLoadedListener(activity), new RefreshErrorListener(activity));
    }
}
