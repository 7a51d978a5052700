/*
 * Puts each newly loaded native ad into container. It destroys the ad previously held in
 * SplashLaunchActivity.currentNativeAd, stores the new one there, inflates the unified ad layout
 * and has SplashLaunchActivity fill it.
 */
package app.ads;

import nativeads.LoadedNativeAd;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dorraro.statusapp.R;
import com.dorraro.statusapp.SplashLaunchActivity;

public final class UnifiedAdLoadedListener implements LoadedNativeAd.OnLoadedListener
{
    public final FrameLayout container;
    public final Activity activity;

    public UnifiedAdLoadedListener(FrameLayout container, Activity activity)
    {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onLoaded(LoadedNativeAd unifiedNativeAd)
    {
        LoadedNativeAd currentNativeAd = SplashLaunchActivity.currentNativeAd;
        if (currentNativeAd != null)
        {
            // Only one native ad is kept at a time, so the old one is released before the static
            // reference is overwritten.
            currentNativeAd.destroy();
        }
        SplashLaunchActivity.currentNativeAd = unifiedNativeAd;
        container.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity
                .getLayoutInflater().inflate(R.layout.native_ad_unified, null);
        SplashLaunchActivity.populateNativeAdView(unifiedNativeAd, adView);
        // Removes earlier views so the container holds only the new ad view.
        container.removeAllViews();
        container.addView(adView);
    }
}
