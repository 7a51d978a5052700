/*
 * Checks the launcher screen under Robolectric: what it shows, its logo animation, its offline
 * dialog, and how the start control reaches the main menu with or without an interstitial. Each
 * case boots through Screens.startApp, which runs the posted startup work before any assertion.
 * Static fields on SplashLaunchActivity carry state between the app and these tests, and the tests
 * set them directly to force each branch. Those fields are adType, the fb and AdMob interstitials,
 * and loadingDialog.
 */
package com.dorraro.statusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.animation.Animation;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashLaunchActivityTest {
    /**
     * The README's start command runs this: it prints the screen the launcher shows.
     */
    @Test
    public void launcherShowsSplashScreen() {
        SplashLaunchActivity activity = Screens.startApp();
        System.out.println(Screens.describe(activity));

        // Only the content view is read, which leaves out the window decor. visibleTexts skips
        // hidden views and empty texts, so the result is exactly the title and the start label.
        assertEquals(Arrays.asList("Video Status", "Start"), Screens.visibleTexts(activity.findViewById(android.R.id.content)));
        // Startup leaves "fb" as the network and both interstitials loaded before any click.
        assertEquals("fb", SplashLaunchActivity.adType);
        assertTrue(SplashLaunchActivity.fbInterstitial.isAdLoaded());
        assertTrue(SplashLaunchActivity.adMobInterstitial.isLoaded());
    }

    @Test
    public void logoTapReplaysItsAnimation() {
        View logo = Screens.startApp().findViewById(R.id.splash_logo);
        // After the tap, a start time of START_ON_FIRST_FRAME shows that a new animation was set
        // on the logo but has not begun yet.
        assertNull(logo.getAnimation()); // the start animation has run to its end

        logo.performClick();

        assertEquals(Animation.START_ON_FIRST_FRAME, logo.getAnimation().getStartTime());
    }

    /**
     * Offline, the splash waits behind a dialog: continue goes on and loads the interstitials, exit closes the app.
     */
    @Test
    public void offlineDialogContinuesOrExits() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. Both interstitials are cleared so
        // the test can see that nothing loads until continue is pressed.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashLaunchActivity.fbInterstitial = null;
        SplashLaunchActivity.adMobInterstitial = null;

        Screens.startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(SplashLaunchActivity.fbInterstitial);
        dialog.findViewById(R.id.offline_continue).performClick();
        // Idling runs the work queued by the continue click before the dialog and ad state are
        // checked.
        Screens.idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(SplashLaunchActivity.fbInterstitial.isAdLoaded());
        assertTrue(SplashLaunchActivity.adMobInterstitial.isLoaded());

        // A second launch, still offline, shows a fresh dialog. Exit must both dismiss it and
        // finish the splash.
        SplashLaunchActivity splash = Screens.startApp();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.offline_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fbAdClosedOpensMainMenu() {
        startThroughAd("fb");
    }

    @Test
    public void admobAdClosedOpensMainMenu() {
        startThroughAd("admob");
    }

    @Test
    public void noLoadedAdOpensMainMenuAtOnce() {
        SplashLaunchActivity splash = Screens.startApp();
        // A new interstitial that was never loaded makes the fb branch skip the ad.
        SplashLaunchActivity.fbInterstitial = new InterstitialAd(splash, "");
        startAtOnce(splash);
    }

    @Test
    public void otherNetworkOpensMainMenuAtOnce() {
        SplashLaunchActivity splash = Screens.startApp();
        SplashLaunchActivity.adType = "none";
        startAtOnce(splash);
    }

    /**
     * Start shows the loading dialog; the timer then shows the loaded interstitial, whose close opens the main menu.
     */
    private static void startThroughAd(String network) {
        SplashLaunchActivity splash = Screens.startApp();
        SplashLaunchActivity.adType = network;
        splash.findViewById(R.id.splash_start).performClick();
        assertTrue(SplashLaunchActivity.loadingDialog.isShowing());
        // The dialog is up but the menu has not started yet. It starts only after the three-second
        // idle below.
        assertNull(shadowOf(splash).getNextStartedActivity());

        Screens.idle(3);
        assertFalse(SplashLaunchActivity.loadingDialog.isShowing());
        Screens.startedIntent(splash, FBAdsActivity.class);
    }

    private static void startAtOnce(SplashLaunchActivity splash) {
        splash.findViewById(R.id.splash_start).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        Screens.startedIntent(splash, FBAdsActivity.class);
        // The direct path also writes exactly one log entry under the StartAppAd tag.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }
}
