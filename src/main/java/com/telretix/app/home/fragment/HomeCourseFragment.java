/*
 * Shows a titled horizontal row of courses handed to the constructor, with a View All action and
 * course taps that open a detail screen. onViewCreated builds the adapter over mFeatureCourseList,
 * sets the title, and passes the given list to SetData, which fills the adapter and reveals the
 * section. Both actions check the network first and do nothing while offline.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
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

public class HomeCourseFragment extends Fragment implements OnCourseDetailClickListener {
    LinearLayout rootLayout;
    private HomePopularCourseAdopter1 mHomePopularCourseAdapter;
    private List<PopularCoursesDatum> mFeatureCourseList = new ArrayList<>();
    private List<PopularCoursesDatum> homeResponse;
    private String title;
    private LinearLayout linearLayout;

    /**
     * Used when the system recreates the fragment; homeResponse and title stay null, so the
     * layout's own title is kept and SetData is never called.
     */
    public HomeCourseFragment() {
    }

    public HomeCourseFragment(List<PopularCoursesDatum> homeResponse, String title) {
        this.homeResponse = homeResponse;
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragement_course1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getDimension returns pixels as a float and the cast drops any fraction, so a value of
        // 250.75 px reaches the adapter as 250.
        mHomePopularCourseAdapter = new HomePopularCourseAdopter1(mFeatureCourseList, getActivity(), this, (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_250));
        linearLayout = view.findViewById(R.id.ll_popular);
        rootLayout = view.findViewById(R.id.root);
        RecyclerView rvRecentCourse = view.findViewById(R.id.home_recent_list);
        TextView courseTitle = view.findViewById(R.id.courseTitle);
        // A null title leaves whatever text the layout already gives the heading.
        if (title != null) {
            courseTitle.setText(title);
        }

        // One row scrolling sideways; false keeps the usual start-to-end order rather than
        // reversing it.
        rvRecentCourse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvRecentCourse.setAdapter(mHomePopularCourseAdapter);
        // With no list, the adapter stays empty and the section is not made visible by this
        // fragment.
        if (homeResponse != null) {
            SetData(homeResponse);
        }

        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                        Intent intent = new Intent(getActivity(), ViewAllActivity1.class);
                        // The shared view-all type is set to course before ViewAllActivity1 is
                        // started, so that screen is opened in course mode.
                        PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_COURSE);
                        startActivity(intent);
                    } else {
                        // A logged-out user is sent to log in and the host activity is finished,
                        // so the home screen is left rather than kept under the login screen.
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().finish();
                        startActivity(intent);
                    }

                }
            }
        });

    }

    /**
     * The section becomes visible only after the courses have been added to the adapter. The list
     * is cleared first, so a recreated view does not show them twice.
     */
    private void SetData(List<PopularCoursesDatum> popularCoursesResponse) {
        mFeatureCourseList.clear();
        mHomePopularCourseAdapter.addToList(popularCoursesResponse);
        mHomePopularCourseAdapter.notifyDataSetChanged();
        linearLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Only courseId reaches the detail screen, under the "CourseId" extra; categoryId and authorId
     * are not passed on.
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
