/*
 * Full-screen vertical pager of videos, with each page played by a new ExoPlayer bound to that
 * item's view. onCreate reads the video list and starting index from the intent and wires the
 * RecyclerView, snap helper, adapter and scroll listener. playVideoAt builds and starts the player
 * for a page and counts plays toward an interstitial. The player field is the single shared player
 * reference, which the lifecycle methods pause or release. downloadVideo saves a video into a
 * folder on external storage through a task queue after showing a non-cancelable loading dialog;
 * scanDownloadedFile and deleteVideo work on the same path.
 */
package com.dorraro.statusapp.activities;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

import Ra.b_2;

import Ta.f_2;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import network.ConnectionUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.VideoAdapter;
import app.ui.listeners.MediaScanListener;
import app.ui.listeners.VideoPlayerAdCallback;
import app.ui.listeners.VideoPlayerCallbackNoop;
import app.ui.listeners.VideoPlayerEmptyCallback;
import app.ui.listeners.VideoPlayerInterstitialListener;
import app.ui.listeners.VideoPlayerItemClickListener;
import app.ui.listeners.VideoPlayerListener;
import app.ui.listeners.VideoPlayerScrollListener;
import app.ui.listeners.VideoItemCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.dorraro.statusapp.R;
import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.utils.CustomTextView;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import model.VideoItem;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class VideoPlayer_Activity extends AppCompatActivity implements Player.EventListener {
    public Context context;
    /**
     * Starts at 0; playVideoAt shows ads only while this is not negative.
     */
    public int startPosition = 0;
    public VideoAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ArrayList<VideoItem> videos;
    public int lastPlayedIndex = -1;
    /**
     * The most recently started player; playVideoAt replaces it, and the lifecycle methods act on
     * whichever player it holds.
     */
    public SimpleExoPlayer player;
    /**
     * Set by showLoadingDialog, which replaces it on each call; dismissLoadingDialog cancels the
     * current one.
     */
    public Dialog loadingDialog;


    public static void showAdFor(VideoPlayer_Activity activity) {
        activity.showAd();
    }

    /**
     * Builds the path that downloadVideo writes to from fileName and asks the media scanner to
     * index it. Null MIME types let the scanner infer the type from the .mp4 extension;
     * MediaScanListener gets the completion callback.
     */
    public void scanDownloadedFile(String url, String fileName, String imageFeedUrl) {
        String inPath = Environment.getExternalStorageDirectory() + "/LiteForRoposo/" + fileName + ".mp4";
        MediaScannerConnection.scanFile(this, new String[]{inPath}, null, new MediaScanListener(this));
    }

    /**
     * Builds a fresh player for videos[index], attaches it to the item view at that position and
     * starts it. The view must already be laid out: if findViewByPosition returns null, the
     * NullPointerException is caught and printed, and player and playCounter stay unchanged. An
     * index outside videos throws IndexOutOfBoundsException, which is not caught here.
     */
    public void playVideoAt(int index) {
        try {
            final VideoItem current = videos.get(index);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this.context);
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this.context);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            SimpleExoPlayer newSimpleExoPlayer = new SimpleExoPlayer.Builder(this.context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
            // Progressive single-file source built from the item's url; with
            // setContinueLoadingCheckIntervalBytes(1048576), the source checks whether to keep
            // loading after every 1 MiB it reads.
            newSimpleExoPlayer.prepare(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this.context, Util.getUserAgent(this.context, "Chingari")), new DefaultExtractorsFactory()).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(MediaItem.fromUri(Uri.parse(current.url))));
            // 2 is Player.REPEAT_MODE_ALL, so the clip loops.
            newSimpleExoPlayer.setRepeatMode(2);
            // Player events come back to this activity through the Player.EventListener methods
            // below, all of which are empty.
            newSimpleExoPlayer.addListener(this);
            View itemView = layoutManager.findViewByPosition(index);
            PlayerView playerView = itemView.findViewById(R.id.player_view_search);
            LinearLayout loadingView = itemView.findViewById(R.id.loading_view);
            loadingView.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.VISIBLE);
            playerView.setPlayer(newSimpleExoPlayer);
            CustomTextView title = itemView.findViewById(R.id.descriptionText);
            title.setText("");
            title.setText(current.title.trim());

            // Playback starts as soon as the player is ready; player is assigned only after every
            // view lookup has succeeded.
            newSimpleExoPlayer.setPlayWhenReady(true);
            player = newSimpleExoPlayer;

            // The count cycles 1, 2, 3, then the fourth call sets it back to 0 and shows the
            // interstitial, as long as startPosition is not negative.
            playCounter++;
            if (startPosition >= 0 && playCounter > 3) {
                playCounter=0;
                showAd();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void updateProgress(int progress) {
        new ProgressBar(getApplicationContext()).setProgress(progress);
    }

    @Override // Player.EventListener
    public void onSeekProcessed() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override // Player.EventListener
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override // Player.EventListener
    public void onPositionDiscontinuity(int reason) {
    }

    @Override // Player.EventListener
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override // Player.EventListener
    public void onPlaybackParametersChanged(PlaybackParameters state) {
    }

    @Override // Player.EventListener
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override // Player.EventListener
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override // Player.EventListener
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    /**
     * Plays since the last ad attempt; only playVideoAt increments and resets it.
     */
    public int playCounter=0;


    /**
     * Shows a loaded "fb" or "admob" interstitial and attaches a listener holding this activity;
     * otherwise it falls back to a StartApp ad. With any other adType, it does nothing.
     */
    public final void showAd() {
        if (SplashLaunchActivity.adType.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitial.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(this);
                SplashLaunchActivity.fbInterstitial.setAdListener(new VideoPlayerInterstitialListener(this));
            } else {
                StartAppAd.showAd(this);

            }
        } else if (SplashLaunchActivity.adType.equals("admob")) {
            if (SplashLaunchActivity.adMobInterstitial.isLoaded()) {
                SplashLaunchActivity.showAdmobInterstitial(this);
                SplashLaunchActivity.adMobInterstitial.setAdListener(new VideoPlayerAdCallback(this));

            } else {
                StartAppAd.showAd(this);

            }
        }
    }

    @Override // Player.EventListener
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override // Player.EventListener
    public void onShuffleModeEnabledChanged(boolean shuffle) {
    }


    @Override
    public void onBackPressed() {

        // Back only finishes the activity; the player is then released in onDestroy.
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoplayer_layout);
        // Hides the status bar for the full-screen player.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Online, a banner for the chosen network fills layout_container; offline, the ad
        // containers are hidden. Other adType values leave the layout as it is.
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


        context = this;
        Intent intent = getIntent();
        // Intent extras: "arraylist" is the serialized list of VideoItem, and "position" is the
        // index to open, defaulting to 0. A missing list leaves videos null, and the adapter
        // receives null.
        videos = (ArrayList<VideoItem>) intent.getSerializableExtra("arraylist");
        int position = intent.getIntExtra("position", 0);
        String fragName = intent.getStringExtra("frag");

        recyclerView = (RecyclerView) findViewById(R.id.videoRV);
        layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        // Snaps each fling to a single item, so the list moves page by page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);

        adapter = new VideoAdapter(context, videos, new VideoPlayerItemClickListener(this));
        // Must come before setAdapter: RecyclerView throws IllegalStateException if stable ids are
        // changed once the adapter has observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);


        // Scroll events go to VideoPlayerScrollListener with this activity; scrollToPosition then
        // jumps straight to the requested index.
        recyclerView.addOnScrollListener(new VideoPlayerScrollListener(this));
        recyclerView.scrollToPosition(position);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; onPause and onStop only pause it.
        if (this.player != null) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.player != null) {
            // Pauses without releasing, so the same player can continue later.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.player != null) {
            player.setPlayWhenReady(false);
        }
    }


    public void releasePlayer() {
        if (player != null) {
            // Detaches this activity as listener before releasing, so no further events arrive
            // from this player.
            player.removeListener(this);
            player.release();
        }
    }


    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }


    /**
     * Saves url as fileName.mp4 in the download folder. If that file already exists, it only shows
     * a toast and rescans the file. Otherwise it shows the loading dialog and queues a download
     * task carrying four callbacks built from this activity; the last callback also carries url,
     * fileName and imageFeedUrl.
     */
    public void downloadVideo(String url, String fileName, String imageFeedUrl) {

        Uri uri = Uri.parse(Environment.getExternalStorageDirectory() + "/LiteForRoposo/" + fileName + ".mp4");
        File mediaFile = new File(uri.getPath());
        if (mediaFile.exists()) {
            Toast.makeText(VideoPlayer_Activity.this, "This Video Already Downloaded !", Toast.LENGTH_LONG).show();
            scanDownloadedFile(url, fileName, imageFeedUrl);
        } else {
            showLoadingDialog(this);
            Context context = getApplicationContext();
            // Two builder fields are set to 50000 before the config is built and passed, with the
            // application context, to Ra.a_2.a.a.
            Ma.g_2.a_2 newBuilder = new Ma.g_2.a_2();
            newBuilder.a = 50000;
            newBuilder.b = 50000;
            Ma.g_2 config = new Ma.g_2(newBuilder, null);

            Ra.a_2.a.a(context, config);

            f_2 request = new f_2(url, Environment.getExternalStorageDirectory() + "/LiteForRoposo/", fileName + ".mp4");
            Ta.e_2 task = new Ta.e_2(request);
            task.m = new VideoPlayerEmptyCallback(this);
            task.n=new VideoPlayerCallbackNoop(this);
            task.k = new VideoPlayerListener(this);

            task.l = new VideoItemCallback(this, url, fileName, imageFeedUrl);
            // The task's id is derived from its b, c and d fields joined by the platform file
            // separator and then hashed with MD5.
            String key = task.b + File.separator + task.c + File.separator + task.d;
            byte[] digest;
            try {
                digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                // MD5 and UTF-8 are required on every Java platform, so these checked exceptions
                // are rethrown unchecked rather than declared.
                throw new RuntimeException("NoSuchAlgorithmException", e);
            } catch (UnsupportedEncodingException e2) {
                throw new RuntimeException("UnsupportedEncodingException", e2);
            }

            // Hex-encodes the 16-byte digest into 32 characters. b & 255 turns a signed byte such
            // as -16 into 240, written "f0", and values below 16 get a leading zero, so 5 becomes
            // "05".
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                int value = b & 255;
                if (value < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(value));
            }
            // task.o holds the String hashCode of the hex text, and the task is put into queue.b
            // under that int.
            task.o = sb.toString().hashCode();
            b_2 queue = b_2.a();
            queue.b.put(task.o, task);
            task.q = Ma.j_2.QUEUED;
            // task.e takes the next value of queue.c.incrementAndGet(), so each queued task gets a
            // higher number than the one before it; the task is then wrapped in Ra.c_2 and
            // submitted.
            task.e = queue.c.incrementAndGet();
            ((Na.b_2) Na.a_2.a().b).b.submit(new Ra.c_2(task));
        }

    }


    /**
     * path is a bare file name: ".mp4" is appended and the file is looked up in the download
     * folder. An absent file is left alone.
     */
    public void deleteVideo(String path) {
        File mediaFile = new File(Environment.getExternalStorageDirectory() + "/LiteForRoposo/" + path + ".mp4");
        if (mediaFile.exists()) {
            mediaFile.delete();
        }
    }


    /**
     * Builds a fresh dialog on each call, replacing loadingDialog. Online, it fills the dialog
     * with a native ad for the chosen network. Offline, it hides the ad views and shimmer and
     * shows the static image instead.
     */
    public void showLoadingDialog(final Context ctx) {
        loadingDialog = new Dialog(ctx);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dailog_layout);


        if (SplashLaunchActivity.adType.equals("fb")) {
            if (ConnectionUtils.isConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) loadingDialog.findViewById(R.id.shimmer_view_container);
                ImageView image = (ImageView) loadingDialog.findViewById(R.id.dialog_image);
                RelativeLayout fb_layout = (RelativeLayout) loadingDialog.findViewById(R.id.native_ad_container);
                RelativeLayout au_layout = (RelativeLayout) loadingDialog.findViewById(R.id.native_ad_unit);
                SplashLaunchActivity.showFbNativeAd(this, fb_layout, au_layout, shimmerFrameLayout, image);
            } else {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) loadingDialog.findViewById(R.id.shimmer_view_container);
                ImageView image = (ImageView) loadingDialog.findViewById(R.id.dialog_image);
                RelativeLayout fb_layout = (RelativeLayout) loadingDialog.findViewById(R.id.native_ad_container);
                RelativeLayout au_layout = (RelativeLayout) loadingDialog.findViewById(R.id.native_ad_unit);

                shimmerFrameLayout.setVisibility(View.GONE);
                fb_layout.setVisibility(View.GONE);
                au_layout.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);

            }
        } else if (SplashLaunchActivity.adType.equals("admob")) {
            if (ConnectionUtils.isConnected(this)) {
                ImageView image = (ImageView) loadingDialog.findViewById(R.id.dialog_image);
                FrameLayout adContainer = loadingDialog.findViewById(R.id.my_template);
                SplashLaunchActivity.showAdmobNativeAd(this, adContainer, image);

            } else {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) loadingDialog.findViewById(R.id.shimmer_view_container);
                FrameLayout adContainer = loadingDialog.findViewById(R.id.my_template);
                ImageView image = (ImageView) loadingDialog.findViewById(R.id.dialog_image);
                shimmerFrameLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
            }
        }

        Window window = loadingDialog.getWindow();
        // A transparent window background, so only the layout's own shapes are drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither back nor a touch outside closes it, so it stays open until code cancels it, for
        // example through dismissLoadingDialog.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

}
