/*
 * Handles the splash screen's start click by showing the interstitial that adType selects and then
 * leaving for FBAdsActivity. When an interstitial is shown, FBAdDismissedListener or FBAdAction
 * does the navigation after it closes, and also reloads the ad. When no interstitial is shown,
 * FBAdsActivity opens at once and a StartApp ad is shown instead.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.startapp.sdk.adsbase.StartAppAd;
import com.dorraro.statusapp.FBAdsActivity;
import com.dorraro.statusapp.SplashLaunchActivity;

/**
 * Routes the splash click by adType. "fb" and "admob" go through a loaded interstitial, and any
 * other value opens FBAdsActivity directly.
 */
public class SplashClickListener implements View.OnClickListener
{
    public final SplashLaunchActivity activity;

    public SplashClickListener(SplashLaunchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // adType must be non-null because equals is called on it.
        if (SplashLaunchActivity.adType.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitial.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(activity);
                // Attaches the listener that reloads the ad and opens FBAdsActivity once this
                // interstitial is dismissed.
                SplashLaunchActivity.fbInterstitial.setAdListener(new FBAdDismissedListener(this));
            }
            else {
                // No Facebook ad is ready, so open the next screen now and fall back to a StartApp
                // ad.
                this.activity.startActivity(new Intent(this.activity, FBAdsActivity.class));
                this.activity.overridePendingTransition(2130772003, 2130772004);
                StartAppAd.showAd(this.activity);
            }
        }
        else {
            if (SplashLaunchActivity.adType.equals("admob")) {
                if (SplashLaunchActivity.adMobInterstitial.isLoaded()) {
                    SplashLaunchActivity.showAdmobInterstitial(this.activity);
                    // FBAdAction opens FBAdsActivity when this interstitial closes, so nothing
                    // navigates here.
                    SplashLaunchActivity.adMobInterstitial.setAdListener(new FBAdAction(this));
                }
                else {
                    this.activity.startActivity(new Intent(this.activity, FBAdsActivity.class));
                    this.activity.overridePendingTransition(2130772003, 2130772004);
                    StartAppAd.showAd(this.activity);
                }
            }
            else {
                this.activity.startActivity(new Intent(this.activity, FBAdsActivity.class));
                this.activity.overridePendingTransition(2130772003, 2130772004);
                StartAppAd.showAd(this.activity);
            }
        }
    }
}
