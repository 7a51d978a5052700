/*
 * Lists one category's videos. onCreate reads the category extra, shows the banner, connects the
 * list to a DownloadAdapter over videoList and sends the first request. requestVideos builds the
 * server URL and queues a Volley GET whose listeners receive the response text. A row tap reaches
 * showAdThenPlay through the adapter listener, and playVideo passes the whole list and the chosen
 * index to the player.
 */
package com.dorraro.statusapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.DownloadAdapter;
import app.ui.listeners.BackClickListener;
import app.ui.listeners.CategoryActivityListener;
import app.ui.listeners.CategoryInterstitialListener;
import app.ui.listeners.CategoryRefreshListener;
import app.ui.listeners.CategoryVideoAdCallback;
import app.ui.listeners.CategoryVideosErrorListener;
import app.ui.listeners.CategoryVideosLoadedListener;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.startapp.sdk.adsbase.StartAppAd;
import com.dorraro.statusapp.R;
import com.dorraro.statusapp.SplashLaunchActivity;

import model.VideoItem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * The videos of the category named by the "categoryname" extra, asked from the video server.
 */
public class CategoryVideoList_Activity extends AppCompatActivity {

    /**
     * This is the same list object the adapter holds; replacing the field would leave the adapter
     * on the old list.
     */
    public ArrayList<VideoItem> videoList = new ArrayList<>();
    public DownloadAdapter adapter;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public String category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_video_list);

        // Needs the layout to contain layout_container, which showBanner casts to RelativeLayout.
        SplashLaunchActivity.showBanner(this);

        // Must be non-null for requestVideos, because URLEncoder.encode fails on a null string.
        category = getIntent().getStringExtra("categoryname");
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.videoRecyclerView);

        adapter = new DownloadAdapter(this, videoList, new CategoryActivityListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new CategoryRefreshListener(this));
        // First load at creation; both listeners get this activity so they can reach videoList and
        // the views.
        requestVideos(new CategoryVideosLoadedListener(this), new CategoryVideosErrorListener(this));
    }

    /**
     * Asks the video server for this category's list; the listeners fill videoList.
     */
    public void requestVideos(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        String url;
        try {
            // The URL is the server prefix plus the form-encoded name; for example, "Love Songs"
            // becomes "Love+Songs".
            url = SplashLaunchActivity.videoServerUrl + URLEncoder.encode(category, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this turns a checked exception that
            // cannot occur into an unchecked one.
            throw new IllegalStateException(e);
        }
        // A new request queue is created on every call.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, url, listener, errorListener));
    }

    /**
     * A row tap: the player opens for position, behind the configured network's interstitial when
     * one is loaded (its listener opens it when the ad closes), else at once.
     */
    public void showAdThenPlay(int position) {
        // Same three-way choice as the main menu. A loaded interstitial of the set network hands
        // off to its listener, which keeps the row position. The set network without a loaded ad
        // plays now, with a StartApp ad. Any other adType plays with no ad.
        if (SplashLaunchActivity.adType.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitial.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(this);
                SplashLaunchActivity.fbInterstitial.setAdListener(new CategoryInterstitialListener(this, position));
            } else {
                playVideo(position);
                StartAppAd.showAd(this);
            }
        } else if (SplashLaunchActivity.adType.equals("admob")) {
            if (SplashLaunchActivity.adMobInterstitial.isLoaded()) {
                SplashLaunchActivity.showAdmobInterstitial(this);
                SplashLaunchActivity.adMobInterstitial.setAdListener(new CategoryVideoAdCallback(this, position));
            } else {
                playVideo(position);
                StartAppAd.showAd(this);
            }
        } else {
            playVideo(position);
        }
    }

    public void playVideo(int position) {
        Intent intent = new Intent(this, VideoPlayer_Activity.class);
        // ArrayList and VideoItem are both Serializable, so the whole list goes in as one extra
        // next to the index.
        intent.putExtra("arraylist", videoList);
        intent.putExtra("position", position);
        intent.putExtra("frag", "user");
        startActivity(intent);
    }
}
