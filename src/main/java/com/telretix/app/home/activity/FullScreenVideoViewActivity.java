/*
 * Plays a single video in ExoPlayer on a screenshot-blocked screen and takes the source from the
 * launching intent. Two paths start in onCreate. newSetup extracts stream URLs for a YouTube link
 * on a background thread and, if that works, posts a merged audio and video source to the main
 * thread. setupVideoPlayer builds the player and sets a source from the same link, a local file or
 * the download cache. The lifecycle methods share mPlaybackPosition and mCurrentWindow so playback
 * resumes where it stopped, and an optional once-a-second poll counts one download use after
 * playback passes a percentage threshold.
 */
package com.telretix.app.home.activity;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor;
import com.github.kotvertolet.youtubejextractor.exception.ExtractionException;
import com.github.kotvertolet.youtubejextractor.exception.VideoIsUnavailable;
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.AdaptiveAudioStream;
import com.github.kotvertolet.youtubejextractor.models.AdaptiveVideoStream;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.mycourse.TrackSelectionDialog;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FullScreenVideoViewActivity extends AppCompatActivity {
    private StyledPlayerView mPlayerView;
    private ExoPlayer mExoPlayer;
    private ProgressBar mProgressBar;
    private DataSource.Factory mDataSourceFactory;
    /**
     * Written by stopPlayer and onSaveInstanceState and read back in onCreate; restartPlayer seeks
     * to this position within mCurrentWindow.
     */
    private long mPlaybackPosition;
    private int mCurrentWindow;
    private FrameLayout mFullScreenButton;
    private ImageView mFullScreenIcon;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Spinner spinnerSpeeds;
    /**
     * Percentage of the video after which one download use is counted; -1, the default when the
     * extra is absent, keeps the poll off.
     */
    private int threshold;
    /**
     * handler and runnable stay null unless the threshold poll starts, which is why onDestroy
     * checks both before removing callbacks.
     */
    private Handler handler;
    /**
     * Set once the download count has been raised, so a single activity instance counts at most
     * one use.
     */
    private boolean dataUpdated;
    private boolean from_isOffline_videos_screen;
    boolean fullscreen;
    ImageView fullScreenBtn, img_resolution;
    DefaultTrackSelector trackSelector;
    boolean isShowingTrackSelectionDialog;
    private Runnable runnable;

    VideoPlayerConfig videoData;
    String videoId;
    YoutubeJExtractor youtubeJExtractor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots, screen recordings and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_full_screen_video_view);
        fullScreenBtn = findViewById(R.id.fullScreenBtn);
        from_isOffline_videos_screen = getIntent().getBooleanExtra("IS_OFFLINE_VIDEO", false);
        threshold = getIntent().getIntExtra("THRESHOLD_COUNT", -1);
        img_resolution = findViewById(R.id.img_resolution);
        img_resolution.setOnClickListener(view -> {
            setupVideoResolution();
        });
        mProgressBar = findViewById(R.id.progressBar);
        // After recreation, the saved window and position are restored here and applied when
        // onStart calls restartPlayer.
        if (savedInstanceState != null) {
            mCurrentWindow = savedInstanceState.getInt("currentWindow", 0);
            mPlaybackPosition = savedInstanceState.getLong("playbackPosition", 0);
        }

        videoId = getVideoIds(getIntent().getStringExtra("intro_video"));
        // newSetup can run before the player exists because its result is posted to a main-thread
        // handler and is handled only after onCreate returns, by which point setupVideoPlayer has
        // set mExoPlayer and mDataSourceFactory.
        newSetup();
        setupVideoPlayer();
        fullscreen = false;
        // Toggles between immersive landscape with the action bar hidden and normal portrait with
        // it shown; both states make the player fill its parent and fit the video, so only the
        // system UI and orientation change.
        fullScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fullscreen) {
                    getWindow().getDecorView().setSystemUiVisibility(
                            0);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().show();
                    }
                    // Plain portrait replaces the sensor portrait set at startup, so after leaving
                    // fullscreen the screen no longer turns between portrait and reverse portrait.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPlayerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    mPlayerView.setLayoutParams(params);
                    mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    fullscreen = false;
                } else {
                    // Sticky immersive mode hides the status and navigation bars; a swipe shows
                    // them briefly and they hide again.
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().hide();
                    }
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPlayerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    mPlayerView.setLayoutParams(params);
                    mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    fullscreen = true;
                }
            }
        });




    }

    private void newSetup() {
        youtubeJExtractor = new YoutubeJExtractor();


        final YoutubeJExtractor youtubeJExtractor = new YoutubeJExtractor();
        Handler handler = new Handler();
        // Extraction makes network requests, so it runs off the main thread; each of the three
        // exceptions is only logged and leaves videoData null, which ends in the "Not working"
        // log.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    videoData = youtubeJExtractor.extract(videoId);
                } catch (ExtractionException e) {
                    Log.e("exception", e.getMessage());
                } catch (YoutubeRequestException e) {
                    Log.e("exception", e.getMessage());
                } catch (VideoIsUnavailable videoIsUnavailable) {
                    Log.e("exception", videoIsUnavailable.getMessage());
                    videoIsUnavailable.printStackTrace();
                }

                if (videoData != null) {


                    // Player calls must happen on the main thread, so the source is built inside a
                    // runnable posted to the handler created there.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {


                            // All extracted videoStreams data will be listed in these Lists
                            List<AdaptiveVideoStream> adaptiveVideoStreams = videoData.getStreamingData().getAdaptiveVideoStreams();
                            List<AdaptiveAudioStream> adaptiveAudioStreams = videoData.getStreamingData().getAdaptiveAudioStreams();

                            for (int i = 0 ; i < adaptiveVideoStreams.size(); i++){
                                Log.e("###",adaptiveVideoStreams.get(i).getQualityLabel() + " : " + adaptiveVideoStreams.get(i).getUrl());

                            }

                            for (int i = 0 ; i < adaptiveAudioStreams.size(); i++){

                                Log.e("###",adaptiveAudioStreams.get(i).getUrl());
                            }


                            if (videoData.getStreamingData().getDashManifestUrl() != null) {
                                Log.e("###", " dash :" + videoData.getStreamingData().getDashManifestUrl().toString());
                            }

                            // Creating a simple progressive media source

                            ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(mDataSourceFactory)
                                    .createMediaSource(MediaItem.fromUri(adaptiveVideoStreams.get(adaptiveVideoStreams.size()-1).getUrl()));

                            // This source is for loading audio files
                            ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(mDataSourceFactory)
                                    .createMediaSource(MediaItem.fromUri(adaptiveAudioStreams.get(0).getUrl()));

                            // Merging two separate sources for creating augmented media source that contains both audio and video
                            MergingMediaSource mergingMediaSource = new MergingMediaSource(videoSource, audioSource);
                            // Uses the last adaptive video stream and the first adaptive audio
                            // stream, merged so both play as one source; setMediaSource replaces
                            // any source setupVideoPlayer set earlier.
                            mExoPlayer.setMediaSource(mergingMediaSource);

                            mExoPlayer.prepare();
                            mExoPlayer.play();

                        }
                    });


                } else {
                    Log.e("###", "Not working");
                }
            }
        });


    }


    // YouTube video link should be passed here


    public static String getVideoIds(@NonNull String ytUrl) {
        String pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|(?:be-nocookie|be)\\.com\\/(?:watch|[\\w]+\\?(?:feature=[\\w]+.[\\w]+\\&)?v=|v\\/|e\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(ytUrl);
        // An empty string is returned when the link does not match.
        String videoId = "";
        if (matcher.find()) {
            videoId = matcher.group(1);
        }
        Log.e("videoId", videoId);
        return videoId;
    }

    private void setupVideoResolution() {
        // The flag stays true while the dialog is open and is reset by the dismiss callback.
        isShowingTrackSelectionDialog = true;
        TrackSelectionDialog trackSelectionDialog =
                TrackSelectionDialog.createForPlayer(
                        mExoPlayer, dismissedDialog -> isShowingTrackSelectionDialog = false);

        trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
    }

    private void setupVideoPlayer() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this)
                .setInitialBitrateEstimate(Integer.MAX_VALUE).build();
        trackSelector = new DefaultTrackSelector(this);
        mDataSourceFactory = new DefaultHttpDataSource.Factory();
        // Video track selection starts capped at 256x144 and stays so until the track selector's
        // parameters change.
        trackSelector.setParameters(
                trackSelector.buildUponParameters()
                        .setMaxVideoSize(256,144));

        mExoPlayer = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        mPlayerView = findViewById(R.id.exoPlayerView);
        // The source path is chosen here: an online link from the "intro_video" extra; a local
        // file path when the offline screen opened this activity and the remote download flag is
        // off; or a cached download when that flag is on.
        if (!from_isOffline_videos_screen) {
            String intro_video = getIntent().getStringExtra("intro_video");
            if (!TextUtils.isEmpty(intro_video)) {
                // Links whose last path segment has an extension other than .m3u8 take this branch.
                // Any such link other than .mp4 plays as HLS only when the "type" extra is ".m3u8",
                // and as a progressive stream otherwise.
                String lastSegment = Uri.parse(intro_video).getLastPathSegment();
                // For example, .../lesson.mp4 takes the first inner branch and .../clip.webm falls
                // to the type check, while a link ending in .m3u8, or one whose last segment has
                // no dot, goes to the HLS branch below.
                if (intro_video.endsWith(".mp4") || (!intro_video.endsWith(".m3u8") && lastSegment != null && lastSegment.contains("."))) {
                    if (intro_video.endsWith(".mp4")) {
                        // Only .mp4 links are passed through AppUtils.generates3ShareUrl before
                        // playback; the other branches play the link as given.
                        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(mDataSourceFactory)
                                .createMediaSource(MediaItem.fromUri(Uri.parse(AppUtils.generates3ShareUrl(intro_video, this, false, false))));
                        mExoPlayer.setMediaSource(source);
                        mExoPlayer.prepare();
                        mExoPlayer.play();
                    } else {
                        String type = getIntent().getStringExtra("type");
                        if (type != null && type.equalsIgnoreCase(".m3u8")) {
                            // Passing "m3u8" as the override makes buildMediaSource choose HLS
                            // whatever the link's own extension is.
                            mExoPlayer.setMediaSource(buildMediaSource(Uri.parse(intro_video), "m3u8"));
                            mExoPlayer.prepare();
                            mExoPlayer.play();
                        } else {
                            ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(mDataSourceFactory)
                                    .createMediaSource(MediaItem.fromUri(Uri.parse(intro_video)));
                            mExoPlayer.setMediaSource(source);
                            mExoPlayer.prepare();
                            mExoPlayer.play();
                        }

                    }
                } else {
                    // Links without a file extension are played as HLS
                    mExoPlayer.setMediaSource(buildMediaSource(Uri.parse(intro_video), "m3u8"));
                    mExoPlayer.prepare();
                    mExoPlayer.play();
                }
            }
        } else if (!RemoteConfig.getExo_player_download_enable()) {
            // Here "intro_video" holds a file path rather than a URL; if the file is missing, an
            // error toast is shown and the player gets no source.
            File video = new File(getIntent().getStringExtra("intro_video"));
            if (video.exists()) {
                // The player is only prepared here; playback begins when onStart calls
                // restartPlayer, which sets play-when-ready.
                mExoPlayer.prepare(new ProgressiveMediaSource.Factory(mDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.fromFile(video))));
            } else {
                Toast.makeText(this, getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show();
            }

        } else {
            //Download way
            if (getIntent().getStringExtra("intro_video") != null) {
                PathshalaApplication application = (PathshalaApplication) getApplication();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, application.buildHttpDataSourceFactory());
                // Reads through PathshalaApplication.buildReadOnlyCacheDataSource over the
                // application's download cache, with the application's HTTP factory as upstream.
                ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(PathshalaApplication.buildReadOnlyCacheDataSource(dataSourceFactory, application.getDownloadCache()))
                        .createMediaSource(MediaItem.fromUri(Uri.parse(getIntent().getStringExtra("intro_video"))));
                mExoPlayer.prepare(progressiveMediaSource);
                mExoPlayer.setPlayWhenReady(true);
            }
        }

        // The progress bar is visible only in STATE_BUFFERING; idle, ready and ended all hide it.
        mExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                Player.Listener.super.onPlaybackStateChanged(state);

                if (state == Player.STATE_BUFFERING) {
                    // Show the progress bar when buffering
                    mProgressBar.setVisibility(View.VISIBLE);
                } else {
                    // Hide the progress bar otherwise
                    mProgressBar.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The poll starts only when the launching intent supplied THRESHOLD_COUNT.
        if (threshold != -1) {
            handleExoplayerCurrentDuration();
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // On a first start, this is where the view gets the player and playback begins, at
        // position 0 or at the position restored from saved state.
        if (mExoPlayer != null) {
            restartPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because of the inner null check, this body runs only on API 23 and below with a player
        // present; setForegroundMode(true) keeps the player from releasing its resources while
        // idle.
        if ((Util.SDK_INT <= 23 || mExoPlayer == null)) {
            if (mExoPlayer != null && mPlayerView != null) {
                mExoPlayer.setForegroundMode(true);
                mPlayerView.onResume();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // API 23 and below stop playback in onPause and later versions in onStop, since from API
        // 24 an activity in multi-window mode can stay visible while paused.
        if (Util.SDK_INT <= 23) {
            stopPlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            stopPlayer();
        }
    }

    private void restartPlayer() {

        mPlayerView.setPlayer(mExoPlayer);
        // Seeks to the window and position recorded by stopPlayer or restored from saved state.
        mExoPlayer.seekTo(mCurrentWindow, mPlaybackPosition);
        mExoPlayer.setPlayWhenReady(true);

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The live position is read before saving, so a recreated activity resumes at the current
        // point rather than at the last stop.
        mPlaybackPosition = mExoPlayer.getCurrentPosition();
        mCurrentWindow = mExoPlayer.getCurrentWindowIndex();
        outState.putLong("playbackPosition", mPlaybackPosition);
        outState.putInt("currentWindow", mCurrentWindow);
    }

    @Override
    protected void onDestroy() {
        // The poll is stopped first so its runnable never reads a released player; then the player
        // is stopped and released.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (mExoPlayer != null) {
            mExoPlayer.stop();
            mExoPlayer.release();
        }
        super.onDestroy();
    }

    private void stopPlayer() {
        if (mExoPlayer != null) {
            // Records where playback stopped so restartPlayer can seek back, then pauses without
            // releasing the player.
            mPlaybackPosition = mExoPlayer.getCurrentPosition();
            mCurrentWindow = mExoPlayer.getCurrentWindowIndex();
            mExoPlayer.setPlayWhenReady(false);
            mPlayerView.onResume();
        }

    }


    private MediaSource buildMediaSource(Uri uri, @Nullable String overrideExtension) {
        // When an override extension is given, it decides the type instead of the URI path; each
        // known type gets its matching media source, and any other type throws.
        @C.ContentType int type = Util.inferContentType(uri, overrideExtension);
        switch (type) {
            case C.CONTENT_TYPE_DASH:
                Log.d("Media_Type", "DASH" + uri);

                return new DashMediaSource.Factory(mDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.CONTENT_TYPE_SS:
                Log.d("Media_Type", "SS" + uri);

                return new SsMediaSource.Factory(mDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.CONTENT_TYPE_HLS:
                Log.d("Media_Type", "HLS" + uri);

                // Chunkless preparation lets HLS prepare from the playlist alone, without first
                // downloading media segments, when the playlist lists enough format details.
                return new HlsMediaSource.Factory(mDataSourceFactory)
                        .setAllowChunklessPreparation(true)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.CONTENT_TYPE_OTHER:
                Log.d("Media_Type", "OTHER" + uri);

                return new ProgressiveMediaSource.Factory(mDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    // Checks the playback progress every second against the download threshold
    private void handleExoplayerCurrentDuration() {
        // A previous runnable is removed so that repeated calls never leave two polls running.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        handler = new Handler();
        runnable = () -> {
            if (mExoPlayer != null) {
                // Progress is a whole percent computed with long arithmetic: 45000 ms of 120000 ms
                // gives 4500000 / 120000 = 37, truncated from 37.5.
                checkToCallRestriction(((int) ((mExoPlayer.getCurrentPosition() * 100 / mExoPlayer.getDuration()))));
                Log.d("getCurrentPosition", "" + (mExoPlayer.getCurrentPosition() / 1000));
            }
            // The runnable reschedules itself every second, so polling continues until the
            // callbacks are removed; onDestroy removes them.
            handler.postDelayed(runnable, 1000);
        };
        // The first check runs as soon as the main thread is free, and then once a second after
        // that.
        handler.postDelayed(runnable, 0);
    }

    private void checkToCallRestriction(int currentPos) {
        // The comparison is strict: with a threshold of 30, a progress of 30 counts nothing and 31
        // counts once.
        if (currentPos > threshold && !dataUpdated) {
            DownloadModel downloadModel = Hawk.get("offline_download_model");
            downloadModel.setUserDownloadCount(downloadModel.getUserDownloadCount() + 1);
            // The model with the raised count is written back through the download DAO, so the
            // count lasts beyond this screen.
            DownloadDb.getDb_instance(this).getDownloadDAO().updateVideoKey(downloadModel);
            dataUpdated = true;
        }
    }
}
