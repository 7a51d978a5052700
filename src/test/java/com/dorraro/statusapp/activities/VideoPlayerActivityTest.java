/*
 * Tests the video player as the category list opens it, with a VideoServer serving one clip from a
 * temporary folder. open builds the same extras the list sends (arraylist of VideoItem, position,
 * frag) and creates the activity directly, so no menu screens are needed. Downloads are saved into
 * the LiteForRoposo folder of external storage under the video's title. The ad check drives
 * SplashLaunchActivity's static adType, fb interstitial and loadingDialog, all set before the play
 * calls.
 */
package com.dorraro.statusapp.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.dorraro.statusapp.R;
import com.dorraro.statusapp.Screens;
import com.dorraro.statusapp.SplashLaunchActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import model.VideoItem;
import videoserver.VideoServer;

/**
 * The player as the category list opens it, against the video server stand-in serving a folder made here.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * These bytes are served as the clip, and the saved download is compared with them byte for
     * byte.
     */
    private static final byte[] CLIP = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private VideoServer server;
    private final File folder = new File(Environment.getExternalStorageDirectory() + "/LiteForRoposo/");

    @Before
    public void serve() throws Exception {
        Files.write(new File(tmp.newFolder("cat"), "clip.mp4").toPath(), CLIP);
        server = new VideoServer(tmp.getRoot(), 0);
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the player on the videos named, at position, as the category list does. */
    private VideoPlayer_Activity open(int position, String... titles) {
        SplashLaunchActivity splash = Screens.startApp();
        ArrayList<VideoItem> items = new ArrayList<>();
        for (String title : titles) {
            VideoItem item = new VideoItem();
            item.title = title;
            // Each title maps to cat/<title>.mp4 on the server. Only clip exists there, so any
            // other title names a file the server lacks.
            item.url = "http://127.0.0.1:" + server.port() + "/files/cat/" + title + ".mp4";
            items.add(item);
        }
        Intent intent = new Intent(splash, VideoPlayer_Activity.class)
                .putExtra("arraylist", items).putExtra("position", position).putExtra("frag", "user");
        VideoPlayer_Activity activity = Robolectric.buildActivity(VideoPlayer_Activity.class, intent).setup().get();
        Screens.idle(0);
        return activity;
    }

    private static View row(VideoPlayer_Activity activity, int position) {
        return activity.layoutManager.findViewByPosition(position);
    }

    @Test
    public void scrollBindsPlayerToRowInViewAndFourthPlayShowsAd() {
        VideoPlayer_Activity activity = open(1, "clip", "other");

        View row = row(activity, 1);
        // Opening at position 1 binds the shared player to that row's view and loads that row's
        // URL.
        assertSame(activity.player, ((PlayerView) row.findViewById(R.id.player_view_search)).getPlayer());
        assertEquals("other", ((TextView) row.findViewById(R.id.descriptionText)).getText().toString());
        assertEquals(activity.videos.get(1).url,
                activity.player.getCurrentMediaItem().playbackProperties.uri.toString());

        // A one-element array lets the anonymous subclass count its show() calls.
        int[] shows = {0};
        SplashLaunchActivity.adType = "fb";
        SplashLaunchActivity.loadingDialog = null;
        SplashLaunchActivity.fbInterstitial = new InterstitialAd(activity, "placement") {
            @Override
            public boolean show() {
                shows[0]++;
                return super.show();
            }
        };
        // The subclass is loaded and idled so that it reports a loaded ad before the plays begin.
        SplashLaunchActivity.fbInterstitial.loadAd();
        Screens.idle(0);
        // The first two plays show no dialog, and the third shows the loading dialog. After 3 s
        // the dialog is closed and show() has run exactly once.
        activity.playVideoAt(1);
        activity.playVideoAt(1);
        assertNull(SplashLaunchActivity.loadingDialog);
        activity.playVideoAt(1);
        assertTrue(SplashLaunchActivity.loadingDialog.isShowing());
        Screens.idle(3);
        assertFalse(SplashLaunchActivity.loadingDialog.isShowing());
        assertEquals(1, shows[0]);
        // The dismissal listener loaded the next interstitial.
        assertTrue(SplashLaunchActivity.fbInterstitial.isAdLoaded());
    }

    @Test
    public void downloadSavesTitledFileOnceAndClosesDialog() throws Exception {
        VideoPlayer_Activity activity = open(0, "clip");
        File saved = new File(folder, "clip.mp4");
        // The file is deleted first so the wait below only succeeds on a file made by this
        // download.
        saved.delete();

        row(activity, 0).findViewById(R.id.button_share).performClick();
        Dialog dialog = activity.loadingDialog;
        assertTrue(dialog.isShowing());
        // The button saves in the background, then closes the dialog. The wait needs both
        // conditions at the same time.
        Screens.waitFor(() -> saved.exists() && !dialog.isShowing());
        assertArrayEquals(CLIP, Files.readAllBytes(saved.toPath()));

        // Overwriting the file with one byte lets the test prove that a second tap leaves an
        // existing file untouched.
        Files.write(saved.toPath(), new byte[]{1});
        row(activity, 0).findViewById(R.id.button_share).performClick();
        assertEquals("This Video Already Downloaded !", ShadowToast.getTextOfLatestToast());
        // The repeat tap only shows a toast and leaves the same dialog object in place.
        assertSame(dialog, activity.loadingDialog);
        // The sleep and the idle give any background write time to land before the content is
        // compared.
        Thread.sleep(300);
        Screens.idle(0);
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void failingDownloadClosesDialogAndBackControlFinishes() throws Exception {
        VideoPlayer_Activity activity = open(0, "missing");
        File missing = new File(folder, "missing.mp4");

        row(activity, 0).findViewById(R.id.button_share).performClick();
        Dialog dialog = activity.loadingDialog;
        assertTrue(dialog.isShowing());
        Screens.waitFor(() -> !dialog.isShowing());
        // The server has no missing.mp4, so the failed download leaves no file but still closes
        // the dialog.
        assertFalse(missing.exists());

        // The control with id button_download finishes the activity.
        row(activity, 0).findViewById(R.id.button_download).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteVideoRemovesTitledFile() throws Exception {
        VideoPlayer_Activity activity = open(0, "clip");
        folder.mkdirs();
        File saved = new File(folder, "gone.mp4");
        Files.write(saved.toPath(), CLIP);

        // deleteVideo takes the title without its extension and removes the matching .mp4 file in
        // the folder.
        activity.deleteVideo("gone");
        assertFalse(saved.exists());
    }
}
