/*
 * Reacts to the shared Facebook interstitial being dismissed after a category tap: it starts
 * loading the next ad, then opens the video list for the stored category name.
 */
package app.gallery;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

public class InterstitialListener extends AbstractAdListener {

    public final CategoryAdapter adapter;

    public final String categoryName;

    public InterstitialListener(CategoryAdapter adapter, String categoryName) {
        this.adapter = adapter;
        this.categoryName = categoryName;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Loading starts before navigation so that a later tap's startCategory may find the ad
        // loaded.
        SplashLaunchActivity.fbInterstitial.loadAd();
        Intent intent = new Intent(adapter.activity, CategoryVideoList_Activity.class);
        intent.putExtra("categoryname", categoryName);
        adapter.activity.startActivity(intent);
    }
}
