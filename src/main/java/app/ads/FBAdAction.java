/*
 * Handles the close of the shared adMobInterstitial shown from the splash click. It requests the
 * next ad, then opens FBAdsActivity from the splash activity with a custom transition.
 */
package app.ads;

import adsdk.AdRequestParams.AdRequestBuilder;

import android.content.Intent;

import com.dorraro.statusapp.FBAdsActivity;
import com.dorraro.statusapp.SplashLaunchActivity;

public class FBAdAction extends adsdk.AdCallback
{
    public final SplashClickListener parent;

    public FBAdAction(SplashClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAdClosed()
    {
        SplashLaunchActivity.adMobInterstitial.impl.loadAd(new AdRequestBuilder()
                .build().data);
        parent.activity.startActivity(new Intent(
                parent.activity, FBAdsActivity.class));
        // Must come right after startActivity to apply the two animation resources to that
        // transition.
        parent.activity.overridePendingTransition(2130772003, 2130772004);
    }
}
