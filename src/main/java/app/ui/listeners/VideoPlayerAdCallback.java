package app.ui.listeners;

import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.VideoPlayer_Activity;

public class VideoPlayerAdCallback extends ads.AdCallback {

    /**
     * The activity argument is not kept.
     */
    public VideoPlayerAdCallback(VideoPlayer_Activity activity) {
    }

    @Override
    public void onAdClosed() {
        // Closing only queues the next ad. No navigation follows.
        SplashLaunchActivity.interstitialAd.delegate.loadAd(new ads.AdRequest.AdRequestBuilder().build().requestData);
    }
}
