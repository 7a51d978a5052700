package app.gallery;

import android.content.Intent;
import android.view.View;

import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter holder;

    public final int position;

    public CategoryClickListener(CategoryAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.currentTime = new Date();
        holder.elapsedMillis = holder.currentTime.getTime() - holder.lastTime.getTime();
        holder.elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(holder.elapsedMillis);

        // Open the category directly when at least 30 seconds have passed since the last reset
        if (holder.elapsedSeconds >= 30) {

            Intent intent = new Intent(holder.activity, CategoryVideoList_Activity.class);
            intent.putExtra("categoryname", holder.categoryNames[position]);
            holder.activity.startActivity(intent);
            holder.lastTime = new Date();
        } else
            holder.startCategory(holder.categoryNames[position]);

    }
}
