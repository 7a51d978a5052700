package com.dorraro.statusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app from its launcher, follows it from screen to screen, and reads what a screen shows: the texts of its visible views, in layout order.
 */
public final class Screens {
    private Screens() {
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static String describe(Activity activity) {
        return activity.getClass().getSimpleName() + ": "
                + visibleTexts(activity.getWindow().getDecorView());
    }

    /**
     * Starts the launcher as the system would and lets its posted work (ad loads) run.
     */
    public static SplashLaunchActivity startApp() {
        SplashLaunchActivity splash = Robolectric.setupActivity(SplashLaunchActivity.class);
        idle(0);
        return splash;
    }

    /**
     * Runs what is due on the main thread after the given seconds (timers, posted callbacks).
     */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The intent that the activity started last, which must open the given screen.
     */
    public static Intent startedIntent(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Opens the main menu from the splash's start control; adType "none" (no ad network) opens it at once.
     */
    public static FBAdsActivity mainMenu(SplashLaunchActivity splash) {
        SplashLaunchActivity.adType = "none";
        splash.findViewById(R.id.splash_start).performClick();
        return next(splash, FBAdsActivity.class);
    }

    /**
     * Opens the screen that the activity started, with the intent it started it with.
     */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, startedIntent(from, screen)).setup().get();
        idle(0);
        return activity;
    }

    /**
     * From the launcher to the main menu (no ads), a click on its control, then the screen it opens, created with the given adType.
     */
    public static <T extends Activity> T fromMenu(int control, Class<T> screen, String adType) {
        SplashLaunchActivity splash = startApp();
        SplashLaunchActivity.adType = "none";
        splash.findViewById(R.id.splash_start).performClick();
        FBAdsActivity menu = next(splash, FBAdsActivity.class);
        menu.findViewById(control).performClick();
        SplashLaunchActivity.adType = adType;
        return next(menu, screen);
    }

    /**
     * Runs main-thread work until the condition holds (background work delivers there), for up to 10 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(0);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
