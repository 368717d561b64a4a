/*
 * Shows the popular free courses strip from a HomeResponse passed to the constructor, so it does
 * not load any data itself. onViewCreated builds the adapter and views, then takes the
 * popular-free course list out of the response. It checks each level for null first, and SetData
 * fills the adapter. View-all opens ViewAllActivity1 for popular free courses, or login when the
 * user is logged out. A card tap opens CourseDetailActivity2 with the course id.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.Model.HomeResponse;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.home.adapter.HomePopularCourseAdopter1;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

public class HomeRecentlyAddedCourseFragment1 extends Fragment implements OnCourseDetailClickListener {
    /**
     * Backing list handed to the adapter at construction; SetData clears it before adding new
     * items.
     */
    private List<PopularCoursesDatum> mFeatureCourseList = new ArrayList<>();

    private HomePopularCourseAdopter1 mHomePopularCourseAdapter;
    private LinearLayout linearLayout;
    /**
     * Null when the no-argument constructor was used; in that case nothing is loaded and the strip
     * keeps its layout state.
     */
    private HomeResponse homeResponse;

    public HomeRecentlyAddedCourseFragment1() {
    }

    public HomeRecentlyAddedCourseFragment1(HomeResponse homeResponse) {
        this.homeResponse = homeResponse;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recently_added1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mHomePopularCourseAdapter = new HomePopularCourseAdopter1(mFeatureCourseList, getActivity(), this, (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_250));
        linearLayout = view.findViewById(R.id.ll_feature);
        RecyclerView recyclerView = view.findViewById(R.id.home_recent_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mHomePopularCourseAdapter);


        // Each link of the chain is checked because any of them may be null. If one is null,
        // SetData is skipped and the strip is never made visible here.
        if (homeResponse != null && homeResponse.getPopularFreeCourses() != null && homeResponse.getPopularFreeCourses().getData() != null) {
            SetData(homeResponse.getPopularFreeCourses().getData());
        }

        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {

                    if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                        Intent intent = new Intent(getActivity(), ViewAllActivity1.class);
                        // The view-all type is set before the start so ViewAllActivity1 launches
                        // with the popular-free setting already stored.
                        PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_POPULAR_FREE_COURSES);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // Finishing the host first means back from login does not return to this
                        // screen.
                        getActivity().finish();

                        startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * Expects a non-null list; the call site has already checked this. addToList appends, so the
     * list is cleared first, and the strip becomes visible even when the list is empty.
     */
    private void SetData(List<PopularCoursesDatum> popularCoursesResponse) {
        mFeatureCourseList.clear();
        // The log reads get(0), so it is guarded to avoid an IndexOutOfBoundsException on an empty
        // list.
        if (!popularCoursesResponse.isEmpty()) {
            Log.d("home", "SetData: " + popularCoursesResponse.get(0).getCourseName());
        }
        mHomePopularCourseAdapter.addToList(popularCoursesResponse);

        mHomePopularCourseAdapter.notifyDataSetChanged();
        linearLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Offline taps are ignored. categoryId and authorId are unused.
     */
    @Override
    public void onCourseClick(int courseId, Integer categoryId, Integer authorId) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity2.class);
            intent.putExtra("CourseId", courseId);
            startActivity(intent);
        }
    }
}
