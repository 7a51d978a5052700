/*
 * Handles dismissal of the shared fbInterstitial shown from the splash click. It starts loading
 * the next ad, then opens FBAdsActivity from the splash activity.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.dorraro.statusapp.FBAdsActivity;
import com.dorraro.statusapp.SplashLaunchActivity;

public class FBAdDismissedListener extends AbstractAdListener
{
    public final SplashClickListener parent;

    public FBAdDismissedListener(SplashClickListener parent) { this.parent = parent; }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        SplashLaunchActivity.fbInterstitial.loadAd();
        parent.activity.startActivity(
                new Intent(parent.activity, FBAdsActivity.class));
        // Must follow startActivity to apply the two animation resources to that transition.
        parent.activity.overridePendingTransition(2130772003, 2130772004);
    }
}
