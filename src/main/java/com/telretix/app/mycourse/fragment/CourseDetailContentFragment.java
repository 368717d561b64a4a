/*
 * Lists a course's topics and chapter videos, keeps one video marked as playing, and hands play
 * and download requests to the host activity. setDataInList stores the list in mTopicList and
 * builds the adapter. The adapter's callback writes the selected item's text into the given title
 * view. Both updateCurrentlyPlayingItem overloads scan mTopicList for the video URL: they flag the
 * match as playing, clear every other video, and scroll to the match. If videos exist but none
 * matches, the course detail screen is relaunched and this activity is finished. Tapping a
 * level-one video requests a share link, plays the video and updates the flags, so setDataInList
 * must run before any of these.
 */
package com.telretix.app.mycourse.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.adapter.CourseDetailsAdapter;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;
import java.util.Objects;

public class CourseDetailContentFragment extends Fragment implements CourseDetailsAdapter.OnTopicClickListener, DynamicLinkListener {

    private CourseDetailedViewActivity mActivity;
    private RecyclerView mTopicsRecyclerView;
    private CourseDetailsAdapter mCourseAdapter;
    private Boolean isNotificationCalled;
    /**
     * Shared by setDataInList and the update methods; it stays null until setDataInList runs, and
     * the scans then throw NullPointerException.
     */
    private List<RecyclerViewItem> mTopicList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_content, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (CourseDetailedViewActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTopicsRecyclerView = view.findViewById(R.id.topics_recycler_view);
        mTopicsRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DesignMethod.setVerticalDivider(getActivity(), mTopicsRecyclerView);
    }


    public void setDataInList(List<RecyclerViewItem> mTopicsList, TextView mVideoTitle, boolean downloadDisable) {
        // Stored before the try, so the update methods can scan the list even if building the
        // adapter fails.
        this.mTopicList=mTopicsList;
        try {
            mCourseAdapter = new CourseDetailsAdapter(mActivity, mTopicsList, this, o -> {
                // A null title view is allowed; the selected item's text is then only used for
                // logging.
                if (mVideoTitle != null) {
                    String title = o.toString();
                    Log.d("mVideoTitle", title);
                    mVideoTitle.setText(title);
                }
            });
            // The flag is handed to the adapter unchanged, before the adapter is attached.
            mCourseAdapter.setYoutubePaidVideo(downloadDisable);
            mTopicsRecyclerView.setAdapter(mCourseAdapter);
        } catch (Exception e) {
            Log.d("Excc", "insidesetDataInList(mTopicsList): " + e.getMessage());
        }
    }

    /**
     * Only items above level 0 that are ChapterVideo count. For [topic, video A, video B] and B's
     * URL, A is cleared and B flagged, the listener receives B's title, and the list scrolls to
     * index 2. For an unknown URL, B is still recorded as the last video, so the relaunch below
     * runs.
     */
    public void updateCurrentlyPlayingItem(String url,ResponseListener responseListener) {

        Log.d("intent", "updateCurrentlyPlayingItem: " +url);

        Boolean isVideoAvailable= false;
        ChapterVideo lastChapterVideo=null;

        for (int i = 0; i < mTopicList.size(); i++) {
            if (mTopicList.get(i).getLevel() > 0 && mTopicList.get(i) instanceof ChapterVideo) {
                ChapterVideo chapterVideo = (ChapterVideo) mTopicList.get(i);

                 lastChapterVideo=chapterVideo;

                // Each video's URL must be non-null, since equals is called on it. If two items
                // share the URL, both are flagged, the listener fires twice, and the last scroll
                // wins.
                if (chapterVideo.getVideo().equals(url)) {
                    responseListener.onResponse(chapterVideo.getTitle());
                    isVideoAvailable=true;
                    chapterVideo.setIsVideoPlaying(true);
                    if (mTopicsRecyclerView != null) {
                        Objects.requireNonNull(mTopicsRecyclerView.getLayoutManager()).scrollToPosition(i);
                    }
                } else {
                    chapterVideo.setIsVideoPlaying(false);
                }
            }
        }
        // A list with no videos never relaunches; it only gets redrawn.
        if (!isVideoAvailable &  lastChapterVideo!= null){
            //showRelaunch Activity
            Intent intent=new Intent(getActivity(), CourseDetailActivity2.class);
            // SplashActivity's stored course id must be numeric text, or parseInt throws
            // NumberFormatException.
            intent.putExtra("CourseId", Integer.parseInt(SplashActivity.getCourse_id()));
            startActivity(intent);
            getActivity().finish();
        }
        // The adapter must already exist; the redraw runs even after a relaunch has been started.
        mCourseAdapter.notifyDataSetChanged();
    }
    /**
     * Same scan as the listener overload but without reporting the title.
     */
    public void updateCurrentlyPlayingItem(String url) {

        Log.d("intent", "updateCurrentlyPlayingItem: " +url);

        Boolean isVideoAvailable= false;
        ChapterVideo lastChapterVideo=null;
        for (int i = 0; i < mTopicList.size(); i++) {
            if (mTopicList.get(i).getLevel() > 0 && mTopicList.get(i) instanceof ChapterVideo) {
                ChapterVideo chapterVideo = (ChapterVideo) mTopicList.get(i);
                lastChapterVideo=chapterVideo;
                if (chapterVideo.getVideo().equals(url)) {
                    isVideoAvailable=true;
                    chapterVideo.setIsVideoPlaying(true);
                    if (mTopicsRecyclerView != null) {
                        Objects.requireNonNull(mTopicsRecyclerView.getLayoutManager()).scrollToPosition(i);
                    }
                } else {
                    chapterVideo.setIsVideoPlaying(false);
                }
            }
        }
        if (!isVideoAvailable &  lastChapterVideo!= null){
            //showRelaunch Activity
            Intent intent=new Intent(getActivity(), CourseDetailActivity2.class);
            intent.putExtra("CourseId", Integer.parseInt(SplashActivity.getCourse_id()));
            startActivity(intent);
            getActivity().finish();
        }
        mCourseAdapter.notifyDataSetChanged();
    }


    /**
     * The flag set here is overwritten by the scan if the video is in the list; if it is missing,
     * the scan relaunches the screen.
     */
    public void UpdateTheList(ChapterVideo chapterVideo) {
        chapterVideo.setIsVideoPlaying(true);
        updateCurrentlyPlayingItem(chapterVideo.getVideo(), new ResponseListener() {
            @Override
            public void onResponse(Object data) {
            }
        });
    }

    @Override
    public void onTopicClick(RecyclerViewItem recyclerViewItem) {
        Log.d("video", "onTopicClick: " + recyclerViewItem);

        //shareLink

        if (recyclerViewItem.getLevel() == 1 && recyclerViewItem instanceof ChapterVideo) {
            //dynamic
            CreateShare(recyclerViewItem);

            Log.d("video", "onTopicClick: inside " + recyclerViewItem);
            ChapterVideo chapterVideo = (ChapterVideo) recyclerViewItem;
            Log.d("chapterVideo", "setupCourseContentRecyclerView: " + chapterVideo.getVideo());
            // The share link request is started before playback. The playing flags are then
            // recomputed from the URL, so a previously playing video is cleared.
            mActivity.playFile(chapterVideo);
            chapterVideo.setIsVideoPlaying(true);
            updateCurrentlyPlayingItem(chapterVideo.getVideo(), new ResponseListener() {
                @Override
                public void onResponse(Object data) {
                }
            });
        }
    }

    /**
     * Runs only when online. The link result goes to the host activity, which must implement
     * DynamicLinkListener or the cast throws ClassCastException; this fragment's own listener
     * methods are not registered here.
     */
    private void CreateShare(RecyclerViewItem recyclerViewItem) {
        if (recyclerViewItem instanceof ChapterVideo) {
            Log.d("video", "onTopicClick: inside " + recyclerViewItem);
            ChapterVideo chapterVideo = (ChapterVideo) recyclerViewItem;
            Log.d("chapterVideo", "setupCourseContentRecyclerView: " + chapterVideo.getVideo());
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                dynamicLinkPresenter.Initialise((DynamicLinkListener) getActivity());
                dynamicLinkPresenter.SetCourseUrl(chapterVideo.getCourseId().toString(), chapterVideo.getVideo().toString());
                dynamicLinkPresenter.GenerateDynamicLink();
            }
        }
    }

    @Override
    public void onShareClick(RecyclerViewItem recyclerViewItem) {
    }

    @Override
    public void onTopicDownloadClick(View downloadIconView, RecyclerViewItem recyclerViewItem) {
        // Passes false for the flag the assignment fragment passes as true, and redraws only after
        // a successful download while the activity is still active.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            mActivity.downloadFile(downloadIconView, recyclerViewItem,
                    false,
                    (response) -> {
                        if (mActivity != null && !mActivity.isFinishing() && response && mCourseAdapter != null) {
                            mCourseAdapter.notifyDataSetChanged();
                        }
                    }
            );

        }
    }

    @Override
    public void OnDynamicLinkSuccessListener(String url) {
    }

    @Override
    public void OnDynamicLinkFailureListener(String exception) {
        // Closes the app-wide progress dialog so a failed link request does not leave it showing.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

}
