/*
 * Launch screen that fills the public statics every other screen reads: readSettings copies the
 * network choice, ad unit ids, promo lists and server URLs from resources. When a network is
 * active at start, it calls proceedAfterDialog, which initializes the ad SDK and begins loading
 * one interstitial per network. When offline, it shows a non-cancelable dialog whose two buttons
 * get dialog listeners. The remaining static helpers are called by other screens: showBanner and
 * the native ad loaders build ad views into a given container, and the two show methods put up the
 * shared loading dialog and start the timer that shows the interstitial.
 */
package com.dorraro.statusapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import adsdk.AdLoader;
import adsdk.AdRequestParams;
import adsdk.MobileAds;

import app.ads.BannerAdListener;
import app.ads.DismissDialogClickListener;
import app.ads.DismissDialogFinishClickListener;
import app.ads.ImageAnimationClickListener;
import app.ads.ImageBannerAdTask;
import app.ads.ImageLoadTask;
import app.ads.NativeAdViewListener;
import app.ads.NoOpCallback;
import app.ads.NoOpTask;
import app.ads.SplashAdTimer;
import app.ads.SplashClickListener;
import app.ads.SplashFinishTimer;
import app.ads.UnifiedAdLoadedListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.Arrays;

import nativeads.LoadedNativeAd;
import network.ConnectionUtils;

/**
 * The launcher: reads the settings into the statics the other screens read, starts the ad SDK and
 * loads the interstitials, and holds the ad helpers every screen calls.
 */
public class SplashLaunchActivity extends AppCompatActivity {
    /**
     * Network switch that every screen compares with equals. "fb" and "admob" select a network;
     * any other value makes banners and interstitials be skipped. It is null until readSettings
     * runs.
     */
    public static String adType;
    public static String fbInterstitialId;
    public static String fbBannerId;
    public static String fbNativeAdId;
    public static String admobInterstitialId;
    public static String admobBannerId;
    public static String admobNativeAdId;
    public static String developerId;
    /**
     * promoImages drives the more-apps dialog, one tile per entry; promoPackages holds the package
     * ids whose store pages the promo images open.
     */
    public static ArrayList<String> promoImages;
    public static ArrayList<String> promoPackages;
    /**
     * Prefix to which the URL-encoded category name is appended to request a video list.
     */
    public static String videoServerUrl;
    /**
     * Prefix to which each promoImages entry is appended when the more-apps dialog loads it.
     */
    public static String promoImageUrl;

    /**
     * These stay null until proceedAfterDialog creates them and starts their loads.
     */
    public static InterstitialAd fbInterstitial;
    public static adsdk.InterstitialAd adMobInterstitial;
    public static LoadedNativeAd currentNativeAd;
    /**
     * Only one loading dialog is tracked; each showLoadingDialog call overwrites it.
     */
    public static Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
        // Runs before any listener is set, because the statics it fills are read by the helpers
        // below and by later screens.
        readSettings(getResources());

        ImageView logo = (ImageView) findViewById(R.id.splash_logo);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.logo_zoom);
        // The same Animation object is both started here and handed to the tap listener.
        logo.setOnClickListener(new ImageAnimationClickListener(this, logo, animation));
        logo.startAnimation(animation);
        findViewById(R.id.splash_start).setOnClickListener(new SplashClickListener(this));

        // Ad loading is started here only when a network is active at launch.
        if (ConnectionUtils.isConnected(this)) {
            proceedAfterDialog(this);
        } else {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.offline_dialog);
            // Not cancelable, so back or an outside tap cannot close it; the user has to use one
            // of its two buttons.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.offline_continue).setOnClickListener(new DismissDialogClickListener(this, dialog));
            dialog.findViewById(R.id.offline_exit).setOnClickListener(new DismissDialogFinishClickListener(this, dialog));
            dialog.show();
        }
    }

    public static void readSettings(Resources res) {
        adType = res.getString(R.string.ad_network);
        fbInterstitialId = res.getString(R.string.fb_interstitial_id);
        fbBannerId = res.getString(R.string.fb_banner_id);
        fbNativeAdId = res.getString(R.string.fb_native_id);
        admobInterstitialId = res.getString(R.string.admob_interstitial_id);
        admobBannerId = res.getString(R.string.admob_banner_id);
        admobNativeAdId = res.getString(R.string.admob_native_id);
        developerId = res.getString(R.string.developer_id);
        // Arrays.asList gives a fixed-size view of the array; copying it into an ArrayList yields
        // an independent, resizable list.
        promoImages = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.promo_images)));
        promoPackages = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.promo_packages)));
        videoServerUrl = res.getString(R.string.video_server_url);
        promoImageUrl = res.getString(R.string.promo_image_url);
    }

    /**
     * Starts the ad SDK and loads both interstitials, so either network's screens find theirs.
     */
    public static void proceedAfterDialog(SplashLaunchActivity activity) {
        MobileAds.initialize(activity, new NoOpCallback(activity));
        fbInterstitial = new InterstitialAd(activity, fbInterstitialId);
        fbInterstitial.loadAd();
        adMobInterstitial = new adsdk.InterstitialAd(activity, admobInterstitialId);
        // The AdMob request goes straight to impl.loadAd with the data of a freshly built default
        // request.
        adMobInterstitial.impl.loadAd(new AdRequestParams.AdRequestBuilder().build().data);
    }

    /**
     * Shows the loading dialog; SplashAdTimer then closes it and shows the interstitial, whose
     * listener the caller sets right after this call.
     */
    public static void showFbInterstitial(Context context) {
        showLoadingDialog(context);
        new SplashAdTimer(2000, 1000).start();
    }

    /**
     * As showFbInterstitial, for AdMob: SplashFinishTimer shows the ad.
     */
    public static void showAdmobInterstitial(Context context) {
        showLoadingDialog(context);
        new SplashFinishTimer(2000, 1000).start();
    }

    /**
     * No title bar and not cancelable. The dialog is shown on the passed context, so that context
     * must be an activity for show to succeed.
     */
    static void showLoadingDialog(Context context) {
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.ad_loading_dialog);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * The set network's banner in the screen's layout_container, as every screen shows it; offline
     * the banner containers are hidden.
     */
    public static void showBanner(Activity activity) {
        // Every calling layout must contain layout_container as a RelativeLayout, or the cast
        // fails. adType values other than the two networks leave the container as it is.
        RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.layout_container);
        if (adType.equals("fb")) {
            if (ConnectionUtils.isConnected(activity)) {
                // The fb path also passes the screen's image view to BannerAdListener; the admob
                // path passes none.
                showFbBanner(activity, layout, (ImageView) activity.findViewById(R.id.image));
            } else {
                // When offline, fb hides both containers, while admob hides only layout_container.
                layout.setVisibility(View.GONE);
                activity.findViewById(R.id.adUnitContainer).setVisibility(View.GONE);
            }
        } else if (adType.equals("admob")) {
            if (ConnectionUtils.isConnected(activity)) {
                showAdmobBanner(activity, layout);
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }

    public static void showFbBanner(Context context, RelativeLayout layout, ImageView image) {
        AdView adView = new AdView(context, fbBannerId, AdSize.BANNER_HEIGHT_50);
        // The AdView is added to the container before loading, so it is already in the layout when
        // its listener hears back.
        layout.addView(adView);
        adView.setAdListener(new BannerAdListener(layout, context, image));
        adView.loadAd();
    }

    public static void showAdmobBanner(Context context, RelativeLayout layout) {
        adsdk.AdView adView = new adsdk.AdView(context, admobBannerId);
        layout.addView(adView);
        // ImageLoadTask serves as the AdMob banner's ad listener and is given the same container.
        adView.setAdListener(new ImageLoadTask(context, layout));
        adView.loadAd(new AdRequestParams.AdRequestBuilder().build().data);
    }

    public static void showFbNativeAd(Context context, RelativeLayout container, RelativeLayout adUnit,
                                      ShimmerFrameLayout shimmer, ImageView image) {
        // The new NativeAd is handed to its own listener along with the container, shimmer and
        // image.
        NativeAd nativeAd = new NativeAd(context, fbNativeAdId);
        nativeAd.setAdListener(new NativeAdViewListener(context, image, container, shimmer, nativeAd));
        nativeAd.loadAd();
    }

    public static void showAdmobNativeAd(Activity activity, FrameLayout container, ImageView image) {
        // Two listeners are attached: UnifiedAdLoadedListener gets the container for the loaded
        // ad, and ImageBannerAdTask is the general ad listener, given the image and container.
        new AdLoader.Builder(activity, admobNativeAdId)
                .forUnifiedNativeAd(new UnifiedAdLoadedListener(container, activity))
                .withAdListener(new ImageBannerAdTask(activity, image, container))
                .build()
                .loadAd(new AdRequestParams.AdRequestBuilder().build().data);
    }

    public static void populateNativeAdView(LoadedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Asset views are registered first, because the lines below read them back through the
        // getters to set their text.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        nativeAd.getVideoController().setLifecycleCallback(new NoOpTask());
        // Bound last, once every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
