/*
 * Plays a YouTube chapter video full screen and, for course videos, tracks how far the viewer got.
 * For courses, onCreate loads the current chapter, the course detail and the chapter list from
 * Hawk. A one-second polling loop writes the time spent into the chapter, and once the watched
 * percentage passes the chapter's view threshold it reports one view to the server. When the video
 * ends or the activity stops, stopPlayer ends the loop, records the last chapter and position,
 * stores an analytics model of all chapters through CourseHawk and queues a WorkManager job that
 * waits for a network connection. The loop may start before the player exists; it skips its work
 * until onInitializationSuccess sets the player.
 */
package com.telretix.app.youtube.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.R;
import com.telretix.app.mycourse.analytics.ChapterData;
import com.telretix.app.mycourse.analytics.CourseAnalyticModel;
import com.telretix.app.mycourse.analytics.CourseHawk;
import com.telretix.app.mycourse.analytics.RestrictionVideoRequest;
import com.telretix.app.mycourse.workmanager.CourseDataSubmitWorker;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.details.CourseDetailResponse;
import com.telretix.app.response.login.CommonBaseResponse;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeFullScreenctivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {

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

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_youtube_full_screenctivity);

         // getExtras() must be non-null here; a missing duration reads as 0 and a missing course
         // flag as false.
         videoId = getIntent().getExtras().getString("video_id");
         videoDuration = getIntent().getExtras().getInt("video_duration");
         isCourse = getIntent().getExtras().getBoolean("is_course",false);

        youTubeView = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youTubeView);
        youTubeView.initialize("123456", this);

        // Only course videos load these three Hawk values, and every use of them checks for null
        // first, so a missing key turns off tracking or saving rather than failing.
        if (isCourse) {
            current_chapter_obj = Hawk.get("current_course_item");
            courseResponse = Hawk.get("current_course_response_item");
            mVideoList = Hawk.get("video_list");
            handleExoplayerCurrentDuration();
        }
    }

    private void startCountDown() {
        // 2000 ms in total, with 1000 ms ticks that do nothing; only onFinish acts, resuming
        // playback and, for course videos, restarting the polling loop.
        new CountDownTimer(2000,1000) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (youTubePlayer != null) {
                    try {
                        youTubePlayer.play();
                    } catch (Exception ex) {

                    }
                    if (isCourse)
                    handleExoplayerCurrentDuration();

                }
            }
        }.start();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

        // The player is adopted even when restored, but the cue below is skipped for a restored
        // player, so its loaded video and position are kept.
        if (youTubePlayer == null) {
            youTubePlayer = player;
            youTubePlayer.setShowFullscreenButton(false);
            youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                @Override
                public void onFullscreen(boolean b) {
                }
            });
            youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                @Override
                public void onLoading() {
                }

                @Override
                public void onLoaded(String s) {
                }

                @Override
                public void onAdStarted() {

                }

                @Override
                public void onVideoStarted() {
                }

                @Override
                public void onVideoEnded() {
                    // Ending the video stops the polling loop and saves progress; the save only
                    // goes ahead when a chapter was loaded from Hawk, which happens only for
                    // course videos.
                    stopPlayer();
                }

                @Override
                public void onError(YouTubePlayer.ErrorReason errorReason) {
                    Toast.makeText(YoutubeFullScreenctivity.this,"onError" + errorReason.toString(),Toast.LENGTH_SHORT).show();
                }
            });

            youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                @Override
                public void onPlaying() {
                    // 10 dp in pixels, e.g. 30 px at a density of 3.0, set as view1's right margin
                    // when playback starts.
                    int mbMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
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

            if(videoId!=null && !wasRestored){

                // cueVideo loads without playing, starting at "video_duration" read as
                // milliseconds.
                youTubePlayer.cueVideo(videoId,videoDuration);
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

    }

    @Override
    public void onStart() {
        if (youTubePlayer!=null) {
            try {
                youTubePlayer.play();
            } catch (Exception ex) {

            }
        }
        // Safe to call after onCreate already did, because handleExoplayerCurrentDuration cancels
        // the pending run first; exceptions from play() above are ignored.
        if (isCourse)
            handleExoplayerCurrentDuration();

        super.onStart();
    }


    /**
     * Any pending run of the previous runnable is removed before a new Handler and runnable are
     * made, so repeated calls from onCreate, onStart and startCountDown leave one loop running.
     */
    private void handleExoplayerCurrentDuration() {
        if (handler!=null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        handler = new Handler();
        // Every second: store the watched time and check the view restriction
        runnable = () -> {
            if (youTubePlayer != null) {
                if (current_chapter_obj != null && current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() > 0) {
                    // Whole seconds, truncated: 95,400 ms gives 95. The value goes into the first
                    // view/download entry when the chapter has one, otherwise onto the chapter
                    // itself; saveToHawk reads from the same place.
                    current_chapter_obj.getUserViewDownloadCount().get(0).setTime_spent(youTubePlayer.getCurrentTimeMillis()/1000);
                } else if (current_chapter_obj != null) {
                    current_chapter_obj.setTimeSpent(youTubePlayer.getCurrentTimeMillis()/1000);
                }

                // Checked only while the view is still unreported and the chapter has a positive
                // restriction count; a duration of 0 would make the division below fail.
                if (current_chapter_obj != null && !current_chapter_obj.isRestrictionApiCalled() && current_chapter_obj.getView_restriction_count() > 0
                        && youTubePlayer.getDurationMillis() > 0) {
                    // Integer percentage: 45,000 ms of 180,000 ms gives 4,500,000 / 180,000 = 25.
                    int progress = youTubePlayer.getCurrentTimeMillis()*100 / youTubePlayer.getDurationMillis();
                    checkToCallRestriction(progress);
                }
            }


            // Reposts itself every 1000 ms until stopPlayer or a new call to this method removes
            // it.
            handler.postDelayed(runnable, 1000);
        };
        handler.postDelayed(runnable, 0);
    }

    private void checkToCallRestriction(int progress) {

        Log.d("progress", progress + " : " + current_chapter_obj.getView_threshold());
        int viewCount = 0;
        if (current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() > 0) {
            viewCount = current_chapter_obj.getUserViewDownloadCount().get(0).getView_count();
        }
        // A chapter with no view entry counts as 0 views. With threshold 50, progress 51, view
        // count 1 and restriction count 3, a request is sent; at progress 50 (not strictly
        // greater) or at view count 3, nothing is sent.
        if (progress > current_chapter_obj.getView_threshold() && viewCount < current_chapter_obj.getView_restriction_count()) {
            callViewDownloadCount(current_chapter_obj, "1", "0");

        }
    }

    private void callViewDownloadCount(ChapterVideo current_chapter_obj, String is_view, String is_download) {
        // isRestrictionApiCalled becomes true only after a 200 response, while isCalled blocks new
        // requests while one is in flight; without it, each one-second tick during a slow request
        // would send another. Failures and non-200 replies clear isCalled, so the next tick past
        // the threshold tries again.
        if (current_chapter_obj.isRestrictionApiCalled() || isCalled) {
            return;
        }
        isCalled = true;
        RestrictionVideoRequest request = new RestrictionVideoRequest();
        request.setCourse_id(String.valueOf(current_chapter_obj.getCourseId()));
        request.setType("Chapter");
        request.setType_id(String.valueOf(current_chapter_obj.getId()));
        request.setIs_view(is_view);
        request.setIs_download(is_download);
        // When no Call is returned, nothing is sent and isCalled stays true, so no further request
        // is made while this activity lives.
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().callViewDownloadCount(request);
        if (call != null) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    isCalled = false;
                    if (response.code() == 200) {
                        current_chapter_obj.setRestrictionApiCalled(true);
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    isCalled = false;
                }
            });
        }
    }

    /**
     * Polling is cancelled first so no tick changes the time after it is read. The two position
     * reads have their own catch blocks and carry on after an error; any other exception ends the
     * method, so nothing after that point is saved.
     */
    private void stopPlayer() {
        try {
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
            if (youTubePlayer != null && current_chapter_obj != null && current_chapter_obj.getId() != null) {
            lastVideoId = current_chapter_obj.getId();
                Log.d("getTypeVideo", String.valueOf(courseResponse != null ? courseResponse.getTypeVideo() : null));
                try {
                    if (youTubePlayer != null) {
                        lastTime = youTubePlayer.getCurrentTimeMillis()/1000;
                    }
                } catch (Exception exception) {

                }

                Log.d("lastVideoId", lastVideoId + ":" + lastTime );
                try {
                    if ( youTubePlayer != null ) {
                        // Stored in milliseconds, unlike lastTime, which holds whole seconds.
                        Hawk.put("last_played_duration", youTubePlayer.getCurrentTimeMillis());
                    }
                } catch (Exception ex ) {

                }
                // Only the first student-course entry is updated, e.g. duration 125 and the
                // chapter id for a position of 125,900 ms.
                if (courseResponse != null && courseResponse.getStudentsCourse() != null && courseResponse.getStudentsCourse().size() > 0) {
                    courseResponse.getStudentsCourse().get(0).setLast_viewed_chapter_duration(lastTime);
                    courseResponse.getStudentsCourse().get(0).setLast_viewed_chapter_id(lastVideoId);
                }

                Log.d("courseResponse",String.valueOf(mVideoList));
                if (courseResponse!=null && mVideoList != null && mVideoList.size() > 0) {
                saveToHawk(courseResponse, mVideoList);
                }

            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds one ChapterData per chapter with its id, total time and time spent, reading the time
     * spent from the same place the polling loop wrote it. The last-view entry holds lastVideoId
     * and lastTime and takes its total time from the chapter whose id string matches; with no
     * match, it gets none.
     */
    private void saveToHawk(CourseDetailResponse courseResponse, List<ChapterVideo> mVideoList) {
        CourseAnalyticModel model = new CourseAnalyticModel();
        model.setCourse_id(String.valueOf(courseResponse.getId()));
        ChapterData data = new ChapterData();
        data.setChapter_video_id(String.valueOf(lastVideoId));
        data.setDuration(String.valueOf(lastTime));
        ArrayList<ChapterData> list = new ArrayList<>();
        for (ChapterVideo videos : mVideoList) {
            ChapterData model1 = new ChapterData();
            model1.setChapter_video_id(String.valueOf(videos.getId()));
            model1.setTotal_time(videos.getDuration());
            model1.setDuration(videos.getUserViewDownloadCount()!=null && videos.getUserViewDownloadCount().size() > 0 ?
            String.valueOf(videos.getUserViewDownloadCount().get(0).getTime_spent()) : String.valueOf(videos.getTimeSpent()));
            list.add(model1);
            if (data.getChapter_video_id().equals(String.valueOf(videos.getId()))) {
                data.setTotal_time(videos.getDuration());
            }
        }

        model.setLast_view_data(data);
        model.setChapter_data(list);

        CourseHawk.saveCourseAnalyticModel(model);

        callWorkManager();
    }


    /**
     * Linear backoff with a 10,000 ms base gives retries after about 10 s, 20 s, 30 s and so on;
     * the job only runs while a network connection is available.
     */
    private void callWorkManager() {
        Constraints myConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest mRequest =
                new OneTimeWorkRequest.Builder(CourseDataSubmitWorker.class)
                        .setConstraints(myConstraints)
                        // Retry work if failed with linear backoff policy
                        .setBackoffCriteria(BackoffPolicy.LINEAR,
                                10000, TimeUnit.MILLISECONDS)
                        .build();

        WorkManager.getInstance()
                .enqueue(mRequest);

        // Each call overwrites this key, so only the UUID of the most recent job is kept.
        Hawk.put("video_data_update_id", mRequest.getId());
    }

    @Override
    public void onBackPressed() {
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }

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
        // The pause comes before stopPlayer, so the saved position is where playback stopped;
        // progress is saved on every stop of a course video, not only when the activity finishes.
        if (isCourse)
            stopPlayer();
        super.onStop();
    }

    private void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FullScreencall();
    }
    public void FullScreencall() {
        // Sticky immersive mode with the navigation bar hidden
        View decorView = getWindow().getDecorView();
        int UI_OPTIONS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(UI_OPTIONS);
    }
}
