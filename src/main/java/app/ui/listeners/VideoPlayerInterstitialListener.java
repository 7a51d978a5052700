/*
 * When the interstitial is dismissed, only reloads the shared interstitial; the player activity
 * passed in is not kept.
 */
package app.ui.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.VideoPlayer_Activity;

public class VideoPlayerInterstitialListener extends AbstractAdListener {

    public VideoPlayerInterstitialListener(VideoPlayer_Activity activity) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.fbInterstitial.loadAd();
    }
}
