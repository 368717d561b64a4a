/*
 * Drives one course's playback screen. It loads the course through a view model, flattens its
 * topics, chapters, videos, quizzes and assignments into the lists the tab fragments show, and
 * plays videos through one of three players chosen from the course data. ExoPlayer plays uploaded
 * videos as a concatenated playlist of local files, signed links or HLS streams, or plays YouTube
 * videos whose stream URLs an extractor pulls out; a web-based YouTube player view and a legacy
 * YouTube fragment act as fallbacks. current_chapter_obj is the shared idea of the chapter being
 * played: view limits, the lock overlay, likes, resume times and the download buttons all read it.
 * While a video plays, watch progress is polled into the chapter objects; when playback stops it
 * is written to Hawk and handed to a WorkManager job for upload, and the lifecycle callbacks split
 * that save point between onPause and onStop by API level.
 */
package com.telretix.app.mycourse.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor;
import com.github.kotvertolet.youtubejextractor.exception.ExtractionException;
import com.github.kotvertolet.youtubejextractor.exception.VideoIsUnavailable;
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.AdaptiveVideoStream;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;
import com.github.kotvertolet.youtubejextractor.models.youtube.playerResponse.MuxedStream;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.PlaybackStats;
import com.google.android.exoplayer2.analytics.PlaybackStatsListener;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.account.adapter.ViewPagerAdapter;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.viewmodel.CoursesDetailNonLoginVM;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mycourse.TrackSelectionDialog;
import com.telretix.app.mycourse.analytics.ChapterData;
import com.telretix.app.mycourse.analytics.CourseAnalyticModel;
import com.telretix.app.mycourse.analytics.CourseHawk;
import com.telretix.app.mycourse.analytics.RestrictionVideoRequest;
import com.telretix.app.mycourse.fragment.ChatFragement;
import com.telretix.app.mycourse.fragment.CourseDetailAssignmentFragment;
import com.telretix.app.mycourse.fragment.CourseDetailContentFragment;
import com.telretix.app.mycourse.fragment.CourseDetailQuizFragment;
import com.telretix.app.mycourse.fragment.CourseUserReviewedFragment;
import com.telretix.app.mycourse.model.CourseVideoViewModel;
import com.telretix.app.mycourse.model.CourseVideoViewResponse;
import com.telretix.app.mycourse.model.VideoViewRequest;
import com.telretix.app.mycourse.workmanager.CourseDataSubmitWorker;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.newdownload.DemoUtil;
import com.telretix.app.newdownload.DownloadInterface;
import com.telretix.app.newdownload.DownloadQualityAdapter;
import com.telretix.app.newdownload.VideoDownloadService;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.details.Assignment;
import com.telretix.app.response.details.CourseDetailResponse;
import com.telretix.app.response.details.Topic;
import com.telretix.app.response.details.TopicChapter;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.room_db.TelreTixRoomDB;
import com.telretix.app.room_model.VideoKeyStore;
import com.telretix.app.ui.activity.SearchCourseActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.AsyncCounter;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.DownloadWrapper;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.RatingDialog;
import com.telretix.app.youtube.activity.YoutubeFullScreenctivity;
import com.orhanobut.hawk.Hawk;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides being the screen, the activity is the callback target for dynamic-link generation, both
 * spinners, the rating dialog, the legacy YouTube player's initialization and the download quality
 * list.
 */
public class CourseDetailedViewActivity extends AppCompatActivity implements
        DynamicLinkListener, AdapterView.OnItemSelectedListener,
        RatingDialog.RatingDialogInterface, YouTubePlayer.OnInitializedListener,
        DownloadInterface {

    /**
     * Request code that ties the storage permission prompt in downloadFile to the replay in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 222;
    private static final String TAG = "CourseDetailedViewActiv";
    /**
     * Static, so every instance in the process shares it. This class only ever sets it to true, in
     * initialiseYoutube, and playFile uses it to send a chapter down the YouTube path instead of
     * the uploaded-video playlist.
     */
    private static boolean YOUTUBE_PLAYER = false;
    /**
     * Playlist window index of the chapter that playFile last sent to ExoPlayer.
     */
    private int EXO_VIDEO_PLAY_POSITION;
    /**
     * Assignment and topic ids from the launching intent, -1 when absent. The screen jumps to tab
     * index 2 only when both are present.
     */
    public int NOTIFICATION_SCRN_ASSIGNMENT_ID;
    public int NOTIFICATION_SCRN_TOPIC_ID;
    private ImageView authorImage;
    private TextView authorName;
    /**
     * Reads through the offline download cache. It is built in setupVideoPlayer, serves as the
     * player's default data source and also plays finished downloads.
     */
    DataSource.Factory cacheDataSourceFactory;
    private FloatingActionButton chat;
    private FrameLayout chatContainer;
    private ChatFragement chat_fragment;
    private CourseDetailResponse courseResponse;
    private CourseUserReviewedFragment courseUserReviewedFragment;
    /**
     * The chapter currently shown or played. Every eligibility, lock, like, resume and restriction
     * check reads this object, and the polling code writes watched seconds back into it.
     */
    private ChapterVideo current_chapter_obj;
    private View data_container;
    private TelreTixRoomDB db_obj;
    ImageView downloadBtn;
    private DownloadDb downloadDb;
    ImageView downloadDoneBtn;
    ImageView downloadPauseBtn;
    ProgressBar downloadProgressBtn;
    ImageView downloadResumeBtn;
    private TextView followText;
    private TextView followersCount;
    ImageView fullScreenBtn;
    /**
     * True while fullScreenBtn has the ExoPlayer view filling a landscape screen; each tap flips
     * it.
     */
    boolean fullscreen;
    /**
     * Read from the intent in onCreate and again in getCourseDataAndUpdateDataInFragments; the
     * chat, rating and progress screens receive it.
     */
    private int glob_course_id;
    private YouTubePlayerView glob_youTubePlayerView;
    /**
     * Guards updateYoutubePlaylist so the web player view is initialized only once, even though
     * onStart and onResume call that method again.
     */
    private boolean isYoutubePlayerInitialized;
    private ImageView goBack;
    private Handler handler;
    private ImageView img_like_unlike;
    private ImageView img_resolution;
    private Spinner img_resolution_spinner;
    /**
     * Set once NotificationData has searched the topics for a notification's video.
     */
    private boolean isNotificationReceived;
    /**
     * Set in openRatingDialog, so the back button asks for a rating at most once per activity
     * instance.
     */
    private boolean isRatingDialogCalled;
    boolean isShowingTrackSelectionDialog;
    private boolean isSplash_scrn;
    /**
     * Set in checkToCallRestriction when a view passes the chapter's threshold; the back button
     * prompts for a rating only after that.
     */
    private boolean isUserTimeSpent;
    /**
     * True when the course enables ExoPlayer for YouTube videos, so extracted streams play in
     * ExoPlayer instead of the web player view.
     */
    private boolean isYoutubeExoPlayer;
    private View linContent;
    private ImageView lockedImage;
    private TextView lockedText;
    /**
     * Arguments of a download that is parked while the storage permission prompt is open.
     * onRequestPermissionsResult replays them, together with TopicDownloadIconView, once
     * permission is granted.
     */
    private AsyncListener<Boolean> mAsyncListenerForDownload;
    private CourseDetailAssignmentFragment mCourseDetailAssignmentFragment;
    private CourseDetailContentFragment mCourseDetailContentFragment;
    private CourseDetailQuizFragment mCourseDetailQuizFragment;
    private TextView mCourseTitle;
    private DataSource.Factory mDataSourceFactory;
    private boolean mExoPlayerFullscreen;
    private ExoPlayer mExoPlayer;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Dialog mFullScreenDialog;
    private ImageView mFullScreenIcon;
    /**
     * Whether the parked download is a document; see mAsyncListenerForDownload.
     */
    private boolean mIsDocumentForDownload;
    private RecyclerViewItem mItemForDownload;
    /**
     * Built in setupVideoPlaylist from mVideoMediaSourceList. ExoPlayer reports its window indices
     * in onPositionDiscontinuity, and playFile seeks to them.
     */
    private ConcatenatingMediaSource mMediaPlaylist;
    private StyledPlayerView mPlayerView;
    private ProgressBar mProgressBar;
    private TextView mVideoTitle;
    private ViewPager mViewPager;
    private Runnable runnable;
    private ImageView search_icon;
    private ImageView share_icon;
    private TabLayout tabLayout;
    private TextView toChatScreen;
    private TextView toProgressScreen;
    private DefaultTrackSelector trackSelector;
    private TextView txt_video_count;
    private TextView txt_view_count;
    private RelativeLayout video_view;
    /**
     * Type values sent with view-count and like requests through update_video_view_status.
     */
    private String TYPE_UPDATE_VIDEO_VIEW_COUNT = "count";
    private String TYPE_UPDATE_LIKE = "like";
    /**
     * Stays empty until OnDynamicLinkSuccessListener delivers a link; until then the share button
     * does nothing.
     */
    private String shareUrl = "";
    /**
     * Video id from a notification intent, null when the screen is opened another way. Wherever
     * both are read, SplashActivity.getVideoId() takes precedence.
     */
    private String NOTIFICATION_SCRN_VIDEO_ID = null;
    /**
     * Resume point: lastPosition is the index of lastVideoId in mVideoList and lastTime is the
     * number of seconds into that video. stopPlayer writes them and saveToHawk uploads them.
     */
    private int lastPosition = 0;
    private int lastVideoId = 0;
    private long lastTime = 0L;
    /**
     * Last whole second the web player listener handled, so each second is processed once.
     */
    private long previousSecond = 0L;
    /**
     * Saved ExoPlayer position in ms and window index. onSaveInstanceState keeps them across
     * recreation and restartPlayer applies them.
     */
    private Long mPlaybackPosition = 0L;
    private int mCurrentWindow = 0;
    /**
     * Flattened content list in display order: each topic, then each of its chapters followed by
     * that chapter's videos.
     */
    private List<RecyclerViewItem> mTopicsList = new ArrayList<>();
    /**
     * Per-topic quiz and assignment lists: a topic header followed by its numbered items. A topic
     * with no items is left out.
     */
    private List<RecyclerViewItem> mQuizList = new ArrayList<>();
    private List<RecyclerViewItem> mAssignmentList = new ArrayList<>();
    /**
     * Raw topics, used to look up topic and chapter names when naming downloads.
     */
    private List<Topic> mOriginalTopicsList = new ArrayList<>();
    private List<RecyclerViewItem> mTopicsListForMoreFragment = new ArrayList<>();
    /**
     * Every ChapterVideo of the course in display order. Indexes into this list serve as playlist
     * window indexes and as web player positions.
     */
    private List<ChapterVideo> mVideoList = new ArrayList<>();
    /**
     * Media sources collected by the AsyncCounter in setupVideoPlaylist before they are
     * concatenated.
     */
    private List<MediaSource> mVideoMediaSourceList = new ArrayList<>();
    /**
     * Distinct quality labels of the extracted adaptive video streams. qualityList maps each label
     * to the first URL seen for it. setupYoutubeExoVideoPlayer fills both and the resolution
     * spinner reads them.
     */
    private List<String> keyList = new ArrayList<>();
    private Map<String, String> qualityList = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail_view1);
        // Portrait that follows the sensor by default; the fullscreen handlers switch to landscape
        // and back.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings. The
        // fullscreen dialog sets it again because it has its own window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Clears any earlier rating state, so only onSubmitSuccess can make it true for this
        // screen.
        CourseHawk.setUserRated(false);
        // Two extractors: newYoutubeApiData tries the first and falls back to the second when the
        // first throws an ExtractionException.
        youtubeJExtractor = new YoutubeJExtractor();
        youtubeJExtractorOld = new YoutubeJExtractor();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Views must be bound before anything below reads them, including the remote-config check
        // on txt_view_count.
        initViews();

        if(RemoteConfig.getVideo_view_count())
            txt_view_count.setVisibility(View.VISIBLE);
        else
            txt_view_count.setVisibility(View.GONE);
        // When extras are missing, videoId is null, CourseId is 0, and the assignment and topic
        // ids are -1.
        if(getIntent()!=null){
            NOTIFICATION_SCRN_VIDEO_ID = getIntent().getStringExtra("videoId");
            glob_course_id = getIntent().getIntExtra("CourseId",0);

            NOTIFICATION_SCRN_ASSIGNMENT_ID = getIntent().getIntExtra("assignmentId",-1);
            NOTIFICATION_SCRN_TOPIC_ID = getIntent().getIntExtra("topicId",-1);

            isSplash_scrn = getIntent().getBooleanExtra("is_splash_scrn", false);
        }

        // With no video to open, the course loads directly. With a video from the intent or the
        // splash screen, enrollment is checked first: an unenrolled user is sent to
        // CourseDetailActivity2 and this screen finishes. Without a network connection the
        // enrollment check is skipped and nothing loads.
        if (NOTIFICATION_SCRN_VIDEO_ID ==null && SplashActivity.getVideoId()==null)
            getCourseDataAndUpdateDataInFragments();
        else
        {

            CoursesDetailNonLoginVM viewModel = new CoursesDetailNonLoginVM();
            if (NetworkUtil.checkNetworkStatus(this)) {
                // The observer is bound to this activity, so its callback arrives only once the
                // activity has started. By then db_obj and the player created below already exist.
                viewModel.getCourseEnrollStatus(glob_course_id).observe(this, enrollGetDetailBaseResponse -> {
                    Log.d("intent", "onChanged: enrollGetDetailBaseResponse " + enrollGetDetailBaseResponse);
                    if(enrollGetDetailBaseResponse!=null){
                        getCourseDataAndUpdateDataInFragments();
                    }else{
                        Intent intent = new Intent(this,CourseDetailActivity2.class);
                         intent.putExtra("CourseId",glob_course_id);
                         startActivity(intent);
                         finish();
                    }

                });

            }


        }

        // The Room database holds signed video URLs, which setupVideoPlaylist reads; the second
        // database holds downloads.
        db_obj = TelreTixRoomDB.getDb_instance(this);
        downloadDb = DownloadDb.getDb_instance(this);


        // Restores the ExoPlayer save point written by onSaveInstanceState; restartPlayer applies
        // it in onStart.
        if (savedInstanceState != null) {
            mCurrentWindow = savedInstanceState.getInt("currentWindow");
            mPlaybackPosition = savedInstanceState.getLong("playbackPosition");

        }

        img_resolution.setOnClickListener(view -> setupVideoResolution());

        // The player is created before the course loads, so the course-loading callbacks can hand
        // media straight to it.
        setupVideoPlayer();

        setupSpinner();

        share_icon.setOnClickListener(view -> {
            // shareUrl stays empty until the dynamic link for the first video has been generated.
            if(!shareUrl.equals("")) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + shareUrl);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        chat.setOnClickListener(view -> {
            showChat(true);
        });

        toChatScreen.setOnClickListener(v -> {
            // As feedback, the tapped label turns green and semibold for two seconds, then returns
            // to its normal style.
            toChatScreen.setTypeface(ResourcesCompat.getFont(this,R.font.opensans_semibold));
            toChatScreen.setTextColor(getResources().getColor(R.color.color_green));
            new Handler().postDelayed(() -> {
                toChatScreen.setTextColor(getResources().getColor(R.color.color_header_text));
                toChatScreen.setTypeface(ResourcesCompat.getFont(this,R.font.opensans_regular));
            }, 2000);
            showChat(true);
        });

        toProgressScreen.setOnClickListener(view -> {
            toProgressScreen.setTypeface(ResourcesCompat.getFont(this,R.font.opensans_semibold));
            toProgressScreen.setTextColor(getResources().getColor(R.color.color_green));
            new Handler().postDelayed(() -> {
                toProgressScreen.setTextColor(getResources().getColor(R.color.color_header_text));
                toProgressScreen.setTypeface(ResourcesCompat.getFont(this,R.font.opensans_regular));
            }, 2000);

            Intent intent = new Intent(CourseDetailedViewActivity.this, CourseDetailProgressActivity.class);
            intent.putExtra("CourseId", getCourseId());
            // Tells the progress screen whether this course plays YouTube videos.
            intent.putExtra("isYoutoutube",YOUTUBE_PLAYER);
            startActivity(intent);
        });

       fullscreen = false;
       fullScreenBtn.setOnClickListener(view -> {
           // Leaving fullscreen restores the system bars, portrait orientation and a player height
           // of 200dp converted to pixels; at density 2.625 that is 525 px.
           if(fullscreen) {

               getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
               if(getSupportActionBar() != null){
                   getSupportActionBar().show();
               }
               setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
               FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPlayerView.getLayoutParams();
               params.width = ViewGroup.LayoutParams.MATCH_PARENT;
               params.height = (int) ( 200 * getApplicationContext().getResources().getDisplayMetrics().density);
               mPlayerView.setLayoutParams(params);
               mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

               fullscreen = false;

               } else {
               // Entering fullscreen hides the status and navigation bars in sticky immersive
               // mode, hides the action bar, forces landscape and lets the player fill its parent.
               getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                       View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                       | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
               if(getSupportActionBar() != null){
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

        });

        goBack.setOnClickListener(v -> onBackPressed());
        search_icon.setOnClickListener(v -> startActivity(new Intent(this, SearchCourseActivity.class)));


        DesignMethod.setTabLayout(this, tabLayout, mViewPager);

        AddFragment();
        // Opens the legacy YouTube player's chapter in the fullscreen screen. The player is paused
        // first; a second later the current chapter, course response and video list go into Hawk,
        // and the video id and current time in ms go in as extras. Any exception is swallowed, for
        // example when the current chapter has no video, and nothing opens.
        findViewById(R.id.fullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(youTubePlayer!=null)
                    youTubePlayer.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if(youTubePlayer!=null) {
                                Toast.makeText(CourseDetailedViewActivity.this, "fullscreen", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(CourseDetailedViewActivity.this, YoutubeFullScreenctivity.class);
                                Hawk.put("current_course_item", current_chapter_obj);
                                Hawk.put("current_course_response_item", courseResponse);
                                Hawk.put("video_list", mVideoList);
                                intent.putExtra("video_id", current_chapter_obj.getVideo());
                                intent.putExtra("video_duration", youTubePlayer.getCurrentTimeMillis());
                                intent.putExtra("is_course", true);

                                startActivity(intent);
                            }
                        }catch (Exception ex){

                        }
                    }
                },1000);
            }
        });


    }

    /**
     * Binds every view field; it must run before any listener, spinner or player setup that uses
     * them.
     */
    private void initViews() {
        linContent = findViewById(R.id.linContent);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        authorName = (TextView) findViewById(R.id.authorName);
        mCourseTitle = (TextView) findViewById(R.id.course_title);
        mVideoTitle = (TextView) findViewById(R.id.videoTitleText);
        followersCount = (TextView) findViewById(R.id.followersCount);
        followText = (TextView) findViewById(R.id.followText);
        authorImage = (ImageView) findViewById(R.id.authorImage);
        img_like_unlike = (ImageView) findViewById(R.id.img_like_unlike);
        toChatScreen = (TextView) findViewById(R.id.toChatScreen);
        chat = findViewById(R.id.chat);
        toProgressScreen = (TextView) findViewById(R.id.toProgressScreen);
        search_icon = (ImageView) findViewById(R.id.search_icon);
        goBack = (ImageView) findViewById(R.id.goBack);
        share_icon = (ImageView) findViewById(R.id.share_icon);
        txt_view_count = (TextView) findViewById(R.id.txt_view_count);
        txt_video_count = (TextView) findViewById(R.id.txt_video_count);
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // Up to four pages on each side stay alive, so switching tabs keeps every tab's fragment
        // and its state.
        mViewPager.setOffscreenPageLimit(4);
        mProgressBar = findViewById(R.id.progressBar);
        img_resolution = findViewById(R.id.img_resolution);
        lockedImage = findViewById(R.id.lockedImage);
        lockedText = findViewById(R.id.lockedText);
        data_container = findViewById(R.id.data_container);

        // An empty listener makes the lock image clickable, so it consumes taps on it.
        lockedImage.setOnClickListener(view -> { });
        chatContainer = findViewById(R.id.chat_container);
        chatContainer.setVisibility(View.GONE);
        fullScreenBtn = findViewById(R.id.fullScreenBtn);

        downloadBtn = findViewById(R.id.downloadBtn);
        downloadProgressBtn = findViewById(R.id.downloadProgressBtn);
        downloadPauseBtn = findViewById(R.id.downloadPauseBtn);
        downloadDoneBtn = findViewById(R.id.downloadDoneBtn);
        downloadResumeBtn = findViewById(R.id.downloadResumeBtn);

        // view1 covers part of the legacy YouTube fragment, so a tap there shows the alert instead
        // of reaching the player. onPlaying later resets its right margin.
        View youtubeButtonCover = findViewById(R.id.view1);
        youtubeButtonCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog();
            }
        });
    }


    /**
     * Shows the YouTube alert text. On Ok it runs the same pause-then-open-fullscreen flow as the
     * fullscreen button in onCreate; Cancel just closes the dialog.
     */
    private void alertDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Alert!!!");

        dialog.setMessage(getString(R.string.youtube_alert_text));
        dialog.setPositiveButton("Ok", (dialog_interface, i) -> {

            if(youTubePlayer!=null)
                youTubePlayer.pause();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(youTubePlayer!=null) {
                            Toast.makeText(CourseDetailedViewActivity.this, "fullscreen", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(CourseDetailedViewActivity.this, YoutubeFullScreenctivity.class);
                            Hawk.put("current_course_item", current_chapter_obj);
                            Hawk.put("current_course_response_item", courseResponse);
                            Hawk.put("video_list", mVideoList);
                            intent.putExtra("video_id", current_chapter_obj.getVideo());
                            intent.putExtra("video_duration", youTubePlayer.getCurrentTimeMillis());
                            intent.putExtra("is_course", true);

                            startActivity(intent);
                        }
                    }catch (Exception ex){

                    }
                }
            },1000);


        });
        dialog.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());

        dialog.show();
    }

    /**
     * Hosts the chat fragment in chat_container, which stays hidden until showChat(true).
     * glob_course_id is still the value from the intent here, because the course has not loaded
     * yet. The fragment's listener receives true when the chat should close, and failures are only
     * logged.
     */
    private void AddFragment() {
        try {
            chat_fragment = new ChatFragement(glob_course_id, new ResponseListener() {
                @Override
                public void onResponse(Object params) {
                    if (params.equals(true)) {
                        showChat(false);
                    }
                }
            });
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.chat_container, chat_fragment).commit();
        }catch (Exception e){
            Log.d("error", "AddFragment: "+e);
        }

    }

    /**
     * Swaps the chat container with the course content and hides the chat button while chat is
     * open; onBackPressed closes chat the same way.
     */
    private void showChat(boolean isChat){
        if(isChat){
            chatContainer.setVisibility(View.VISIBLE);
            data_container.setVisibility(View.GONE);
            chat.setVisibility(View.GONE);
        }
        else {
            chatContainer.setVisibility(View.GONE);
            data_container.setVisibility(View.VISIBLE);
            chat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes the resolution spinner's selections to onItemSelected.
     */
    private void setupSpinner() {
        img_resolution_spinner = findViewById(R.id.img_resolution_spinner);
        img_resolution_spinner.setOnItemSelectedListener(this);
    }


    /**
     * Loads course details through the activity-scoped view model and passes them to
     * setupCourseContentRecyclerView, which also dismisses the progress dialog shown here. Paid
     * courses load the chat fragment's list in paid mode; the call is skipped while the fragment
     * has no view. Without a network connection nothing is requested.
     */
    private void getCourseDataAndUpdateDataInFragments() {
        glob_course_id = getIntent().getExtras().getInt("CourseId");
        Log.d("intent", "getCourseDataAndUpdateDataInFragments: " + glob_course_id);
        CoursesDetailNonLoginVM viewModel = ViewModelProviders.of(this).get(CoursesDetailNonLoginVM.class);
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            if (NetworkUtil.checkNetworkStatus(this)) {
                viewModel.getCourseDetailNonLogin(glob_course_id, true).observe(this, new Observer<CourseDetailResponse>() {
                    @Override
                    public void onChanged(@Nullable CourseDetailResponse courseDetailBaseResponse) {
                        courseResponse = courseDetailBaseResponse;
                        linContent.setVisibility(View.VISIBLE);

                        if(courseDetailBaseResponse!=null && courseDetailBaseResponse.getPaymentMode()!=null && courseDetailBaseResponse.getPaymentMode().equalsIgnoreCase("Paid")){
                            if(chat_fragment != null && chat_fragment.getView()!=null)
                                chat_fragment.getChatList(true);
                        }else{
                            if(chat_fragment != null && chat_fragment.getView()!=null)
                                chat_fragment.getChatList(false);
                        }
                        setupCourseContentRecyclerView(courseDetailBaseResponse);
                    }
                });
            }

        }
    }

    /**
     * Opens the track selection dialog for ExoPlayer's current tracks; the flag records that the
     * dialog is showing until it is dismissed.
     */
    private void setupVideoResolution() {

        isShowingTrackSelectionDialog = true;
        TrackSelectionDialog trackSelectionDialog =
                TrackSelectionDialog.createForPlayer(
                        mExoPlayer,
                        /* onDismissListener= */ dismissedDialog -> isShowingTrackSelectionDialog = false);

        trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
    }


    /**
     * Plays the chapter that a notification or the splash screen points to. It scans the flattened
     * list for a ChapterVideo whose video matches the splash id (or else
     * NOTIFICATION_SCRN_VIDEO_ID), ignoring case, then highlights and plays the first match. With
     * no match, including a null list, CourseDetailActivity2 opens for the splash screen's course
     * id, parsed as an int.
     */
    private void NotificationData( List<RecyclerViewItem> mTopicsList) {
        Log.d("intent", "onViewCreated: "+SplashActivity.getVideoId());
        boolean founddata = false;
        if(mTopicsList!=null) {
            isNotificationReceived=true;
            Log.d("intent", "onViewCreated: "+SplashActivity.getVideoId());
            for (RecyclerViewItem topic : mTopicsList) {

                if (topic instanceof ChapterVideo) {
                    ChapterVideo chapterVideo = ((ChapterVideo) topic);
                    Log.d("intent", "setDataInList: "+(chapterVideo).getVideo());
                    String videoId = SplashActivity.getVideoId()!=null? SplashActivity.getVideoId() : NOTIFICATION_SCRN_VIDEO_ID;
                    if (chapterVideo.getVideo().equalsIgnoreCase(videoId)) {

                        Log.d("intent", "setDataInList: "+chapterVideo.getVideo()+" equals "+SplashActivity.getVideoId());
                        if (mCourseDetailContentFragment != null) {
                            mCourseDetailContentFragment.UpdateTheList(chapterVideo);
                        }
                        founddata = true;
                        playFile(chapterVideo);
                        break;
                    }
                }
            }
        }
        if(!founddata){
            Intent intent = new Intent(this,CourseDetailActivity2.class);
            intent.putExtra("CourseId",Integer.parseInt(SplashActivity.getCourse_id()));
            startActivity(intent);
        }
    }

    /**
     * Rounds the average rating to the nearest whole number, with halves rounding up: 3.6 gives 4
     * and 4.5 gives 5. A null rating throws on unboxing and the method returns 0.
     */
    public int getPercentage(Double averageRating) {
        try
        {
            return (int) Math.round(averageRating);
        }
        catch( Exception e)
        {
             return 0;
        }

    }

    /**
     * Builds the tabs in this order: content always, quiz and assignment only when they have
     * items, then ratings when the author has a name. A tab's index therefore depends on which
     * optional tabs exist; with no quizzes, for example, the assignment tab is index 1. The quiz
     * and assignment fragments receive their lists either way.
     */
    private void setupViewPager(ViewPager viewPager, CourseDetailResponse courseDetailResponse) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mCourseDetailContentFragment = new CourseDetailContentFragment();
        adapter.addFragment(mCourseDetailContentFragment, getString(R.string.tab_content));

        mCourseDetailQuizFragment = new CourseDetailQuizFragment();
        if (!AppUtils.isEmpty(mQuizList))
            adapter.addFragment(mCourseDetailQuizFragment, getString(R.string.tab_quiz));

        mCourseDetailAssignmentFragment = new CourseDetailAssignmentFragment();
        if (!AppUtils.isEmpty(mAssignmentList))
            adapter.addFragment(mCourseDetailAssignmentFragment, getString(R.string.tab_assignment));


        // The profile picture falls back to the social login avatar; when both are missing,
        // profile_url stays null for the ratings fragment.
        String profile_url = null;
        if (courseDetailResponse.getAuthor() != null && courseDetailResponse.getAuthor().getUserInfo() != null && courseDetailResponse.getAuthor().getUserInfo().getProfilePic() != null)
            profile_url = courseDetailResponse.getAuthor().getUserInfo().getProfilePic();
        else if (courseDetailResponse.getAuthor().getUserInfo() != null && courseDetailResponse.getAuthor().getUserInfo().getSocialInfo() != null && courseDetailResponse.getAuthor().getUserInfo().getSocialInfo().getProvider_user_avatar() != null) {
            profile_url = courseDetailResponse.getAuthor().getUserInfo().getSocialInfo().getProvider_user_avatar();
        }

        if(courseDetailResponse.getAuthor()!=null && courseDetailResponse.getAuthor().getName()!= null) {

            // The ratings fragment asks for the rating dialog by sending true.
            courseUserReviewedFragment = new CourseUserReviewedFragment(glob_course_id, courseDetailResponse.getAuthor().getName(), profile_url, new ResponseListener() {
                @Override
                public void onResponse(Object params) {
                    if ((Boolean) params)
                        openRatingDialog();
                }
            });
            adapter.addFragment(courseUserReviewedFragment, "Ratings");
        }

        viewPager.setAdapter(adapter);
        if (!courseDetailResponse.getTypeVideo().toString().equalsIgnoreCase("youtube")) {
            courseDetailResponse.getUpload_video_type().equalsIgnoreCase("aws");
        }
        // The content fragment receives the flattened list and the title view it updates.
        mCourseDetailContentFragment.setDataInList(mTopicsList, mVideoTitle, false);



        // Only the first video of the course gets a share link, and the result lands in shareUrl.
        if (!AppUtils.isEmpty(mTopicsList)) {
            for (RecyclerViewItem item : mTopicsList) {
                if (item instanceof ChapterVideo) {
                    createSharableLink(item);
                    break;
                }
            }
        }

        mCourseDetailQuizFragment.setDataInList(mQuizList);
        mCourseDetailAssignmentFragment.setDataInList(mAssignmentList);

    }

    /**
     * Reattaches the view and seeks to the saved window and position. onStart calls it, so
     * playback resumes where onSaveInstanceState or stopPlayer left off.
     */
    private void restartPlayer() {
        mPlayerView.setPlayer(mExoPlayer);
        mExoPlayer.seekTo(mCurrentWindow, mPlaybackPosition);
    }


    /**
     * Packs progress for upload: the course id, the last viewed chapter with lastTime seconds and
     * its duration, and each video's id, total time and watched seconds. Watched seconds come from
     * the first view/download count entry when there is one, otherwise from the chapter's own time
     * spent. The model is stored in Hawk, then the upload job is enqueued.
     */
    private void saveToHawk(CourseDetailResponse courseDetailResponse, List<ChapterVideo> videoList) {
        CourseAnalyticModel courseAnalyticModel = new CourseAnalyticModel();
        courseAnalyticModel.setCourse_id(String.valueOf(courseDetailResponse.getId()));
        ChapterData lastViewedChapter = new ChapterData();
        lastViewedChapter.setChapter_video_id(String.valueOf(lastVideoId));
        lastViewedChapter.setDuration(String.valueOf(lastTime));
        ArrayList<ChapterData> videoListForSubmit = new ArrayList<>();
        for (ChapterVideo videoObj : videoList) {
            ChapterData chapterData = new ChapterData();
            chapterData.setChapter_video_id(String.valueOf(videoObj.getId()));
            chapterData.setTotal_time(videoObj.getDuration());
            if (videoObj.getUserViewDownloadCount() != null && videoObj.getUserViewDownloadCount().size() > 0)
                chapterData.setDuration(String.valueOf(videoObj.getUserViewDownloadCount().get(0).getTime_spent()));
            else
                chapterData.setDuration(String.valueOf(videoObj.getTimeSpent()));
            videoListForSubmit.add(chapterData);

            // The last viewed chapter's total time is filled in only if that chapter is still in
            // the list.
            if (lastViewedChapter.getChapter_video_id().equals(String.valueOf(videoObj.getId()))) {
                lastViewedChapter.setTotal_time(videoObj.getDuration());
            }
        }
        courseAnalyticModel.setLast_view_data(lastViewedChapter);
        courseAnalyticModel.setChapter_data(videoListForSubmit);

        CourseHawk.saveCourseAnalyticModel(courseAnalyticModel);
        callWorkManager();
    }

    /**
     * Enqueues a one-off upload job that waits for any network connection. With linear backoff and
     * a 10 s step, retries come after 10 s, 20 s, 30 s and so on. The request id is kept in Hawk
     * under video_data_update_id.
     */
    private void callWorkManager() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(CourseDataSubmitWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10000,
                        TimeUnit.MILLISECONDS
                )
                .build();

        WorkManager.getInstance().enqueue(uploadWorkRequest);
        Hawk.put("video_data_update_id", uploadWorkRequest.getId());
    }

    /**
     * Anchor view of a download that is parked while the permission prompt is open.
     */
    private View TopicDownloadIconView;

    /**
     * Without storage permission the request is parked in fields and replayed from
     * onRequestPermissionsResult once the user grants it.
     */
    public void downloadFile(View downloadIcon, RecyclerViewItem mItem, boolean isPdf, AsyncListener<Boolean> mAsyncListener) {

        TopicDownloadIconView = downloadIcon;
        // From API 23 on, storage permissions are requested at runtime, and both read and write
        // must be granted before anything downloads.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);

                mItemForDownload = mItem;
                mIsDocumentForDownload = isPdf;
                mAsyncListenerForDownload = mAsyncListener;

                return;
            }
        }
        String Url = "";
        // Videos that carry download links go through a resolution menu, other videos go through
        // the generic download below, and assignments use their document URL.
        if (mItem instanceof ChapterVideo) {
            ChapterVideo chapterVideo = (ChapterVideo) mItem;
            // A one-element array lets the lambdas below replace the chapter with the one the name
            // lookup returns, since captured locals must be effectively final.
            final ChapterVideo[] chapterVideoObj = {chapterVideo};
            boolean isPopupShown = false;
            if (eligibleToDownload(chapterVideo)) {
                if (chapterVideoObj[0].getdownload_links_object() != null) {
                    Gson gson = new Gson();
                    // The resolution map is rebuilt from its string form with Gson. Keys look like
                    // r480; the menu shows them with every r removed, so 480, and the click
                    // handler looks them up again as r plus the title.
                    String json = chapterVideoObj[0].getdownload_links_object().getResolution_urls().toString();

                    final Map<String, String> map = gson.fromJson(json, HashMap.class);
                    if (map != null) {
                        final Set<String> keys = map.keySet();
                        List<String> keyList = new ArrayList<>(keys);
                        PopupMenu popup = new PopupMenu(this, downloadIcon);
                        for (String item : keyList) {
                            if (!AppUtils.isEmpty(item))
                                popup.getMenu().add(item.replace("r", ""));
                        }
                        popup.setOnMenuItemClickListener(item -> {
                            String fileUrl = map.get("r" + item.getTitle());

                            // The file name is the URL's last path segment. A file that already
                            // exists under the documents or videos directory counts as already
                            // downloaded.
                            String[] tokens = fileUrl.split("/");

                            File file = new File(isPdf ? PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + tokens[tokens.length - 1] :
                                    PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + tokens[tokens.length - 1]);
                            if (file.exists()) {  // File already downloaded on device
                                // A path containing mp4 shows the video message; anything else
                                // shows the file message.
                                if (file.getPath().contains("mp4")) {
                                    Toast.makeText(this, getString(R.string.already_downloaded_video), Toast.LENGTH_SHORT).show();
                                    PathshalaApplication.getInstance().dismissProgressDialog();

                                } else {
                                    Toast.makeText(this, getString(R.string.already_downloaded_file), Toast.LENGTH_SHORT).show();
                                    PathshalaApplication.getInstance().dismissProgressDialog();

                                }

                            } else {
                                String topic_name = AppUtils.findTopicAndChapterName(mOriginalTopicsList, chapterVideoObj[0].getVideo(), new ResponseListener() {
                                    @Override
                                    public void onResponse(Object params) {
                                        chapterVideoObj[0] = (ChapterVideo) params;
                                    }
                                });
                                // The download dialog receives the CDN prefix, file URL, file
                                // name, topic name, view-in-download setting and the view
                                // threshold truncated to an int. When the download completes, the
                                // chapter's download count is reported with is_view 0 and
                                // is_download 1.
                                DownloadWrapper.showDownloadDialog(this, chapterVideoObj[0].getdownload_links_object().getCdn_prefix(), fileUrl,
                                        tokens[tokens.length - 1], topic_name, chapterVideoObj[0].getView_in_download(),Double.valueOf(chapterVideoObj[0].getView_threshold()).intValue(), mAsyncListener, new ResponseListener() {
                                            @Override
                                            public void onResponse(Object params) {
                                                callViewDownloadCount(chapterVideoObj[0], "0", "1");
                                            }
                                        }, false);
                            }

                            return true;
                        });

                        popup.show();
                        isPopupShown = true;
                    }
                }
                // No resolution menu was shown, so the chapter's own video link goes through the
                // generic download path.
                if (!isPopupShown) {
                    Url = chapterVideo.getVideo();
                }
            } else
                Toast.makeText(this, "Your limit to download this video has exceeded.", Toast.LENGTH_SHORT).show();
        } else if (mItem instanceof Assignment) {
            Url = ((Assignment) mItem).getDocument();
        }
        // Documents, and videos without resolution links, download directly; only videos report a
        // download count afterwards.
        if (!Url.equals("")) {

            final ChapterVideo[] chapterVideo = new ChapterVideo[1];

            String item_name = AppUtils.findTopicAndChapterName(mOriginalTopicsList, Url, new ResponseListener() {
                @Override
                public void onResponse(Object params) {
                    chapterVideo[0] = (ChapterVideo) params;
                }
            });
            DownloadWrapper.downloadFile(mItem, this, item_name, isPdf, mAsyncListener, new ResponseListener() {
                @Override
                public void onResponse(Object params) {
                    if (!isPdf)
                        callViewDownloadCount(chapterVideo[0], "0", "1");
                }
            }, false);
        }
    }

    /**
     * Builds ExoPlayer once, from onCreate. Default video track selection is capped at 256x144,
     * and the resolution dialog can override it. Media items go through the download cache data
     * source, while media sources built elsewhere choose their own factory.
     */
    private void setupVideoPlayer() {

        DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter.Builder(this)
                .setInitialBitrateEstimate(Integer.MAX_VALUE)
                .build();


        trackSelector = new DefaultTrackSelector(this);
        mDataSourceFactory = new DefaultHttpDataSource.Factory();
        trackSelector.setParameters(
                trackSelector
                        .buildUponParameters()
                        .setMaxVideoSize(256, 144));
        // Read-only cache: playback never writes into the download cache.
        cacheDataSourceFactory =
                new CacheDataSource.Factory()
                        .setCache(DemoUtil.getDownloadCache(this))
                        .setUpstreamDataSourceFactory(mDataSourceFactory)
                        .setCacheWriteDataSinkFactory(null);


        mExoPlayer = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(this)
                        .setDataSourceFactory(cacheDataSourceFactory))
                .setTrackSelector(trackSelector)
                .build();


        PlaybackStatsListener playbackStatsListener = new PlaybackStatsListener(false, new PlaybackStatsListener.Callback() {
            @Override
            public void onPlaybackStatsReady(AnalyticsListener.EventTime eventTime, PlaybackStats playbackStats) {
                Log.d("eventTime1", "onPlaybackStatsReady: " + playbackStats.getTotalPlayTimeMs());
            }
        });

        mPlayerView = findViewById(R.id.exoPlayerView);
        mPlayerView.setVisibility(View.VISIBLE);
        mPlayerView.setKeepScreenOn(true);
        mPlayerView.setPlayer(mExoPlayer);

        // A buffering state shows the spinner and every other state hides it; position jumps in
        // the uploaded-video playlist keep the highlighted chapter in sync.
        mExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onTracksChanged(Tracks tracks) {
                Player.Listener.super.onTracksChanged(tracks);
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                if (playbackState == Player.STATE_BUFFERING) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                else {
                    mProgressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
                // Only the uploaded-video playlist maps window indexes to mVideoList; in
                // YouTube-in-ExoPlayer mode each video is a single source.
                if (!isYoutubeExoPlayer) {
                    Log.e("Listener", "exoplayer playlist position : " + mExoPlayer.getCurrentWindowIndex() + " reaseon " + reason);
                    int exoplayerPosition = mExoPlayer.getCurrentWindowIndex();
                    if (mVideoList.size() > exoplayerPosition && mCourseDetailContentFragment != null) {
                        String playingVideoLink = mVideoList.get(exoplayerPosition).getVideo();
                        // An automatic move to the next item counts as a new view; seeks and user
                        // jumps only move the highlight.
                        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                            Log.d("automatic", "onPositionDiscontinuity: ");
                            update_video_view_status(TYPE_UPDATE_VIDEO_VIEW_COUNT, String.valueOf(mVideoList.get(exoplayerPosition).getId()));
                        }
                        mCourseDetailContentFragment.updateCurrentlyPlayingItem(playingVideoLink);
                    }
                }

            }
        });

        // current_chapter_obj is still null at this point, so eligibleToPlay returns false.
        // Play-when-ready is cleared, and the lock is shown and then immediately hidden again by
        // the null check.
        checkEligibleToPlayExoplayer();
    }


    /**
     * Saves the resume point when playback stops or the screen goes away: window, position and,
     * for videos ExoPlayer plays, lastTime in seconds (the web player keeps lastTime current
     * itself). It pauses both players, writes the chapter id and seconds into the first
     * student-course entry, stops the once-a-second progress poll and hands all progress to
     * saveToHawk. Nothing happens until a chapter with an id is current, and courseResponse is
     * read without a null check, so course data must already be loaded.
     */
    private void stopPlayer() {
        if(current_chapter_obj != null && current_chapter_obj.getId() != null) {
            lastVideoId = current_chapter_obj.getId();
            if (mExoPlayer != null) {
                mPlaybackPosition = mExoPlayer.getCurrentPosition();
                mCurrentWindow = mExoPlayer.getCurrentWindowIndex();
                Log.d("getTypeVideo", courseResponse.getTypeVideo().toString());
                // For example, a position of 125,400 ms gives lastTime 125.
                if ((isYoutubeExoPlayer || !courseResponse.getTypeVideo().toString().equals("youtube")))
                    lastTime = (mExoPlayer.getCurrentPosition() / 1000);
                Log.d("lastVideoId", lastVideoId + ":" + lastTime);
                mExoPlayer.setPlayWhenReady(false);
                mPlayerView.onResume();
            }

            if (glob_youTubePlayerView != null) {
                glob_youTubePlayerView.getYouTubePlayerWhenReady(player -> {
                    player.pause();
                });
            }


            if (courseResponse.getStudentsCourse() != null && courseResponse.getStudentsCourse().size() > 0) {
                courseResponse.getStudentsCourse().get(0).setLast_viewed_chapter_duration(lastTime);
                courseResponse.getStudentsCourse().get(0).setLast_viewed_chapter_id(lastVideoId);
            }
            Log.d("courseResponse", mVideoList.toString());

            if (handler != null && runnable != null)
                handler.removeCallbacks(runnable);

            if(courseResponse!=null && mVideoList!=null && mVideoList.size()>0){
                saveToHawk(courseResponse, mVideoList);
            }
        }
    }

    /**
     * Plays a chapter chosen by the user or a notification. It makes the chapter current, counts a
     * view, then finds the chapter's index in mVideoList by video string and its resume time in
     * seconds. YouTube courses either extract the video and play it in ExoPlayer or load it in the
     * web player; uploaded courses seek the playlist to that window. A chapter missing from
     * mVideoList leaves position at -1: the YouTube branches then throw and the catch shows the
     * unexpected-error toast, while the uploaded branch does nothing.
     */
    public void playFile(ChapterVideo item) {
        Log.d("video", "playFile: " + item);
        long currentDuration = 0;
        current_chapter_obj = item;
        // A view is counted as soon as a chapter is chosen, before eligibility is checked.
        update_video_view_status(TYPE_UPDATE_VIDEO_VIEW_COUNT, String.valueOf(item.getId()));

        int position = -1;
        for (int i = 0; i < mVideoList.size(); i++) {
            ChapterVideo chapterVideo = mVideoList.get(i);
            Log.d("chapterVideo1", chapterVideo.toString());
            if (chapterVideo.getVideo().equals(item.getVideo())) {
                position = i;
                if (chapterVideo.getUserViewDownloadCount() != null && chapterVideo.getUserViewDownloadCount().size() > 0)
                    currentDuration = chapterVideo.getUserViewDownloadCount().get(0).getTime_spent();
                else
                    currentDuration = chapterVideo.getTimeSpent();
                break;
            }
        }


        Log.d("intent", "playFile: "+position+ YOUTUBE_PLAYER+mExoPlayer);
        try {
            if (YOUTUBE_PLAYER && glob_youTubePlayerView != null) {
                // Extraction path: the view is counted again, the item is highlighted and started
                // at its saved seconds, and the lock is applied.
                if (isYoutubeExoPlayer) {
                    update_video_view_status(TYPE_UPDATE_VIDEO_VIEW_COUNT, String.valueOf(mVideoList.get(position).getId()));
                    mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(position).getVideo());
                    // PlayVideo takes the start position in seconds
                    PlayVideo(mVideoList.get(position).getVideo(), currentDuration,mVideoList.get(position).getTitle());
                    current_chapter_obj = mVideoList.get(position);
                    checkEligibleToPlayExoplayer();
                }else {
                    play(position);
                }
            }
            else if (mExoPlayer != null && position >= 0) {

                EXO_VIDEO_PLAY_POSITION = position;

                Log.d("video", "playFile: " +
                        position + "  time:" + currentDuration + "    " + YOUTUBE_PLAYER + "   " + glob_youTubePlayerView);
                // prepare() brings the player out of an error state before the seek; without it a
                // failed item would stay stuck after the user picks another video.
                mExoPlayer.prepare();
                // Seconds become ms: 75 s of time spent seeks to 75,000 ms in that window.
                mExoPlayer.seekTo(position, (currentDuration * 1000));

                checkEligibleToPlayExoplayer();
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    /**
     * Plays a YouTube chapter in ExoPlayer. A completed download, keyed by title, a hyphen and the
     * video id, plays from its stored URI through the download cache. Otherwise stream extraction
     * starts and the download buttons are wired for this video. Either way, a poll refreshes the
     * download buttons every 2 s.
     */
    private void PlayVideo(String link_key, float currentDuration,String title){

        // The other (web) player that played an earlier chapter is paused, not only hidden, so it
        // does not play on behind this chapter.
        if (glob_youTubePlayerView != null && findViewById(R.id.youtube_media_frame).getVisibility() == View.VISIBLE)
            glob_youTubePlayerView.getYouTubePlayerWhenReady(player -> player.pause());

        if (isVideoDownloaded(title+"-"+link_key)) {
            try {
                Download download = DemoUtil.getDownloadManager(this)
                        .getDownloadIndex()
                        .getDownload(title+"-"+link_key);
                ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(download.request.uri));

                mExoPlayer.setMediaSource(progressiveMediaSource);
                mExoPlayer.prepare();
                // The cast happens before the multiplication: 12.7 s becomes 12, then 12,000 ms.
                mExoPlayer.seekTo((long) currentDuration * 1000); //added to start video from where left last time
                mExoPlayer.setPlayWhenReady(true);
            }catch (Exception e){
            }
        }else {
            newYoutubeApiData(link_key,currentDuration,title);
            downloadVideo(link_key,currentDuration,title);
        }

        // Cancelling first keeps a single poll chain. Each run schedules the next one before
        // refreshing, so the poll continues until getCurrentDownload sees a completed download or
        // onDestroy clears the handler.
        downloadStatusHandler.removeCallbacks(downloadStatusRunnable);
        downloadStatusHandler.postDelayed(downloadStatusRunnable=new Runnable() {
            public void run() {
                downloadStatusHandler.postDelayed(downloadStatusRunnable, 2000);
                getCurrentDownload(title+"-"+link_key);
            }
        }, 2000);
    }


    /**
     * True only for a download in STATE_COMPLETED; a missing entry, any other state or any
     * exception gives false.
     */
    private boolean isVideoDownloaded(String downloadId){
        try {
            Download download = DemoUtil.getDownloadManager(this)
                    .getDownloadIndex()
                    .getDownload(downloadId);
            if (download != null && download.state == Download.STATE_COMPLETED) {
                return true;
            }
            return false;
        }catch (Exception e){
            return false;
        }

    }


    /**
     * Result of the latest extraction. The background thread writes it, and posted main-thread
     * runnables read it when they run.
     */
    VideoPlayerConfig videoData;
    /**
     * Primary and fallback extractors used by newYoutubeApiData.
     */
    YoutubeJExtractor youtubeJExtractor;
    YoutubeJExtractor youtubeJExtractorOld;
    /**
     * Created with the activity on the main thread, so the download-status poll runs there and may
     * touch views.
     */
    Handler downloadStatusHandler = new Handler();
    Runnable downloadStatusRunnable;

    /**
     * Wires the three download buttons for one video id. Download opens a sheet listing the muxed
     * streams from the latest extraction; the tapped row reaches getDownloadQuality, and Start
     * queues a download request with id title-videoId for that stream's URL through
     * VideoDownloadService. Pause sets a non-zero stop reason, which moves the download to the
     * stopped state; Resume clears the stop reason and restarts the status poll. Each call
     * replaces the listeners, so they act on the most recently played video.
     */
    private void downloadVideo(String videoId, float currentDuration,String title){
        downloadBtn.setOnClickListener(v -> {

            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(CourseDetailedViewActivity.this);
            bottomSheetDialog.setContentView(R.layout.download_dialog_layout);

            RecyclerView downloadQualityRV = bottomSheetDialog.findViewById(R.id.downloadQualityRV);
            Button downloadNowBtn = bottomSheetDialog.findViewById(R.id.startDownloadBtn);
            downloadQualityRV.setLayoutManager(new LinearLayoutManager(CourseDetailedViewActivity.this));
            DownloadInterface downloadInterface = (quality, position) -> getDownloadQuality(quality,position);
            DownloadQualityAdapter downloadQualityAdapter = new DownloadQualityAdapter(urlList, CourseDetailedViewActivity.this, downloadInterface);
            downloadQualityRV.setAdapter(downloadQualityAdapter);
            bottomSheetDialog.show();




            downloadNowBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectedQuality and its position are fields, so a choice made for an earlier
                    // video stays set until another row is tapped.
                    if (selectedQuality != null){
                        if(selectedQualityPosition >= 0) {

                            DownloadRequest downloadRequest = new DownloadRequest.Builder(title+"-"+videoId, Uri.parse(urlList.get(selectedQualityPosition).getUrl()))
                                    .build();
                            DownloadService.sendAddDownload(CourseDetailedViewActivity.this, VideoDownloadService.class, downloadRequest, false);

                            bottomSheetDialog.dismiss();
                            getCurrentDownload(title+"-"+videoId);
                            Toast.makeText(CourseDetailedViewActivity.this, "Downloading Started", Toast.LENGTH_SHORT).show();

                        }else{
                            Toast.makeText(CourseDetailedViewActivity.this, "Please select quality option", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else{
                        Toast.makeText(CourseDetailedViewActivity.this, "Please select quality option", Toast.LENGTH_SHORT).show();
                    }


                }
            });
        });




        downloadPauseBtn.setOnClickListener(v -> {
            DownloadService.sendSetStopReason(
                    this, VideoDownloadService.class,
                    title+"-"+videoId, /* stopReason= */ 1, /* foreground= */ false);
            getCurrentDownload(title+"-"+videoId);

            Toast.makeText(CourseDetailedViewActivity.this, "Downloading Paused", Toast.LENGTH_SHORT).show();

        });

        downloadResumeBtn.setOnClickListener(v -> {
            DownloadService.sendSetStopReason(
                    CourseDetailedViewActivity.this,
                    VideoDownloadService.class,
                    title+"-"+videoId,
                    /* stopReason= */ Download.STOP_REASON_NONE,
                    /* foreground= */ false);

            Toast.makeText(CourseDetailedViewActivity.this, "Downloading Resume", Toast.LENGTH_SHORT).show();

            downloadStatusHandler.removeCallbacks(downloadStatusRunnable);
            downloadStatusHandler.postDelayed(downloadStatusRunnable = new Runnable() {
                public void run() {
                    downloadStatusHandler.postDelayed(downloadStatusRunnable, 2000);
                    getCurrentDownload(title+"-"+videoId);
                }
            }, 2000);


        });

    }

    /**
     * Maps a download's state onto the five download views. Downloading shows pause and progress.
     * Completed shows only the done icon and stops the poll. Failed shows progress and the
     * download button, and stopped shows progress and resume. No download shows only the download
     * button. Other states update the progress but leave visibility unchanged.
     */
    public void getCurrentDownload(String id){
        try {
            Download download = DemoUtil.getDownloadManager(this)
                    .getDownloadIndex()
                    .getDownload(id);
            if (download != null){
                // getPercentDownloaded returns a float percentage, truncated here, so 42.9 shows
                // as 42.
                downloadProgressBtn.setProgress((int) download.getPercentDownloaded());
                if (download.state == Download.STATE_DOWNLOADING){
                    downloadPauseBtn.setVisibility(View.VISIBLE);
                    downloadProgressBtn.setVisibility(View.VISIBLE);
                    downloadBtn.setVisibility(View.GONE);
                    downloadDoneBtn.setVisibility(View.GONE);
                    downloadResumeBtn.setVisibility(View.GONE);

                }
                else if (download.state == Download.STATE_COMPLETED){
                    downloadProgressBtn.setVisibility(View.GONE);
                    downloadPauseBtn.setVisibility(View.GONE);
                    downloadBtn.setVisibility(View.GONE);
                    downloadDoneBtn.setVisibility(View.VISIBLE);
                    downloadStatusHandler.removeCallbacks(downloadStatusRunnable);
                    downloadResumeBtn.setVisibility(View.GONE);

                }
                else if (download.state == Download.STATE_FAILED){
                    downloadProgressBtn.setVisibility(View.VISIBLE);
                    downloadPauseBtn.setVisibility(View.GONE);
                    downloadBtn.setVisibility(View.VISIBLE);
                    downloadDoneBtn.setVisibility(View.GONE);
                    downloadResumeBtn.setVisibility(View.GONE);

                }
                else if (download.state == Download.STATE_STOPPED){
                    downloadProgressBtn.setVisibility(View.VISIBLE);
                    downloadPauseBtn.setVisibility(View.GONE);
                    downloadBtn.setVisibility(View.GONE);
                    downloadDoneBtn.setVisibility(View.GONE);
                    downloadResumeBtn.setVisibility(View.VISIBLE);

                }


            }else {
                downloadPauseBtn.setVisibility(View.GONE);
                downloadProgressBtn.setVisibility(View.GONE);
                downloadBtn.setVisibility(View.VISIBLE);
                downloadDoneBtn.setVisibility(View.GONE);
                downloadResumeBtn.setVisibility(View.GONE);

            }
        }catch (Exception e){
            Log.e("exception", e.getMessage());
        }
    }


    /**
     * Muxed (audio plus video) streams from the last extraction, which the download sheet lists.
     */
    List<MuxedStream> urlList = new ArrayList<>();
    /**
     * URL of the first adaptive audio stream, merged with whichever video quality the spinner
     * picks.
     */
    private String audioQuality;
    /**
     * Extracts stream data for a YouTube video on a background thread and posts the outcome to the
     * main thread through a handler created on the calling thread. On success the ExoPlayer frame
     * is shown and playback starts at currentDuration seconds. An unavailable video or a request
     * error falls back to the web player. An ExtractionException from the first extractor leads to
     * a retry with the second, and that extractor's own failures also fall back to the web player.
     */
    private void newYoutubeApiData(String videoForPlayer,float currentDuration,String videoTitle) {
        Handler handler = new Handler();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {


                try {
                    try {
                        // The extraction makes network requests, which is why this work runs off
                        // the main thread.
                        videoData = youtubeJExtractor.extract(videoForPlayer);
                    } catch (VideoIsUnavailable e) {
                        videoData = null;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                playAlternativeYoutubePlayer();
                            }
                        });
                        e.printStackTrace();
                    }
                    
                    // Skipped when the video was unavailable, because videoData was cleared above.
                    if (videoData != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The ExoPlayer frame replaces the web player frame before
                                // playback starts.
                                findViewById(R.id.main_media_frame).setVisibility(View.VISIBLE);
                                findViewById(R.id.youtube_media_frame).setVisibility(View.INVISIBLE);

                                Log.e("###", videoData.toString()+" "+currentDuration);

                                setupYoutubeExoVideoPlayer(videoData,currentDuration);
                            }
                        });
                    }
                } catch (ExtractionException e) {
                    Log.d(TAG, "run: "+e.getMessage());
                    try {
                        try {
                            videoData = youtubeJExtractorOld.extract(videoForPlayer);
                        } catch (YoutubeRequestException e1) {
                            e1.printStackTrace();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    playAlternativeYoutubePlayer();
                                }
                            });
                        } catch (VideoIsUnavailable videoIsUnavailable) {
                            videoIsUnavailable.printStackTrace();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    playAlternativeYoutubePlayer();
                                }
                            });
                        }
                        if (videoData != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    findViewById(R.id.main_media_frame).setVisibility(View.VISIBLE);
                                    findViewById(R.id.youtube_media_frame).setVisibility(View.INVISIBLE);

                                    Log.e("###", videoData.toString()+" "+currentDuration);

                                    setupYoutubeExoVideoPlayer(videoData,currentDuration);
                                }
                            });
                        }

                    } catch (ExtractionException e1) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                playAlternativeYoutubePlayer();
                            }
                        });
                        e1.printStackTrace();
                    }
                } catch (YoutubeRequestException e) {
                    Log.d(TAG, "run: "+e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            playAlternativeYoutubePlayer();
                        }
                    });
                } catch (Exception e) {
                    // A malformed JSON response restarts the whole PlayVideo flow on the calling
                    // thread.
                    if(e.getMessage()!=null && e.getMessage().contains("MalformedJsonException")){
                        handler.post(() -> PlayVideo(videoForPlayer,currentDuration,videoTitle));
                    }

                    Log.d(TAG, "Exception: "+e.getMessage());

                }
            }
        });
    }

    /**
     * Falls back from ExoPlayer to the web player view. It hides the ExoPlayer frame and the
     * legacy YouTube views, shows the web player, and plays the current chapter's index in
     * mVideoList through play(), which resumes at the saved time. The index starts at 1 and is
     * replaced when the current chapter's video is found.
     */
    private void playAlternativeYoutubePlayer() {

        findViewById(R.id.main_media_frame).setVisibility(View.GONE);
        findViewById(R.id.youtube_container).setVisibility(View.GONE);
        findViewById(R.id.youtube_player_view).setVisibility(View.VISIBLE);
        findViewById(R.id.youtube_media_frame).setVisibility(View.VISIBLE);
        showYoutubeViews(false);

        int exoplayerPosition = 1;
        for (int i = 0; i < mVideoList.size(); i++) {
            ChapterVideo chapterVideo = mVideoList.get(i);
            Log.d("chapterVideo1", chapterVideo.toString());
            if (chapterVideo.getVideo().equals(current_chapter_obj.getVideo())) {
                exoplayerPosition = i;
                if (chapterVideo.getUserViewDownloadCount() != null && chapterVideo.getUserViewDownloadCount().size() > 0) {
                    long time_spent = chapterVideo.getUserViewDownloadCount().get(0).getTime_spent();
                }
                else {
                    long time_spent = chapterVideo.getTimeSpent();
                }
                break;
            }
        }
        play(exoplayerPosition);
    }

    /**
     * Turns extracted stream data into an ExoPlayer source. Muxed streams are kept for downloads.
     * Adaptive video streams are reduced to one URL per quality label (the first one seen wins),
     * and the label list is reversed. Without HLS or DASH manifests, the spinner lists the labels
     * and the middle one is merged with the first audio stream; with a manifest, the matching
     * adaptive source is used and the track dialog button shows instead. Playback then starts at
     * currentDuration seconds.
     */
    private void setupYoutubeExoVideoPlayer(VideoPlayerConfig videoData,float currentDuration) {

        keyList.clear();
        qualityList.clear();

        if(videoData.getStreamingData().getMuxedStreams()!=null) {
            urlList = videoData.getStreamingData().getMuxedStreams();
            for(int i=0;i<videoData.getStreamingData().getMuxedStreams().size();i++){
                Log.e("video",videoData.getStreamingData().getMuxedStreams().get(i).getQuality());
            }
        }

        for(int i=0;i<videoData.getStreamingData().getAdaptiveVideoStreams().size();i++){
            Log.e("videoQuality",videoData.getStreamingData().getAdaptiveVideoStreams().get(i).getQualityLabel());
            if (!keyList.contains(videoData.getStreamingData().getAdaptiveVideoStreams().get(i).getQualityLabel())){
                keyList.add(videoData.getStreamingData().getAdaptiveVideoStreams().get(i).getQualityLabel());
                qualityList.put(videoData.getStreamingData().getAdaptiveVideoStreams().get(i).getQualityLabel(),videoData.getStreamingData().getAdaptiveVideoStreams().get(i).getUrl());
            }
        }

        // Reversed, so the labels appear in the opposite order from the stream list.
        Collections.reverse(keyList);

        for (AdaptiveVideoStream videoStream : videoData.getStreamingData().getAdaptiveVideoStreams()) {
            videoStream.getExtension().equalsIgnoreCase("webm");
        }

        // Only the first audio stream is used.
        if(videoData.getStreamingData().getAdaptiveAudioStreams()!=null && videoData.getStreamingData().getAdaptiveAudioStreams().size() > 0)
            audioQuality = videoData.getStreamingData().getAdaptiveAudioStreams().get(0).getUrl();

        BaseMediaSource mergingMediaSource;

        if(videoData.getStreamingData().getHlsManifestUrl()==null && videoData.getStreamingData().getDashManifestUrl()==null){
            img_resolution.setVisibility(View.GONE);
            findViewById(R.id.exo_video_resolution_spinner).setVisibility(View.VISIBLE);
            ArrayAdapter resolutionAdapter = new ArrayAdapter(CourseDetailedViewActivity.this, android.R.layout.simple_spinner_dropdown_item, keyList);
            img_resolution_spinner.setAdapter(resolutionAdapter);
            // The middle label comes from integer division: 5 labels select index 2 and 4 labels
            // select index 1.
            img_resolution_spinner.setSelection((keyList.size()-1)/2);
            mergingMediaSource = getMergingMediaSource(qualityList.get(keyList.get((keyList.size() - 1)/ 2)), videoData.getStreamingData().getAdaptiveAudioStreams().get(0).getUrl());
        }
        else if (videoData.getStreamingData().getHlsManifestUrl() != null) {
            img_resolution.setVisibility(View.VISIBLE);
            mergingMediaSource = new HlsMediaSource.Factory(mDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(videoData.getStreamingData().getHlsManifestUrl())));
            findViewById(R.id.exo_video_resolution_spinner).setVisibility(View.GONE);
        } else {
            img_resolution.setVisibility(View.VISIBLE);

            // downloadUrl is set only for DASH manifests.
            downloadUrl = Uri.parse(videoData.getStreamingData().getDashManifestUrl());
            mergingMediaSource = new DashMediaSource.Factory(mDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(videoData.getStreamingData().getDashManifestUrl())));
            findViewById(R.id.exo_video_resolution_spinner).setVisibility(View.GONE);
        }

        mExoPlayer.setMediaSource(mergingMediaSource);
        mExoPlayer.prepare();
        mExoPlayer.seekTo((long) currentDuration * 1000); //added to start video from where left last time
        mExoPlayer.setPlayWhenReady(true);

    }

    Uri downloadUrl;


    /**
     * Plays separate video-only and audio-only streams together. Each is a progressive source over
     * plain HTTP, not through the download cache, and the merged source plays their tracks in
     * parallel.
     */
    private MergingMediaSource getMergingMediaSource(String video, String audio) {
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(mDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(video)));
        ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(mDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(audio)));

        return new MergingMediaSource(videoSource, audioSource);
    }

    /**
     * Fills the screen from loaded course data. It sets the header, follow state and author
     * picture, then flattens the topics into the content, quiz and assignment lists, numbering
     * videos across the whole course and quizzes and assignments within each topic. It then finds
     * the last viewed chapter, builds the tabs, picks the player and counts a view for the
     * starting chapter. A null response only shows an error toast.
     */
    @SuppressLint("CheckResult")
    private void setupCourseContentRecyclerView(CourseDetailResponse courseDetailResponse) {

        PathshalaApplication.getInstance().dismissProgressDialog();
        if (courseDetailResponse == null) {
            Toast.makeText(this, getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show();
            return;
        }
        mCourseTitle.setText(courseDetailResponse.getCourseName());

        authorName.setText(courseDetailResponse.getAuthor().getName());
        followersCount.setText(String.format(Locale.ENGLISH, "%d followers",courseDetailResponse.getAuthor().getFollowersCount()));
        if (courseDetailResponse.getIsFollowing() == 0)
            followText.setText("Follow");
        else {
            followText.setText("Following");
        }

        // isFollowing is read at tap time, so after a successful follow the next tap sends an
        // unfollow.
        followText.setOnClickListener(view -> hitFollowApi(CourseDetailedViewActivity.this, Long.valueOf(courseDetailResponse.getAuthor().getId()), courseDetailResponse.getAuthor().getName(), courseDetailResponse.getIsFollowing() == 0 ? true : false, courseDetailResponse));

        if (courseDetailResponse.getAuthor().getUserInfo() != null) {
            RequestOptions myOptions = new RequestOptions();
            myOptions.placeholder(R.drawable.profile_picture);
            myOptions.error(R.drawable.profile_picture);
            Glide
                    .with(CourseDetailedViewActivity.this)
                    .setDefaultRequestOptions(myOptions)
                    .load("https://cdn.storage.example/prod/images/profiles/" + courseDetailResponse.getAuthor().getUserInfo().getProfilePic())
                    .into(authorImage);
        }

        mVideoList.clear();
        mTopicsListForMoreFragment.clear();
        mTopicsList.clear();
        mQuizList.clear();
        mAssignmentList.clear();

        mOriginalTopicsList.addAll(courseDetailResponse.getTopics());

        List<Topic> topics = courseDetailResponse.getTopics();
        Log.d("getTopics", courseDetailResponse.getTopics().toString());
        int videoNumberCounter = 0;

        // Example: topic A with one chapter of two videos and topic B with one chapter of one
        // video give [A, chapter A, video 1, video 2, B, chapter B, video 3], and mVideoList holds
        // videos 1 to 3.
        for (Topic topicItem : topics) {
            // Adding Topic to the list
            mTopicsList.add(topicItem);

            for (TopicChapter chapter : topicItem.getChapters()) {
                // Adding TopicChapter Line to the List
                mTopicsList.add(chapter);

                for (int videoIndex = 0; videoIndex < chapter.getVideos().size(); videoIndex++) {
                    ChapterVideo v = chapter.getVideos().get(videoIndex);
                    // Adding ChapterVideo to the list
                    videoNumberCounter = videoNumberCounter + 1;
                    v.setVideoNumber(videoNumberCounter);
                    mTopicsList.add(v);
                    mVideoList.add(v);
                }
            }

            if (!topicItem.getQuizzes().isEmpty()) {
                mQuizList.add(topicItem);
                for (int index = 0; index < topicItem.getQuizzes().size(); index++) {
                    CourseQuiz quiz = topicItem.getQuizzes().get(index);
                    quiz.setQuizNumber(index + 1);
                    mQuizList.add(quiz);
                }
            }

            if (!topicItem.getAssignments().isEmpty()) {
                mAssignmentList.add(topicItem);
                for (int index = 0; index < topicItem.getAssignments().size(); index++) {
                    Assignment assignment = topicItem.getAssignments().get(index);
                    assignment.setAssignmentNumber(index + 1);
                    mAssignmentList.add(assignment);
                }
            }
        }
        // The resume point comes from the server, and only from the first student-course entry.
        if (courseResponse.getStudentsCourse() != null && courseResponse.getStudentsCourse().size() > 0) {
            lastVideoId = courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_id();
            lastTime = courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_duration();
        }

        // With no matching id, lastPosition keeps its previous value, which is 0 on first load.
        for (int i = 0; i < mVideoList.size(); i++) {
            if (lastVideoId == mVideoList.get(i).getId())
            {
                lastPosition = i;
            }
        }
        setupViewPager(mViewPager, courseDetailResponse);
        if (mVideoList.size() > 0) {
            current_chapter_obj = mVideoList.get(lastPosition);
        }
        // The like listener reads current_chapter_obj at tap time, so a like goes to whatever
        // chapter is playing then. A course without videos leaves current_chapter_obj null here;
        // the exception is caught and no listener is set.
        try {
            if (current_chapter_obj.getId() != null) {
                img_like_unlike.setOnClickListener(view -> {
                    update_video_view_status(TYPE_UPDATE_LIKE, String.valueOf(current_chapter_obj.getId()));
                });
            }
        } catch (NullPointerException npe) {

        }
        // YouTube courses, and uploads whose upload type is not the value checked below, use the
        // YouTube players; only uploads with that type build the ExoPlayer playlist.
        if (courseDetailResponse.getTypeVideo().toString().equalsIgnoreCase("youtube")) {
            initialiseYoutube(courseDetailResponse);
        } else {
            if (!courseDetailResponse.getUpload_video_type().equalsIgnoreCase("aws")) {
                initialiseYoutube(courseDetailResponse);

            } else {
                findViewById(R.id.main_media_frame).setVisibility(View.VISIBLE);
                findViewById(R.id.youtube_media_frame).setVisibility(View.INVISIBLE);
                setupVideoPlaylist();
            }
        }

        if (mVideoList.size() > 0) {
            update_video_view_status(TYPE_UPDATE_VIDEO_VIEW_COUNT, String.valueOf(mVideoList.get(lastPosition).getId()));
        }

    }

    /**
     * Switches the screen to YouTube playback. The static flag routes later playFile calls, the
     * course decides between ExoPlayer extraction and the web player, and the matching frame is
     * shown. initPlayer receives the player view itself; a view's findViewById returns the view
     * when its own id matches, so the same view is used.
     */
    private void initialiseYoutube(CourseDetailResponse courseResponse) {

        YOUTUBE_PLAYER = true;
        isYoutubeExoPlayer = courseResponse.isExoPlayerEnable();
        video_view = findViewById(R.id.video_view);
        initPlayer(findViewById(R.id.youtube_player_view));
        if (isYoutubeExoPlayer) {
            findViewById(R.id.main_media_frame).setVisibility(View.VISIBLE);
            findViewById(R.id.youtube_media_frame).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.main_media_frame).setVisibility(View.INVISIBLE);
            findViewById(R.id.youtube_media_frame).setVisibility(View.VISIBLE);
        }


        // Notifications for an assignment open tab index 2.
        if(NOTIFICATION_SCRN_TOPIC_ID!=-1 && NOTIFICATION_SCRN_ASSIGNMENT_ID!=-1){
            mViewPager.setCurrentItem(2);
        }
    }

    /**
     * Builds the uploaded-video playlist. Each video feeds one media source into an AsyncCounter
     * sized to the number of videos: YouTube links through AppUtils, local mp4 files directly, and
     * other mp4 names through a stored or newly built link, played as HLS when the video is M3U8
     * or has stream links. A video that is neither a YouTube link nor an mp4 name adds nothing.
     * When the counter answers with sources, they are concatenated, prepared and seeked to the
     * resume point.
     */
    private void setupVideoPlaylist() {
        if (db_obj != null)
            db_obj.getvideoDAO().deleteAllFromTable();

        AsyncCounter<MediaSource> asyncCounter = new AsyncCounter<>(mVideoList.size(), new AsyncListener<List<MediaSource>>() {
            @Override
            public void onResponse(List<MediaSource> response) {

                // An empty or null answer leaves the playlist unchanged.
                if (response != null && !response.isEmpty()) {
                    mVideoMediaSourceList.clear();
                    mVideoMediaSourceList.addAll(response);

                    if (!mVideoMediaSourceList.isEmpty() &&
                            mExoPlayer != null && mPlayerView != null) {

                        // Atomic, so the whole playlist is one unit for shuffling and repeating;
                        // lazy preparation prepares each child only when it is needed.
                        mMediaPlaylist = new ConcatenatingMediaSource(true,
                                true,
                                new ShuffleOrder.DefaultShuffleOrder(mVideoMediaSourceList.size()));

                        mMediaPlaylist.addMediaSources(mVideoMediaSourceList);

                        // The seek below uses window lastPosition and lastTime in ms: lastPosition
                        // 2 and lastTime 90 start the third window at 90,000 ms.
                        mExoPlayer.prepare(mMediaPlaylist);

                        // setup position of video including seekings
                        mExoPlayer.seekTo(lastPosition, (lastTime * 1000));
                        if (mVideoList.size() > 0) {
                            current_chapter_obj = mVideoList.get(lastPosition);
                            mCourseDetailContentFragment.updateCurrentlyPlayingItem(current_chapter_obj.getVideo());
                            checkEligibleToPlayExoplayer();
                        }
                    }

                    Log.e("setupVideoPlaylist", "Async counter response size : " + response.size());
                }
            }
        });

        for (ChapterVideo video : mVideoList) {

            // Either a YouTube URL or a value stored with upload type youtube; both are fetched as
            // a watch URL built from the stored value.
            if (video.getVideo().contains("youtube.com") || video.getUploadType().getValue().equals("youtube")) {
                String youtubeLink = "https://www.youtube.com/watch?v=" + video.getVideo();

                AppUtils.getYoutubeDownloadUrl(this, mDataSourceFactory, youtubeLink, asyncCounter, null);
                Toast.makeText(this, "url", Toast.LENGTH_SHORT).show();

            } else {

                if (video.getVideo().contains("mp4")) {
                    File file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + video.getVideo());
                    // A local copy is played from file before any network link is considered.
                    if (file.exists()) {  // File already downloaded on device
                        asyncCounter.success(new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.fromFile(file))));
                    } else {

                        // Look up a stored url in the DB first
                        VideoKeyStore videoKeyStore = null;
                        if (video.isM3U8()) {
                            // M3U8 videos are keyed by their stream
                            videoKeyStore = db_obj.getvideoDAO().getSignedUrl(video.getStream(), video.getCourseId(), video.getTopicId(), video.getUpdatedAt());
                        }
                        else {
                            videoKeyStore = db_obj.getvideoDAO().getSignedUrl(video.getVideo(), video.getCourseId(), video.getTopicId(), video.getUpdatedAt());
                        }

                        String presignedLink = null;

                        // With no stored row, the key URL is built in one of three ways: from the
                        // stream links' playlist entry with the CDN or bucket prefix, for bare
                        // M3U8 videos from the fixed base URL plus the stream name, or otherwise
                        // from a generated share URL.
                        if (videoKeyStore == null) {
                            videoKeyStore = new VideoKeyStore();

                            videoKeyStore.setCourse_id(video.getCourseId());
                            videoKeyStore.setTopic_id(video.getTopicId());
                            videoKeyStore.setUpdate_at(video.getUpdatedAt());

                            if (video.getStream_link_object() != null) {

                                Gson gson = new Gson();
                                String json = video.getStream_link_object().getResolution_urls().toString();
                                // The resolution map arrives as a string and is parsed back into a
                                // map; only its playlist entry is used.
                                final Map<String, String> map = gson.fromJson(json, HashMap.class);
                                if (map != null) {

                                    if (video.getStream_link_object().getCdnEnabled() == 1) { // CDN prefix for the playlist
                                        String keyLink = video.getStream_link_object().getCdn_prefix() + map.get("playlist");
                                        videoKeyStore.setKey_url(keyLink);
                                        videoKeyStore.setUnsigned_file_name(map.get("playlist"));
                                    }
                                    else {

                                        String keyLink = video.getStream_link_object().getBucket_prefix() + map.get("playlist");
                                        videoKeyStore.setKey_url(keyLink);
                                        videoKeyStore.setUnsigned_file_name(map.get("playlist"));
                                    }

                                }
                            }
                            else {

                                if (video.isM3U8()) {
                                    presignedLink = "https://cdn.storage.example/prod/videos/courses/" + video.getStream();
                                    videoKeyStore.setKey_url(presignedLink);
                                    videoKeyStore.setUnsigned_file_name(video.getStream());
                                } else {
                                    presignedLink = AppUtils.generates3ShareUrl(video.isM3U8() ? video.getStream() : video.getVideo(), this, false, false);
                                    Log.d("generates3ShareUrl", (video.isM3U8() ? video.getStream() : video.getVideo()) + "\n" + presignedLink);
                                    videoKeyStore.setKey_url(presignedLink);
                                    videoKeyStore.setUnsigned_file_name(video.isM3U8() ? video.getStream() : video.getVideo());
                                }
                            }
                        } else {
                            // A stored row supplies the link for progressive playback.
                            presignedLink = videoKeyStore.getKey_url();
                        }

                        // M3U8 and stream-link videos are added to the counter as HLS sources
                        // built from their key URL.
                        if (video.isM3U8() || video.getStream_link_object() != null) {
                            asyncCounter.success(new HlsMediaSource.Factory(mDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(videoKeyStore.getKey_url()))));
                            continue;
                        }

                        asyncCounter.success(new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(presignedLink))));
                    }
                }
            }

        }
        // Notification routing once the playlist has been requested: assignment notifications open
        // tab index 2, and video notifications play the matching chapter.
        if (NOTIFICATION_SCRN_TOPIC_ID != -1 && NOTIFICATION_SCRN_ASSIGNMENT_ID != -1) {
            mViewPager.setCurrentItem(2);

        } else if (NOTIFICATION_SCRN_VIDEO_ID != null || SplashActivity.getVideoId() != null) {

            NotificationData(mTopicsList);

        }
    }

    /**
     * Index of the current chapter found with equals, or 0 when the chapter is absent or null.
     */
    private int currentVideoIndex() {
        int index = mVideoList.indexOf(current_chapter_obj);
        return index >= 0 ? index : 0;
    }

    /**
     * Loads a chapter into the web player once the player is ready, starting at its saved seconds,
     * taken from the first count entry or else the chapter's own time spent. loadOrCueVideo plays
     * at once only while the lifecycle is resumed and otherwise just cues the video. The lock
     * check then plays or pauses it.
     */
    private void play(int position) {
        Log.d("youtube video", "ic_play: " + position + "VIdeo " + mVideoList.get(position).getVideo());
        glob_youTubePlayerView.getYouTubePlayerWhenReady(player -> {
            float watch_time = 0;
            if(mVideoList.get(position).getUserViewDownloadCount()!=null && mVideoList.get(position).getUserViewDownloadCount().size()>0){
                watch_time = mVideoList.get(position).getUserViewDownloadCount().get(0).getTime_spent();
            }else{
                watch_time = mVideoList.get(position).getTimeSpent();
            }
            YouTubePlayerUtils.loadOrCueVideo(player, getLifecycle(), mVideoList.get(position).getVideo(), watch_time);
            checkEligibleToPlayYoutube(player);
        });
    }


    /**
     * Starts the once-a-second ExoPlayer progress poll, replacing any earlier one. Each tick
     * writes the current position in seconds into the chapter. For chapters with a view limit
     * whose view has not been reported yet, it also checks the restriction against the percent
     * played. stopPlayer removes the callback.
     */
    private void handleExoplayerCurrentDuration() {
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);

        handler = new Handler();
        runnable = () -> {
            if(mExoPlayer!=null ) {
                if (current_chapter_obj != null && current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() > 0)
                    current_chapter_obj.getUserViewDownloadCount().get(0).setTime_spent((mExoPlayer.getCurrentPosition() / 1000));
                else
                    current_chapter_obj.setTimeSpent((mExoPlayer.getCurrentPosition() / 1000));

                if (current_chapter_obj != null && !current_chapter_obj.isRestrictionApiCalled() && current_chapter_obj.getView_restriction_count() > 0) {
                    // Percent played: 45,000 ms of 180,000 ms gives 25.
                    checkToCallRestriction((int) (mExoPlayer.getCurrentPosition() * 100 / mExoPlayer.getDuration()));
                }
            }
            handler.postDelayed(runnable, 1000);
        };
        handler.postDelayed(runnable, 0);
    }

    /**
     * Counts one view once playback passes the chapter's threshold percent while its view count is
     * still below the limit. Example: threshold 30, progress 31 and two of three views used, so a
     * view is reported. It also records that the user spent time watching, which enables the
     * rating prompt on back.
     */
    private void checkToCallRestriction(int progress) {
        Log.d("progress", progress + " : " + current_chapter_obj.getView_threshold());

        int view_count = 0;
        if (current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() > 0) {
            view_count = current_chapter_obj.getUserViewDownloadCount().get(0).getView_count();
        }
        if (progress > current_chapter_obj.getView_threshold() && view_count < current_chapter_obj.getView_restriction_count()) {
            isUserTimeSpent = true;
            callViewDownloadCount(current_chapter_obj, "1", "0");
        }

    }

    /**
     * Applies the view limit to ExoPlayer without starting the progress poll: an eligible chapter
     * plays and hides the lock, any other pauses and shows it. With no current chapter the lock is
     * hidden; otherwise the count label is refreshed.
     */
    private void checkEligibleToPlayYoutube() {
        if (mExoPlayer != null) {
            if (eligibleToPlay()) {
                mExoPlayer.setPlayWhenReady(true);
                lockedImage.setVisibility(View.GONE);
                lockedText.setVisibility(View.GONE);
            } else {
                mExoPlayer.setPlayWhenReady(false);
                lockedImage.setVisibility(View.VISIBLE);
                lockedText.setVisibility(View.VISIBLE);
            }
            if (current_chapter_obj == null) {
                lockedImage.setVisibility(View.GONE);
                lockedText.setVisibility(View.GONE);
            } else {
                handleRestrictionCountVisibility();
            }
        }
    }

    /**
     * Same lock logic for the web player, which is played or paused directly.
     */
    private void checkEligibleToPlayYoutube(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        if (youTubePlayer != null) {
            if (eligibleToPlay()) {
                youTubePlayer.play();
                lockedImage.setVisibility(View.GONE);
                lockedText.setVisibility(View.GONE);
            } else {
                youTubePlayer.pause();
                lockedImage.setVisibility(View.VISIBLE);
                lockedText.setVisibility(View.VISIBLE);
            }
            if (current_chapter_obj == null) {
                lockedImage.setVisibility(View.GONE);
                lockedText.setVisibility(View.GONE);
            } else {
                handleRestrictionCountVisibility();
            }
        }
    }

    /**
     * Moves the ExoPlayer view into the fullscreen dialog.
     */
    private void initFullscreenButton() {
        openFullscreenDialog();
    }

    /**
     * Fullscreen dialog whose back button first returns the player view to the page.
     */
    private void initFullscreenDialog() {

        mFullScreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (mExoPlayerFullscreen)
                    closeFullscreenDialog();
                super.onBackPressed();
            }
        };
    }

    /**
     * Removes the player view from its parent and adds it to the dialog; a view can have only one
     * parent, so the removal must come first. The dialog has its own window, so FLAG_SECURE is set
     * on that window too.
     */
    private void openFullscreenDialog() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
        mFullScreenDialog.addContentView(mPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mFullScreenDialog.getWindow() != null) {
            mFullScreenDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_skrink));
        mExoPlayerFullscreen = true;
        mFullScreenDialog.show();


    }


    /**
     * Reverses openFullscreenDialog: the orientation goes back to sensor portrait and the player
     * view returns to main_media_frame.
     */
    private void closeFullscreenDialog() {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
        ((FrameLayout) findViewById(R.id.main_media_frame)).addView(mPlayerView);
        mExoPlayerFullscreen = false;
        mFullScreenDialog.dismiss();
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_full_screen));
    }

    public int getCourseId() {
        return glob_course_id;
    }


    /**
     * Sets up the web player view with a listener and initializes the view only once.
     * onCurrentSecond records watched seconds in lastTime and in the chapter, and checks the view
     * limit against the chapter's duration. onReady installs the default UI without the YouTube
     * and menu buttons, then loads a video: the splash or notification id from the start, else the
     * last viewed chapter at its saved seconds, else the first chapter.
     */
    private void updateYoutubePlaylist(@NonNull YouTubePlayerView youTubePlayerView) {
        Log.d("intent", "updateYoutubePlaylist: " + SplashActivity.getVideoId() + SplashActivity.getCourse_id());
        mProgressBar.setVisibility(View.INVISIBLE);
        AbstractYouTubePlayerListener playerListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onCurrentSecond(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float second) {
                super.onCurrentSecond(youTubePlayer, second);
                lastTime = Math.round(second);
                // Runs only when the rounded second changes.
                if (previousSecond != lastTime) {
                    previousSecond = lastTime;
                    if (current_chapter_obj != null && current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() > 0)
                        current_chapter_obj.getUserViewDownloadCount().get(0).setTime_spent(lastTime);
                    else
                        current_chapter_obj.setTimeSpent(lastTime);
                    if (current_chapter_obj != null && !current_chapter_obj.isRestrictionApiCalled() && current_chapter_obj.getView_restriction_count() > 0) {
                        // The duration is in minutes: "2.5" is 150 s, so 75 s watched gives 7500 /
                        // 150 = 50 percent.
                        checkToCallRestriction((int) (lastTime * 100 / Math.round(Double.parseDouble(current_chapter_obj.getDuration()) * 60)));
                    }
                }
            }

            @Override
            public void onReady(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                DefaultPlayerUiController playerUiController = new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);
                playerUiController.showYouTubeButton(false);
                playerUiController.showMenuButton(false);
                playerUiController.showFullscreenButton(true);
                youTubePlayerView.setCustomPlayerUi(playerUiController.getRootView());
                String videoId = null;

                if (SplashActivity.getVideoId() != null) {
                    videoId = SplashActivity.getVideoId();
                } else
                    videoId = NOTIFICATION_SCRN_VIDEO_ID;
                if (videoId != null && !videoId.isEmpty()) {
                    youTubePlayer.loadVideo(videoId, 0);
                    checkEligibleToPlayYoutube(youTubePlayer);
                    mCourseDetailContentFragment.updateCurrentlyPlayingItem(videoId);
                } else {
                    if (mVideoList.size() > 0) {
                        boolean videoAdded = false;
                        if (courseResponse != null && courseResponse.getStudentsCourse() != null && courseResponse.getStudentsCourse().size() > 0 && courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_id() != 0) {
                            // The loop does not stop at a match, so if several entries share the
                            // id, the last one is loaded.
                            for (int i = 0; i < mVideoList.size(); i++) {
                                if (mVideoList.get(i).getId() == courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_id())
                                {
                                    videoAdded = true;
                                    youTubePlayer.loadVideo(mVideoList.get(i).getVideo(), (float) courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_duration());
                                    checkEligibleToPlayYoutube(youTubePlayer);
                                    mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(i).getVideo());

                                }

                            }
                            if (!videoAdded) {
                                youTubePlayer.loadVideo(mVideoList.get(0).getVideo(), 0);
                                checkEligibleToPlayYoutube(youTubePlayer);
                                mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(0).getVideo());
                            }

                        } else {
                            youTubePlayer.loadVideo(mVideoList.get(0).getVideo(), 0);
                            checkEligibleToPlayYoutube(youTubePlayer);
                            mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(0).getVideo());

                        }
                    }
                }
            }
        };

        // disable web ui
        IFramePlayerOptions options = new IFramePlayerOptions.Builder().controls(0).build();
        // The library accepts a manual initialize only when automatic initialization is off. The
        // flag allows a single initialize, so later calls build a listener that is never attached.
        youTubePlayerView.setEnableAutomaticInitialization(false);
        if (!isYoutubePlayerInitialized) {
            isYoutubePlayerInitialized = true;
            youTubePlayerView.initialize(playerListener, options);
        }

    }

    /**
     * Ties the player view to the activity lifecycle, then starts either the web player or the
     * ExoPlayer extraction path, and hooks fullscreen changes.
     */
    private void initPlayer(@NonNull View view) {
        glob_youTubePlayerView = view.findViewById(R.id.youtube_player_view);
        glob_youTubePlayerView.setVisibility(View.VISIBLE);
        getLifecycle().addObserver(glob_youTubePlayerView);
        if (!isYoutubeExoPlayer) {
            updateYoutubePlaylist(glob_youTubePlayerView);
        } else {
            playYoutubeExoPlayerInitialVideo();
        }
        addFullScreenListener();

    }

    /**
     * Picks the first YouTube video for ExoPlayer playback in the same order as the web player: a
     * splash or notification id from the start, else the last viewed chapter at its saved seconds,
     * else the first chapter. With an id, current_chapter_obj defaults to the first chapter and
     * switches to the one whose video matches, ignoring case. Each path then applies the view
     * limit and highlights the video.
     */
    private void playYoutubeExoPlayerInitialVideo() {
        String videoId = null;

        if (SplashActivity.getVideoId() != null) {
            videoId = SplashActivity.getVideoId();
        } else
            videoId = NOTIFICATION_SCRN_VIDEO_ID;
        if (videoId != null && !videoId.isEmpty()) {
            // An empty title makes the download id just a hyphen followed by the video id.
            PlayVideo(videoId, 0,"");
            current_chapter_obj=mVideoList.get(0);
            for (ChapterVideo chapterVideo : mVideoList) {
                if (chapterVideo.getVideo().equalsIgnoreCase(videoId)) {
                    current_chapter_obj = chapterVideo;
                    break;
                }
            }
            checkEligibleToPlayExoplayer();
            mCourseDetailContentFragment.updateCurrentlyPlayingItem(videoId);
        } else {
            if (mVideoList.size() > 0) {
                boolean videoAdded = false;
                if (courseResponse != null && courseResponse.getStudentsCourse() != null && courseResponse.getStudentsCourse().size() > 0 && courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_id() != 0) {
                    for (int i = 0; i < mVideoList.size(); i++) {
                        if (mVideoList.get(i).getId() == courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_id())
                        {
                            videoAdded = true;
                            PlayVideo(mVideoList.get(i).getVideo(),courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_duration(),mVideoList.get(i).getTitle());
                            current_chapter_obj=mVideoList.get(i);
                            checkEligibleToPlayExoplayer();
                            mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(i).getVideo());
                        }
                    }
                    if (!videoAdded) {
                        PlayVideo(mVideoList.get(0).getVideo(),0,mVideoList.get(0).getTitle());
                        current_chapter_obj=mVideoList.get(0);
                        checkEligibleToPlayExoplayer();
                        mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(0).getVideo());
                    }
                } else {
                    PlayVideo(mVideoList.get(0).getVideo(),0,mVideoList.get(0).getTitle());
                    current_chapter_obj=mVideoList.get(0);
                    checkEligibleToPlayExoplayer();
                    mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(0).getVideo());
                }
            }
        }
    }

    /**
     * Quality row chosen in the download sheet; -1 means none has been chosen yet.
     */
    String selectedQuality = null;
    int selectedQualityPosition = -1;

    private void downloadVideo1(String videoId, float currentDuration, String videoTitle) {

    }

    /**
     * The ExoPlayer lock check that also starts the progress poll when the chapter is allowed to
     * play.
     */
    private void checkEligibleToPlayExoplayer() {
        if (mExoPlayer != null) {
            if (eligibleToPlay()) {
                mExoPlayer.setPlayWhenReady(true);
                handleExoplayerCurrentDuration();
                lockedImage.setVisibility(View.GONE);
                lockedText.setVisibility(View.GONE);
            } else {
                mExoPlayer.setPlayWhenReady(false);
                lockedImage.setVisibility(View.VISIBLE);
                lockedText.setVisibility(View.VISIBLE);
            }
            if (current_chapter_obj == null) {
                lockedImage.setVisibility(View.GONE);
                lockedText.setVisibility(View.GONE);
            } else {
                handleRestrictionCountVisibility();
            }
        }
    }

    /**
     * Shows the count label only for chapters with a view limit, e.g. "Played Count: 2  |  Limit:
     * 5"; a chapter without a count entry shows 0 played.
     */
    private void handleRestrictionCountVisibility() {
        if (current_chapter_obj != null && current_chapter_obj.getView_restriction_count() > 0) {
            if (current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() > 0) {
                txt_video_count.setText(new StringBuilder().append("Played Count: ").append(current_chapter_obj.getUserViewDownloadCount().get(0).getView_count()).append("  |  Limit: ").append(current_chapter_obj.getView_restriction_count()));
                txt_video_count.setVisibility(View.VISIBLE);
            } else {
                txt_video_count.setText(new StringBuilder().append("Played Count: ").append("0").append("  |  Limit: ").append(current_chapter_obj.getView_restriction_count()));
                txt_video_count.setVisibility(View.VISIBLE);
            }
        } else
            txt_video_count.setVisibility(View.GONE);
    }

    /**
     * A chapter may play when it has no view limit (0), has no count entry, or has used fewer
     * views than its limit. Example: limit 3 with 3 views returns false. A null chapter, or a
     * negative limit with a count entry, also returns false.
     */
    private boolean eligibleToPlay() {
        if (current_chapter_obj != null && current_chapter_obj.getView_restriction_count() == 0) {
            return true;
        }
        if (current_chapter_obj != null && current_chapter_obj.getUserViewDownloadCount() == null) {
            return true;
        }
        if (current_chapter_obj != null && current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() == 0) {
            return true;
        }
        return current_chapter_obj != null && current_chapter_obj.getView_restriction_count() > 0 &&
                current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() > 0 &&
                current_chapter_obj.getUserViewDownloadCount().get(0).getView_count() < current_chapter_obj.getView_restriction_count();
    }

    /**
     * Same rules for downloads, using the download limit and download count: limit 2 with 1
     * download returns true. A null item returns false.
     */
    private boolean eligibleToDownload(ChapterVideo item) {
        if (item != null && item.getDownload_restriction_count() == 0) {
            return true;
        }
        if (item != null && item.getUserViewDownloadCount() == null) {
            return true;
        }
        if (item != null && item.getUserViewDownloadCount() != null && item.getUserViewDownloadCount().size() == 0) {
            return true;
        }
        return item != null && item.getUserViewDownloadCount() != null && item.getUserViewDownloadCount().size() > 0 &&
                item.getUserViewDownloadCount().get(0).getDownload_count() < item.getDownload_restriction_count();
    }

    /**
     * Resizes the web player's container when fullscreen changes. The params object is taken once,
     * when the listener is built, and its height is changed in place. Leaving fullscreen sets
     * 230dp rounded to pixels: at density 2.75 that is 632.5 plus 0.5, so 633.
     */
    private void addFullScreenListener() {
        glob_youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            ViewGroup.LayoutParams params = video_view.getLayoutParams();

            @Override
            public void onYouTubePlayerEnterFullScreen() {

                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                glob_youTubePlayerView.enterFullScreen();
                // The dialog is created lazily, on first fullscreen, so FLAG_SECURE can be set on
                // its window.
                if (mFullScreenDialog == null)
                    initFullscreenDialog();
                if (mFullScreenDialog.getWindow() != null) {
                    mFullScreenDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                int height = (int) (230 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
                params.height = height;
                glob_youTubePlayerView.exitFullScreen();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        });
    }

    /**
     * Share link for the first video; the share button uses it once it is set.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String dynamicLink) {
        shareUrl = dynamicLink;
    }

    @Override
    public void OnDynamicLinkFailureListener(String exception) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Handles two spinners. The resolution spinner rebuilds the merged source from the chosen
     * label's URL and the cached audio URL, keeping position and play state. The speed spinner
     * applies the speed string at the same index in speed_values, so position 2 picks the third
     * string.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();
        if (viewId == R.id.img_resolution_spinner) {
            if (!AppUtils.isEmpty(keyList)) {
                long currentPosition = mExoPlayer.getCurrentPosition();
                boolean playWhenReady = mExoPlayer.getPlayWhenReady();
                if (mExoPlayer != null) {
                    // Replacing the source resets playback, so prepare and the seek restore the
                    // previous position in ms.
                    MergingMediaSource mergingMediaSource = getMergingMediaSource(qualityList.get(keyList.get(position)), audioQuality);
                    mExoPlayer.setMediaSource(mergingMediaSource);
                    mExoPlayer.prepare();
                    mExoPlayer.setPlayWhenReady(playWhenReady);
                    mExoPlayer.seekTo(currentPosition);
                }
            }
        } else if (viewId == R.id.spinner_speeds) {
            String speed = getResources().getStringArray(R.array.speed_values)[position];

            float speedFloat = Float.parseFloat(speed);

            PlaybackParameters parameters = new PlaybackParameters(speedFloat);
            mExoPlayer.setPlaybackParameters(parameters);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Sends a view count or a like for one video id; the reply sets the like icon and the view
     * text.
     */
    private void update_video_view_status(String type, String VIDEO_ID) {
        VideoViewRequest videoViewRequest = new VideoViewRequest();
        videoViewRequest.setType(type);
        videoViewRequest.setVideo_id(VIDEO_ID);
        call_update_view_count_or_like(videoViewRequest);
    }

    private void call_update_view_count_or_like(VideoViewRequest videoViewRequest) {

        Call<CourseVideoViewModel> call = CommunicationManager.getInstance().Video_view_CountUpdate(videoViewRequest.getType(), videoViewRequest.getVideo_id());
        // Nothing is sent without a network connection or when no call could be built.
        if (NetworkUtil.checkNetworkStatus(this) && call != null)
            call.enqueue(new Callback<CourseVideoViewModel>() {
                @Override
                public void onResponse(Call<CourseVideoViewModel> call, Response<CourseVideoViewModel> response) {
                    CourseVideoViewModel courseVideoViewModel = response.body();
                    if (courseVideoViewModel != null && courseVideoViewModel.getCode() == 200) {
                        if (courseVideoViewModel.getVideoViewResponse() != null) {
                            CourseVideoViewResponse videoViewResponse = courseVideoViewModel.getVideoViewResponse();
                            // A like_video value of "1" means liked and any other value shows the
                            // unlike icon. The view text reads like "12 views".
                            if (videoViewResponse.getLike_video().equals("1")) {
                                setLikeVideoCount(true, videoViewResponse.getView_count());
                            } else {
                                setLikeVideoCount(false, videoViewResponse.getView_count());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CourseVideoViewModel> call, Throwable t) {
                    Log.d("Video_count", "update failed");
                }
            });


    }


    private void setLikeVideoCount(boolean isLike, String textCount) {
        if (isLike) {
            img_like_unlike.setImageResource(R.drawable.ic_thumb_up);
        } else {
            img_like_unlike.setImageResource(R.drawable.ic_unlike);
        }
        txt_view_count.setText(textCount + " views");
    }


    /**
     * Requests a dynamic link for a video's course and video id; the result arrives in
     * OnDynamicLinkSuccessListener.
     */
    private void createSharableLink(RecyclerViewItem item) {

        if (item instanceof ChapterVideo) {

            Log.d("video", "onTopicClick: inside " + item);
            ChapterVideo chapterVideo = ((ChapterVideo) item);
            Log.d("chapterVideo", "setupCourseContentRecyclerView: " + chapterVideo.getVideo());
            if (NetworkUtil.checkNetworkStatus(this)) {
                DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                dynamicLinkPresenter.Initialise(this);
                dynamicLinkPresenter.SetCourseUrl(chapterVideo.getCourseId().toString(), chapterVideo.getVideo());
                dynamicLinkPresenter.GenerateDynamicLink();
            }
        }
    }


    /**
     * Allows one restriction request in flight at a time, across all chapters, so the
     * once-a-second poll does not send repeats before the first reply arrives.
     */
    private boolean isCalled = false;

    /**
     * Reports a chapter view or download once per chapter. It is skipped when the chapter has
     * already recorded one or another request is pending. A 200 reply marks the chapter so it is
     * not sent again; any reply or failure clears the pending flag, so a failed report is retried
     * on a later tick or download.
     */
    private void callViewDownloadCount(ChapterVideo video, String count, String isDownload) {
        if (!video.isRestrictionApiCalled() && !isCalled) {
            isCalled = true;
            RestrictionVideoRequest request = new RestrictionVideoRequest();
            request.setCourse_id(String.valueOf(video.getCourseId()));
            request.setType("Chapter");
            request.setType_id(String.valueOf(video.getId()));
            request.setIs_view(count);
            request.setIs_download(isDownload);
            Call<CommonBaseResponse> viewDownloadCountCall = CommunicationManager.getInstance().callViewDownloadCount(request);
            if (viewDownloadCountCall != null) {
                viewDownloadCountCall.enqueue(new Callback<CommonBaseResponse>() {
                    @Override
                    public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                        isCalled = false;
                        if (response.code() == 200) {
                            video.setRestrictionApiCalled(true);

                        }
                    }

                    @Override
                    public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                        isCalled = false;
                    }
                });
            }
        }
    }

    /**
     * The rating was saved: the flag is stored and the ratings tab refreshes.
     */
    @Override
    public void onSubmitSuccess() {
        CourseHawk.setUserRated(true);
        if (courseUserReviewedFragment != null) {
            courseUserReviewedFragment.RatingSuccess();
        }
    }


    /**
     * Resumes the active player before super.onStart. In ExoPlayer YouTube mode it just plays; the
     * web player replays the current chapter, after a re-setup when a splash course is set. Then
     * the ExoPlayer view is reattached at the saved window and position.
     */
    @Override
    protected void onStart() {

        if (isYoutubeExoPlayer) {

            if (mExoPlayer != null) {
                mExoPlayer.setPlayWhenReady(true);
            }

        } else if (glob_youTubePlayerView != null) {

            if (SplashActivity.getCourse_id() != null) {
                updateYoutubePlaylist(glob_youTubePlayerView);
                // The current chapter's position in the list is replayed; an empty list plays
                // nothing.
                if (!mVideoList.isEmpty())
                    play(currentVideoIndex());
            } else {
                if (!mVideoList.isEmpty())
                    play(currentVideoIndex());
            }

        }

        super.onStart();

        if (mExoPlayer != null)
            restartPlayer();
    }

    /**
     * Rebinds the web player view and runs its setup again; that setup is guarded, so the view
     * still initializes only once. On API 23 and below, foreground mode keeps the player's
     * resources, such as decoders, held while idle. The system bars are hidden again on every
     * resume.
     */
    @Override
    public void onResume() {
        if (glob_youTubePlayerView != null) {
            glob_youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);
            // Adding an observer that is already registered has no effect.
            getLifecycle().addObserver(glob_youTubePlayerView);
            updateYoutubePlaylist(glob_youTubePlayerView);


        }


        super.onResume();

        if (Util.SDK_INT <= 23 || mExoPlayer == null) {


            if (mExoPlayer != null && mPlayerView != null) {
                mExoPlayer.setForegroundMode(true);
                mPlayerView.onResume();
            }
        }
        FullScreencall();
    }



    /**
     * Sticky immersive mode with the navigation bar hidden; a swipe shows the bars briefly.
     */
    public void FullScreencall() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * On API 23 and below, progress is saved on pause. Newer versions save it in onStop, because a
     * paused activity can still be visible in multi-window mode. Both YouTube players are paused
     * either way.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            stopPlayer();
        }

        if (this.youTubePlayer != null) this.youTubePlayer.pause();
        if (glob_youTubePlayerView != null) {

            glob_youTubePlayerView.getYouTubePlayerWhenReady(player -> {
                player.pause();

            });
        }
    }

    /**
     * Stores the ExoPlayer position and window so onCreate can restore them; exceptions are
     * ignored.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            if (mExoPlayer != null) {

                mPlaybackPosition = mExoPlayer.getCurrentPosition();
                mCurrentWindow = mExoPlayer.getCurrentWindowIndex();
            }
            outState.putLong("playbackPosition", mPlaybackPosition);
            outState.putInt("currentWindow", mCurrentWindow);
        } catch (Exception e) {

        }
    }

    /**
     * Pauses the active player, then saves progress on API 24 and above.
     */
    @Override
    public void onStop() {

        if (isYoutubeExoPlayer) {
            mExoPlayer.setPlayWhenReady(false);
            if (this.youTubePlayer != null) this.youTubePlayer.pause();
        } else if (glob_youTubePlayerView != null) {
            glob_youTubePlayerView.getYouTubePlayerWhenReady(player -> {
                player.pause();
            });
        }
        super.onStop();
        if (Util.SDK_INT > 23) {
            stopPlayer();
        }


    }

    /**
     * Stops the download-status poll before the views go away, releases the web player view, and
     * on API 24 and above releases ExoPlayer and clears both references.
     */
    @Override
    protected void onDestroy() {
        downloadStatusHandler.removeCallbacksAndMessages(null);
        if (glob_youTubePlayerView != null) {
            glob_youTubePlayerView.release();
        }
        super.onDestroy();
        if (Util.SDK_INT > 23) {
            if (mPlayerView != null) {
                mPlayerView.onPause();

            }
            if (mExoPlayer != null) {
                mExoPlayer.stop();
                mExoPlayer.release();
            }
            mExoPlayer = null;
            mPlayerView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // getConfiguration().orientation is never ORIENTATION_UNDEFINED, so this branch does not run.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_UNDEFINED) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            glob_youTubePlayerView.exitFullScreen();
        } else {
            // With the course loaded, an open chat closes first unless its image zoom is showing.
            // A user who passed a view threshold and has not rated gets the rating dialog once.
            // Otherwise, screens opened from the splash screen or a notification start
            // HomeActivity and finish.
            if (courseResponse != null) {
                if (chatContainer.getVisibility() == View.VISIBLE) {
                    // A chat fragment without a view closes directly.
                    if(chat_fragment.getView() == null || !chat_fragment.isZoomImageVisible()) {
                        showChat(false);
                    }
                } else if (isUserTimeSpent && AppUtils.isEmpty(courseResponse.getHas_rated()) && !isRatingDialogCalled) {
                    if (isUserTimeSpent && AppUtils.isEmpty(courseResponse.getHas_rated()) && !isRatingDialogCalled) {
                        openRatingDialog();
                    } else {
                        if (SplashActivity.getVideoId()!=null || isSplash_scrn) {
                            Intent intent = new Intent(this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        super.onBackPressed();
                    }
                } else {
                    if (SplashActivity.getVideoId()!=null || isSplash_scrn) {
                        Intent intent = new Intent(this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    super.onBackPressed();
                }

            } else {
                // Before the course loads, only the chat can be closed.
                if (chatContainer.getVisibility() == View.VISIBLE) {
                    if(chat_fragment.getView() == null || !chat_fragment.isZoomImageVisible()) {
                        showChat(false);
                    }
                } else
                    super.onBackPressed();
            }
        }
    }

    /**
     * Marks the prompt as shown, calls onPause directly so both players pause, then shows the
     * rating dialog for this course.
     */
    private void openRatingDialog() {
        isRatingDialogCalled = true;
        onPause();
        RatingDialog ratingDialog = new RatingDialog(this, this);
        ratingDialog.showDialog(String.valueOf(glob_course_id), "course");
    }

    /**
     * Replays the parked download only when every requested permission was granted. An empty
     * result, as from a cancelled prompt, counts as denied, and a result of [granted, denied] also
     * stays false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                boolean granted = grantResults.length > 0;
                for (int result : grantResults)
                    granted &= result == PackageManager.PERMISSION_GRANTED;
                if (granted)
                    downloadFile(TopicDownloadIconView, mItemForDownload, mIsDocumentForDownload, mAsyncListenerForDownload);
            }
        }
    }

    /**
     * Follows or unfollows the author, depending on isFollow. On a 200 reply it updates the stored
     * flag, the label and the count, shown as the author's count plus or minus one, e.g. 10
     * followers becomes "11 followers". A 405 shows a generic error; other codes are ignored and
     * failures are only logged.
     */
    private void hitFollowApi(Context context, Long id, String name, boolean isFollow,CourseDetailResponse courseDetailResponse) {
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<FollowBaseResponse> followAuthorCall = CommunicationManager.getInstance().follow_author(id);
            if (followAuthorCall != null) {
                followAuthorCall.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {
                            if(isFollow) {
                                courseDetailResponse.setIsFollowing(1);
                                followText.setText("Following");
                                followersCount.setText(String.format(Locale.ENGLISH, "%d followers",courseDetailResponse.getAuthor().getFollowersCount()+1));
                                Toast.makeText(context,"You followed " + name,Toast.LENGTH_SHORT).show();
                            }
                            else {
                                courseDetailResponse.setIsFollowing(0);
                                followText.setText("Follow");
                                followersCount.setText(String.format(Locale.ENGLISH, "%d followers",courseDetailResponse.getAuthor().getFollowersCount()-1));
                                Toast.makeText(context,"You unfollowed " + name,Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.code() == 405) {
                            Toast.makeText(context, getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(@NotNull Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }


    /**
     * Toggles the legacy YouTube fragment. True shows it with its fullscreen button and hides the
     * ExoPlayer and web player frames; false hides only the legacy views.
     */
    public void showYoutubeViews(boolean b) {
        if (b) {
            findViewById(R.id.fullscreen).setVisibility(View.VISIBLE);
            findViewById(R.id.youtube_container).setVisibility(View.VISIBLE);
            findViewById(R.id.youtube_media_frame).setVisibility(View.GONE);
            findViewById(R.id.main_media_frame).setVisibility(View.GONE);
            findViewById(R.id.youTubeView).setVisibility(View.VISIBLE);
            findViewById(R.id.youtube_player_view).setVisibility(View.GONE);
        } else {
            findViewById(R.id.fullscreen).setVisibility(View.GONE);
            findViewById(R.id.youtube_container).setVisibility(View.GONE);
            findViewById(R.id.youTubeView).setVisibility(View.GONE);
        }
    }

    /**
     * Legacy YouTube fragment and its player. The player is stored once, in
     * onInitializationSuccess, and stays set.
     */
    private YouTubePlayerFragment youTubeView;
    private YouTubePlayer youTubePlayer;

    /**
     * Shows the legacy player and cues a video. If there is no player yet, or cueing throws, the
     * fragment initializes instead and onInitializationSuccess cues the current chapter.
     */
    private void playYouTubeVideo(String videoId, int duration) {
        showYoutubeViews(true);
        if (youTubeView == null)
            try {
                youTubeView = (YouTubePlayerFragment)
                        getFragmentManager().findFragmentById(R.id.youTubeView);
            } catch (Exception ex) {

            }
        if (youTubePlayer != null) {
            try {
                youTubePlayer.cueVideo(videoId, duration);
            } catch (Exception ex) {
                youTubeView.initialize("123456", this);

            }

        } else {
            youTubeView.initialize("123456", this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Keeps the first player delivered when the state was not restored, hides its fullscreen
     * button and plays each video once it loads. A finished video saves progress, then play is
     * called again; a player error or initialization failure falls back to the web player. The
     * current chapter is cued at the last viewed seconds converted to ms (42 s becomes 42,000);
     * with no student-course entry it starts at 0.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        if (!wasRestored && youTubePlayer == null) {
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
                    player.play();
                }

                @Override
                public void onAdStarted() {
                }

                @Override
                public void onVideoStarted() {
                }

                @Override
                public void onVideoEnded() {
                    stopPlayer();
                    player.play();
                }

                @Override
                public void onError(YouTubePlayer.ErrorReason errorReason) {
                    playAlternativeYoutubePlayer();
                }
            });
            youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                @Override
                public void onPlaying() {
                    // 0dp is 0 px at any density, so view1's right margin is cleared once playback
                    // starts.
                    int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
                    setMargins(findViewById(R.id.view1), 0, 0, margin, 0);
                }

                @Override
                public void onPaused() {
                }

                @Override
                public void onStopped() {
                }

                @Override
                public void onBuffering(boolean isBuffering) {
                }

                @Override
                public void onSeekTo(int newPositionMillis) {
                }
            });

            try {
                if (current_chapter_obj.getVideo() != null)
                    youTubePlayer.cueVideo(current_chapter_obj.getVideo(), Long.valueOf(courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_duration() * 1000).intValue());
            } catch (IndexOutOfBoundsException ioobe) {
                if (current_chapter_obj.getVideo() != null)
                    youTubePlayer.cueVideo(current_chapter_obj.getVideo(), 0);
            }

        }
    }

    /**
     * Only views whose layout params support margins change; requestLayout applies the new
     * margins.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        playAlternativeYoutubePlayer();
    }

    /**
     * Remembers the row tapped in the download sheet for the Start button.
     */
    @Override
    public void getDownloadQuality(String quality, int position) {
        selectedQuality = quality;
        selectedQualityPosition = position;
    }
}
