/*
 * Shows the popular courses carried by a HomeResponse in a horizontal RecyclerView, with a
 * view-all link and course taps. The HomeResponse arrives only through the one-argument
 * constructor. onViewCreated wires the adapter over popularCoursesData, then passes the popular
 * block to SetData, which fills the adapter, hides the progress bar and reveals the section. When
 * online, view-all opens ViewAllActivity1 for logged-in users after storing the popular type in
 * PathshalUtils, or sends guests to LoginActivity; also when online, course taps open
 * CourseDetailActivity2.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

public class HomePopularCourseFragment1 extends Fragment implements OnCourseDetailClickListener {

    /**
     * Built in onViewCreated, so SetData can only run after the view exists.
     */
    private HomePopularCourseAdopter1 mRecentlyAddedCourseAdapter;
    /**
     * Shared with the adapter and cleared by SetData before each load.
     */
    private List<PopularCoursesDatum> popularCoursesData = new ArrayList<>();
    /**
     * Stays null with the no-argument constructor, and then nothing is loaded.
     */
    private HomeResponse homeResponse;
    private RecyclerView recyclerView;
    private LinearLayout linearLayout;
    /**
     * Shown just before SetData is called and hidden again inside it.
     */
    private ProgressBar progressBar;

    public HomePopularCourseFragment1(HomeResponse homeResponse){
        this.homeResponse=homeResponse;

    }

    public HomePopularCourseFragment1(){
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_popular_course_1,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getDimension yields float pixels; the cast truncates any fraction before the adapter
        // receives the value.
        mRecentlyAddedCourseAdapter = new HomePopularCourseAdopter1(popularCoursesData,  getActivity(), this,
                (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_200));
        linearLayout= (LinearLayout)view.findViewById(R.id.ll_popular);
        recyclerView = view.findViewById(R.id.home_recent_list);
        progressBar = view.findViewById(R.id.progressBar);
        // A horizontal, non-reversed row.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mRecentlyAddedCourseAdapter);


        if (homeResponse != null){

            // Checking both levels keeps getData off a null popular block; if either is null, the
            // progress bar is never shown.
            if (homeResponse.getPopularCourses() != null && homeResponse.getPopularCourses().getData() != null){
                // SetData runs right after this on the same thread and sets the bar back to GONE.
                progressBar.setVisibility(View.VISIBLE);
                SetData(homeResponse.getPopularCourses().getData());

            }

        }

        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline clicks are ignored.
                Boolean isConnected = NetworkUtil.checkNetworkStatus(getActivity());
                if (isConnected) {

                    if(PathshalaApplication.getInstance().isUserLoggedIn()) {

                        Intent intent = new Intent(getActivity(), ViewAllActivity1.class);
                        // The list type is stored in PathshalUtils before startActivity rather
                        // than in an Intent extra.
                        PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_POPULAR_COURSES);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // Finishing the host first keeps it off the back stack under the login
                        // screen.
                        getActivity().finish();
                        startActivity(intent);

                    }

                }
            }
        });
    }

    /**
     * Replaces the adapter's items, so a recreated view does not duplicate them. Empty lists still
     * reveal the section.
     */
    private void SetData(List<PopularCoursesDatum> popularCoursesResponse) {
        popularCoursesData.clear();
        if (!popularCoursesResponse.isEmpty()) {
            // Guarded by isEmpty so get(0) cannot throw; this is debug logging only.
            Log.d("home", "SetData: " + popularCoursesResponse.get(0).getCourseName());
        }
        mRecentlyAddedCourseAdapter.addToList(popularCoursesResponse);
        mRecentlyAddedCourseAdapter.notifyDataSetChanged();
        // The bar is hidden before the section is shown, and both happen on every call, an empty
        // list included.
        progressBar.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCourseClick(int courseId, Integer categoryId, Integer authorId) {
        // Offline taps do nothing; categoryId and authorId are unused, and only courseId goes out
        // as "CourseId".
        Boolean isConnected = NetworkUtil.checkNetworkStatus(getActivity());
        if (isConnected) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity2.class);
            intent.putExtra("CourseId", courseId);
            startActivity(intent);
        }
    }
}
