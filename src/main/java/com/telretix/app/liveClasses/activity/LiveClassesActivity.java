/*
 * Plays a live class video and shows the day's class list beside it, with an optional live chat
 * pane. The course list comes either serialized in the launching intent or, given only a batch id,
 * from LiveClassesViewModel, after which the adapter is rebuilt and initPlayer starts playback.
 * Two players share the screen: an ExoPlayer view and an embedded YouTube player view. PlayVideo
 * and ExoPlayer errors both route to the YouTube view and set isAlternativePlayerPlaying, which
 * the lifecycle callbacks read before touching ExoPlayer. playPosition and videoId are shared
 * state that pick the current class, and a non-null videoId takes precedence over the list entry
 * at playPosition.
 */
package com.telretix.app.liveClasses.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor;
import com.github.kotvertolet.youtubejextractor.models.AdaptiveVideoStream;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionScreen;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.exolive.ExtractModal;
import com.telretix.app.listener.LiveClassesViewListener;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.liveChat.Fragment.LiveChatFragment;
import com.telretix.app.liveChat.Interface.LiveChatListener;
import com.telretix.app.liveClasses.adapter.LiveClassesAdapter;
import com.telretix.app.liveClasses.adapter.LiveClassesBannerAdapter;
import com.telretix.app.liveClasses.model.LiveClassesCoursesItem;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.liveClasses.model.LiveCourseTodayClassesItem;
import com.telretix.app.liveClasses.viewmodel.LiveClassesViewModel;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.DownloadWrapper;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.youtube.activity.YoutubeFullScreenctivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.jetbrains.annotations.NotNull;

/**
 * Registers itself as the listener for the adapter's course clicks, the banner's learn-more
 * action, the class view actions, the chat fragment's connection callbacks and the resolution and
 * speed spinners; several of those callbacks do nothing here.
 */
public class LiveClassesActivity extends AppCompatActivity implements OnCourseDetailClickListener,
        LiveClassesBannerAdapter.OnLearnMoreListerner, LiveClassesViewListener, LiveChatListener, AdapterView.OnItemSelectedListener {
    private static final String TAG = LiveClassesActivity.class.getSimpleName();
    LiveClassesAdapter mLiveClassesAdapter;
    /**
     * Backs the class adapter and is replaced as a whole, either from the intent extra in init or
     * from each view model result.
     */
    private List<LiveCourseTodayClassesItem> mLiveCourseTodayClassesItem = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView tvClassTitle, btnChat;
    TextView watchNowTxt;
    FrameLayout liveclassCourseListFL, chatContainerFL;
    boolean isShowingTrackSelectionDialog;
    private YouTubePlayerView youTubePlayerView;
    /**
     * Index into the adapter list for the current class; every getList().get(playPosition) call
     * assumes it lies inside that list. It comes from the intent extra (default 0) and is later
     * set by onCourseClick.
     */
    int playPosition = 0;
    private StyledPlayerView mPlayerView;
    ProgressBar progressBar;
    private ProgressBar youtubeProgressBar;
    ImageView liveChatBtn;
    private View view1;
    private Timer timer;
    private Boolean isClient;
    private Integer authorId = -1;
    //Download files
    final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 100;
    /**
     * mFilename, mIsDocumentForDownload and mAsyncListenerForDownload keep the last downloadFile
     * arguments, so a permission grant can replay the same download.
     */
    String mFilename;
    private boolean mIsDocumentForDownload;
    private AsyncListener mAsyncListenerForDownload;
    LiveChatFragment liveChatFragment;
    View video_view;
    private FirebaseAnalytics mFirebaseAnalytics;
    private List<LiveCourseTodayClassesItem> mLiveCourseExistingClassesItem = new ArrayList<>();
    LiveClassesViewModel liveClassesViewModel;

    private boolean mExoPlayerFullscreen;
    private ImageView mFullScreenIcon;
    private Dialog mFullScreenDialog;
    private DefaultTrackSelector trackSelector;
    private DataSource.Factory dataSourceFactory;
    private ExoPlayer player;

    private Spinner img_resolution;
    AlertDialog qualityDialog;
    ListView qualityListView;
    private YouTubePlayer youTubePlayer;
    private YouTubePlayerFragment youTubeView;
    /**
     * Maps a quality label to its stream URL. keyList holds the same labels in stream order,
     * because the HashMap keeps no order and setupVideoPlayer picks a label by index.
     */
    private Map<String, String> qualityList = new HashMap<>();
    private List<String> keyList = new ArrayList<>();
    /**
     * Row index last tapped in the quality dialog; the OK button passes it to playExoPlayer as an
     * index into extractModals.
     */
    int selectedQuality = 0;
    /**
     * Full-screen state of the ExoPlayer view only; the YouTube view tracks its own full-screen
     * state through youTubePlayerView.isFullScreen().
     */
    boolean fullscreen = false;
    Button okQualityBtn, cancelQualityBtn;
    private String audioQuality;
    /**
     * True while the YouTube view is the active player. onStart and onStop skip their ExoPlayer
     * play and pause while it is set, and setupVideoPlayer clears it.
     */
    private boolean isAlternativePlayerPlaying;
    /**
     * The ready player handed back by getYouTubePlayerWhenReady; playExoPlayer pauses it so the
     * two players do not play at once.
     */
    YouTubePlayer mYouTubePlayer;
    YoutubeJExtractor youtubeJExtractor;
    /**
     * Playable quality entries for playExoPlayer; while this is null the quality dialog's OK
     * button only closes the dialog.
     */
    List<ExtractModal> extractModals;
    VideoPlayerConfig videoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_live_classes);
        // Keeps the screen on for as long as this activity is in front, so a long class does not
        // time out the display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // init runs before the quality dialog is built. The img_resolution listener reads
        // qualityDialog only when it is tapped, and by then onCreate has assigned it.
        init();
        // With web_view_enable false the screen is locked to portrait; otherwise orientation is
        // left to the full-screen buttons.
        if (!(getResources().getBoolean(R.bool.web_view_enable))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        findViewById(R.id.img_resolution).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qualityDialog.show();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Inflating with a null root is acceptable because the dialog supplies the parent, but any
        // layout params on the XML root are dropped.
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_quality_layout, null);
        builder.setView(dialogView);
        qualityDialog = builder.create();
        qualityListView = dialogView.findViewById(R.id.qualityList);
        okQualityBtn = dialogView.findViewById(R.id.track_selection_ok_button);
        cancelQualityBtn = dialogView.findViewById(R.id.track_selection_cancel_button);
        cancelQualityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qualityDialog.dismiss();
            }
        });
        // A tap only records the chosen row; nothing plays until OK is pressed.
        qualityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedQuality = position;
            }
        });
        okQualityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playExoPlayer(selectedQuality);
                qualityDialog.dismiss();
            }
        });
    }


    /**
     * Asks for confirmation, then opens YoutubeFullScreenctivity two seconds after OK, passing
     * videoId if it is set or otherwise the video id of the list item at playPosition.
     */
    private void alertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle("Alert!!!");

        // Setting Dialog Message
        alertDialog.setMessage(getString(R.string.youtube_alert_text));

        // On pressing Ok button
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The no-argument Handler binds to the calling thread's looper, which is the main
                // thread inside a dialog click, so the delayed start runs on the UI thread after
                // 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(LiveClassesActivity.this, YoutubeFullScreenctivity.class);
                        if(videoId != null) {
                            intent.putExtra("video_id", videoId);
                        } else {
                            intent.putExtra("video_id", mLiveClassesAdapter.getList().get(playPosition).getVideoId());
                        }
                        startActivity(intent);
                    }
                }, 2000);
            }
        });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Binds views, builds ExoPlayer and chooses where the class list comes from. youTubePlayerView
     * must be found before the intent branch below, because that branch can call PlayVideo, which
     * uses the view right away.
     */
    private void init() {
        watchNowTxt = findViewById(R.id.watchNow);
        progressBar = findViewById(R.id.progress_bar);
        youtubeProgressBar = findViewById(R.id.progress_bar_2);
        video_view = findViewById(R.id.video_view);
        btnChat = findViewById(R.id.btn_joinChat);
        tvClassTitle = findViewById(R.id.tv_class_title);
        recyclerView = findViewById(R.id.rv_live_classes_list);
        liveclassCourseListFL = findViewById(R.id.liveclassCourseListFL);
        chatContainerFL = findViewById(R.id.chatContainer);
        youtubeJExtractor = new YoutubeJExtractor();
        initializeExo();
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        CardView fullScreenButton = findViewById(R.id.fullScreen);
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decides direction from the current orientation: portrait enters full screen and
                // forces landscape, and any other orientation exits full screen and forces
                // portrait.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    youTubePlayerView.enterFullScreen();
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    youTubePlayerView.exitFullScreen();
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        // Adding the view as a lifecycle observer lets the YouTube library follow the activity's
        // lifecycle for its player.
        getLifecycle().addObserver(youTubePlayerView);
        // Starts with the ExoPlayer layout shown; playAlternativePlayer and playExoPlayer later
        // swap the two layouts.
        findViewById(R.id.exoPlayerLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.youtubePlayerLayout).setVisibility(View.GONE);

        // The listener is added only when web_view_enable is true; its spinner stays visible until
        // onReady or onError hides it.
        if(getResources().getBoolean(R.bool.web_view_enable)) {
            youtubeProgressBar.setVisibility(View.VISIBLE);
            YouTubePlayerListener youTubePlayerListener = new YouTubePlayerListener() {

                @Override
                public void onVideoId(@NotNull YouTubePlayer youTubePlayer, @NotNull String videoId) {
                }

                @Override
                public void onCurrentSecond(@NotNull YouTubePlayer youTubePlayer, float second) {

                }

                @Override
                public void onReady(@NotNull YouTubePlayer youTubePlayer) {
                    youtubeProgressBar.setVisibility(View.GONE);
                }

                @Override
                public void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerState state) {
                    Log.d("onStateChange", "onStateChange: " + state.toString());
                }


                @Override
                public void onError(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerError error) {
                    youtubeProgressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPlaybackQualityChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlaybackQuality playbackQuality) {

                }

                @Override
                public void onPlaybackRateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlaybackRate playbackRate) {

                }

                @Override
                public void onApiChange(@NotNull YouTubePlayer youTubePlayer) {

                }

                @Override
                public void onVideoLoadedFraction(@NotNull YouTubePlayer youTubePlayer, float loadedFraction) {

                }

                @Override
                public void onVideoDuration(@NotNull YouTubePlayer youTubePlayer, float duration) {
                }
            };
            youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener);
        }
        isClient = !PathshalaApplication.getInstance().isEduStoreApp();

        Intent i = getIntent();
        // With a full course item in the intent, the list is shown and played at once. Otherwise
        // the intent may carry a batch id and a video id: that video plays immediately and the
        // list loads asynchronously.
        if (i != null && i.getSerializableExtra("live_classes_data") != null) {
            LiveClassesCoursesItem courseList = (LiveClassesCoursesItem) i.getSerializableExtra("live_classes_data");
            // Defaults to the first class; the getItem call below needs this index to exist in the
            // list.
            playPosition = i.getIntExtra("live_classes_POSITION", 0);
            mLiveCourseTodayClassesItem = courseList.getLiveCourseTodayClassesItemList();
            mLiveClassesAdapter = new LiveClassesAdapter(this, mLiveCourseTodayClassesItem, this, LiveClassesActivity.this, (int) getResources().getDimension(R.dimen.common_layout_dimen_200), LiveClassesActivity.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(mLiveClassesAdapter);
            tvClassTitle.setText(mLiveClassesAdapter.getItem(playPosition).getTitle());
            isAvailabeForChat();
            initPlayer();
            addFullScreenListener();
        } else {
            if (i != null) {
                String batchId = i.getStringExtra("live_classes_id");
                if (i.getStringExtra("live_video_id") != null) {
                    // Setting videoId here makes initPlayer, isAvailabeForChat and alertDialog use
                    // it instead of the list entry at playPosition.
                    videoId = i.getStringExtra("live_video_id");
                    PlayVideo(videoId);
                }
                liveClassesViewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
                fatchLiveClassesData(batchId);
            }
        }

        // Toggles between the class list and the chat pane. When the pane is open, it leaves the
        // channel before hiding it. With no chat fragment, which happens when isAvailabeForChat
        // has not created one, a click changes nothing.
        btnChat.setOnClickListener(view -> {
            if (chatContainerFL.getVisibility() == View.VISIBLE && liveChatFragment != null) {
                liveChatFragment.leaveChannel();
                btnChat.setText(getString(R.string.join_chat));
                liveclassCourseListFL.setVisibility(View.VISIBLE);
                chatContainerFL.setVisibility(View.GONE);
            } else if (liveChatFragment != null) {
                btnChat.setText(getString(R.string.quit_chat));
                chatContainerFL.setVisibility(View.VISIBLE);
                liveclassCourseListFL.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the ExoPlayer, attaches it to the view and wires the ExoPlayer full-screen button and
     * the buffering and error listeners.
     */
    private void initializeExo() {
        mPlayerView = findViewById(R.id.exoplayer);

        player = new ExoPlayer.Builder(this).build();

        mPlayerView.setPlayer(player);
        CardView fullScreenButton = findViewById(R.id.fullScreenBtn);
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullscreen) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                    if (getSupportActionBar() != null) {
                        getSupportActionBar().show();
                    }
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPlayerView.getLayoutParams();
                    params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    // 200 dp converted to pixels with the screen density, so at a density of 2.0
                    // the player returns to 400 px tall.
                    params.height = (int) (200 * getApplicationContext().getResources().getDisplayMetrics().density);
                    mPlayerView.setLayoutParams(params);
                    mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    fullscreen = false;

                } else {
                    // Immersive sticky mode hides the status and navigation bars; a swipe shows
                    // them only briefly.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().hide();
                    }
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPlayerView.getLayoutParams();
                    params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    mPlayerView.setLayoutParams(params);
                    mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    fullscreen = true;
                }
            }
        });
        // This local ProgressBar hides the progressBar field inside the listener and refers to the
        // ExoPlayer's own spinner.
        ProgressBar progressBar = findViewById(R.id.exoProgressBar);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                // Only buffering shows the spinner; idle, ready and ended all hide it.
                if (playbackState == Player.STATE_BUFFERING) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
                Toast.makeText(LiveClassesActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                // Any ExoPlayer error shows the message and switches playback to the YouTube view
                // with the current videoId.
                playAlternativePlayer(videoId);
            }
        });
    }

    @Override
    public void onVideoClicked() {
    }

    /**
     * Does nothing while offline, so no spinner appears and the list stays empty. Otherwise it
     * observes the view model's LiveData with this activity as owner, and each emission rebuilds
     * the adapter and calls initPlayer again.
     */
    private void fatchLiveClassesData(String batchId) {
        if (NetworkUtil.checkNetworkStatus(LiveClassesActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);
            liveClassesViewModel.getSubscriptionLiveList(batchId).observe(this, new Observer<List<LiveClassesItem>>() {
                @Override
                public void onChanged(List<LiveClassesItem> liveClassesItems) {
                    progressBar.setVisibility(View.GONE);
                    // A null or empty result closes this screen and opens SubscriptionScreen. A
                    // result whose first item has no classes just returns with the spinner hidden.
                    if (liveClassesItems != null && liveClassesItems.size() != 0) {
                        LiveClassesCoursesItem courseList = liveClassesItems.get(0).getLiveClassesCoursesItem();
                        mLiveCourseTodayClassesItem = courseList.getLiveCourseTodayClassesItemList();
                        if (mLiveCourseTodayClassesItem == null || mLiveCourseTodayClassesItem.size() == 0) {
                            return;
                        }
                        // The title is first set from playPosition, then the loop below overwrites
                        // it with the last class that has both a video id and a title. For
                        // example, with classes A(id, title), B(no id) and C(id, title), the label
                        // ends on C's title.
                        tvClassTitle.setText(courseList.getLiveCourseTodayClassesItemList().get(playPosition).getTitle());
                        mLiveClassesAdapter = new LiveClassesAdapter(mLiveCourseTodayClassesItem, LiveClassesActivity.this, LiveClassesActivity.this, (int) getResources().getDimension(R.dimen.common_layout_dimen_200), LiveClassesActivity.this);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LiveClassesActivity.this, RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setAdapter(mLiveClassesAdapter);
                        initPlayer();
                        addFullScreenListener();
                        if (mLiveCourseTodayClassesItem.size() > 0) {
                            for (LiveCourseTodayClassesItem course : mLiveCourseTodayClassesItem) {
                                if (course.getVideoId() != null && course.getTitle() != null) {
                                    tvClassTitle.setText(course.getTitle());
                                }
                            }
                            isAvailabeForChat();
                        }
                    } else {

                        Intent intent = new Intent(LiveClassesActivity.this, SubscriptionScreen.class);
                        // finish only marks the activity to close, so the startActivity call that
                        // follows still opens the subscription screen.
                        finish();
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves YouTube full screen, then closes an open chat pane, and only then
        // falls through to normal back handling.
        if (youTubePlayerView != null && youTubePlayerView.isFullScreen()) {
            youTubePlayerView.exitFullScreen();
        } else if (chatContainerFL.getVisibility() == View.VISIBLE) {
            // The chat pane is made visible only through btnChat, whose listener shows it only
            // when liveChatFragment exists, so the fragment is set whenever this branch runs.
            liveChatFragment.leaveChannel();
            btnChat.setText(getString(R.string.join_chat));
            liveclassCourseListFL.setVisibility(View.VISIBLE);
            chatContainerFL.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only delegates, and getIntent keeps returning the original intent, so a new intent
        // delivered to a running instance changes nothing here.
        super.onNewIntent(intent);
    }

    @Override
    public void onCourseClick(int playPosition, Integer categoryId, Integer authorId) {
        this.playPosition = playPosition;
        setTitleAndUrl(playPosition);
        isAvailabeForChat();
    }

    /**
     * Joins the class's end date and end time with a space and passes them to
     * DateFormatUtil.getTimeDifference. The code treats a null result as the state in which chat
     * is offered: it builds a fresh chat fragment for videoId or the list item's id and shows the
     * chat button. A non-null result hides the button. A missing end date or time, or a thrown
     * exception, leaves the chat UI as it was.
     */
    private void isAvailabeForChat() {
        if (mLiveClassesAdapter.getList().size() > 0) {
            if (mLiveClassesAdapter.getList().get(playPosition).getEndDate() != null && mLiveClassesAdapter.getList().get(playPosition).getEndTime() != null) {
                String endDateTime = mLiveClassesAdapter.getList().get(playPosition).getEndDate() + " " + mLiveClassesAdapter.getList().get(playPosition).getEndTime();
                try {
                    if (DateFormatUtil.getTimeDifference(endDateTime) == null) {
                        watchNowTxt.setVisibility(View.GONE);
                        if (videoId != null) {
                            liveChatFragment = new LiveChatFragment(videoId, LiveClassesActivity.this, true);
                        } else {
                            liveChatFragment = new LiveChatFragment(mLiveClassesAdapter.getList().get(playPosition).getVideoId(), LiveClassesActivity.this, true);
                        }
                        addLiveChatFragment(liveChatFragment);
                        btnChat.setText(getString(R.string.join_chat));
                        liveclassCourseListFL.setVisibility(View.VISIBLE);
                        chatContainerFL.setVisibility(View.GONE);
                        btnChat.setVisibility(View.VISIBLE);
                    } else {
                        btnChat.setVisibility(View.GONE);
                        btnChat.setText(getString(R.string.join_chat));
                        liveclassCourseListFL.setVisibility(View.VISIBLE);
                        chatContainerFL.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void addLiveChatFragment(LiveChatFragment fragment) {
        try {
            // replace keeps a single chat fragment in the container. The commit runs
            // asynchronously, and an exception such as committing after state is saved is only
            // logged.
            getSupportFragmentManager().beginTransaction().replace(R.id.chatContainer, fragment).commit();
        } catch (Exception e) {
            Log.d("error", "AddFragment: " + e);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // A granted answer to the storage request re-runs the stored download. downloadFile checks both
        // permissions again before doing anything.
        if (requestCode == PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            // An empty result array means the request was cancelled, so the stored download is
            // dropped.
            if (grantResults.length == 0) {
                return;
            }
            // A single denied permission is enough to drop the download.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            downloadFile(mFilename, mIsDocumentForDownload, mAsyncListenerForDownload);
        }
    }

    /**
     * On API 23 and later, if either storage permission is missing, it requests both, stores the
     * arguments and returns; the grant callback calls this method again. Below API 23 the
     * permissions are granted at install time. Filename must be non-null because it is split
     * below.
     */
    public void downloadFile(String Filename, final boolean isDocument, final AsyncListener<Boolean> asyncListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                mFilename = Filename;
                mIsDocumentForDownload = isDocument;
                mAsyncListenerForDownload = asyncListener;
                return;
            }
        }
        mFilename = Filename;
        mIsDocumentForDownload = isDocument;
        mAsyncListenerForDownload = asyncListener;
        // Only the last path segment is handed to DownloadWrapper. For example, "docs/notes.pdf"
        // gives "notes.pdf", a name without a slash is used whole, and "a/b/" gives "b" because
        // split drops trailing empty strings.
        String[] filenames = Filename.split("/");
        DownloadWrapper.downloadFile(null, this, filenames[filenames.length - 1], isDocument, asyncListener, new ResponseListener() {
            @Override
            public void onResponse(Object object) {
            }
        }, false);
    }

    /**
     * Current video id. When it is non-null it wins over the list entry at playPosition, and
     * setTitleAndUrl clears it and sets it again for each new selection.
     */
    String videoId;

    /**
     * If an id came from the intent it is kept; otherwise it is taken from the list at
     * playPosition. Both paths initialize the YouTube view and then route the id through
     * PlayVideo.
     */
    private void initPlayer() {
        if (videoId != null) {
            updateYoutubePlaylist(youTubePlayerView);
            PlayVideo(videoId);
        } else {
            videoId = mLiveClassesAdapter.getList().get(playPosition).getVideoId();
            updateYoutubePlaylist(youTubePlayerView);
            PlayVideo(mLiveClassesAdapter.getList().get(playPosition).getVideoId());
        }
    }

    private void updateYoutubePlaylist(YouTubePlayerView youTubePlayerView) {
        // Automatic initialization is turned off so that the view initializes only through the
        // initialize call below, which carries this listener.
        youTubePlayerView.setEnableAutomaticInitialization(false);
        youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                try {
                    // The list entry's id decides whether anything loads at all: if that entry has
                    // no id, the spinner is hidden and no video loads, even when videoId is set.
                    // An index error or any other exception is only logged.
                    if (mLiveClassesAdapter.getList().get(playPosition).getVideoId() != null) {
                        if (videoId != null) {
                            youTubePlayer.loadVideo(videoId, 0);
                        } else {
                            youTubePlayer.loadVideo(mLiveClassesAdapter.getList().get(playPosition).getVideoId(), 0);

                        }
                        youTubePlayer.play();

                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.d("Excc: ", "insideUpdateYoutubePlaylist: " + e.getMessage());
                }

            }
        }, true);
    }


    private void setTitleAndUrl(int position) {
        // Clearing videoId first stops a video chosen earlier, for example one from the intent,
        // from overriding the newly clicked class.
        videoId = null;
        btnChat.setText(getString(R.string.join_chat));
        // Pauses ExoPlayer only; the YouTube view is handled when PlayVideo loads the new id.
        pausePlayer();
        if (mLiveClassesAdapter.getList().get(position).getTitle() != null) {
            tvClassTitle.setText(mLiveClassesAdapter.getList().get(position).getTitle());
        }
        if (mLiveClassesAdapter.getList().get(position).getVideoId() != null) {
            // Reads playPosition, which onCourseClick has just set to the same value as position.
            videoId = mLiveClassesAdapter.getList().get(playPosition).getVideoId();
            PlayVideo(mLiveClassesAdapter.getList().get(position).getVideoId());
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void loadVideoAndPlay(int playPosition, YouTubePlayer youTubePlayer) {
        // loadOrCueVideo loads and plays when the lifecycle is resumed, and only cues the video
        // otherwise.
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), mLiveClassesAdapter.getList().get(playPosition).getVideoId(), 0);
        youTubePlayer.play();
    }

    private void addFullScreenListener() {
        youTubePlayerView.addFullScreenListener(
                new YouTubePlayerFullScreenListener() {
                    // The params object of video_view is captured once, when the listener is
                    // created, and both callbacks change its height in place.
                    ViewGroup.LayoutParams params = video_view.getLayoutParams();

                    @Override
                    public void onYouTubePlayerEnterFullScreen() {
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        youTubePlayerView.enterFullScreen();
                        // UNSPECIFIED lets the system choose the orientation in full screen, while
                        // leaving full screen forces sensor portrait, which allows either portrait
                        // direction.
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);


                    }

                    @Override
                    public void onYouTubePlayerExitFullScreen() {
                        // 230 dp converted to pixels and rounded. At a density of 2.625 that is
                        // 603.75 + 0.5, which truncates to 604 px.
                        int actualHeight = (int) (230 * getResources().getDisplayMetrics().density + 0.5f);
                        params.height = actualHeight;
                        youTubePlayerView.exitFullScreen();
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both players; after this neither can be used again.
        youTubePlayerView.release();
        player.release();
    }

    @Override
    public void onClick(String type, String id, Integer position) {

    }

    @Override
    public void viewLiveClassesDoc(String driveDocUrl) {
        try {
            AppUtils.generates3ShareUrl(driveDocUrl, this, true, true);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String[] mimeTypes = {
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                    "application/pdf", // .pdf
            };
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.setData(Uri.parse(driveDocUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideKeyBoard() {

    }


    @Override
    public void showKeyBoard() {

    }

    @Override
    public void onConnectionError() {
        btnChat.setText(getString(R.string.join_chat));
        liveclassCourseListFL.setVisibility(View.VISIBLE);
        chatContainerFL.setVisibility(View.GONE);
        watchNowTxt.setVisibility(View.GONE);
    }

    @Override
    public void onChatRoomClosed() {
        // Leaves the channel but leaves the visible panes as they are.
        liveChatFragment.leaveChannel();
    }


    @Override
    public void onConnectionSuccess() {
        if (liveChatFragment != null) {
            liveChatFragment.joinChannel();
        }

        // Simulates the chat button. If the chat pane is hidden this opens it; if it is already
        // visible, the click leaves the channel and shows the list instead.
        btnChat.performClick();
    }

    @Override
    public void userCount(Long onlineCount) {
        // A null or zero count hides the label; for example, 25 shows "25 Watching now".
        if (onlineCount != null && onlineCount != 0) {
            watchNowTxt.setText(onlineCount + " Watching now");
            watchNowTxt.setVisibility(View.VISIBLE);
        } else {
            watchNowTxt.setVisibility(View.GONE);
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                findViewById(R.id.course_component_layout).setVisibility(View.GONE);
                findViewById(R.id.rv_live_classes_list).setVisibility(View.GONE);
                findViewById(R.id.liveclassCourseListFL).setVisibility(View.GONE);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                findViewById(R.id.course_component_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.rv_live_classes_list).setVisibility(View.VISIBLE);
                findViewById(R.id.liveclassCourseListFL).setVisibility(View.VISIBLE);

                break;
        }
    }

    public void showYoutubeViews(boolean value) {
        // Both branches hide the fullscreen view; only the YouTube container's visibility depends
        // on value.
        if (value) {
            findViewById(R.id.fullscreen).setVisibility(View.GONE);
            findViewById(R.id.youtube_container).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.fullscreen).setVisibility(View.GONE);
            findViewById(R.id.youtube_container).setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        // Resumes the YouTube player if one is set, and restarts ExoPlayer only when the YouTube
        // view is not the active player. Any exception is swallowed so that super.onStart still
        // runs.
        try {
            if (youTubePlayer != null) {
                youTubePlayer.play();
            }
            if (!isAlternativePlayerPlaying)
            startPlayer();
        } catch (Exception e) {

        }
        super.onStart();
    }

    /**
     * Clearing play-when-ready keeps the media and position loaded, so startPlayer resumes from
     * the same point.
     */
    private void pausePlayer() {
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    private void startPlayer() {
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

    @Override
    public void onResume() {
        if (youTubePlayer != null) {
            youTubePlayer.play();
            // After 200 ms, fills videoId from the list at playPosition if it is still null; this
            // needs mLiveClassesAdapter to have been created by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoId == null) {
                        videoId = mLiveClassesAdapter.getList().get(playPosition).getVideoId();
                    }
                }
            }, 200);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Mirrors onStart: the YouTube player is paused if set, and ExoPlayer only when it is the
        // active player.
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
        if(!isAlternativePlayerPlaying) {
            pausePlayer();
        }

        super.onStop();
    }

    /**
     * Applies only when the view's params support margins, and other views are left unchanged.
     * Values are in pixels, and requestLayout makes them take effect.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    private void PlayVideo(String videoID) {
        // Every play request in this activity goes to the YouTube view.
        playAlternativePlayer(videoID);
    }

    /**
     * Switches to the YouTube player layout and plays the given video there.
     * @param videoId
     */
    private void playAlternativePlayer(String videoId) {
       // The flag is set before the swap so that onStart and onStop leave ExoPlayer alone from now
       // on.
       isAlternativePlayerPlaying  = true;

            findViewById(R.id.exoPlayerLayout).setVisibility(View.GONE);
            findViewById(R.id.youtubePlayerLayout).setVisibility(View.VISIBLE);

            // The callback runs once the view's player is ready, or straight away if it already
            // is. The ready player is stored so that playExoPlayer can pause it later.
            youTubePlayerView.getYouTubePlayerWhenReady(readyPlayer -> {
                YouTubePlayerUtils.loadOrCueVideo(
                        readyPlayer, getLifecycle(), videoId, 0f);
                mYouTubePlayer = readyPlayer;
                readyPlayer.play();

            });

    }

    /**
     * Builds an ExoPlayer source from extracted stream data. It collects webm qualities and the
     * first audio stream, then prefers an HLS manifest, then DASH, and otherwise merges one video
     * stream with one audio stream.
     */
    private void setupVideoPlayer(VideoPlayerConfig videoData) {
        findViewById(R.id.exoPlayerLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.youtubePlayerLayout).setVisibility(View.GONE);
        keyList.clear();
        qualityList.clear();
        isAlternativePlayerPlaying = false;

            // Only webm adaptive streams are kept. If a label repeats, the map keeps the last URL
            // while keyList lists the label twice.
            for (AdaptiveVideoStream adaptiveVideoStream : videoData.getStreamingData().getAdaptiveVideoStreams()) {
               if(adaptiveVideoStream.getExtension().equalsIgnoreCase("webm")) {
                   keyList.add(adaptiveVideoStream.getQualityLabel());
                   qualityList.put(adaptiveVideoStream.getQualityLabel(), adaptiveVideoStream.getUrl());
               }
            }
            if(videoData.getStreamingData().getAdaptiveAudioStreams() != null &&
                    videoData.getStreamingData().getAdaptiveAudioStreams().size() > 0) {
                audioQuality = videoData.getStreamingData().getAdaptiveAudioStreams().get(0).getUrl();
            }

        BaseMediaSource mediaSource;

        if (videoData.getStreamingData().getHlsManifestUrl() == null && videoData.getStreamingData().getDashManifestUrl() == null) {
            Toast.makeText(this, "dash3", Toast.LENGTH_SHORT).show();
            // Middle webm quality merged with the first audio stream
            mediaSource = getMergingMediaSource(qualityList.get(keyList.get((keyList.size() - 1) / 2)),videoData.getStreamingData().getAdaptiveAudioStreams().get(0).getUrl());
            // This switches the visible layout to the YouTube view and sets
            // isAlternativePlayerPlaying, while the lines below still set, prepare and play the
            // merged source in ExoPlayer.
            playAlternativePlayer(videoId);
        } else {
            // When both manifests are present, HLS is chosen over DASH.
            if (videoData.getStreamingData().getHlsManifestUrl() != null) {
                // HLS media source if Hls manifest url is present
                Toast.makeText(this, "dash2", Toast.LENGTH_SHORT).show();

                mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(videoData.getStreamingData().getHlsManifestUrl())));
            } else {
                Toast.makeText(this, "dash", Toast.LENGTH_SHORT).show();

                // Dash media source if Hls manifest url is absent
                mediaSource = new DashMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(videoData.getStreamingData().getDashManifestUrl())));
            }
        }
        // Setting the source, preparing and playing must come in this order; play before prepare
        // would leave the player idle.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.play();
    }

    /**
     * Builds two progressive sources from the same data source factory and merges them, so video
     * and audio from separate URLs play as one timeline.
     */
    private MergingMediaSource getMergingMediaSource(String qualityUrl, String audioUrl) {
        ProgressiveMediaSource.Factory videoSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        ProgressiveMediaSource videoSource = videoSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(qualityUrl)));

        ProgressiveMediaSource.Factory audioSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        ProgressiveMediaSource audioSource = audioSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(audioUrl)));

        @SuppressLint("UnsafeOptInUsageError") final MergingMediaSource mergedMediaSource = new MergingMediaSource(videoSource, audioSource);
        return mergedMediaSource;
    }

    private void setupVideoResolution() {
        try {

            // Provide custom track name for complex track names, e.g. in DASH and HLS manifests, or for
            // non-English languages.
            TrackNameProvider trackNameProvider = format -> format.height + "p";

            // Shows ExoPlayer's track selection dialog for the current player; any exception while
            // building or showing it is swallowed.
            TrackSelectionDialogBuilder builder =
                    new TrackSelectionDialogBuilder(
                            this, "Video Quality", player, C.TRACK_TYPE_DEFAULT);
            builder.setTrackNameProvider(trackNameProvider);
            Dialog trackSelectionDialog = builder.build();
            trackSelectionDialog.show();
        } catch (Exception e) {

        }
    }


    /**
     * qualityIndex must be a valid index into extractModals. The ExoPlayer layout is shown and the
     * YouTube player paused before the new item is prepared, so only one player runs.
     */
    private void playExoPlayer(int qualityIndex) {
        if (extractModals == null) {
            return;
        }
        findViewById(R.id.exoPlayerLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.youtubePlayerLayout).setVisibility(View.GONE);
        if(mYouTubePlayer != null) {
            mYouTubePlayer.pause();
        }
        player.setMediaItem(MediaItem.fromUri(extractModals.get(qualityIndex).getUrl()));
        player.prepare();
        player.play();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on which spinner changed, since both spinners share this listener.
        switch (parent.getId()) {
            case R.id.img_resolution_spinner:
                // With qualities present, it records the position and play-when-ready, prepares
                // again and restores both; for example, playing at 42000 ms resumes playing at
                // 42000 ms.
                if (!AppUtils.isEmpty(keyList)) {
                    long pos = player.getCurrentPosition();
                    boolean isPlaying = player.getPlayWhenReady();
                    if (player != null) {
                        player.prepare();
                        player.setPlayWhenReady(isPlaying);
                        player.seekTo(pos);
                    }

                }
                break;
            case R.id.spinner_speeds:
                String speedValues[] = getResources().getStringArray(R.array.speed_values);
                // The spinner position indexes the speed_values string array, so an entry of "1.5"
                // sets 1.5x. PlaybackParameters built from a speed alone keeps the pitch at 1.0,
                // and a non-numeric entry would throw NumberFormatException.
                float speed = Float.parseFloat(speedValues[position]);
                PlaybackParameters playbackParameters = new PlaybackParameters(speed);
                if (player != null) {
                    player.setPlaybackParameters(playbackParameters);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
