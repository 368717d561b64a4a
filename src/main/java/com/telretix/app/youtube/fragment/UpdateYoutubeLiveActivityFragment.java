/*
 * Plays one class video from a channel, lists the channel's other classes beneath it, and offers
 * quiz, PDF, share, like, follow and live-chat actions for the video being shown. Starting state
 * comes from the host YoutubeLiveActivity: either a single video opened from a notification
 * (videoId, quizId, courseId, downloadUrl) or a prepared list plus the index to show. Playback
 * first goes through the official YouTubePlayerFragment, and any initialization failure or player
 * error moves it to the second YouTubePlayerView through playAlternativePlayer. The class list is
 * filled through YoutubeClassesViewModel (scheduled classes, then all classes when RemoteConfig
 * allows) and extended page by page on scroll, with mPage and mIsRequestSent shared between those
 * paths. Choosing a list item clears the notification fields, so later actions read from
 * glob_youtubeSnippets at mIndex.
 */
package com.telretix.app.youtube.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.ebook.Model.User;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.liveChat.Fragment.LiveChatFragment;
import com.telretix.app.liveChat.Interface.LiveChatListener;
import com.telretix.app.mycourse.model.CourseVideoViewModel;
import com.telretix.app.mycourse.model.CourseVideoViewResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.CircleTransform;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.youtube.activity.YoutubeFullScreenctivity;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.telretix.app.youtube.adapter.YoutubeLiveAdapter;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateYoutubeLiveActivityFragment extends Fragment implements
        OnCourseDetailClickListener,
        View.OnClickListener, LiveChatListener , YouTubePlayer.OnInitializedListener {

    /**
     * Log tag for the keyboard and scroll messages, taken from the simple name of
     * YoutubeLiveActivityFragment, so this fragment's log lines appear under that name.
     */
    private static final String TAG = YoutubeLiveActivityFragment.class.getSimpleName();
    private YoutubeLiveAdapter youtubeLiveAdapter;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private View mClassListLayout;
    private View youTubeLiveContainer;
    private TextView watchNowTxt;

    private ProgressBar mProgressBar;
    private TextView btnChat;
    FrameLayout chatContainerFL;
    ImageView img_download_pdf, img_share, img_quiz, img_like_unlike;
    TextView btn_buy_course;
    ConstraintLayout course_component_layout,cl_prof_contr;
    TextView txtQuiz, txtDownload_pdf,txtLike,txtShare;
    private TextView tv_course_title;
    private RelativeLayout video_view;

    /**
     * Last keyboard state seen by the global layout listener; only a change from this value is
     * passed on to onKeyboardVisibilityChanged, so repeated layout passes with the keyboard open
     * do not hide the views again.
     */
    private boolean isKeyboardShowing = false;

    private ImageView img_author;
    private TextView txt_follow;
    private TextView txt_author_name;
    private TextView txt_followers_count;
    /**
     * Copied from the host in getParams; true makes the first item's header "Upcoming Classes" and
     * adds an all-classes fetch after the list is shown.
     */
    boolean mIsClassesTypeScheduled;
    /**
     * Set by both check_quiz_pdf_present overloads from the current video; action_pdf splits it to
     * find the local file, so it must be non-null whenever the PDF buttons are visible.
     */
    String pdf_download_url;
    /**
     * In notification mode these hold the host's values; resetNotification sets videoId, quizId,
     * courseId and downloadUrl to null, after which quiz, share and like read the list item at
     * mIndex.
     */
    private String videoId, title, downloadUrl, quizId, courseId;
    /**
     * mIsFromNotification picks the branch in onViewCreated; mIsRequestSent is true while a class
     * fetch is in flight and stops the scroll listener from starting another page request.
     */
    private boolean mIsFromNotification, mIsRequestSent;
    private String mChannelId;
    /**
     * Set by downloadStarted and cleared by onCourseClick; while true, action_pdf shows a
     * "Downloading" toast instead of starting a second download.
     */
    private boolean isDownloading;

    LiveChatFragment liveChatFragment;
    private YoutubeLiveActivity mActivity;
    /**
     * Page number for all-classes requests: reset to 1 for the first fetch, set to 2 after that
     * fetch, then taken from next_page_url, and set to -1 when there is no next page;
     * loadYoutubeData runs only while it is above 1.
     */
    private int mPage = 1;

    /**
     * Position of the current video in glob_youtubeSnippets; saved under "MIndex" in
     * onSaveInstanceState and read back in onCreateView.
     */
    int mIndex = 0;

    /**
     * Backing list for the current video and the class list; replaced by the host's list in
     * getParams and appended to by both fetch paths.
     */
    private ArrayList<YoutubeSnippet> glob_youtubeSnippets = new ArrayList<>();
    private View rootView;
    /**
     * Official player fragment, found through the activity's platform fragment manager because
     * YouTubePlayerFragment is a platform Fragment.
     */
    private YouTubePlayerFragment youTubeView;
    /**
     * Player handed over by the first successful initialization; stays null until then, so the
     * lifecycle methods check it before calling play or pause.
     */
    private YouTubePlayer youTubePlayer;
    // Youtube Player
    private YouTubePlayerView youTubePlayerView;


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Takes the player on the first successful init, also when it comes back restored after a
        // recreation; a second callback is ignored, so youTubePlayer keeps pointing at the first
        // instance.
        if (youTubePlayer == null) {
            youTubePlayer = player;

            // The player's own fullscreen button is hidden; the layout's fullscreen view opens
            // YoutubeFullScreenctivity instead.
            player.setShowFullscreenButton(false);
            player.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                @Override
                public void onFullscreen(boolean b) {
                    // Shows the new fullscreen state as a toast, for example "true" on entering
                    // fullscreen.
                    Toast.makeText(getActivity(), "" + b, Toast.LENGTH_SHORT).show();
                }
            });

            player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onLoaded(String s) {
                    // cueVideo only prepares a video, so playing here on onLoaded is what starts
                    // playback after every cue.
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


                }

                @Override
                public void onError(YouTubePlayer.ErrorReason errorReason) {
                    // Any player error hands the current videoId to the second player, which
                    // replaces the official one on screen.
                    playAlternativePlayer(videoId);
                }
            });



            player.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {

                @Override
                public void onPlaying() {

                    // Converts 10dp to pixels with the screen density, for example 30px at density
                    // 3.0.
                    int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

                    // Once playback starts, view1, whose click opens the fullscreen alert, gets
                    // this right margin.
                    setMargins(rootView.findViewById(R.id.view1), 0, 0, rightMargin, 0);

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
                public void onSeekTo(int lengthMillis) {

                }
            });

            // A restored player keeps its own video, so only a fresh initialization cues videoId;
            // nothing is cued while videoId is null.
            if (videoId != null && !wasRestored) {
                player.cueVideo(videoId);
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Initialization failure takes the same fallback path as a player error.
        playAlternativePlayer(videoId);
    }

    @Override
    public void onStart() {

        // Resumes the official player when the fragment becomes visible; before the first
        // initialization there is nothing to resume.
        if (youTubePlayer != null) {

            youTubePlayer.play();
        }

        super.onStart();
    }

    @Override
    public void onResume() {
        if (youTubePlayer != null) {

            youTubePlayer.play();
            // After resuming, play() is called again after one second, in addition to
            // calling play() right away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    youTubePlayer.play();
                }
            }, 1000);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Pauses only the official player; the second player view is a lifecycle observer
        // registered in initPlayer.
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
        super.onStop();
    }

    /**
     * Opening the keyboard, for example to type in live chat, hides the video container together
     * with the share, like and title views; closing it brings back the container, share and title,
     * while the like view stays hidden.
     */
    private void onKeyboardVisibilityChanged(boolean opened) {

        if (opened) {
            youTubeLiveContainer.setVisibility(View.GONE);
            hideViews();
        } else {
            youTubeLiveContainer.setVisibility(View.VISIBLE);
            showViews();
        }

        Log.d(TAG, "keyboard" + opened);
    }

    private void showViews() {

        img_share.setVisibility(View.VISIBLE);
        tv_course_title.setVisibility(View.VISIBLE);

    }

    private void hideViews() {

        img_share.setVisibility(View.GONE);
        img_like_unlike.setVisibility(View.GONE);
        tv_course_title.setVisibility(View.GONE);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates the layout, binds the author views and copies the host activity's launch values
        // before any player is set up.
        rootView = inflater.inflate(R.layout.update_fragment_youtube_live, container, false);
        txt_author_name = rootView.findViewById(R.id.author_name_1);
        txt_followers_count = rootView.findViewById(R.id.followers_count);
        cl_prof_contr = rootView.findViewById(R.id.cl_prof_contr);
        txt_follow = rootView.findViewById(R.id.followers_btn);
        img_author = rootView.findViewById(R.id.iv_tutor_pic);

        // The host must be a YoutubeLiveActivity; every cast below fails with ClassCastException
        // otherwise.
        mActivity = (YoutubeLiveActivity) getActivity();
        mIsFromNotification = ((YoutubeLiveActivity) getActivity()).isLaunchedFromNotification();
        quizId = ((YoutubeLiveActivity) getActivity()).quiz_id;
        title = ((YoutubeLiveActivity) getActivity()).youtube_title;
        courseId = ((YoutubeLiveActivity) getActivity()).course_id;
        downloadUrl = ((YoutubeLiveActivity) getActivity()).download_url;
        title = ((YoutubeLiveActivity) getActivity()).youtube_title;
        mChannelId = ((YoutubeLiveActivity) getActivity()).channel_id;
        // Video id from a push notification; in list mode getParams and onViewCreated fill videoId
        // from the list instead.
        videoId = ((YoutubeLiveActivity) getActivity()).getPush_notify_video_id();
        watchNowTxt = rootView.findViewById(R.id.watchNow);
        course_component_layout = rootView.findViewById(R.id.course_component_layout);

        youTubeLiveContainer = rootView.findViewById(R.id.youtube_live_container);
        // Looked up by id in the activity's platform fragment manager; playYouTubeVideo and its
        // catch branch call initialize on this fragment.
        youTubeView = (YouTubePlayerFragment) getActivity().getFragmentManager().findFragmentById(R.id.youTubeView);

        // Starts with the official player and fullscreen button shown and the second player
        // hidden; playAlternativePlayer switches this the other way.
        showYoutubeViews(true);
        rootView.findViewById(R.id.youTubeView).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.youtube_player_view).setVisibility(View.GONE);

        // Restores the index and writes it back to the host, so getParams in onViewCreated reads
        // the same index after recreation.
        if (savedInstanceState != null) {
            mIndex = savedInstanceState.getInt("MIndex");
            ((YoutubeLiveActivity) getActivity()).setIndex(mIndex);
        }
        // The root view must be focusable and focused to receive the key events handled by the
        // listener below.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On release of Back: first leaves second-player fullscreen, else closes an open
                // chat and restores the list and video; returning true uses up the key, while
                // false lets the activity handle Back.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    if (youTubePlayerView != null && youTubePlayerView.isFullScreen()) {
                        youTubePlayerView.exitFullScreen();

                        return true;
                    } else if (chatContainerFL.getVisibility() == View.VISIBLE && liveChatFragment != null) {
                        liveChatFragment.leaveChannel();

                        mClassListLayout.setVisibility(View.VISIBLE);
                        chatContainerFL.setVisibility(View.GONE);
                        youTubeLiveContainer.setVisibility(View.VISIBLE);
                        return true;
                    } else {

                        return false;

                    }
                }
                return false;
            }
        });

        return rootView;
    }


    /**
     * Changes margins only when the view's layout params support them; for any other params type
     * the call does nothing.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    /**
     * The fallback player is paused once ready before the official player is shown again. With a
     * player already present the new id is stored and cued, and onLoaded then plays it; if cueing
     * throws, or no player exists yet, the official fragment is initialized and
     * onInitializationSuccess cues the videoId field, so callers must set that field first in that
     * case.
     */
    private void playYouTubeVideo(String videoId) {
        showYoutubeViews(true);
        if (youTubePlayerView.getVisibility() == View.VISIBLE) {
            // getYouTubePlayerWhenReady runs the pause once the second player is ready, not right
            // away.
            youTubePlayerView.getYouTubePlayerWhenReady(fallbackPlayer -> fallbackPlayer.pause());
        }
        rootView.findViewById(R.id.youTubeView).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.youtube_player_view).setVisibility(View.GONE);

        if (youTubePlayer != null) {
            this.videoId = videoId;
            try {
                youTubePlayer.cueVideo(videoId);
            } catch (Exception e) {
                // Re-initializing with this fragment as listener sends success or failure back to
                // the callbacks at the top of the class.
                youTubeView.initialize("123456", this);
            }

        } else {
            youTubeView.initialize("123456", this);
        }

    }


    /**
     * Shown when view1 is tapped: OK pauses the official player and one second later opens
     * YoutubeFullScreenctivity with the "video_id" extra; Cancel only dismisses the dialog.
     */
    private void alertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Alert!!!");
        builder.setMessage(getActivity().getString(R.string.youtube_alert_text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (youTubePlayer != null) {
                    youTubePlayer.pause();
                }

                // The runnable reads videoId when it runs, so a video change within that second is
                // what the fullscreen activity receives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "fullscreen", Toast.LENGTH_SHORT).show();

                        Intent i = new Intent(getActivity(), YoutubeFullScreenctivity.class);
                        i.putExtra("video_id", videoId);
                        startActivity(i);

                    }
                }, 1000);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        builder.show();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Empties the local list and the ViewModel's live class list before this view fills them
        // again.
        glob_youtubeSnippets.clear();
        ViewModelProviders.of(getActivity()).get(YoutubeClassesViewModel.class).clearLiveClassList();
        chatContainerFL = view.findViewById(R.id.chatContainer);
        txtDownload_pdf = view.findViewById(R.id.txtDownload_pdf);
        txtQuiz = view.findViewById(R.id.txt_quiz);
        // The adapter's last argument is the common_layout_dimen_200 dimension in pixels, with the
        // fraction dropped by the int cast.
        youtubeLiveAdapter = new YoutubeLiveAdapter(glob_youtubeSnippets, getActivity(),
                this,
                (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_200));
        tv_course_title = view.findViewById(R.id.tv_course_title);
        video_view = view.findViewById(R.id.video_view);
        btnChat = view.findViewById(R.id.btn_joinChat);
        mProgressBar = view.findViewById(R.id.progress_bar);
        img_like_unlike = view.findViewById(R.id.img_like_unlike_view);
        img_download_pdf = view.findViewById(R.id.img_download_pdf);
        btn_buy_course = view.findViewById(R.id.btn_buy_course);
        img_quiz = view.findViewById(R.id.img_quiz);
        img_share = view.findViewById(R.id.img_share_view);



        txtDownload_pdf.setOnClickListener(this);
        txtQuiz.setOnClickListener(this);
        img_like_unlike.setOnClickListener(this);
        img_share.setOnClickListener(this);
        img_quiz.setOnClickListener(this);
        img_download_pdf.setOnClickListener(this);

        // mClassListLayout and mRecyclerView are the same RecyclerView, so hiding mClassListLayout
        // while chat is open hides the class list.
        mClassListLayout = view.findViewById(R.id.rv_youtube_live_list);

        mRecyclerView = view.findViewById(R.id.rv_youtube_live_list);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(youtubeLiveAdapter);
        // Scrolling near the end of the list triggers loadYoutubeData for the next page.
        mRecyclerView.setOnScrollListener(onScrollListener);

        // Pauses the official player and opens YoutubeFullScreenctivity one second later with the
        // current videoId.
        view.findViewById(R.id.fullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (youTubePlayer != null) {
                    youTubePlayer.pause();
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "fullscreen", Toast.LENGTH_SHORT).show();

                        Intent i = new Intent(getActivity(), YoutubeFullScreenctivity.class);
                        i.putExtra("video_id", videoId);
                        startActivity(i);

                    }
                }, 1000);
            }
        });



        view.findViewById(R.id.view1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog();
            }
        });


        // initPlayer must run before addFullScreenListener and playYouTubeVideo below, because
        // both use youTubePlayerView.
        initPlayer(view);

        addFullScreenListener();


        // In notification mode the course id comes from the launch values, otherwise from the list
        // item at mIndex; it is parsed as an int, and any exception, such as a non-numeric id or
        // an index outside the list, hides the button.
        btn_buy_course.setOnClickListener((View v) -> {

                try {

                    String course_id;
                    if (mIsFromNotification) {

                        course_id = courseId;
                    } else {

                        course_id = glob_youtubeSnippets.get(mIndex).getCourse_id();
                    }

                    if (course_id != null) {
                        Intent intent = new Intent(getContext(), CourseDetailActivity2.class);
                        Log.d("on click", "onClick: " + course_id);
                        intent.putExtra("CourseId", Integer.parseInt(course_id));
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), "Coming soon",

                                Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    btn_buy_course.setVisibility(View.GONE);
                }

        });
        // Notification mode: the launch values decide which buttons are shown before the first
        // video plays.
        if (mIsFromNotification) {
            course_component_layout.setVisibility(View.VISIBLE);
            tv_course_title.setText(title);

            if (courseId != null) {
                btn_buy_course.setVisibility(View.VISIBLE);
            } else {
                btn_buy_course.setVisibility(View.INVISIBLE);
            }

            if (downloadUrl != null) {
                img_download_pdf.setVisibility(View.VISIBLE);
                txtDownload_pdf.setVisibility(View.VISIBLE);

            } else {
                img_download_pdf.setVisibility(View.GONE);
                txtDownload_pdf.setVisibility(View.GONE);

            }

            if (quizId != null) {
                img_quiz.setVisibility(View.VISIBLE);
                txtQuiz.setVisibility(View.VISIBLE);

            } else {

                img_quiz.setVisibility(View.GONE);
                txtQuiz.setVisibility(View.GONE);
            }

            // This call also treats an empty quizId as absent and shows the PDF action as View or
            // download depending on whether the file already exists locally, overriding the
            // visibility set just above.
            check_quiz_pdf_present();

            if (courseId == null) {
                btn_buy_course.setVisibility(View.INVISIBLE);
            } else {
                btn_buy_course.setVisibility(View.VISIBLE);
            }

            img_share.setVisibility(View.VISIBLE);
            playYouTubeVideo(videoId);

            // One second after playback starts, the list is cleared and scheduled classes for the
            // channel are fetched; that fetch may continue with all classes.
            new Handler().postDelayed(() -> {
                glob_youtubeSnippets.clear();
                fetchClassesFromChannelId(YoutubeRequest.EventType.scheduled);
            }, 1000);

        } else {

            // List mode: after getParams the host's list must contain mIndex, or every get(mIndex)
            // below throws IndexOutOfBoundsException.
            getParams();

            videoId = glob_youtubeSnippets.get(mIndex).getVideoId();

            playYouTubeVideo(glob_youtubeSnippets.get(mIndex).getVideoId());

            course_component_layout.setVisibility(View.VISIBLE);
            tv_course_title.setText(glob_youtubeSnippets.get(mIndex).getSnippet().getTitle());

            setAuthorInfo(glob_youtubeSnippets.get(mIndex).getAuthor());

            check_quiz_pdf_present(glob_youtubeSnippets.get(mIndex));

            if (glob_youtubeSnippets.get(mIndex).getCourse_id() == null) {
                btn_buy_course.setVisibility(View.INVISIBLE);
            } else {
                btn_buy_course.setVisibility(View.VISIBLE);
            }

            // The header name is set on element 0 of the list, whichever item is playing.
            if (mIsClassesTypeScheduled)
                glob_youtubeSnippets.get(0).setHeaderName("Upcoming Classes");
            else
                glob_youtubeSnippets.get(0).setHeaderName("All Classes");

            youtubeLiveAdapter.addToList(glob_youtubeSnippets);
            youtubeLiveAdapter.notifyDataSetChanged();

            // A scheduled list is followed by the all-classes fetch only when the remote flag
            // allows it.
            if (mIsClassesTypeScheduled) {
                if (RemoteConfig.getAll_class()) {
                    fetchClassesFromChannelId(YoutubeRequest.EventType.all);
                }
            }

            if (glob_youtubeSnippets != null && glob_youtubeSnippets.size() > 0) {

                img_share.setVisibility(View.VISIBLE);
            }
        }
        // Creates a chat fragment for the current video, or hides the chat button when no video id
        // can be found.
        isAvailabeForChat();
        // Toggles chat: an open chat leaves its channel, the label goes back to "Live Chat" and
        // the list returns; otherwise, once a chat fragment exists, the channel is joined, the
        // label becomes "Close" and the chat replaces the list.
        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (chatContainerFL.getVisibility() == View.VISIBLE && liveChatFragment != null) {
                    liveChatFragment.leaveChannel();
                    btnChat.setText("Live Chat");
                    mClassListLayout.setVisibility(View.VISIBLE);
                    chatContainerFL.setVisibility(View.GONE);
                    youTubeLiveContainer.setVisibility(View.VISIBLE);
                } else {
                    if (liveChatFragment != null) {
                        liveChatFragment.joinChannel();
                        btnChat.setText("Close");
                        chatContainerFL.setVisibility(View.VISIBLE);
                        youTubeLiveContainer.setVisibility(View.VISIBLE);
                        mClassListLayout.setVisibility(View.GONE);
                        mClassListLayout.setVisibility(View.GONE);
                    }
                }
            }
        });



        // Added last, after all views that onKeyboardVisibilityChanged touches have been bound.
        attachKeyboardDetector(rootView);

    }

    /**
     * loadOrCueVideo chooses between loading and cueing from the fragment's lifecycle state,
     * starting at second 0, and play() follows.
     */
    private void loadVideoAndPlay(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0);
        youTubePlayer.play();
    }


    /**
     * Same as loadVideoAndPlay but takes the id of the list item at mIndex.
     */
    private void loadCurrentVideoAndPlay(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), glob_youtubeSnippets.get(mIndex).getVideoId(), 0);
        youTubePlayer.play();
    }


    /**
     * Fills the author block and wires follow toggling; a null author leaves the views and
     * listener as they were. The count is formatted with %d, for example 12 gives "12 followers".
     */
    public void setAuthorInfo(User authorInfo) {

        if (authorInfo != null) {

            txt_author_name.setText(authorInfo.getName());
            txt_followers_count.setText(String.format("%d followers", authorInfo.getFollowersCount()));
            // A followingCount above 0 is read as the user already following this author.
            if (authorInfo.getFollowingCount() != null && authorInfo.getFollowingCount() > 0) {
                txt_follow.setText("Following");
            } else {
                txt_follow.setText("Follow");
            }

            if (authorInfo.getUserInfo() != null) {

                // The profile picture is resized to 50x50 and cropped to a circle, with ic_person
                // shown while loading and on error.
                Picasso.get()
                        .load("https://cdn.example/prod/images/profiles/" + authorInfo.getUserInfo().profilePic)
                        .placeholder(R.drawable.ic_person)
                        .resize(50, 50)
                        .error(R.drawable.ic_person)
                        .transform(new CircleTransform(true))
                        .into(img_author);
            }


            // Updates the UI and counts before the request returns, using followingCount as a 1/0
            // flag. For example 10 followers while following: a tap shows "Follow", 9 followers
            // and sets the flag to 0; a later tap goes back to 10 and "Following".
            txt_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Long status = authorInfo.getFollowingCount();
                    if (status != null) {
                        if (authorInfo.getFollowingCount() > 0) {

                            txt_follow.setText("Follow");
                            // The id goes through Double to int and then long, so a value such as
                            // 42.0 becomes 42.
                            Double id = Double.valueOf(authorInfo.getId());
                            HitFollowApi(getContext(), (long) id.intValue(), authorInfo.getName().toString(), false);
                            authorInfo.setFollowersCount(authorInfo.getFollowersCount() - 1);
                            authorInfo.setFollowingCount(Long.valueOf(0));
                        } else {

                            // A null follower count is treated as 0, so following gives 1.
                            if (authorInfo.getFollowersCount() != null)
                                authorInfo.setFollowersCount(authorInfo.getFollowersCount() + 1);
                            else
                                authorInfo.setFollowersCount(Long.valueOf(1));

                            Double id = Double.valueOf(authorInfo.getId());
                            HitFollowApi(getContext(), (long) id.intValue(), authorInfo.getName().toString(), true);
                            txt_follow.setText("Following");
                            authorInfo.setFollowingCount(Long.valueOf(1));
                        }

                    } else {

                        // With no following flag at all, a tap is taken as a follow.
                        if (authorInfo.getFollowersCount() != null)
                            authorInfo.setFollowersCount(authorInfo.getFollowersCount() + 1);
                        else
                            authorInfo.setFollowersCount(Long.valueOf(1));

                        Double id = Double.valueOf(authorInfo.getId());
                        HitFollowApi(getContext(), (long) id.intValue(), authorInfo.getName().toString(), true);
                        txt_follow.setText("Following");
                        authorInfo.setFollowingCount(Long.valueOf(1));
                    }
                    txt_followers_count.setText(String.format("%d followers", authorInfo.getFollowersCount()));
                }
            });

        }
    }

    /**
     * Sends the request only when the network check passes; follow and unfollow use the same
     * follow_author call, and the flag only picks the toast text. A toast appears only on HTTP
     * 200, and failures are only logged.
     */
    private void HitFollowApi(Context context, Long id, String name, boolean follow) {

        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(id);
            if (call != null) {
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {

                            if (follow)
                                Toast.makeText(context, "You  followed " + name, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(context, "You  unfollowed " + name, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }


    /**
     * Registers the second player view as an observer of this fragment's lifecycle.
     */
    private void initPlayer(@NonNull View view) {

        youTubePlayerView = view.findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(youTubePlayerView);
    }

    /**
     * Adds a listener that, once the second player is ready, loads videoId from second 0 and plays
     * it; exceptions are only logged.
     */
    private void updateYoutubePlaylist(YouTubePlayerView youTubePlayerView) {
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {

                try {
                    youTubePlayer.loadVideo(videoId, 0);
                    youTubePlayer.play();
                } catch (Exception e) {
                    Log.d("Excc: ", "insideUpdateYoutubePlaylist: " + e.getMessage());
                }

            }
        });
    }


    /**
     * Notification variant: the quiz shows only for a non-empty quizId. The local PDF name is the
     * last path segment of the URL, so ".../docs/notes.pdf" maps to
     * DOWNLOAD_DIRECTORY_DOCS/notes.pdf.
     */
    private void check_quiz_pdf_present() {

        if (quizId != null && !quizId.isEmpty()) {

            setVisiblity_Quiz(true);
            txtQuiz.setText("Quiz");

        } else {

            setVisiblity_Quiz(false);
        }

        pdf_download_url = downloadUrl;

        if (pdf_download_url != null) {

            String[] split_url = pdf_download_url.split("/");

            File file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + split_url[split_url.length - 1]);
            // An existing file switches the action to viewing, with the eye icon and "View" label.
            if (file.exists()) {
                img_download_pdf.setImageResource(R.drawable.ic_eye);
                txtDownload_pdf.setText("View");
            } else {

                img_download_pdf.setImageResource(R.drawable.ic_download_file_pdf);
            }

            setVisiblity_download_pdf(true);

        } else {

            setVisiblity_download_pdf(false);

        }
    }


    /**
     * List-item variant of the same check; the quiz label carries the duration when present, for
     * example duration "10" gives "Quiz.10".
     */
    private void check_quiz_pdf_present(YoutubeSnippet youtubeSnippet) {

        if (youtubeSnippet.getQuiz_id() != null && !youtubeSnippet.getQuiz_id().isEmpty()) {

            setVisiblity_Quiz(true);
            if (youtubeSnippet.getQuiz_duration() != null) {

                txtQuiz.setText("Quiz." + youtubeSnippet.getQuiz_duration());
            } else {
                txtQuiz.setText("Quiz");
            }
        } else {
            setVisiblity_Quiz(false);
        }

        pdf_download_url = youtubeSnippet.getDownload_url();

        if (pdf_download_url != null) {
            String[] split_url = pdf_download_url.split("/");

            File file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + split_url[split_url.length - 1]);
            // Only the icon changes here; the label text is left as it was.
            if (file.exists()) {
                img_download_pdf.setImageResource(R.drawable.ic_eye);
            } else {

                img_download_pdf.setImageResource(R.drawable.ic_download_file_pdf);
            }

            setVisiblity_download_pdf(true);

        } else {

            setVisiblity_download_pdf(false);

        }
    }

    /**
     * Shows or hides the quiz icon and label together.
     */
    private void setVisiblity_Quiz(boolean value) {

        if (value) {
            img_quiz.setVisibility(View.VISIBLE);
            txtQuiz.setVisibility(View.VISIBLE);
        } else {
            img_quiz.setVisibility(View.GONE);
            txtQuiz.setVisibility(View.GONE);
        }

    }

    /**
     * Shows or hides the PDF icon and label together.
     */
    private void setVisiblity_download_pdf(boolean value) {

        if (value) {
            img_download_pdf.setVisibility(View.VISIBLE);
            txtDownload_pdf.setVisibility(View.VISIBLE);
        } else {
            img_download_pdf.setVisibility(View.GONE);
            txtDownload_pdf.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a new LiveChatFragment for videoId, or for the list item at mIndex when videoId is
     * null, places it in the chat container and resets the screen to chat-closed. Without any
     * video id the chat button is hidden. Any exception, such as an index outside the list, makes
     * it return false.
     */
    private boolean isAvailabeForChat() {

        try {

            if (videoId == null) {

                if (!AppUtils.isEmpty(glob_youtubeSnippets) && glob_youtubeSnippets.get(mIndex).getVideoId() != null) {

                    liveChatFragment = new LiveChatFragment(glob_youtubeSnippets.get(mIndex).getVideoId(), this);
                    addLiveChatFragment(liveChatFragment);
                    btnChat.setText(getString(R.string.join_chat));
                    mClassListLayout.setVisibility(View.VISIBLE);
                    chatContainerFL.setVisibility(View.GONE);
                    btnChat.setVisibility(View.VISIBLE);
                    youTubeLiveContainer.setVisibility(View.VISIBLE);
                } else {
                    btnChat.setVisibility(View.GONE);
                    btnChat.setText(getString(R.string.join_chat));
                    mClassListLayout.setVisibility(View.VISIBLE);
                    chatContainerFL.setVisibility(View.GONE);
                    youTubeLiveContainer.setVisibility(View.VISIBLE);
                }
            } else if (videoId != null) {
                liveChatFragment = new LiveChatFragment(videoId, this);
                addLiveChatFragment(liveChatFragment);
                btnChat.setText(getString(R.string.join_chat));
                mClassListLayout.setVisibility(View.VISIBLE);
                chatContainerFL.setVisibility(View.GONE);
                btnChat.setVisibility(View.VISIBLE);
                youTubeLiveContainer.setVisibility(View.VISIBLE);
            } else {

                btnChat.setVisibility(View.GONE);
                btnChat.setText(getString(R.string.join_chat));
                mClassListLayout.setVisibility(View.VISIBLE);
                chatContainerFL.setVisibility(View.GONE);
                youTubeLiveContainer.setVisibility(View.VISIBLE);
            }
            return true;
        } catch (Exception e) {

            return false;
        }
    }


    /**
     * Puts the chat fragment into chatContainer with the activity's support fragment manager;
     * commit runs later, and an exception such as committing after the state was saved is only
     * logged.
     */
    private void addLiveChatFragment(LiveChatFragment liveChatFragment) {
        try {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.chatContainer, liveChatFragment)
                    .commit();
        } catch (Exception e) {
            Log.d("error", "AddFragment: " + e);
        }
    }

    /**
     * Marks a request in flight and builds the request for the current page; an all-classes fetch
     * always starts again at page 1. Nothing is sent when the network check fails.
     */
    private void fetchClassesFromChannelId(YoutubeRequest.EventType eventType) {
        mIsRequestSent = true;
        if (eventType == YoutubeRequest.EventType.all) {
            mPage = 1;
        }

        YoutubeRequest youtubeRequest = getYoutubeRequest(eventType, mPage);

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            final YoutubeClassesViewModel youtubeClassesViewModel =
                    new ViewModelProvider(getActivity()).get(YoutubeClassesViewModel.class);
            youtubeClassesViewModel.loadYoutubeData(youtubeRequest,
                    youtubeSnippets -> {
                        mIsRequestSent = false;
                        if (youtubeSnippets != null && !youtubeSnippets.isEmpty()) {

                            ArrayList<YoutubeSnippet> subList = new ArrayList<>(youtubeSnippets);

                            if (eventType == YoutubeRequest.EventType.scheduled) {
                                // The header is set on the first element before the filter below
                                // runs.
                                youtubeSnippets.get(0).setHeaderName("Upcoming" + "  Classes");

                                // drop the scheduled entries for which a time difference is reported
                                for(YoutubeSnippet youtubeSnippetItem :new ArrayList<>(youtubeSnippets)){

                                    // Every scheduled item is marked upcoming, including those the
                                    // check below removes.
                                    youtubeSnippetItem.setUpcoming(true);
                                    String scheduledFor = youtubeSnippetItem.getScheduled_for();

                                    String timeDiff = DateFormatUtil.getTimeDifference(scheduledFor);
                                    Log.e("Time Differnece", "Time diff " + timeDiff);
                                    if (timeDiff != null) {
                                        youtubeSnippets.remove(youtubeSnippetItem);
                                    }
                                }

                                youtubeLiveAdapter.addToList(youtubeSnippets);
                                glob_youtubeSnippets.addAll(youtubeSnippets);
                                youtubeLiveAdapter.notifyDataSetChanged();

                                img_share.setVisibility(View.VISIBLE);

                                // Scheduled results lead into the all-classes fetch when the
                                // remote flag is set.
                                if (RemoteConfig.getAll_class()) {
                                    fetchClassesFromChannelId(YoutubeRequest.EventType.all);
                                }


                            } else {

                                youtubeSnippets.get(0).setHeaderName("All Classes");
                                youtubeLiveAdapter.addToList(youtubeSnippets);
                                glob_youtubeSnippets.addAll(youtubeSnippets);
                                youtubeLiveAdapter.notifyDataSetChanged();
                                // Page 1 has now been loaded, so scroll paging continues from page
                                // 2.
                                mPage = 2;
                            }

                            // A non-empty list recreates the chat fragment for the current video.
                            if (glob_youtubeSnippets != null && glob_youtubeSnippets.size() > 0) {

                                isAvailabeForChat();
                            }

                        } else {

                            // An empty scheduled result still moves on to the all-classes fetch
                            // when the remote flag allows it.
                            if (eventType == YoutubeRequest.EventType.scheduled) {

                                if (RemoteConfig.getAll_class()) {
                                    fetchClassesFromChannelId(YoutubeRequest.EventType.all);
                                }
                            }
                        }

                    });


        }
    }

    /**
     * Shows or hides the fullscreen button and the official player's container together; false is
     * used when the second player takes over.
     */
    public void showYoutubeViews(boolean value) {

        if(value) {
            rootView.findViewById(R.id.fullscreen).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.youtube_container).setVisibility(View.VISIBLE);
        }else{
            rootView.findViewById(R.id.fullscreen).setVisibility(View.GONE);
            rootView.findViewById(R.id.youtube_container).setVisibility(View.GONE);
        }
    }

    /**
     * Counts are read from the layout manager, with the first visible position made one-based.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition() + 1;

            Log.v(TAG, "onscroll " + firstVisibleItemPosition + " " + totalItemCount + " " + visibleItemCount);

            // Loads more once the first visible position is within 8 items of the end; with 20
            // items, first visible index 12 gives 13 > 12 and a load starts. The list must be
            // non-empty and no request may be in flight.
            if (firstVisibleItemPosition > totalItemCount - 8) {
                if (!glob_youtubeSnippets.isEmpty()) {
                    try {
                        if (!mIsRequestSent) {
                            Log.v(TAG, "on scroll fetch");
                            loadYoutubeData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };


    /**
     * Loads the next all-classes page only when the remote flag is set and mPage is above 1, so it
     * waits for fetchClassesFromChannelId to set page 2 and stops once mPage is -1. The request
     * goes directly through getScheduledClasses rather than the ViewModel.
     */
    public void loadYoutubeData() {
        if (RemoteConfig.getAll_class()) {
            if (mPage > 1) {
                mIsRequestSent = true;
                mProgressBar.setVisibility(View.VISIBLE);
                YoutubeRequest youtubeRequest = getYoutubeRequest(YoutubeRequest.EventType.all, mPage);
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    Call<YoutubeResponse> call = CommunicationManager.getInstance().getScheduledClasses(youtubeRequest);
                    if (call != null) {
                        call.enqueue(new Callback<YoutubeResponse>() {
                            @Override
                            public void onResponse(Call<YoutubeResponse> call, Response<YoutubeResponse> response) {
                                mIsRequestSent = false;
                                mProgressBar.setVisibility(View.GONE);
                                YoutubeResponse youtubeResponse = response.body();
                                if (youtubeResponse != null) {
                                    if (youtubeResponse.getResponse() != null) {

                                        // The next page number is the text after "=" in
                                        // next_page_url, so "...?page=3" gives 3; a null URL sets
                                        // -1 and ends paging.
                                        if (youtubeResponse.getResponse().getNext_page_url() == null) {
                                            mPage = -1;
                                        } else {
                                            String nextPageUrl = youtubeResponse.getResponse().getNext_page_url();
                                            String[] output = nextPageUrl.split("=");

                                            mPage = Integer.parseInt(output[1]);
                                        }


                                        if (!youtubeResponse.getResponse().getData().isEmpty()) {
                                            List<YoutubeSnippet> youtubeSnippets = youtubeResponse.getResponse().getData();

                                            // Removes duplicates by video id within this page
                                            // only; items already in the list are not compared.
                                            Set<YoutubeSnippet> removeDuplicate = new TreeSet<YoutubeSnippet>(new Comparator<YoutubeSnippet>() {

                                                @Override
                                                public int compare(YoutubeSnippet o1, YoutubeSnippet o2) {

                                                    return o1.getVideoId().compareTo(o2.getVideoId());
                                                }

                                            });

                                            removeDuplicate.addAll(youtubeSnippets);
                                            ArrayList<YoutubeSnippet> new_youtubeSnippets = new ArrayList<>(removeDuplicate);
                                            // Sorts by scheduled_for as text, ignoring case, and
                                            // then reverses, so the latest time string comes
                                            // first; this matches time order only when the strings
                                            // sort that way.
                                            Collections.sort(new_youtubeSnippets, (obj1, obj2) -> obj1.getScheduled_for().compareToIgnoreCase(obj2.getScheduled_for()));
                                            Collections.reverse(new_youtubeSnippets);
                                            youtubeLiveAdapter.addToList(new_youtubeSnippets);
                                            glob_youtubeSnippets.addAll(new_youtubeSnippets);
                                            youtubeLiveAdapter.notifyDataSetChanged();

                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<YoutubeResponse> call, Throwable t) {
                                // A failed call clears the in-flight flag, so the next scroll can
                                // try again.
                                mIsRequestSent = false;
                            }
                        });
                    }

                } else {
                    mIsRequestSent = false;
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Every request uses the current channel id, type video and part snippet; only the event type
     * and page vary.
     */
    private YoutubeRequest getYoutubeRequest(YoutubeRequest.EventType eventType, int page) {
        YoutubeRequest youtubeRequest = new YoutubeRequest();
        youtubeRequest.setChannelId(mChannelId);
        youtubeRequest.setEventType(eventType);
        youtubeRequest.setType(YoutubeRequest.Type.video);
        youtubeRequest.setPart(YoutubeRequest.Part.snippet);
        youtubeRequest.setPage(page);
        return youtubeRequest;
    }
    /**
     * Shows the title, author and video for position pos; onCourseClick sets mIndex to pos first,
     * so the videoId read from mIndex is the same item. Any exception is ignored.
     */
    private void setTextAndUrl(int pos) {

        try {
            if (!AppUtils.isEmpty(glob_youtubeSnippets) && glob_youtubeSnippets.get(pos) != null) {
                watchNowTxt.setVisibility(View.GONE);
                tv_course_title.setText(glob_youtubeSnippets.get(pos).getSnippet().getTitle());

                if (glob_youtubeSnippets.get(pos).getAuthor() != null)
                    setAuthorInfo(glob_youtubeSnippets.get(pos).getAuthor());

                videoId = glob_youtubeSnippets.get(mIndex).getVideoId();


                playYouTubeVideo(glob_youtubeSnippets.get(pos).getVideoId());

            }
        } catch (Exception ignored) {

        }
    }


    /**
     * Loads and plays the list item at pos on the second player.
     */
    private void loadVideoAtIndexAndPlay(int pos, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), glob_youtubeSnippets.get(pos).getVideoId(), 0);
        youTubePlayer.play();
    }

    /**
     * Hides the official player, its container and the fullscreen button, shows the second player
     * and loads the given id from second 0 once that player is ready.
     */
    private void playAlternativePlayer(String videoId) {


        showYoutubeViews(false);
        rootView.findViewById(R.id.youTubeView).setVisibility(View.GONE);
        rootView.findViewById(R.id.youtube_player_view).setVisibility(View.VISIBLE);


        youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {

            YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0);
            youTubePlayer.play();
        });

    }

    /**
     * The layout params of video_view are read once, when the listener is created, and changed in
     * both callbacks.
     */
    private void addFullScreenListener() {
        youTubePlayerView.addFullScreenListener(
                new YouTubePlayerFullScreenListener() {

                    ViewGroup.LayoutParams params = video_view.getLayoutParams();

                    @Override
                    public void onYouTubePlayerEnterFullScreen() {

                        // Entering fullscreen makes the video area fill its parent and allows any
                        // orientation.
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        youTubePlayerView.enterFullScreen();

                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }

                    @Override
                    public void onYouTubePlayerExitFullScreen() {
                        // restore the player height to 230dp
                        int heightPx = (int) (230 * getContext().getResources().getDisplayMetrics().density + 0.5f);

                        // 230dp in pixels rounded to nearest; at density 2.75, 632.5 + 0.5 gives
                        // 633px. Leaving fullscreen also returns the screen to portrait.
                        params.height = heightPx;
                        youTubePlayerView.exitFullScreen();
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    }
                });
    }

    /**
     * Clearing these makes the quiz, like and share actions use the list item at mIndex instead of
     * the launch values.
     */
    private void resetNotification() {
        courseId = null;
        videoId = null;
        quizId = null;
        downloadUrl = null;
    }


    /**
     * Takes the host's list, index, class type and channel id; the list field now refers to the
     * host's list object.
     */
    private void getParams() {
        YoutubeLiveActivity youtubeLiveActivity = (YoutubeLiveActivity) getActivity();
        glob_youtubeSnippets = youtubeLiveActivity.getYoutubeSnippets();
        mIndex = youtubeLiveActivity.getIndex();

        mIsClassesTypeScheduled = youtubeLiveActivity.getClassesType();
        mChannelId = youtubeLiveActivity.getChannelId();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores mIndex under "MIndex" for onCreateView to restore after recreation.
        outState.putInt("MIndex", mIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * A list tap leaves notification mode, moves mIndex to the tapped position, plays that item,
     * updates the buy, quiz and PDF actions, leaves the old chat channel and builds a chat for the
     * new video.
     */
    @Override
    public void onCourseClick(int position, Integer categoryId, Integer authorId) {
        isDownloading = false;
        resetNotification();
        cl_prof_contr.setVisibility(View.VISIBLE);
        img_share.setVisibility(View.VISIBLE);

        Log.e("youtube", "is called");
        mIndex = position;
        setTextAndUrl(position);
        if (glob_youtubeSnippets.get(mIndex).getCourse_id() == null) {
            btn_buy_course.setVisibility(View.INVISIBLE);
        } else {
            btn_buy_course.setVisibility(View.VISIBLE);
        }

        check_quiz_pdf_present(glob_youtubeSnippets.get(mIndex));
        if(liveChatFragment != null){
            liveChatFragment.leaveChannel();
        }
        isAvailabeForChat();
    }


    @Override
    public void onClick(View view) {
        // Image and text versions of the PDF and quiz actions share a handler.
        switch (view.getId()) {
            case R.id.img_download_pdf:
                action_pdf();
                break;

            case R.id.txtDownload_pdf:
                action_pdf();
                break;

            case R.id.img_quiz:
                action_quiz();
                break;

            case R.id.txt_quiz:
                action_quiz();
                break;

            case R.id.img_share_view:
                action_share();
                break;

            case R.id.img_like_unlike_view:
                // The like request sends videoId when set, otherwise the list item's id rather
                // than its video id.
                call_update_view_count_or_like("like", videoId != null ? videoId : glob_youtubeSnippets.get(mIndex).getId());
                break;

            case R.id.btn_joinChat:
                // Same chat toggle as the btnChat listener set in onViewCreated, without the label
                // changes.
                if (chatContainerFL.getVisibility() == View.VISIBLE && liveChatFragment != null) {
                    liveChatFragment.leaveChannel();
                    mClassListLayout.setVisibility(View.VISIBLE);
                    chatContainerFL.setVisibility(View.GONE);
                    youTubeLiveContainer.setVisibility(View.VISIBLE);

                } else {
                    if (liveChatFragment != null) {
                        liveChatFragment.joinChannel();
                        chatContainerFL.setVisibility(View.VISIBLE);
                        mClassListLayout.setVisibility(View.GONE);
                        mClassListLayout.setVisibility(View.GONE);

                    }
                }
                break;
        }

    }

    private void action_share() {
        // The fragment's own fields are used when a channel id or video id is set, when the
        // network is down or when the list is empty; only with both ids null, a network and a
        // non-empty list does the list item at mIndex supply the link values. The host must
        // implement DynamicLinkListener.
        if (mChannelId != null || videoId != null || !NetworkUtil.checkNetworkStatus(getActivity()) || glob_youtubeSnippets.size() <= 0) {
            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
            dynamicLinkPresenter.Initialise((DynamicLinkListener) getActivity());
            dynamicLinkPresenter.SetYoutubeLiveUrl(mChannelId, videoId, quizId, courseId, downloadUrl);
            dynamicLinkPresenter.GenerateDynamicLink();
        } else {
            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
            dynamicLinkPresenter.Initialise((DynamicLinkListener) getActivity());
            dynamicLinkPresenter.SetYoutubeLiveUrl(glob_youtubeSnippets.get(mIndex).getChannelId(), glob_youtubeSnippets.get(mIndex).getVideoId(), glob_youtubeSnippets.get(mIndex).getQuiz_id(), glob_youtubeSnippets.get(mIndex).getCourse_id(), glob_youtubeSnippets.get(mIndex).getDownload_url());
            dynamicLinkPresenter.GenerateDynamicLink();
        }


    }

    /**
     * With no local file, a download starts through the host unless one is already running or the
     * network is down, in which case only a "Downloading" toast appears. An existing file is
     * opened with ACTION_VIEW through the app's "<package>.provider" FileProvider, with read
     * permission granted.
     */
    private void action_pdf() {
        String[] split_url = pdf_download_url.split("/");

        File file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + split_url[split_url.length - 1]);

        if (!file.exists()) {

            if (!isDownloading && NetworkUtil.checkNetworkStatus(getActivity())) {
                ((YoutubeLiveActivity) getActivity()).downloadFile(pdf_download_url, true, new AsyncListener<Boolean>() {
                    @Override
                    public void onResponse(Boolean result) {

                        // Updates the icon only while the host activity is alive and the file now
                        // exists.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            if (result && file.exists()) {
                                img_download_pdf.setImageResource(R.drawable.ic_eye);
                                txtDownload_pdf.setText("View");
                            }
                        }
                    }
                }, true);

            } else {

                Toast.makeText(mActivity, "Downloading", Toast.LENGTH_SHORT).show();


            }
        } else {

            try {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".provider", file);

                AppUtils.setIntentType(file.getAbsolutePath(), uri, intent);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Marks a download as running and switches the PDF action to View before the file exists;
     * action_pdf checks this flag.
     */
    public void downloadStarted(){

        isDownloading = true;
        img_download_pdf.setImageResource(R.drawable.ic_eye);
        txtDownload_pdf.setText("View");

    }


    private void action_quiz() {

        try {

            // The launch quiz id wins over the list item's; a non-numeric id throws in parseInt
            // and is ignored.
            String quiz_id = quizId != null ? quizId : glob_youtubeSnippets.get(mIndex).getQuiz_id();
            if (quiz_id != null) {

                Intent i = new Intent(getActivity(), QuizIntroductionActivity.class);
                i.putExtra("QUIZ_ID", Integer.parseInt(quiz_id));
                i.putExtra("FROM_QUIZ_LIST", true);
                startActivity(i);

            } else {
                Toast.makeText(getContext(), "Coming soon",
                        Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {

        }
    }


    /**
     * The call object is built before the network check but is only enqueued when the network is
     * up. A body code of 200 with like_video "1" shows the liked icon; any other value shows the
     * unliked icon.
     */
    private void call_update_view_count_or_like(String flag, String id) {

        Call<CourseVideoViewModel> API_CALL = CommunicationManager.getInstance().Video_view_CountUpdate(flag, id);

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            if (API_CALL != null) {
                API_CALL.enqueue(new Callback<CourseVideoViewModel>() {
                    @Override
                    public void onResponse(Call<CourseVideoViewModel> call, Response<CourseVideoViewModel> response) {
                        CourseVideoViewModel courseVideoViewModel = response.body();
                        if (courseVideoViewModel != null) {
                            if (courseVideoViewModel.getCode() == 200) {
                                if (courseVideoViewModel.getVideoViewResponse() != null) {
                                    CourseVideoViewResponse courseVideoViewResponse = courseVideoViewModel.getVideoViewResponse();

                                    if (courseVideoViewResponse.getLike_video().equals("1")) {
                                        setLikeVideoCount(true, courseVideoViewResponse.getView_count());
                                    } else {
                                        setLikeVideoCount(false, courseVideoViewResponse.getView_count());
                                    }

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

        }
    }

    /**
     * Only the icon changes; the count argument is not displayed.
     */
    private void setLikeVideoCount(boolean like, String count) {

        if (like) {
            img_like_unlike.setImageResource(R.drawable.ic_thumb_up);
        } else {
            img_like_unlike.setImageResource(R.drawable.ic_unlike);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the second player when the fragment is destroyed.
        youTubePlayerView.release();
    }


    /**
     * A chat connection error brings back the list and video, hides the chat and hides the watcher
     * count.
     */
    @Override
    public void onConnectionError() {
        mClassListLayout.setVisibility(View.VISIBLE);
        chatContainerFL.setVisibility(View.GONE);
        watchNowTxt.setVisibility(View.GONE);
        youTubeLiveContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChatRoomClosed() {
        // Assumes a chat fragment exists, since only a fragment created in isAvailabeForChat
        // reports through this listener.
        liveChatFragment.leaveChannel();
    }

    @Override
    public void userCount(Long concurrentUser) {

        // A null or zero count hides the label; 25 shows "25 Watching now".
        if (concurrentUser != null && concurrentUser != 0) {

            watchNowTxt.setText(concurrentUser + " Watching now");
            watchNowTxt.setVisibility(View.VISIBLE);
        } else {

            watchNowTxt.setVisibility(View.GONE);
        }
    }



    /**
     * Compares the visible frame with the root height on every layout pass; for example with a
     * 2000px root and r.bottom at 1200, the 800px gap is more than 300px, so the keyboard counts
     * as open.
     */
    private void attachKeyboardDetector(View rootView) {
        // ContentView is the root view of the layout of this activity/fragment
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);

                        int screenHeight = rootView.getRootView().getHeight();

                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        int keypadHeight = screenHeight - r.bottom;

                        Log.d(TAG, "keypadHeight = " + keypadHeight);

                        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                            // keyboard is opened
                            if (!isKeyboardShowing) {
                                isKeyboardShowing = true;
                                onKeyboardVisibilityChanged(true);
                            }
                        } else {
                            // keyboard is closed
                            if (isKeyboardShowing) {
                                isKeyboardShowing = false;
                                onKeyboardVisibilityChanged(false);
                            }
                        }
                    }
                });
    }

    /**
     * Left empty; keyboard changes reach this fragment through attachKeyboardDetector.
     */
    @Override
    public void hideKeyBoard() {
    }

    @Override
    public void showKeyBoard() {


    }

    /**
     * A successful chat connection needs no change to the screen here.
     */
    @Override
    public void onConnectionSuccess() {
    }


}
