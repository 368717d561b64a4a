/*
 * Shows a YouTube player above a vertical list of class videos for one channel, hosted by
 * YoutubeLiveActivity. When launched from a notification, it plays the notified video, then
 * fetches scheduled classes and then all classes. Otherwise it takes the list, index, class type
 * and channel from the activity and plays the chosen item; it fetches all classes only when the
 * type is scheduled. mPage and mIsRequestSent are shared by the first-page fetches, the scroll
 * listener and loadYoutubeData, and they decide when later pages load. Tapping a list item plays
 * that item through onCourseClick.
 */
package com.telretix.app.youtube.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.R;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.telretix.app.youtube.adapter.YoutubeLiveAdapter;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeLiveActivityFragment extends Fragment implements OnCourseDetailClickListener {

    private static final String TAG = YoutubeLiveActivityFragment.class.getSimpleName();
    /**
     * Position in youtubeSnippets of the video to play; the player's onReady and the list scroll
     * both read it.
     */
    int mIndex;
    private boolean mIsFromNotification;
    boolean mIsClassesTypeScheduled;
    private ProgressBar mProgressBar;
    /**
     * True while a fetch is in flight and cleared in its callbacks; the scroll listener checks it
     * so only one page load runs at a time.
     */
    private boolean mIsRequestSent;
    private String mChannelId;
    private YouTubePlayerView youTubePlayerView;
    /**
     * Items shown in the list, indexed by mIndex; getParams replaces this object with the
     * activity's own list, so later addAll calls then change that list too.
     */
    private ArrayList<YoutubeSnippet> youtubeSnippets = new ArrayList<>();
    private YoutubeLiveAdapter youtubeLiveAdapter;
    private TextView tv_course_title;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set only on the notification path, where matchSnippetAndScrollToPos compares ids against it.
     */
    private YoutubeSnippet mSnippetFromNotif;
    private RecyclerView mRecyclerView;
    private LinearLayout mClassListLayout;
    /**
     * Paging state: 1 until the first page of all classes arrives, 2 right after it, then the
     * number taken from next_page_url, and -1 when there is none; loadYoutubeData does nothing
     * while it is 1 or less.
     */
    private int mPage = 1;
    private RelativeLayout video_view;



    // Loads the next page when the list is scrolled close to its end.
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // pastVisibleItems is the first visible position plus one. With 30 items and position
            // 22 at the top, 23 > 30 - 8 = 22, so a load starts once fewer than about eight items
            // remain below the top.
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition() + 1;
            Log.v(TAG, "onscroll "+ pastVisibleItems + " " + totalItemCount + " " + visibleItemCount);
            if (pastVisibleItems > totalItemCount - 8) {
                // No page load starts until the first fetch has put items in the list.
                if (!youtubeSnippets.isEmpty() ) {
                    try {
                        if(!mIsRequestSent) {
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


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("ujjee","Youtubeliveactivityfragment");
        return inflater.inflate(R.layout.fragment_youtube_live, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The list and the activity-scoped view model's live class list are cleared before the
        // adapter is built, and before any fetch appends to them.
        youtubeSnippets.clear();

        ViewModelProviders.of(getActivity()).get(YoutubeClassesViewModel.class).clearLiveClassList();

        // The dimension resource is converted to pixels and truncated to int before it reaches the
        // adapter.
        youtubeLiveAdapter = new YoutubeLiveAdapter(youtubeSnippets, getActivity(), this, (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_200));

        tv_course_title = view.findViewById(R.id.tv_course_title);
        // video_view must be found before addFullScreenListener runs, because that listener reads
        // its layout params once, when it is created.
        video_view = view.findViewById(R.id.video_view);
        mProgressBar = view.findViewById(R.id.progress_bar);
        mClassListLayout = view.findViewById(R.id.ll_youtube_live_list);
        mRecyclerView = view.findViewById(R.id.rv_youtube_live_list);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(youtubeLiveAdapter);
        mRecyclerView.setOnScrollListener(onScrollListener);

        // The player must be initialized here, because both branches below ask it for the ready
        // player.
        initPlayer(view);
        addFullScreenListener();


        // The cast requires the host to be YoutubeLiveActivity; any other host throws
        // ClassCastException.
        mIsFromNotification = ((YoutubeLiveActivity) getActivity()).isLaunchedFromNotification();
        if (mIsFromNotification) {
            mSnippetFromNotif = ((YoutubeLiveActivity) getActivity()).getYoutubeSnippet();
            mChannelId = mSnippetFromNotif.getChannelId();
            tv_course_title.setText(mSnippetFromNotif.getTitle());
            // The callback waits until the player is ready, then loads or cues the notified video
            // at time 0 and starts it.
            youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
                YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), mSnippetFromNotif.getVideoId(), 0f);
                youTubePlayer.play();
            });
            // This starts the chain: the scheduled result callback then requests all classes.
            fetchClassesFromChannelId(YoutubeRequest.EventType.scheduled);
        } else {
            getParams();
            setTitleAndUrl(mIndex);
            // get(0) requires the activity to have supplied a non-empty list; an empty one throws
            // IndexOutOfBoundsException.
            if(mIsClassesTypeScheduled) {
                youtubeSnippets.get(0).setHeaderName("Scheduled Classes");
            } else {
                youtubeSnippets.get(0).setHeaderName("All Classes");
            }

            youtubeLiveAdapter.addToList(youtubeSnippets);
            youtubeLiveAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(mIndex);
            mClassListLayout.setVisibility(View.VISIBLE);

            // Only the scheduled type goes on to fetch all classes. Otherwise mPage stays 1, so
            // scrolling never loads more.
            if(mIsClassesTypeScheduled) {
                fetchClassesFromChannelId(YoutubeRequest.EventType.all);
            }
        }
    }

    private void fetchClassesFromChannelId(YoutubeRequest.EventType eventType) {

        // The flag is cleared only inside the result callback, so it stays set when the network
        // check below fails.
        mIsRequestSent = true;

        // A fetch of all classes always restarts from page 1; the scheduled fetch uses whatever
        // mPage holds.
        if(eventType == YoutubeRequest.EventType.all) {
            mPage = 1;
        }

        YoutubeRequest youtubeRequest = getYoutubeRequest(eventType, mPage);
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            ViewModelProviders.of(getActivity()).get(YoutubeClassesViewModel.class).loadYoutubeData(youtubeRequest,
                    snippets -> {
                        mIsRequestSent = false;
                        if (snippets != null && !snippets.isEmpty()) {
                            // The copy is shallow, so setting the header on its first element
                            // marks the first snippet that is then appended to the list.
                            ArrayList<YoutubeSnippet> list = new ArrayList<>(snippets);

                            // Scheduled results are appended first, then the notified video is
                            // located among them, then the fetch of all classes starts.
                            if(eventType == YoutubeRequest.EventType.scheduled) {
                                list.get(0).setHeaderName("Scheduled Classes");
                                youtubeLiveAdapter.addToList(snippets);
                                youtubeSnippets.addAll(snippets);
                                youtubeLiveAdapter.notifyDataSetChanged();
                                matchSnippetAndScrollToPos(youtubeSnippets);
                                fetchClassesFromChannelId(YoutubeRequest.EventType.all);
                            } else {
                                list.get(0).setHeaderName("All Classes");
                                youtubeLiveAdapter.addToList(snippets);
                                youtubeSnippets.addAll(snippets);
                                youtubeLiveAdapter.notifyDataSetChanged();
                                // Page 1 of all classes is in, so loadYoutubeData may now ask for
                                // page 2.
                                mPage = 2;
                            }
                        } else if(eventType == YoutubeRequest.EventType.scheduled) {
                            fetchClassesFromChannelId(YoutubeRequest.EventType.all);
                        }
                    });
        }
    }

    public void loadYoutubeData() {
        if(mPage <= 1) {
            return;
        }
        mIsRequestSent = true;
        mProgressBar.setVisibility(View.VISIBLE);
        YoutubeRequest youtubeRequest = getYoutubeRequest(YoutubeRequest.EventType.all, mPage);
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // Later pages go straight through CommunicationManager rather than the view model.
            // Retrofit's enqueue runs the call in the background and delivers the callbacks on
            // Android's main thread.
            Call<YoutubeResponse> responseCall = CommunicationManager.getInstance().getScheduledClasses(youtubeRequest);

            if (responseCall != null) {
                responseCall.enqueue(new Callback<YoutubeResponse>() {
                    @Override
                    public void onResponse(Call<YoutubeResponse> call,
                                           final Response<YoutubeResponse> response) {
                        mIsRequestSent = false;
                        mProgressBar.setVisibility(View.GONE);
                        YoutubeResponse youtubeResponse = response.body();
                        if (youtubeResponse != null && youtubeResponse.getResponse() != null) {
                            if (youtubeResponse.getResponse().getNext_page_url() == null) {
                                mPage = -1;
                            } else {
                                // The page number is the text after the first '='. For example,
                                // "...?page=3" splits into ["...?page", "3"] and gives 3. If that
                                // piece is not a plain integer, as in "page=3&x=1", parseInt
                                // throws.
                                mPage = Integer.parseInt(youtubeResponse.getResponse().getNext_page_url().split("=")[1]);
                            }

                            // mPage is advanced even when the page is empty; the lists just stay
                            // unchanged.
                            if (!youtubeResponse.getResponse().getData().isEmpty()) {
                                youtubeLiveAdapter.addToList(youtubeResponse.getResponse().getData());
                                youtubeSnippets.addAll(youtubeResponse.getResponse().getData());
                                youtubeLiveAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<YoutubeResponse> call, Throwable t) {
                        // mPage is left unchanged, so a later scroll asks for the same page again.
                        mIsRequestSent = false;
                    }
                });
            }
        } else {
            // When offline, the flag is reset so that a later scroll can retry.
            mIsRequestSent = false;
            mProgressBar.setVisibility(View.GONE);
        }
    }

    private void matchSnippetAndScrollToPos(ArrayList<YoutubeSnippet> youtubeSnippets) {
        // Every matching item is handled, and indexOf gives the first element equal to it. The
        // last match in the list decides mIndex and the video that plays.
        for(YoutubeSnippet youtubeSnippet: youtubeSnippets) {
            if(mSnippetFromNotif.getId().equals(youtubeSnippet.getId())) {
                mIndex = youtubeSnippets.indexOf(youtubeSnippet);
                setTitleAndUrl(mIndex);
                mClassListLayout.setVisibility(View.VISIBLE);
                mRecyclerView.scrollToPosition(mIndex);
            }
        }
    }

    /**
     * Builds a request for mChannelId, which must be set before this is called. It always asks for
     * videos with the snippet part, at the given event type and page.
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

    //This method is called to add Full screen listener to the Youtube Player view.
    private void addFullScreenListener() {
        // params is the view's own LayoutParams object, captured once, so the height changes below
        // edit that same object.
        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            ViewGroup.LayoutParams params = video_view.getLayoutParams();

            @Override
            public void onYouTubePlayerEnterFullScreen() {
                // fill the rest of the screen
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                youTubePlayerView.enterFullScreen();
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                // back to a height of 230dp
                int height = (int) (230 * getContext().getResources().getDisplayMetrics().density + 0.5f);
                params.height = height;
                youTubePlayerView.exitFullScreen();
            }
        });
    }


    /**
     * Initializes the Youtube Player view with a custom UI and plays the video at the
     * current index.
     *
     * @param youTubePlayerView The player view to be initialized.
     */
    private void updateYoutubePlaylist(YouTubePlayerView youTubePlayerView) {

        // controls(0) hides the IFrame's own controls. The custom UI set in onReady shows only the
        // fullscreen button, hiding the YouTube and menu buttons.
        youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                DefaultPlayerUiController defaultPlayerUiController = new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);
                defaultPlayerUiController.showYouTubeButton(false);
                defaultPlayerUiController.showMenuButton(false);
                defaultPlayerUiController.showFullscreenButton(true);
                youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());

                // On the notification path the list is still empty when the player becomes ready,
                // so get throws here and the exception is only logged.
                try {
                    youTubePlayer.loadVideo(youtubeSnippets.get(mIndex).getVideoId(), 0);
                    youTubePlayer.play();
                } catch (Exception e) {
                    Log.d("Excc: ", "insideUpdateYoutubePlaylist: " + e.getMessage());
                }
            }
        }, new IFramePlayerOptions.Builder().controls(0).build());

    }

    @Override
    public void onCourseClick(int mIndex, final Integer categoryId, final Integer authorId) {
        // The parameter hides the field, so a tap plays the item without changing the field
        // mIndex. categoryId and authorId are not used.
        setTitleAndUrl(mIndex);
    }

    private void setTitleAndUrl(int mIndex) {
        // The title comes from the nested snippet of the item at the given position, which must be
        // in range. The notification path reads the title straight from mSnippetFromNotif instead.
        tv_course_title.setText(youtubeSnippets.get(mIndex).getSnippet().getTitle());
        youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
            YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), youtubeSnippets.get(mIndex).getVideoId(), 0f);
            youTubePlayer.play();
        });
    }

    private void initPlayer(@NonNull View view) {
        youTubePlayerView = view.findViewById(R.id.youtube_player_view);
        // Registering the view as a lifecycle observer lets the player follow the fragment's
        // lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);
        updateYoutubePlaylist(youTubePlayerView);
    }


    private void getParams() {
        YoutubeLiveActivity youtubeLiveActivity = (YoutubeLiveActivity) getActivity();
        mIsFromNotification = youtubeLiveActivity.isLaunchedFromNotification();
        // From here on, the field refers to the activity's list, not to the list the adapter was
        // built with.
        youtubeSnippets = youtubeLiveActivity.getYoutubeSnippets();
        mIndex = youtubeLiveActivity.getIndex();
        mIsClassesTypeScheduled = youtubeLiveActivity.getClassesType();
        mChannelId = youtubeLiveActivity.getChannelId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This relies on onViewCreated having set youTubePlayerView; releasing frees the player
        // when the fragment is destroyed.
        youTubePlayerView.release();
    }
}
