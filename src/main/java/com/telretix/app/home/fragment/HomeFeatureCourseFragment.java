/*
 * Shows up to five featured courses in a horizontal list, fetched through a
 * FeaturedCoursesViewModel shared at activity scope. A non-empty result is added to the adapter
 * and the section is made visible; an empty one instead pulls the root layout up with a negative
 * top margin. The view-all button replaces the home sections container with the full list, and
 * tapping a course opens its detail screen with the course id.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.adapter.HomePopularCourseAdapter;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.home.viewmodel.FeaturedCoursesViewModel;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFeatureCourseFragment extends Fragment  implements OnCourseDetailClickListener {

    /**
     * Passed to the adapter when it is built and cleared first in onViewCreated, so a recreated
     * view does not start with items from an earlier one.
     */
    private List<PopularCoursesDatum> mFeatureCourseList = new ArrayList<>();
    private HomePopularCourseAdapter mHomePopularCourseAdapter;
    LinearLayout rootLayout;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feature_course,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mFeatureCourseList.clear();
        // getDimension returns pixels as a float; the int cast drops the fraction.
        mHomePopularCourseAdapter = new HomePopularCourseAdapter(mFeatureCourseList,getActivity(), this,(int)getActivity().getResources().getDimension(R.dimen.common_layout_dimen_250));
        LinearLayout ll_feature= view.findViewById(R.id.ll_feature);
        rootLayout = (LinearLayout)view.findViewById(R.id.root);
        RecyclerView recyclerView = view.findViewById(R.id.home_recent_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mHomePopularCourseAdapter);
        // Scoped to the activity, so this ViewModel outlives this fragment and is shared with
        // anything else that requests it from the same activity.
        FeaturedCoursesViewModel mFeaturedCoursesViewModel = ViewModelProviders.of(getActivity()).get(FeaturedCoursesViewModel.class);

        HomeCourseRequest mHomeCourseRequest =   new HomeCourseRequest();
        mHomeCourseRequest.setType("featured");
        mHomeCourseRequest .setCategoryId(-1l);
        mHomeCourseRequest.setSubcategoryId(-1l);
        mHomeCourseRequest.setSort("");
        mHomeCourseRequest.setSearch("");
        // Asks for the first page with at most five items.
        mHomeCourseRequest.setPage(1);
        mHomeCourseRequest.setPerPageCount(5);
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // Observed with the view's lifecycle as owner, so the observer is removed when this
            // view is destroyed.
            mFeaturedCoursesViewModel.getHomeFeaturedCourses(mHomeCourseRequest).observe(getViewLifecycleOwner(), new Observer<List<PopularCoursesDatum>>() {
                @Override
                public void onChanged(List<PopularCoursesDatum> popularCoursesDatumList) {
                    // A null or empty list leaves ll_feature in its layout state and only changes
                    // the margin.
                    if(!AppUtils.isEmpty(popularCoursesDatumList)) {
                        mHomePopularCourseAdapter.addToList(popularCoursesDatumList);
                        mHomePopularCourseAdapter.notifyDataSetChanged();
                        ll_feature.setVisibility(View.VISIBLE);
                    }else {
                        // The cast requires root's parent to be a FrameLayout; any other parent
                        // throws a ClassCastException here. setMargins works in pixels, so -20 is
                        // not scaled by screen density.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)rootLayout.getLayoutParams();
                        layoutParams.setMargins(0, -20, 0, 0);
                        rootLayout.setLayoutParams(layoutParams);
                    }
                }
            });
        }
        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    PathshalUtils.dataPassing("featured",getActivity());
                    // The parent fragment manager replaces R.id.sections_container, and the back
                    // stack entry lets Back restore the home sections.
                    getFragmentManager().beginTransaction().replace(R.id.sections_container, new PopularCourseViewAllFragment()).addToBackStack("HomeFeatureCourseFragment").commit();
                }
            }
        });
    }

    @Override
    public void onCourseClick(int courseId, Integer categoryId,Integer authorId) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent intent_course_detail = new Intent(getActivity(), CourseDetailActivity2.class);
            intent_course_detail.putExtra("CourseId", courseId);
            startActivity(intent_course_detail);
        }
    }

}
