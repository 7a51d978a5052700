package app.ui.listeners;

import app.gallery.DownloadAdapter;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

/**
 * Only stores the activity. This class itself declares no callback body.
 */
public class CategoryActivityListener implements DownloadAdapter.Listener {

    public final CategoryVideoList_Activity activity;

    public CategoryActivityListener(CategoryVideoList_Activity activity) {
        this.activity = activity;
    }

}
