/*
 * Handles a tap on one category tile by timing it against the adapter's lastTime and choosing
 * between a direct open and the ad-gated startCategory.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;

    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.currentTime = new Date();
        adapter.elapsedMillis = adapter.currentTime.getTime() - adapter.lastTime.getTime();
        // Truncation to whole seconds: 29,900 ms gives 29 and goes to startCategory, while 30,000
        // ms gives 30 and opens directly. lastTime is set on every bind, so it is non-null when a
        // bound tile is tapped.
        adapter.elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(adapter.elapsedMillis);

        // Open the category directly when at least 30 seconds have passed since the last reset
        if (adapter.elapsedSeconds >= 30) {

            Intent intent = new Intent(adapter.activity, CategoryVideoList_Activity.class);
            intent.putExtra("categoryname", adapter.categoryNames[position]);
            adapter.activity.startActivity(intent);
            adapter.lastTime = new Date();
        } else
            adapter.startCategory(adapter.categoryNames[position]);

    }
}
