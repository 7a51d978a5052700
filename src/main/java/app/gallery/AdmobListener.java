/*
 * Reacts to the shared AdMob interstitial closing after a category tap: it reloads that
 * interstitial, then opens the video list for the stored category name.
 */
package app.gallery;

import android.content.Intent;

import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

import adsdk.AdCallback;
import adsdk.AdRequestParams;
import adsdk.InterstitialAd;

public class AdmobListener extends AdCallback {

    public final CategoryAdapter adapter;

    public final String categoryName;

    public AdmobListener(CategoryAdapter adapter, String categoryName) {
        this.adapter = adapter;
        this.categoryName = categoryName;
    }

    @Override
    public void onAdClosed() {
        InterstitialAd manager = SplashLaunchActivity.adMobInterstitial;
        AdRequestParams request = new AdRequestParams.AdRequestBuilder().build();
        // Reloading before navigating lets a later startCategory call find the interstitial loaded
        // again; the request uses the builder's defaults.
        manager.impl.loadAd(request.data);
        Intent intent = new Intent(adapter.activity, CategoryVideoList_Activity.class);
        intent.putExtra("categoryname", categoryName);
        adapter.activity.startActivity(intent);
    }
}
