/*
 * On dismissal, reloads the shared interstitial and starts the activity's stored intent. That
 * field must already be set when the ad closes, or startActivity gets a stale or null intent.
 */
package app.ui.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.MyDownload_Activity;

public class MyDownloadInterstitialListener extends AbstractAdListener {

    public final MyDownload_Activity activity;

    public MyDownloadInterstitialListener(MyDownload_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashLaunchActivity.fbInterstitial.loadAd();

        activity.startActivity(activity.intent);
    }
}
