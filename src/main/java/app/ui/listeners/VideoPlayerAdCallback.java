/*
 * On ad close, only re-requests the shared interstitial; it navigates nowhere and keeps no
 * activity reference.
 */
package app.ui.listeners;

import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.VideoPlayer_Activity;

public class VideoPlayerAdCallback extends adsdk.AdCallback {

    public VideoPlayerAdCallback(VideoPlayer_Activity activity) {
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.adMobInterstitial.impl.loadAd(new adsdk.AdRequestParams.AdRequestBuilder().build().data);
    }
}
