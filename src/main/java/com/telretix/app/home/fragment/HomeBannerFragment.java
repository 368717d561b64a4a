/*
 * Shows a swipeable row of home banners, one banner per page with dot indicators, and opens the
 * course detail screen when a banner's course is tapped. onViewCreated builds the list, adapter,
 * snap helper and indicator. If the network is up, it then shows the app's progress dialog and
 * fills the adapter from the activity-scoped HomeBannerViewModel.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.HomeBannerAdapter;
import com.telretix.app.home.response.banner.HomeBanner;
import com.telretix.app.home.viewmodel.HomeBannerViewModel;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.SpeedyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

public class HomeBannerFragment extends Fragment implements OnCourseDetailClickListener {

    /**
     * Replaced by a fresh list in onViewCreated, so each new view gets its own adapter over an
     * empty list.
     */
    private List<HomeBanner> mHomeBannerList = new ArrayList<>();
    private HomeBannerAdapter mHomeBannerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_banner, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.rl_banner);
        mHomeBannerList = new ArrayList<>();
        mHomeBannerAdapter = new HomeBannerAdapter(getActivity(), mHomeBannerList, this);
        recyclerView.setLayoutManager(new SpeedyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mHomeBannerAdapter);


        // PagerSnapHelper settles each swipe on a single banner, and the indicator uses the same
        // snap helper to know which dot is current.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        CircleIndicator2 indicator = view.findViewById (R.id.indicator);
        indicator.attachToRecyclerView(recyclerView, snapHelper);
        // With the indicator's observer registered, the dots are redrawn whenever banners are
        // added to the adapter.
        mHomeBannerAdapter.registerAdapterDataObserver(indicator.getAdapterDataObserver());

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            // Scoped to the activity, so other fragments in the same activity that ask for
            // HomeBannerViewModel get this instance.
            HomeBannerViewModel homeBannerViewModel = ViewModelProviders.of(getActivity()).get(HomeBannerViewModel.class);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                // The observer is tied to the view lifecycle, so it is removed when the view is
                // destroyed and a fresh list is filled each time the view is recreated.
                homeBannerViewModel.getHomeBanner().observe(getViewLifecycleOwner(), new Observer<List<HomeBanner>>() {
                    @Override
                    public void onChanged(List<HomeBanner> mBannerList) {
                        // A non-empty list shows the banner block and is appended to the adapter;
                        // an empty one hides the whole block.
                        if (!AppUtils.isEmpty(mBannerList)) {
                            view.findViewById(R.id.banner).setVisibility(View.VISIBLE);
                            mHomeBannerAdapter.addToList(mBannerList);
                            mHomeBannerAdapter.notifyDataSetChanged();
                        } else {
                            view.findViewById(R.id.banner).setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onCourseClick(int id, Integer catId, Integer authId) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity2.class);
            intent.putExtra("CourseId", id);
            startActivity(intent);
        }
    }

}
