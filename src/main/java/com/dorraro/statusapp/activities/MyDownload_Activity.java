/*
 * Lists the files in one folder on external storage as a single-column thumbnail list, and opens
 * an item after an optional interstitial. onCreate sets up the banner, creates the shared videos
 * list and its adapter, and starts LoadLocalVideosTask. That task reads the folder off the main
 * thread into its own list and hands the entries to videos on the main thread. Item touches go to
 * a listener that holds this activity. showAdThenOpen starts the intent field, either at once or
 * after an ad, and onCreate does not set that field.
 */
package com.dorraro.statusapp.activities;

import network.ConnectionUtils;

import android.content.Intent;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ThumbnailAdapter;
import app.ui.listeners.MyDownloadAdCallback;
import app.ui.listeners.MyDownloadInterstitialListener;
import app.ui.listeners.MyDownloadItemListener;

import com.startapp.sdk.adsbase.StartAppAd;
import com.dorraro.statusapp.R;
import com.dorraro.statusapp.SplashLaunchActivity;

import androidx.appcompat.app.AppCompatActivity;

import downloads.LocalVideo;

import feed.Adapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyDownload_Activity extends AppCompatActivity {


    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public Date createdTime;
    public Date startTime;
    /**
     * Target that showAdThenOpen starts; nothing in onCreate assigns it, so it must be set before
     * that method runs.
     */
    public Intent intent;
    public ThumbnailAdapter adapter;
    /**
     * Scratch slot that the background task overwrites once per listed file; the finished entries
     * are collected in the task's found list, not here.
     */
    public LocalVideo currentVideo;
    /**
     * Same list object the adapter holds, so it is only appended to and never replaced; replacing
     * it would leave the adapter showing the old list.
     */
    public List<LocalVideo> videos;

    public long startMillis;
    public long endMillis;

    /**
     * Delegates to showAdThenOpen for callers that hold only the activity reference.
     */
    public static void showAdThenOpenFor(MyDownload_Activity activity) {
        activity.showAdThenOpen();
    }

    /**
     * Picks the ad source from SplashLaunchActivity.adType. With a loaded "fb" or "admob"
     * interstitial, it shows that ad and attaches a listener built from this activity after the
     * show call, without starting intent here. If that ad is not loaded, it starts intent at once
     * and then shows a StartApp ad. Any other adType value starts intent with no ad.
     */
    public final void showAdThenOpen() {
        if (SplashLaunchActivity.adType.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitial.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(this);
                SplashLaunchActivity.fbInterstitial.setAdListener(new MyDownloadInterstitialListener(this));
            } else {
                startActivity(intent);
                StartAppAd.showAd(this);
            }
        } else if (SplashLaunchActivity.adType.equals("admob")) {
            if (SplashLaunchActivity.adMobInterstitial.isLoaded()) {
                SplashLaunchActivity.showAdmobInterstitial(this);
                SplashLaunchActivity.adMobInterstitial.setAdListener(new MyDownloadAdCallback(this));
            } else {
                startActivity(intent);
                StartAppAd.showAd(this);
            }
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myvideos_layout);

        // Online, layout_container gets a banner for the chosen network. Offline, the ad
        // containers are hidden: "fb" hides both layout_container and adUnitContainer, "admob"
        // hides only the first. Any other adType leaves the layout untouched.
        if (SplashLaunchActivity.adType.equals("fb")) {
            if (ConnectionUtils.isConnected(this)) {
                RelativeLayout fb_layout = (RelativeLayout) findViewById(R.id.layout_container);
                SplashLaunchActivity.showFbBanner(this, fb_layout, (ImageView) findViewById(R.id.image));
            } else {
                RelativeLayout fb_layout = (RelativeLayout) findViewById(R.id.layout_container);
                RelativeLayout au_layout = (RelativeLayout) findViewById(R.id.adUnitContainer);
                fb_layout.setVisibility(View.GONE);
                au_layout.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adType.equals("admob")) {
            if (ConnectionUtils.isConnected(this)) {
                RelativeLayout fb_layout = (RelativeLayout) findViewById(R.id.layout_container);
                SplashLaunchActivity.showAdmobBanner(this, fb_layout);
            } else {
                RelativeLayout fb_layout = (RelativeLayout) findViewById(R.id.layout_container);
                fb_layout.setVisibility(View.GONE);
            }
        }

        createdTime = new Date();
        progressBar = (ProgressBar) findViewById(R.id.downloadProgress);
        videos = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.storyRecyclerView);

        // Touches on list items are handled by an Adapter touch listener that reports to
        // MyDownloadItemListener with this activity.
        recyclerView.addOnItemTouchListener(new Adapter(this, recyclerView, new MyDownloadItemListener(this)));

        // Starting the task before the adapter exists is fine: onPostExecute is posted to the main
        // thread, which stays busy in onCreate until adapter is set, so it always finds a non-null
        // adapter.
        new LoadLocalVideosTask().execute();


        // One span, so the grid lays items out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(MyDownload_Activity.this, 1, RecyclerView.VERTICAL, false);
        // The adapter gets the list that the task's onPostExecute fills on the main thread.
        adapter = new ThumbnailAdapter(videos);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

    }


    /**
     * Result is always null; the real output is the shared videos list, filled from found.
     */
    public class LoadLocalVideosTask extends AsyncTask<String, Void, String> {
        /**
         * Filled only on the worker thread and read only in onPostExecute, after doInBackground
         * has finished.
         */
        public final List<LocalVideo> found = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the spinner is visible while the
            // folder is read.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... params) {
            // If the folder is missing, is not a directory or cannot be listed, the list stays
            // empty and the spinner is simply hidden.
            File directory = new File(Environment.getExternalStorageDirectory(), "LiteForRoposo");

            if (directory.isDirectory()) {
                File[] fList = directory.listFiles();
                // Every entry of the folder becomes an item, whatever its type. listFiles can
                // return null even for a directory, and the null check then ends the loop at once.
                for (int i = 0; fList != null && i < fList.length; i++) {
                    currentVideo = new LocalVideo();
                    currentVideo.path = fList[i].getAbsolutePath();
                    // The name is the last path segment with ".mp4" removed, so ".../clip.mp4"
                    // gives "clip"; replace removes every occurrence of ".mp4", not only the
                    // suffix.
                    currentVideo.name = fList[i].getAbsolutePath().substring(fList[i].getAbsolutePath().lastIndexOf("/") +1).replace(".mp4", "");
                    // Thumbnail decoding happens here on the worker thread; createVideoThumbnail
                    // returns null for files it cannot decode, so thumbnail may be null.
                    currentVideo.thumbnail = ThumbnailUtils.createVideoThumbnail(fList[i].getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
                    found.add(currentVideo);

                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            // Appended rather than assigned, because the adapter keeps a reference to videos;
            // notifyDataSetChanged then redraws the whole list.
            videos.addAll(found);
            adapter.notifyDataSetChanged();

        }
    }


}
