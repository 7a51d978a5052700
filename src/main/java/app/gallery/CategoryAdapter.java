/*
 * Shows category tiles, each a name and an icon resource, and sends a tap to that category's video
 * list, sometimes behind an interstitial ad. Each bind resets lastTime and attaches a
 * CategoryClickListener, which times the tap and either opens the list directly or calls
 * startCategory. startCategory picks the ad network from SplashLaunchActivity.adType; when it
 * shows an interstitial, the AdmobListener or InterstitialListener it registers does the
 * navigation once the ad closes.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.adsbase.StartAppAd;
import com.dorraro.statusapp.R;
import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.CategoryVideoList_Activity;
import com.dorraro.statusapp.utils.CustomTextView;

import java.util.Date;

import androidx.appcompat.app.AppCompatActivity;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Written by CategoryClickListener on each tap: elapsedMillis is the time since lastTime, and
     * elapsedSeconds is that time truncated to whole seconds.
     */
    public long elapsedSeconds;
    public long elapsedMillis;
    /**
     * Reset on every bind and after a direct open, so the tap timer restarts whenever a tile is
     * rebound.
     */
    public Date lastTime;
    public String[] categoryNames;

    public int[] categoryIcons;

    public Activity activity;

    public Date currentTime;

    /**
     * categoryIcons is indexed by the same position as categoryNames, so it must be at least as
     * long; getItemCount counts names only.
     */
    public CategoryAdapter(String[] categoryNames, int[] categoryIcons, AppCompatActivity activity) {
        this.categoryNames = categoryNames;
        this.categoryIcons = categoryIcons;

        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        try {
            lastTime = new Date();

            viewHolder.titleView.setText(categoryNames[position]);
            viewHolder.thumbnail.setImageResource(categoryIcons[position]);

            viewHolder.thumbnail.setOnClickListener(new CategoryClickListener(this, position));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    /**
     * When a loaded interstitial is shown, navigation waits for its listener. Otherwise the list
     * opens at once, followed by a StartApp ad for the "fb" and "admob" types and by no ad for any
     * other adType.
     */
    public final void startCategory(String categoryName) {
        if (SplashLaunchActivity.adType.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitial.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(activity);
                SplashLaunchActivity.fbInterstitial.setAdListener(new InterstitialListener(this, categoryName));

            } else {
                Intent intent = new Intent(activity, CategoryVideoList_Activity.class);
                intent.putExtra("categoryname", categoryName);
                activity.startActivity(intent);
                StartAppAd.showAd(activity);

            }

        } else if (SplashLaunchActivity.adType.equals("admob")) {
            if (SplashLaunchActivity.adMobInterstitial.isLoaded()) {
                SplashLaunchActivity.showAdmobInterstitial(activity);
                SplashLaunchActivity.adMobInterstitial.setAdListener(new AdmobListener(this, categoryName));
            } else {
                Intent intent = new Intent(activity, CategoryVideoList_Activity.class);
                intent.putExtra("categoryname", categoryName);
                activity.startActivity(intent);
                StartAppAd.showAd(activity);
            }

        } else {
            Intent intent = new Intent(activity, CategoryVideoList_Activity.class);
            intent.putExtra("categoryname", categoryName);
            activity.startActivity(intent);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params on the item XML's root view are not applied.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.category_item, null));
    }

    @Override
    public int getItemCount() {
        return categoryNames.length;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public CustomTextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.img_category);
            this.titleView = (CustomTextView) view.findViewById(R.id.title_category_txt);
        }
    }
}
