/*
 * Shows one YouTube video full screen, with screenshots blocked and the system bars hidden.
 * onCreate reads the video id, a start offset and a course flag from the intent extras, then
 * starts player initialization. onInitializationSuccess keeps the player, attaches listeners that
 * mostly report state changes as toasts, and cues the video. After that, lifecycle callbacks drive
 * playback: onStart resumes it, onStop and the back key pause it, and onResume reapplies immersive
 * mode.
 */
package com.telretix.app.youtube.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.R;
import com.telretix.app.response.details.CourseDetailResponse;

import java.util.List;

public class YoutubeFullScreenActivity2 extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {

    private String videoId;
    private int videoDuration;
    private YouTubePlayerFragment youTubeView;
    private YouTubePlayer youTubePlayer;
    private ChapterVideo current_chapter_obj;
    private boolean isCourse;
    private CourseDetailResponse courseResponse;
    private List<ChapterVideo> mVideoList;
    private Handler handler;
    private Runnable runnable;
    private Integer lastVideoId;
    private int lastTime;
    private boolean isCalled;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_youtube_full_screenctivity);

         // getExtras() is used directly, so the activity must be started with an extras bundle; a
         // missing "video_duration" reads as 0 and a missing "is_course" as false.
         videoId = getIntent().getExtras().getString("video_id");
         videoDuration = getIntent().getExtras().getInt("video_duration");
         isCourse = getIntent().getExtras().getBoolean("is_course",false);

        youTubeView = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youTubeView);
        youTubeView.initialize("123456", this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {



        // A restored player already holds its video and position, so it is not adopted and nothing
        // is cued; the null check keeps a second callback from registering the listeners again.
        if (!wasRestored && youTubePlayer == null) {
            youTubePlayer = player;
            youTubePlayer.setShowFullscreenButton(false);
            youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                @Override
                public void onFullscreen(boolean b) {
                    Toast.makeText(YoutubeFullScreenActivity2.this,"onFullscreen" + b,Toast.LENGTH_SHORT).show();
                }
            });
            youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                @Override
                public void onLoading() {
                    Toast.makeText(YoutubeFullScreenActivity2.this,"LOADING",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoaded(String s) {
                    Toast.makeText(YoutubeFullScreenActivity2.this,"onLoaded" + s,Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAdStarted() {

                }

                @Override
                public void onVideoStarted() {
                    Toast.makeText(YoutubeFullScreenActivity2.this,"onVideoStarted",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onVideoEnded() {
                    Toast.makeText(YoutubeFullScreenActivity2.this,"onVideoEnded",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(YouTubePlayer.ErrorReason errorReason) {
                    Toast.makeText(YoutubeFullScreenActivity2.this,"onError" + errorReason.toString(),Toast.LENGTH_SHORT).show();
                }
            });

            youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                @Override
                public void onPlaying() {
                    // 14 dp converted to pixels for this screen, e.g. 28 px at a density of 2.0,
                    // applied as view1's right margin once playback actually starts.
                    int mbMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                            getResources().getDisplayMetrics());

                    setMargins(findViewById(R.id.view1),0,0,mbMargin,0);
                }

                @Override
                public void onPaused() {

                }

                @Override
                public void onStopped() {

                }

                @Override
                public void onBuffering(boolean b) {

                }

                @Override
                public void onSeekTo(int i) {
                }
            });

            if(videoId!=null){

                // cueVideo loads the video paused at the given start time in milliseconds, so
                // "video_duration" acts as the start position; playback begins when the user
                // presses play or on a later onStart.
                youTubePlayer.cueVideo(videoId,videoDuration);
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

    }

    @Override
    public void onStart() {
        // The player stays null until onInitializationSuccess has run, so this only resumes
        // playback on a restart; any exception from play() is ignored.
        if (youTubePlayer!=null) {
            try {
                youTubePlayer.play();
            } catch (Exception ex) {

            }
        }
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }

        // Back does not call super, so the activity ends only through this finish(), posted 200 ms
        // after the pause on a new main-thread Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                finish();
            }
        }, 200);
    }

    @Override
    public void onStop() {
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
        super.onStop();
    }

    private void setMargins (View v, int l, int t, int r, int b) {
        // Views whose layout params carry no margins are left unchanged; requestLayout makes the
        // new margin take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the bars hide again when the activity returns to the
        // foreground.
        FullScreencall();
    }
    public void FullScreencall() {
        // Sticky immersive mode with the navigation bar hidden
        View decorView = getWindow().getDecorView();
        int UI_OPTIONS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(UI_OPTIONS);
    }
}
