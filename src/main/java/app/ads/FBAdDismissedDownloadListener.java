/*
 * Handles dismissal of the shared fbInterstitial that is shown before the downloads screen. It
 * starts loading the next ad into the same static instance, then opens MyDownload_Activity from
 * the given activity.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.dorraro.statusapp.FBAdsActivity;
import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.MyDownload_Activity;

public class FBAdDismissedDownloadListener extends AbstractAdListener
{
    public final FBAdsActivity activity;

    public FBAdDismissedDownloadListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        SplashLaunchActivity.fbInterstitial.loadAd();
        activity.startActivity(new Intent(activity, MyDownload_Activity.class));
    }
}
