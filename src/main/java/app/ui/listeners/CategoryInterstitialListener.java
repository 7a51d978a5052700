/*
 * Runs after the interstitial is dismissed. It requests a fresh ad on the shared instance, then
 * opens the player at the tapped row.
 */
package app.ui.listeners;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.CategoryVideoList_Activity;
import com.dorraro.statusapp.activities.VideoPlayer_Activity;

public class CategoryInterstitialListener extends AbstractAdListener {

    public final CategoryVideoList_Activity activity;
    public final int position;

    public CategoryInterstitialListener(CategoryVideoList_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reloads the static interstitial so a later tap can show an ad again.
        SplashLaunchActivity.fbInterstitial.loadAd();

        Intent intent = new Intent(activity, VideoPlayer_Activity.class);
        // Passes the whole list plus the index so the player starts on the tapped video; "frag" is
        // sent as "user".
        intent.putExtra("arraylist", activity.videoList);
        intent.putExtra("position", position);
        intent.putExtra("frag", "user");
        activity.startActivity(intent);
    }
}
