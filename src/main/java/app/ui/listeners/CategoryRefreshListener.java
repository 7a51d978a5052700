package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

/**
 * Keeps a reference to the activity for its swipe-refresh layout.
 */
public class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CategoryVideoList_Activity activity;

    public CategoryRefreshListener(CategoryVideoList_Activity activity) {
        this.activity = activity;
    }

}
