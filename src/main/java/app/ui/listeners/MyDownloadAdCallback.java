/*
 * When the ad closes, requests the next interstitial, then starts activity.intent. That field must
 * be set before the ad is shown, as MyDownloadItemListener does.
 */
package app.ui.listeners;

import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.MyDownload_Activity;

public class MyDownloadAdCallback extends adsdk.AdCallback {

    public final MyDownload_Activity activity;

    public MyDownloadAdCallback(MyDownload_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashLaunchActivity.adMobInterstitial.impl.loadAd(new adsdk.AdRequestParams.AdRequestBuilder().build().data);

        activity.startActivity(activity.intent);
    }
}
