package com.dorraro.statusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashLaunchActivityTest {
    /**
     * The README's start command runs this: it prints the screen the launcher shows.
     */
    @Test
    public void launcherShowsSplashScreen() {
        SplashLaunchActivity activity = Robolectric.setupActivity(SplashLaunchActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(Screens.describe(activity));

        assertEquals(Arrays.asList("Video Status", "Start"), Screens.visibleTexts(activity.findViewById(android.R.id.content)));
        assertEquals("fb", SplashLaunchActivity.adType);
        assertTrue(SplashLaunchActivity.fbInterstitial.isAdLoaded());
        assertTrue(SplashLaunchActivity.adMobInterstitial.isLoaded());
    }
}
