/*
 * Shows the user's enrolled courses as a single list fetched in one request for page 1 with 25
 * items and no search, date or sort filter. onViewCreated builds the adapter and presenter, shows
 * the app-wide progress dialog and makes the request; onMyCoursesSuccess appends the rows and both
 * response callbacks dismiss that dialog. There is no paging, refresh or empty-state message, so
 * an empty or failed response leaves the list blank. Constructing an instance also sets the static
 * MyDashboardFragment.isLoadedAll to false.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Subscription.fragment.MyDashboardFragment;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.UserDashboardDataViewListener;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.adapter.MyCoursesAdapter;
import com.telretix.app.presenter.UserDashboardDataPresenter;
import com.telretix.app.presenter.UserDashboardDataPresenterImpl;
import com.telretix.app.response.dashboard.UserDashboardResponse;
import com.telretix.app.response.mycourses.Datum;
import com.telretix.app.response.mycourses.MyCourseResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCoursesViewAllFragment extends Fragment implements MyCoursesAdapter.MyCoursesListener, UserDashboardDataViewListener {

    /**
     * Backing list handed to the adapter; it is filled only through addToList.
     */
    private List<Datum> recentlyAddedCoursesList = new ArrayList<>();
    private MyCoursesAdapter mMyCoursesAdapter;

    public MyCoursesViewAllFragment() {
        // Runs on every construction, including when the system recreates the fragment, not only
        // when the user opens this screen.
        MyDashboardFragment.isLoadedAll = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_all_my_course, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // For a logged-out user no adapter is created, so nothing is requested and the list stays
        // empty.
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            UserDashboardDataPresenter presenter = new UserDashboardDataPresenterImpl(this);
            mMyCoursesAdapter = new MyCoursesAdapter(recentlyAddedCoursesList, getActivity(), this, true);

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_all_my_course);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mMyCoursesAdapter);

            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                // The dialog is shown only when the network check passes, so each callback's
                // dismiss matches a dialog that was actually shown.
                PathshalaApplication.getInstance().showProgressDialog(getActivity());
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    // Only the first 25 courses are fetched; more are never requested because
                    // nothing here asks for a second page.
                    presenter.getMyCourseList(PathshalaApplication.getInstance().getToken(), 1, 25, null, null, null, null);
                }
            }
        }
    }

    @Override
    public void onMyCoursesTapped(int courseId) {
        launchCourseDetailedViewActivity(courseId);
    }

    /**
     * When offline, the tap does nothing.
     */
    private void launchCourseDetailedViewActivity(int courseId) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent viewDetailedCourseIntent = new Intent(getActivity(), CourseDetailedViewActivity.class);
            viewDetailedCourseIntent.putExtra("CourseId", courseId);
            startActivity(viewDetailedCourseIntent);
        }
    }

    @Override
    public void onMyCoursesSuccess(MyCourseResponse response) {
        // An empty result adds nothing and shows no message, leaving the list blank.
        if (!AppUtils.isEmpty(response.getData())) {
            mMyCoursesAdapter.addToList(response.getData());
        }
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onMyCoursesFailure(String msg) {
        // A failure only closes the dialog; no message is shown and the list is left as it was.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onUserDataSuccess(UserDashboardResponse response) {

    }

    @Override
    public void onUserDataFailure(String msg) {

    }
}
