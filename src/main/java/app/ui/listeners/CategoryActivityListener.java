package app.ui.listeners;

import app.gallery.DownloadAdapter;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

/**
 * Hands a row tap to the activity's ad routing, which then opens the player.
 */
public class CategoryActivityListener implements DownloadAdapter.Listener {

    public final CategoryVideoList_Activity activity;

    public CategoryActivityListener(CategoryVideoList_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.showAdThenPlay(position);
    }
}
