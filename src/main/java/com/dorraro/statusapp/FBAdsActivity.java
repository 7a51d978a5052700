/*
 * Main menu wiring: each of the three menu controls gets a listener that calls back into the
 * static handlers here with this activity. The categories and downloads handlers both go through
 * openAfterAd. That method reads the network choice and the interstitial objects that
 * SplashLaunchActivity set up at launch, so the splash screen must have run first. The more-apps
 * handler builds a dialog from SplashLaunchActivity's promo lists. Back is overridden to open the
 * exit screen on top of the menu.
 */
package com.dorraro.statusapp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.CategoryAdAction;
import app.ads.CategoryAdDismissedListener;
import app.ads.DeveloperPageClickListener;
import app.ads.FBAdDismissedDownloadListener;
import app.ads.FBAdDownloadAction;
import app.ads.FBAdsFirstClickListener;
import app.ads.FBAdsSecondClickListener;
import app.ads.FBAdsViewClickListener;
import app.ads.PlayStoreClickListener;

import com.dorraro.statusapp.activities.MyDownload_Activity;
import com.dorraro.statusapp.activities.SelectCategory_Activity;
import com.facebook.ads.AbstractAdListener;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * The main menu: categories, my downloads and more apps. Back opens the exit screen.
 */
public class FBAdsActivity extends AppCompatActivity {
    /**
     * Replaced by a new dialog on every more-apps click, so it holds only the latest one.
     */
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
        findViewById(R.id.menu_categories).setOnClickListener(new FBAdsFirstClickListener(this));
        findViewById(R.id.menu_downloads).setOnClickListener(new FBAdsSecondClickListener(this));
        findViewById(R.id.menu_more_apps).setOnClickListener(new FBAdsViewClickListener(this));
    }

    /**
     * Pairs the category screen with two ad listeners, one per network, so openAfterAd can attach
     * whichever one matches adType.
     */
    public static void handleFirstClick(FBAdsActivity activity) {
        openAfterAd(activity, SelectCategory_Activity.class,
                new CategoryAdDismissedListener(activity), new CategoryAdAction(activity));
    }

    public static void handleSecondClick(FBAdsActivity activity) {
        openAfterAd(activity, MyDownload_Activity.class,
                new FBAdDismissedDownloadListener(activity), new FBAdDownloadAction(activity));
    }

    /**
     * A loaded interstitial of the set network is shown first and its listener opens the screen;
     * otherwise the screen opens at once.
     */
    static void openAfterAd(FBAdsActivity activity, Class<?> screen, AbstractAdListener fbListener,
                            adsdk.AdCallback admobListener) {
        // There are three outcomes. A loaded interstitial of the set network returns early here.
        // The set network with nothing loaded falls through to the StartApp fallback below. Any
        // other adType opens the screen with no ad.
        if (SplashLaunchActivity.adType.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitial.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(activity);
                SplashLaunchActivity.fbInterstitial.setAdListener(fbListener);
                return;
            }
        } else if (SplashLaunchActivity.adType.equals("admob")) {
            if (SplashLaunchActivity.adMobInterstitial.isLoaded()) {
                SplashLaunchActivity.showAdmobInterstitial(activity);
                SplashLaunchActivity.adMobInterstitial.setAdListener(admobListener);
                return;
            }
        } else {
            activity.startActivity(new Intent(activity, screen));
            return;
        }
        // Reached only for "fb" or "admob" when no interstitial is loaded yet: the screen opens,
        // then a StartApp ad is shown over it.
        activity.startActivity(new Intent(activity, screen));
        StartAppAd.showAd(activity);
    }

    /**
     * Shows the promoted apps, each opening its store page, and the developer's page.
     */
    public static void handleViewClick(FBAdsActivity activity, View view) {
        activity.dialog = new Dialog(activity);
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dialog.setContentView(R.layout.more_apps_dialog);
        LinearLayout apps = (LinearLayout) activity.dialog.findViewById(R.id.promo_apps);
        // Converts 64 dp to pixels; for example, density 2.0 gives a 128 by 128 px tile for each
        // app.
        int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < SplashLaunchActivity.promoImages.size(); i++) {
            ImageView image = new ImageView(activity);
            image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            // The placeholder shows at once, and Picasso swaps in the downloaded image when it
            // arrives.
            image.setImageResource(R.drawable.promo_placeholder);
            Picasso.with(activity).load(SplashLaunchActivity.promoImageUrl + SplashLaunchActivity.promoImages.get(i))
                    .placeholder(R.drawable.promo_placeholder).into(image);
            // Only the loop index identifies the app, so promo entries are matched by their
            // position.
            image.setOnClickListener(new PlayStoreClickListener(i, activity));
            apps.addView(image);
        }
        activity.dialog.findViewById(R.id.developer_page).setOnClickListener(new DeveloperPageClickListener(activity));
        activity.dialog.show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the menu stays on the back stack under the exit screen.
        startActivity(new Intent(this, AppExitActivity.class));
    }
}
