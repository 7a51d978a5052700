/*
 * Tests the downloads list and the downloaded-video player under Robolectric, using .mp4 files
 * created in the LiteForRoposo folder of external storage. Screens.fromMenu opens the list screen
 * with ads off. open then waits until the progress bar is gone and idles one more second before
 * rows are read. Each test makes the files it needs in that folder.
 */
package com.dorraro.statusapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorraro.statusapp.R;
import com.dorraro.statusapp.Screens;
import com.dorraro.statusapp.SplashLaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * My downloads on files made in the download folder, and the download's player.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadsTest {
    private final File folder = new File(Environment.getExternalStorageDirectory() + "/LiteForRoposo/");

    private static MyDownload_Activity open() throws InterruptedException {
        MyDownload_Activity activity = Screens.fromMenu(R.id.menu_downloads, MyDownload_Activity.class, "none");
        // A hidden progress bar marks the end of listing. The extra second of idling runs any
        // remaining main-thread work before rows are inspected.
        Screens.waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        Screens.idle(1);
        return activity;
    }

    private void makeFiles() throws Exception {
        folder.mkdirs();
        new File(folder, "one.mp4").createNewFile();
        new File(folder, "two.mp4").createNewFile();
    }

    @Test
    public void listsTheFolderNamedWithoutExtensionAndNothingWhenMissing() throws Exception {
        makeFiles();
        List<String> names = Screens.visibleTexts(open().recyclerView);
        // Names are sorted because the order of files in a folder is not fixed. The names appear
        // without the .mp4 extension.
        names.sort(null);
        assertEquals(Arrays.asList("one", "two"), names);

        new File(folder, "one.mp4").delete();
        new File(folder, "two.mp4").delete();
        // With the folder removed, the screen must show an empty list and zero rows.
        folder.delete();
        MyDownload_Activity activity = open();
        assertTrue(activity.videos.isEmpty());
        assertEquals(0, activity.recyclerView.getChildCount());
    }

    @Test
    public void listChangesOnlyOnTheMainThread() throws Exception {
        makeFiles();
        // This first task blocks AsyncTask's serial executor. Any background listing the screen
        // queues therefore waits behind it until countDown.
        CountDownLatch started = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                started.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        MyDownload_Activity activity = Screens.fromMenu(R.id.menu_downloads, MyDownload_Activity.class, "none");
        started.countDown();
        CountDownLatch listed = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time, so this task runs only after the listing. When
        // listed opens, videos is still empty because the results are applied on the main thread,
        // which idle(0) then runs.
        AsyncTask.SERIAL_EXECUTOR.execute(listed::countDown);
        listed.await();
        assertTrue(activity.videos.isEmpty());
        Screens.idle(0);
        assertEquals(2, activity.videos.size());
    }

    @Test
    public void tapOpensThatFileBehindEachAdPathAndBackCloses() throws Exception {
        makeFiles();
        MyDownload_Activity activity = open();
        // The file path is built from the name the row shows, so the check does not depend on the
        // list's order.
        View row = activity.recyclerView.getLayoutManager().findViewByPosition(1);
        String file = new File(folder, ((TextView) row.findViewById(R.id.textView)).getText() + ".mp4").getPath();
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        for (String adType : new String[]{"none", "fb", "admob"}) {
            SplashLaunchActivity.adType = adType;
            SplashLaunchActivity.loadingDialog = null;
            long t = SystemClock.uptimeMillis();
            // Each tap is a down/up MotionEvent pair, 50 ms apart, sent at the row's centre
            // through the RecyclerView.
            activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            // Only "none" leaves loadingDialog null, while fb and admob create it. The 3 s idle
            // then completes either path, so all three start the player with the same path extra.
            assertEquals(adType, adType.equals("none"), SplashLaunchActivity.loadingDialog == null);
            Screens.idle(3);
            Intent intent = Screens.startedIntent(activity, DownloadedVideoPlay_Activity.class);
            assertEquals(file, intent.getStringExtra("videoPath"));
            // The activity keeps the last intent it started in its intent field. That intent is
            // reused below to open the player.
            assertEquals(intent, activity.intent);
        }
        activity.startActivity(activity.intent);
        DownloadedVideoPlay_Activity player = Screens.next(activity, DownloadedVideoPlay_Activity.class);
        assertEquals(file, player.videoPath);
        // The player's back control must finish it.
        player.findViewById(R.id.back).performClick();
        assertTrue(player.isFinishing());
    }
}
