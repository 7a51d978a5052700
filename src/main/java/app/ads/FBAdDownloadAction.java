/*
 * Handles the close of the shared adMobInterstitial that is shown before the downloads screen. It
 * requests a fresh ad into the same instance, then opens MyDownload_Activity.
 */
package app.ads;

import adsdk.AdRequestParams.AdRequestBuilder;

import android.content.Intent;

import com.dorraro.statusapp.FBAdsActivity;
import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.MyDownload_Activity;

public class FBAdDownloadAction extends adsdk.AdCallback
{
    public final FBAdsActivity activity;

    public FBAdDownloadAction(FBAdsActivity activity) { this.activity = activity; }

    @Override
    public void onAdClosed()
    {
        SplashLaunchActivity.adMobInterstitial.impl.loadAd(new AdRequestBuilder()
                .build().data);
        activity.startActivity(new Intent(
                activity, MyDownload_Activity.class));
    }
}
