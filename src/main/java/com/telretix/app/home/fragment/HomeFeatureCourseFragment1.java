/*
 * Shows the featured courses carried by a HomeResponse in a horizontal RecyclerView and links out
 * to a full list and to course details. The HomeResponse arrives only through the one-argument
 * constructor. onViewCreated builds the adapter over mFeatureCourseList, then passes the featured
 * data to SetData, which fills the adapter and reveals the section. The view-all click and course
 * taps each check connectivity before starting another activity, and view-all also depends on
 * login state.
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

public class HomeFeatureCourseFragment1 extends Fragment implements OnCourseDetailClickListener {

    /**
     * Created in onViewCreated over mFeatureCourseList, so it is null until the view exists and
     * SetData can only run after that.
     */
    private HomePopularCourseAdopter1 mHomePopularCourseAdapter;
    /**
     * The same list instance is handed to the adapter; SetData clears it before new items are
     * added.
     */
    private List<PopularCoursesDatum> mFeatureCourseList = new ArrayList<>();
    /**
     * Null when the no-argument constructor is used; onViewCreated then loads nothing and the
     * section keeps the visibility set in the layout.
     */
    private HomeResponse homeResponse;


    public HomeFeatureCourseFragment1(HomeResponse homeResponse){
        this.homeResponse = homeResponse;
    }

    public HomeFeatureCourseFragment1() {
    }
    /**
     * The section container that SetData makes visible.
     */
    private LinearLayout linearLayout;
    LinearLayout rootLayout;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragement_feature_course1,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {


        // getDimension returns pixels as a float and the cast drops any fraction, e.g. 787.5
        // becomes 787 before the adapter receives it.
        mHomePopularCourseAdapter = new HomePopularCourseAdopter1(mFeatureCourseList, getActivity(), this,
                (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_250));

        linearLayout=(LinearLayout)view.findViewById(R.id.ll_popular);
        rootLayout = (LinearLayout)view.findViewById(R.id.root);
        RecyclerView recyclerView = view.findViewById(R.id.home_recent_list);

        // false keeps the natural order, with the first item at the start edge.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mHomePopularCourseAdapter);

        if (homeResponse != null) {

            // Both levels are checked so getData is never called on a null featured block; if
            // either is null, SetData is skipped.
            if (homeResponse.getFeaturedCourses()!= null && homeResponse.getFeaturedCourses().getData()!=null) {
                SetData(homeResponse.getFeaturedCourses().getData());

            }

        }

        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection the click does nothing.
                Boolean isConnected = NetworkUtil.checkNetworkStatus(getActivity());
                if (isConnected) {
                    if(PathshalaApplication.getInstance().isUserLoggedIn()) {

                        Intent intent = new Intent(getActivity(), ViewAllActivity1.class);
                        // The target list type goes through PathshalUtils rather than an Intent
                        // extra, and it is set before startActivity.
                        PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_FEATURED_COURSES);
                        startActivity(intent);
                    }else{
                            // Guests are sent to login; finishing the host first keeps it off the
                            // back stack under the login screen.
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().finish();
                            startActivity(intent);

                    }
                }
            }
        });
    }

    /**
     * Clears the list first and then adds, so a recreated view does not show each course twice.
     * An empty list still makes the section visible.
     */
    private void SetData(List<PopularCoursesDatum> popularCoursesResponse) {
        mFeatureCourseList.clear();
        if (!popularCoursesResponse.isEmpty()) {
            // The isEmpty check keeps get(0) from throwing on an empty list; this is a debug log
            // only.
            Log.d("home", "SetData: " + popularCoursesResponse.get(0).getCourseName());
        }
        mHomePopularCourseAdapter.addToList(popularCoursesResponse);
        // A full refresh, because the whole list is replaced.
        mHomePopularCourseAdapter.notifyDataSetChanged();
        linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCourseClick(int courseId, Integer categoryId, Integer authorId) {
        // Offline taps are ignored; categoryId and authorId are not used, and only courseId
        // travels under the "CourseId" key.
        Boolean isConnected = NetworkUtil.checkNetworkStatus(getActivity());
        if (isConnected) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity2.class);
            intent.putExtra("CourseId", courseId);
            startActivity(intent);
        }
    }
}
