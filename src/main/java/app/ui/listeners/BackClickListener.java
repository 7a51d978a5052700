/*
 * Click listener that sends any tap on its view to the category activity's onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

public class BackClickListener implements View.OnClickListener {

    public final CategoryVideoList_Activity activity;

    public BackClickListener(CategoryVideoList_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
