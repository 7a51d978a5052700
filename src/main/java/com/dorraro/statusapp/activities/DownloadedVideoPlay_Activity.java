/*
 * Plays a downloaded video: it shows the banner, sets up the back control, then hands the path
 * extra to the VideoView and starts it.
 */
package com.dorraro.statusapp.activities;

import android.os.Bundle;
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

        // Requires a layout_container in this layout for showBanner.
        SplashLaunchActivity.showBanner(this);

        findViewById(R.id.back).setOnClickListener(new DownloadedBackClickListener(this));

        videoPath = getIntent().getStringExtra("videoPath");
        videoView = (VideoView) findViewById(R.id.videoView);
        // Playback starts right after the path is set; if the extra is missing, the path is null.
        videoView.setVideoPath(videoPath);
        videoView.start();
    }
}
