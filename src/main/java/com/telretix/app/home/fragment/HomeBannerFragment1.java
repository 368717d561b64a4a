/*
 * Shows a swipeable, auto-scrolling row of banners and sends a tapped banner to the matching
 * course, quiz, teacher, mock test, ebook or subscription screen. onViewCreated builds the list,
 * adapter and indicator, picks the banner source from the app type and authorId, and passes each
 * result to AttachDataWithView. AttachDataWithView fills the adapter and reports to an optional
 * BannerListener. A Timer started by updateDisplay moves the row forward on a fixed period, and
 * the scroll listener tells those moves apart from user swipes through isAutoScroll. A user swipe,
 * a video click or onDestroyView cancels the timer, so auto-scroll only starts again with a new
 * view.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.BannerListener;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.home.adapter.HomeBannerAdapter1;
import com.telretix.app.home.response.banner.HomeBanner;
import com.telretix.app.home.viewmodel.HomeBannerViewModel;
import com.telretix.app.home.viewmodel.newhomebanner.NewHomeBannerVM;
import com.telretix.app.home.viewmodel.newhomebanner.data.NewHomeBannerResponse;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.SpeedyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator2;

public class HomeBannerFragment1 extends Fragment implements HomeBannerAdapter1.OnLearnMoreListerner {

    private List<HomeBanner> mHomeBannerList = new ArrayList<>();
    private HomeBannerAdapter1 mHomeBannerAdapter;
    private RecyclerView recyclerView;
    /**
     * -1 means no author and selects the general banners. Any other value fetches that author's
     * banners in the EduStore app, while the client app returns early and loads nothing.
     */
    private Integer authorId;
    /**
     * Created anew in each onViewCreated; once cancelled it cannot be rescheduled.
     */
    private Timer timer;
    private Boolean isClient;
    private NewHomeBannerVM newHomeBannerVM;
    /**
     * Index of the banner the row last settled on; when scrolling stops it is compared with the
     * first visible item to detect a change of banner.
     */
    private int playPosition = 0;
    /**
     * Set on the main thread after each timed scroll, so the scroll listener can tell that move
     * apart from a user's swipe.
     */
    private Boolean isAutoScroll = false;
    private View drop_down;
    /**
     * Optional; when set, it learns whether banners arrived and receives drop-down clicks.
     */
    private BannerListener bannerListener;

    public HomeBannerFragment1(Integer authorId) {
        this.authorId = authorId;
    }

    public HomeBannerFragment1(Integer authorId, BannerListener bannerListener) {
        this.bannerListener = bannerListener;
        this.authorId = authorId;
    }

    /**
     * Passes -1, so a fragment made without arguments shows the general banners.
     */
    public HomeBannerFragment1() {
        this(-1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_banner, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        PathshalaApplication.getInstance().dismissProgressDialog();
        recyclerView = view.findViewById(R.id.rl_banner);
        drop_down = view.findViewById(R.id.drop_down);
        // isClient is true for every app other than EduStore and decides below which API supplies
        // the banners.
        isClient = !PathshalaApplication.getInstance().isEduStoreApp();
        mHomeBannerList = new ArrayList<>();
        mHomeBannerAdapter = new HomeBannerAdapter1(getActivity(), mHomeBannerList, this);
        LinearLayoutManager linearLayoutManager = new SpeedyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mHomeBannerAdapter);

        timer = new Timer();
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // NewHomeBannerVM is scoped to this fragment, while HomeBannerViewModel below is scoped to
        // the activity.
        newHomeBannerVM = new ViewModelProvider(this).get(NewHomeBannerVM.class);
        CircleIndicator2 indicator = view.findViewById (R.id.indicator);
        indicator.attachToRecyclerView(recyclerView, snapHelper);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, the snap helper leaves one banner filling the row, so
                    // the first visible item is the current banner.
                    int newPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (playPosition != newPosition) {
                        // A change made by the timer only clears the flag. A change from the
                        // user's swipe cancels the timer, which ends auto-scroll for the rest of
                        // this view.
                        if (isAutoScroll) {
                            isAutoScroll = false;
                        } else {
                            timer.cancel();
                        }
                        Log.d("video", "onScrollStateChanged: " + newPosition);
                        // Only the banner just settled on is rebound.
                        mHomeBannerAdapter.notifyItemChanged(newPosition);
                        playPosition = newPosition;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The indicator redraws its dots when AttachDataWithView adds banners.
        mHomeBannerAdapter.registerAdapterDataObserver(indicator.getAdapterDataObserver());

        if (NetworkUtil.checkNetworkStatus(getActivity())) {

            PathshalaApplication.getInstance().dismissProgressDialog();
            HomeBannerViewModel homeBannerViewModel = new ViewModelProvider(getActivity()).get(HomeBannerViewModel.class);

            if (isClient) {
                // In the client app, a fragment for a specific author returns here. This also
                // skips updateDisplay and the drop-down setup below, so it neither loads nor
                // auto-scrolls.
                if (authorId != -1) {
                    return;
                }

                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    newHomeBannerVM.getNewHomeBanner("home").observe(getViewLifecycleOwner(), new Observer<NewHomeBannerResponse>() {
                        @Override
                        public void onChanged(NewHomeBannerResponse newHomeBannerResponse) {
                            // A failed request comes as null; it shows as no banners.
                            AttachDataWithView(newHomeBannerResponse == null ? null : newHomeBannerResponse.getData(), view);
                        }
                    });
                }
            } else {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    // In EduStore, -1 fetches the general edustore banners and any other id
                    // fetches that author's banners.
                    if (authorId == -1) {
                        homeBannerViewModel.getBanner("edustore").observe(getViewLifecycleOwner(), new Observer<List<HomeBanner>>() {
                            @Override
                            public void onChanged(List<HomeBanner> homeBanners) {
                                Log.e("banners", String.valueOf(homeBanners));
                                AttachDataWithView(homeBanners, view);
                            }
                        });
                    } else {
                        homeBannerViewModel.getBannerWithAutherId("edustore", authorId).observe(getViewLifecycleOwner(), new Observer<List<HomeBanner>>() {
                            @Override
                            public void onChanged(List<HomeBanner> homeBanners) {
                                AttachDataWithView(homeBanners, view);
                            }
                        });
                    }
                }
            }
        }

        // Runs even without a network; with no banners the timer still fires and scrolls to
        // position 0.
        updateDisplay();

        // The drop-down control appears only when a BannerListener was given.
        if (bannerListener != null) {
            drop_down.setVisibility(View.VISIBLE);
            drop_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bannerListener.dropDownCLicked();
                }
            });
        }
    }


    /**
     * The listener hears whether any banner arrived before the block is shown or hidden, so it
     * also learns of empty results. Each non-empty result is appended to the adapter rather than
     * replacing its contents.
     */
    private void AttachDataWithView(List<HomeBanner> homeBanners, @NonNull View view) {

        if (bannerListener != null) {
            bannerListener.bannerData(!AppUtils.isEmpty(homeBanners));
        }
        PathshalaApplication.getInstance().dismissProgressDialog();

        if (!AppUtils.isEmpty(homeBanners)) {
            view.findViewById(R.id.banner).setVisibility(View.VISIBLE);
            for (HomeBanner homeBanner : homeBanners) {
                Log.d("video_url", "onChanged: " + homeBanner.getImage() + homeBanner.getBannerVideo());
            }
            mHomeBannerAdapter.addToList(homeBanners);
            mHomeBannerAdapter.notifyDataSetChanged();

        } else {

            view.findViewById(R.id.banner).setVisibility(View.GONE);
        }

    }

    private void updateDisplay() {

        // The task runs at once and then repeats. The period is the RemoteConfig scrolling time in
        // seconds times 1000 ms in the EduStore app, so 5 seconds gives 5000 ms, and 2000 ms
        // otherwise. If scheduling throws, as Timer does for a cancelled timer or a period that is
        // not positive, the catch leaves the row without auto-scroll.
        try {
            // A one-element array gives the TimerTask a counter it can change, since a local
            // captured by an inner class must stay final.
            final int[] position = {0};

            // Auto-scrolls the banners, wrapping back to the first one after the last
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int target = 0;
                    // Example with three entries in mHomeBannerList: ticks target 0, 1 and 2 while
                    // position climbs to 3. The fourth tick resets position to 0 and targets 0,
                    // and the fifth targets 0 again before the cycle repeats.
                    if (position[0] < mHomeBannerList.size()) {
                        target = position[0]++;
                    } else {
                        position[0] = 0;
                    }
                    // The Timer thread only picks the target; the list is scrolled, and the flag
                    // that the scroll listener reads is set, on the main thread.
                    final int next = target;
                    recyclerView.post(() -> {
                        recyclerView.smoothScrollToPosition(next);
                        isAutoScroll = true;
                    });
                }
            }, 0, PathshalaApplication.getInstance().isEduStoreApp() ? (long) (RemoteConfig.getScrolling_time_in_sec() * 1000) : 2 * 1000);
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        // Rebinds every banner each time the fragment resumes, before super.onResume runs.
        mHomeBannerAdapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The next view starts its own timer in onViewCreated.
        timer.cancel();
        super.onDestroyView();
    }

    /**
     * Opens the screen for the banner's type, matched ignoring case. Course, quiz, teacher and
     * subscription ids are parsed as int, a mocktest id as long, and an ebook id is passed as the
     * raw string. A null or empty id or type, an unknown type, or a subscription without both
     * categoryId and authId opens nothing. A parse error or other exception is caught and also
     * opens nothing.
     */
    @Override
    public void onClick(String type, String id, Integer pos, Integer categoryId, Integer authId) {
        try {

            if (id != null) {
                if (!type.isEmpty() && !id.isEmpty() && !id.equals("")) {
                    if (type.equalsIgnoreCase("course")) {
                        Intent intent = new Intent(getActivity(), CourseDetailActivity2.class);
                        intent.putExtra("CourseId", Integer.parseInt(id));
                        startActivity(intent);

                    } else if (type.equalsIgnoreCase("quiz")) {
                        Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
                        intent.putExtra("QUIZ_ID", Integer.parseInt(id));
                        intent.putExtra("FROM_QUIZ_LIST", true);
                        startActivity(intent);
                    } else if (type.equalsIgnoreCase("teacher")) {
                        Intent intent = new Intent(getActivity(), TeacherScreenActivity.class);
                        intent.putExtra("author_id", Integer.parseInt(id));
                        startActivity(intent);
                    } else if (type.equalsIgnoreCase("mocktest")) {
                        Intent intent = new Intent(getActivity(), MockPackageDetailActivity.class);
                        intent.putExtra("package_id", Long.parseLong(id));
                        // CLEAR_TOP reuses a MockPackageDetailActivity already in the task by
                        // closing the activities above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else if (type.equalsIgnoreCase("ebook")) {
                        Intent intent = new Intent(getActivity(), EBookPackageDtlActivity.class);
                        intent.putExtra("package_id", id);
                        startActivity(intent);
                    } else if (type.equalsIgnoreCase("subscription")) {
                        if (categoryId != null && authId != null) {
                            Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
                            // authId is only checked, not passed on; the screen receives
                            // subscription_id and category_id.
                            intent.putExtra("subscription_id", Integer.parseInt(id));
                            intent.putExtra("category_id", categoryId);
                            startActivity(intent);
                        }
                    }
                }
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onVideoClicked() {
        // Ends auto-scroll for good on this view, since a cancelled Timer cannot be restarted.
        timer.cancel();
    }

}
