/*
 * Drives the main menu (FBAdsActivity) under Robolectric and checks where each of its controls
 * leads. Each test reaches the menu with adType "none" and only then sets the static
 * SplashLaunchActivity.adType, so the chosen network affects clicks inside the menu but not the
 * way into it. An ad path is checked in three steps: the shared loading dialog shows, no activity
 * starts yet, and the target starts after three simulated seconds. A direct path is checked by the
 * absence of any dialog and an immediate start.
 */
package com.dorraro.statusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.dorraro.statusapp.activities.MyDownload_Activity;
import com.dorraro.statusapp.activities.SelectCategory_Activity;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void fbAdClosedOpensCategoriesAndDownloads() {
        assertControlsOpen(menu("fb"), true);
    }

    @Test
    public void admobAdClosedOpensCategoriesAndDownloads() {
        assertControlsOpen(menu("admob"), true);
    }

    @Test
    public void noLoadedAdOpensCategoriesAndDownloadsAtOnce() {
        FBAdsActivity menu = menu("fb");
        // Replaces the interstitial that startup loaded with a new one that never had loadAd
        // called. The fb branch then finds no loaded ad and opens each screen straight away.
        SplashLaunchActivity.fbInterstitial = new InterstitialAd(menu, "");
        assertControlsOpen(menu, false);
    }

    @Test
    public void otherNetworkOpensCategoriesAndDownloadsAtOnce() {
        assertControlsOpen(menu("none"), false);
    }

    @Test
    public void moreAppsOpensStorePages() {
        FBAdsActivity menu = menu("fb");
        menu.findViewById(R.id.menu_more_apps).performClick();
        // The store links sit in a dialog, and promo row i must open the package at index i of
        // promoPackages.
        assertTrue(menu.dialog.isShowing());

        LinearLayout apps = menu.dialog.findViewById(R.id.promo_apps);
        assertEquals(SplashLaunchActivity.promoPackages.size(), apps.getChildCount());
        for (int i = 0; i < apps.getChildCount(); i++) {
            apps.getChildAt(i).performClick();
            assertOpens(menu, "details?id=" + SplashLaunchActivity.promoPackages.get(i));
        }
        // The developer link is clicked last because the dialog is expected to be closed after it.
        menu.dialog.findViewById(R.id.developer_page).performClick();
        assertOpens(menu, "developer?id=" + SplashLaunchActivity.developerId);
        assertFalse(menu.dialog.isShowing());
    }

    /**
     * Back asks to exit; yes leaves the thank-you screen as the task's only screen, and its control closes it.
     */
    @Test
    public void backExitsThroughThankYouScreen() {
        FBAdsActivity menu = menu("fb");
        menu.onBackPressed();
        AppExitActivity exit = Screens.next(menu, AppExitActivity.class);

        exit.findViewById(R.id.exit_yes).performClick();
        assertTrue(exit.isFinishing());
        AppThankYouActivity thankYou = Screens.next(exit, AppThankYouActivity.class);
        // The flags must be exactly these two. CLEAR_TASK alongside NEW_TASK removes the menu and
        // exit screens, which leaves the thank-you screen alone in its task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, thankYou.getIntent().getFlags());

        thankYou.findViewById(R.id.thank_you_close).performClick();
        assertTrue(thankYou.isFinishing());
    }

    private static FBAdsActivity menu(String network) {
        // mainMenu sets adType to "none" itself, so the network has to be assigned after the menu
        // is open.
        FBAdsActivity menu = Screens.mainMenu(Screens.startApp());
        SplashLaunchActivity.adType = network;
        return menu;
    }

    /**
     * Each control opens its screen: after the loading dialog and the loaded interstitial's close, or at once.
     */
    private static void assertControlsOpen(FBAdsActivity menu, boolean throughAd) {
        int[] controls = {R.id.menu_categories, R.id.menu_downloads};
        Class<?>[] screens = {SelectCategory_Activity.class, MyDownload_Activity.class};
        for (int i = 0; i < controls.length; i++) {
            menu.findViewById(controls[i]).performClick();
            if (throughAd) {
                // With an ad, the click only shows the loading dialog. The 3 s idle lets the timer
                // show the interstitial, and closing it starts the screen.
                assertTrue(SplashLaunchActivity.loadingDialog.isShowing());
                assertNull(shadowOf(menu).getNextStartedActivity());
                Screens.idle(3);
                assertFalse(SplashLaunchActivity.loadingDialog.isShowing());
            } else {
                // The direct path must not create any dialog at all.
                assertNull(ShadowDialog.getLatestDialog());
            }
            // The cast is needed because the array holds Class<?>. startedIntent asserts that the
            // started component's class name matches.
            Screens.startedIntent(menu, (Class<? extends Activity>) screens[i]);
        }
    }

    private static void assertOpens(Activity from, String storePage) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Store pages open as ACTION_VIEW on a store URL ending in the given suffix, for example
        // details?id= followed by a promo package.
        assertEquals("https://play.google.com/store/apps/" + storePage, intent.getDataString());
    }
}
