package com.dorraro.statusapp.activities;

import network.ConnectionUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.DownloadedBackClickListener;

import com.dorraro.statusapp.R;
import com.dorraro.statusapp.SplashLaunchActivity;

/**
 * Plays a downloaded file, whose path comes in the "videoPath" extra.
 */
public class DownloadedVideoPlay_Activity extends AppCompatActivity {

    public VideoView videoView;
    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloaded_video_play);

        // Offline, the banner containers are hidden. Online, the configured network's banner loads.
        if (SplashLaunchActivity.adType.equals("fb")) {
            if (ConnectionUtils.isConnected(this)) {
                RelativeLayout fb_layout = (RelativeLayout) findViewById(R.id.layout_container);
                SplashLaunchActivity.showFbBanner(this, fb_layout, (ImageView) findViewById(R.id.image));
            } else {
                findViewById(R.id.layout_container).setVisibility(View.GONE);
                findViewById(R.id.adUnitContainer).setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adType.equals("admob")) {
            if (ConnectionUtils.isConnected(this)) {
                RelativeLayout fb_layout = (RelativeLayout) findViewById(R.id.layout_container);
                SplashLaunchActivity.showAdmobBanner(this, fb_layout);
            } else {
                findViewById(R.id.layout_container).setVisibility(View.GONE);
            }
        }

        findViewById(R.id.back).setOnClickListener(new DownloadedBackClickListener(this));

        videoPath = getIntent().getStringExtra("videoPath");
        videoView = (VideoView) findViewById(R.id.videoView);
        videoView.setVideoPath(videoPath);
        videoView.start();
    }
}
