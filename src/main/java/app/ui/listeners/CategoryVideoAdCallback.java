/*
 * Ad SDK callback that runs when the interstitial closes. It requests the next ad, then opens the
 * player on the tapped position.
 */
package app.ui.listeners;

import android.content.Intent;

import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.CategoryVideoList_Activity;
import com.dorraro.statusapp.activities.VideoPlayer_Activity;

public class CategoryVideoAdCallback extends adsdk.AdCallback {

    public final CategoryVideoList_Activity activity;
    public final int position;

    public CategoryVideoAdCallback(CategoryVideoList_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        // Requests the next ad with a default request from an empty builder.
        SplashLaunchActivity.adMobInterstitial.impl.loadAd(new adsdk.AdRequestParams.AdRequestBuilder().build().data);

        Intent intent = new Intent(activity, VideoPlayer_Activity.class);
        // Same extras as the other interstitial listener: the full list, the index, and "frag" set
        // to "user".
        intent.putExtra("arraylist", activity.videoList);
        intent.putExtra("position", position);
        intent.putExtra("frag", "user");
        activity.startActivity(intent);
    }
}
