/*
 * Tests the category picker, a category's video list and the launch of the player under
 * Robolectric. A VideoServer serves a temporary folder whose Love subfolder holds a.mp4 and b.mp4.
 * The list screen finds the server through the static SplashLaunchActivity.videoServerUrl, which
 * openLove points at the running port before the list opens. The list fills asynchronously, so
 * assertions go through Screens.waitFor, which idles the main looper until the rows or the
 * progress state match. Each test chooses ad behaviour through the adType given to
 * Screens.fromMenu, or by setting it afterwards.
 */
package com.dorraro.statusapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.CategoryAdapter;
import app.ui.listeners.CategoryVideosLoadedListener;

import com.dorraro.statusapp.R;
import com.dorraro.statusapp.Screens;
import com.dorraro.statusapp.SplashLaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import model.VideoItem;
import videoserver.VideoServer;

/**
 * The category picker, a category's video list against the video server stand-in serving a folder made here, and the player it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private VideoServer server;

    @Before
    public void serve() throws Exception {
        File love = tmp.newFolder("Love");
        new File(love, "a.mp4").createNewFile();
        new File(love, "b.mp4").createNewFile();
        // Port 0 is passed here, and the real port is read back later through server.port().
        server = new VideoServer(tmp.getRoot(), 0);
        server.start();
    }

    @After
    public void stop() {
        // The server is stopped after every test, so each test serves its own fresh folder.
        server.stop();
    }

    private static View row(RecyclerView list, int position) {
        // Rows are looked up by adapter position through the layout manager. The lookup can only
        // find rows that are currently laid out.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static SelectCategory_Activity picker(String adType) {
        return Screens.fromMenu(R.id.menu_categories, SelectCategory_Activity.class, adType);
    }

    /** Taps "Love" in the picker (no ads) with the video server on port, and opens its list. */
    private static CategoryVideoList_Activity openLove(int port) {
        SelectCategory_Activity picker = picker("none");
        // This is set after the picker exists and before the tap, so the list created by that tap
        // uses this server's port.
        SplashLaunchActivity.videoServerUrl = "http://127.0.0.1:" + port + "/videos?category=";
        // Position 2 of the picker is the Love category, as the category check in the list test
        // confirms.
        row(picker.recyclerView, 2).findViewById(R.id.img_category).performClick();
        return Screens.next(picker, CategoryVideoList_Activity.class);
    }

    private static void waitForRows(CategoryVideoList_Activity list, String... titles) throws InterruptedException {
        // The condition holds only when the visible row texts equal the titles in the same order.
        // Extra, missing or reordered rows keep it waiting.
        Screens.waitFor(() -> Screens.visibleTexts(list.recyclerView).equals(Arrays.asList(titles)));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void pickerShowsTheCategoriesThroughTheNetworksListAdapter() {
        SelectCategory_Activity activity = picker("none");
        RecyclerView list = activity.recyclerView;
        assertEquals(23, list.getChildCount());
        assertEquals(Arrays.asList(activity.categoryNames), Screens.visibleTexts(list));
        for (int i = 0; i < 23; i++) {
            ImageView icon = row(list, i).findViewById(R.id.img_category);
            // Each icon must be created from the resource id at the same index in iconIds.
            assertEquals(activity.iconIds[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertSame(CategoryAdapter.class, list.getAdapter().getClass());

        list = picker("fb").recyclerView;
        // For fb and admob, the list's adapter is cast to another type. Its adapter field must
        // still be a CategoryAdapter, with 23 rows shown.
        assertSame(CategoryAdapter.class, ((cd.c_2) list.getAdapter()).adapter.getClass());
        assertEquals(23, list.getChildCount());
        list = picker("admob").recyclerView;
        assertSame(CategoryAdapter.class, ((_c.d_2) list.getAdapter()).adapter.getClass());
        assertEquals(23, list.getChildCount());
    }

    @Test
    public void categoryOpensAtOnceAfter30sElseAfterTheInterstitial() {
        SelectCategory_Activity picker = picker("fb");
        CategoryAdapter adapter = (CategoryAdapter) ((cd.c_2) picker.recyclerView.getAdapter()).adapter;
        // Clearing the static dialog lets the test tell whether this click created one.
        SplashLaunchActivity.loadingDialog = null;
        // A lastTime 30000 ms in the past opens Love at once with no dialog. A lastTime 29000 ms
        // in the past, set below, goes through the loading dialog and the interstitial instead.
        adapter.lastTime = new Date(System.currentTimeMillis() - 30000);
        row(picker.recyclerView, 2).findViewById(R.id.img_category).performClick();
        assertEquals("Love", Screens.startedIntent(picker, CategoryVideoList_Activity.class).getStringExtra("categoryname"));
        assertNull(SplashLaunchActivity.loadingDialog);

        adapter.lastTime = new Date(System.currentTimeMillis() - 29000);
        row(picker.recyclerView, 3).findViewById(R.id.img_category).performClick();
        assertTrue(SplashLaunchActivity.loadingDialog.isShowing());
        assertNull(shadowOf(picker).getNextStartedActivity());
        // Three simulated seconds let the ad path finish and start the list for Marathi, the row
        // at position 3.
        Screens.idle(3);
        assertEquals("Marathi", Screens.startedIntent(picker, CategoryVideoList_Activity.class).getStringExtra("categoryname"));
    }

    @Test
    public void listShowsTheServersVideosAndBackCloses() throws Exception {
        CategoryVideoList_Activity list = openLove(server.port());
        assertEquals("Love", list.category);
        waitForRows(list, "a", "b");
        // The progress bar must be gone once the rows have arrived.
        assertEquals(View.GONE, list.progressBar.getVisibility());

        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void serverDownHidesProgressAndEntryMissingKeyIsSkipped() throws Exception {
        int port = server.port();
        // The server is stopped before the list opens, so its request fails. The port is kept so
        // the JSON below can still point a thumbnail at it.
        server.stop();
        CategoryVideoList_Activity list = openLove(port);
        Screens.waitFor(() -> list.progressBar.getVisibility() == View.GONE);
        assertTrue(list.videoList.isEmpty());

        // The listener is fed directly. The first entry lacks video_thumbnail_s and is skipped,
        // and the second has all three keys and becomes the only row.
        new CategoryVideosLoadedListener(list).onResponse("{\"ALL_IN_ONE_VIDEO\":[{\"video_title\":\"bad\",\"video_url\":\"u\"},"
                + "{\"video_title\":\"good\",\"video_thumbnail_s\":\"http://127.0.0.1:" + port + "/t.jpg\",\"video_url\":\"u\"}]}");
        waitForRows(list, "good");
    }

    private static void refresh(CategoryVideoList_Activity list) throws InterruptedException {
        // Refreshing is set first so the wait below can see the screen clear it when the reload
        // ends.
        list.swipeRefreshLayout.setRefreshing(true);
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read and called.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(list.swipeRefreshLayout, "mListener").onRefresh();
        Screens.waitFor(() -> !list.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void refreshShowsTheServersListOnceAndErrorKeepsIt() throws Exception {
        CategoryVideoList_Activity list = openLove(server.port());
        waitForRows(list, "a", "b");
        refresh(list);
        // A refresh with unchanged files must still show a and b once each, not appended a second
        // time.
        waitForRows(list, "a", "b");
        // A file added to the served folder must appear after the next refresh.
        new File(tmp.getRoot(), "Love/c.mp4").createNewFile();
        refresh(list);
        waitForRows(list, "a", "b", "c");

        server.stop();
        refresh(list);
        // With the server down the refresh fails, and the rows already shown must stay in place.
        Screens.idle(1);
        assertEquals(Arrays.asList("a", "b", "c"), Screens.visibleTexts(list.recyclerView));
    }

    @SuppressWarnings("unchecked")
    private static void assertPlayer(CategoryVideoList_Activity list, int position) {
        Intent intent = Screens.startedIntent(list, VideoPlayer_Activity.class);
        ArrayList<VideoItem> videos = (ArrayList<VideoItem>) intent.getSerializableExtra("arraylist");
        // The whole list travels as a serializable extra, so the player receives every video. The
        // URL of b ends with the served path of Love/b.mp4.
        assertEquals("b", videos.get(1).title);
        assertTrue(videos.get(1).url.endsWith("/files/Love/b.mp4"));
        assertEquals(position, intent.getIntExtra("position", -1));
        assertEquals("user", intent.getStringExtra("frag"));
    }

    @Test
    public void rowOpensThePlayerAtOnceOrAfterTheInterstitial() throws Exception {
        CategoryVideoList_Activity list = openLove(server.port());
        waitForRows(list, "a", "b");
        row(list.recyclerView, 1).performClick();
        assertPlayer(list, 1);

        // Under admob, the next row tap goes through the loading dialog and a 3 s wait before the
        // player starts at position 0.
        SplashLaunchActivity.adType = "admob";
        row(list.recyclerView, 0).performClick();
        assertTrue(SplashLaunchActivity.loadingDialog.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());
        Screens.idle(3);
        assertPlayer(list, 0);
    }

    /** Delivers the system's download-complete broadcast as Android does: to the receivers registered for it, with the registering activity as context (Robolectric's own delivery passes its ContextImpl). */
    private static void downloadComplete(CategoryVideoList_Activity list) {
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        List<BroadcastReceiver> receivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(done);
        // Exactly one receiver must be registered for download completion while the list is open.
        assertEquals(1, receivers.size());
        receivers.get(0).onReceive(list, done);
    }

    @Test
    public void downloadCompleteOpensShareChooserOnlyWhenReady() throws Exception {
        CategoryVideoList_Activity list = openLove(server.port());
        downloadComplete(list);
        // While no share is ready, completion must start nothing.
        assertNull(shadowOf(list).getNextStartedActivity());

        // Setting shareReady with fileName "a" makes the receiver look for VideoStatus/a.mp4 under
        // external storage, which is written here with one byte.
        list.adapter.shareReady = true;
        list.adapter.fileName = "a";
        File video = new File(Environment.getExternalStorageDirectory(), "VideoStatus/a.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{7});
        downloadComplete(list);
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI with a read grant. Querying it through the resolver
        // returns the name a.mp4 and a size of 1, matching the single byte written above.
        assertEquals("content", stream.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (Cursor file = list.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("a.mp4", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(1, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
