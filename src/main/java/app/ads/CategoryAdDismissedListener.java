/*
 * Handles dismissal of the shared fbInterstitial that is shown before the category screen. It
 * starts loading the next ad into the same static instance, then opens SelectCategory_Activity
 * from the given activity.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.dorraro.statusapp.FBAdsActivity;
import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.SelectCategory_Activity;

public class CategoryAdDismissedListener extends AbstractAdListener
{
    public final FBAdsActivity activity;

    public CategoryAdDismissedListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        SplashLaunchActivity.fbInterstitial.loadAd();
        activity.startActivity(new Intent(activity, SelectCategory_Activity.class));
    }
}
