/*
 * Drives the app from the splash through the main menu into a screen, then checks its banner area.
 * A filled fb banner shows the AdView and hides the image. Failed fills on either network lead to
 * a promoted app's store page. With no network, the containers are hidden.
 */
package com.dorraro.statusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.dorraro.statusapp.activities.MyDownload_Activity;
import com.dorraro.statusapp.activities.SelectCategory_Activity;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {
    @Test
    public void fbFillShowsBanner() {
        Activity screen = open(Screens.startApp(), "fb", R.id.menu_categories, SelectCategory_Activity.class);
        ViewGroup container = screen.findViewById(R.id.layout_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The AdView that showFbBanner adds is expected as the container's first child.
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, screen.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void fbFailedFillShowsPromoImageOpeningItsStorePage() {
        SplashLaunchActivity splash = Screens.startApp();
        // Changed after launch but before the screen opens, since showFbBanner reads the id when
        // the screen builds its banner.
        SplashLaunchActivity.fbBannerId = "";
        Activity screen = open(splash, "fb", R.id.menu_categories, SelectCategory_Activity.class);
        View image = screen.findViewById(R.id.image);
        assertEquals(View.VISIBLE, image.getVisibility());
        image.performClick();
        assertOpensPromoPage(screen);
    }

    @Test
    public void admobFailedFillMakesContainerOpenPromoStorePage() {
        SplashLaunchActivity splash = Screens.startApp();
        SplashLaunchActivity.admobBannerId = "";
        Activity screen = open(splash, "admob", R.id.menu_downloads, MyDownload_Activity.class);
        // On admob, the tap goes to the container itself rather than to an image.
        screen.findViewById(R.id.layout_container).performClick();
        assertOpensPromoPage(screen);
    }

    @Test
    public void offlineHidesBannerContainers() {
        SplashLaunchActivity splash = Screens.startApp();
        // A null active network makes ConnectionUtils.isConnected return false for every screen
        // opened after this.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity fb = open(splash, "fb", R.id.menu_categories, SelectCategory_Activity.class);
        assertEquals(View.GONE, fb.findViewById(R.id.layout_container).getVisibility());
        assertEquals(View.GONE, fb.findViewById(R.id.adUnitContainer).getVisibility());
        Activity admob = open(splash, "admob", R.id.menu_downloads, MyDownload_Activity.class);
        assertEquals(View.GONE, admob.findViewById(R.id.layout_container).getVisibility());
    }

    /**
     * From the splash through the main menu's control to the screen, which shows the given network's banner.
     */
    private static Activity open(SplashLaunchActivity splash, String network, int control,
                                 Class<? extends Activity> screen) {
        FBAdsActivity menu = Screens.mainMenu(splash);
        menu.findViewById(control).performClick();
        // Set after the menu click, so the menu's ad routing uses the launch setting, and only
        // what runs afterwards, including the opened screen's banner, sees this network.
        SplashLaunchActivity.adType = network;
        return Screens.next(menu, screen);
    }

    /**
     * The store page of one of the promoted apps 0..4, the ones the banners advertise.
     */
    private static void assertOpensPromoPage(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        String id = intent.getData().getQueryParameter("id");
        // The id alone is the failure message; it must be one of the first five promoPackages
        // entries.
        assertTrue(id, SplashLaunchActivity.promoPackages.subList(0, 5).contains(id));
        // The full data string must be exactly the store details address with that id appended.
        assertEquals("https://play.google.com/store/apps/details?id=" + id, intent.getDataString());
    }
}
