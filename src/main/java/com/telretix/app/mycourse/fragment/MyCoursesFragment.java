/*
 * Shows the signed-in user's enrolled courses as a paged list with search, a date and sort filter,
 * and pull-to-refresh. Every reload goes through getLatestData, which resets the paging fields and
 * clears the adapter, then getData, which asks the presenter for one page of 10 using the current
 * query, dates and sort. Results come back through onMyCoursesSuccess or onMyCoursesFailure; these
 * append rows or show the empty message, recompute TOTAL_PAGES and clear isLoading. The scroll
 * listener reads currentPage, TOTAL_PAGES, isLastPage and isLoading to decide when to fetch the
 * next page, so these fields are shared by the fetch and response paths.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.Subscription.fragment.LoadedBaseInterface;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.listener.UserDashboardDataViewListener;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.adapter.MyCoursesAdapter;
import com.telretix.app.presenter.UserDashboardDataPresenter;
import com.telretix.app.presenter.UserDashboardDataPresenterImpl;
import com.telretix.app.response.dashboard.UserDashboardResponse;
import com.telretix.app.response.mycourses.Datum;
import com.telretix.app.response.mycourses.MyCourseResponse;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

public class MyCoursesFragment extends Fragment implements MyCoursesAdapter.MyCoursesListener,
        UserDashboardDataViewListener, CommonFilterDialog.CommonFilterDialogInterface {

    private SwipeRefreshLayout swipeRefreshLayout;
    UserDashboardDataPresenter presenter;
    /**
     * Backing list handed to the adapter when it is created; rows are added and cleared through
     * the adapter's addToList and clearList.
     */
    private List<Datum> recentlyAddedCoursesList = new ArrayList<>();
    private MyCoursesAdapter mMyCoursesAdapter;
    private TextView empty;
    private TextView emptyClick;
    private View txt_no_data_found;
    int Page = 1;
    private View progress_bar;
    /**
     * Stays null when the no-argument constructor is used, so the onLoaded callbacks below are
     * skipped.
     */
    private LoadedBaseInterface mLoadedListener = null;
    private FrameLayout filter_btn;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Recomputed from the server's total and per-page values on each successful response.
     */
    private int TOTAL_PAGES = 1;
    /**
     * One-based page number sent with each request; reset to 1 on search, refresh and filter.
     */
    private int currentPage = 1;

    /**
     * Null means no search term; it is also what labelEmptyText checks to choose its message.
     */
    private String queryText = null;
    /**
     * Set from the filter dialog in onApplyFilter; pull-to-refresh clears the two dates but keeps
     * sort and the search term.
     */
    private String from_date, to_date, sort;

    public MyCoursesFragment() {
    }

    public MyCoursesFragment(LoadedBaseInterface listener) {
        mLoadedListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so its paging and filter fields, across configuration changes
        // instead of recreating it.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscription, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        txt_no_data_found = view.findViewById(R.id.linNoResult);
        empty = (TextView) view.findViewById(R.id.empty);
        emptyClick = (TextView) view.findViewById(R.id.viewActivity);
        emptyClick.setVisibility(View.VISIBLE);
        progress_bar = view.findViewById(R.id.progress_bar);

        emptyClick.setText("View Courses");

        empty.setText("You haven't enrolled to any courses");


        emptyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(getActivity(), ViewAllActivity1.class);
                // Records the course type in a shared static setting before ViewAllActivity1
                // starts.
                PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_COURSE);
                startActivity(in);
            }
        });
        // Presenter, adapter and swipeRefreshLayout are created only for a logged-in user;
        // otherwise they stay null, and getLatestData and onApplyFilter return early on the null
        // adapter.
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            presenter = new UserDashboardDataPresenterImpl(this);
            mMyCoursesAdapter = new MyCoursesAdapter(getActivity(), recentlyAddedCoursesList, getActivity(), this, false);

            RecyclerView recyclerView = view.findViewById(R.id.subscriptionRCView);
            swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(mMyCoursesAdapter);
            recyclerView.addOnScrollListener(new PaginationScrollListener(recyclerView.getLayoutManager()) {
                @Override
                protected void loadMoreItems() {
                    // Set at once, before the delayed fetch, so the listener sees a load in
                    // progress and does not request the same page again during the 1000 ms wait.
                    isLoading = true;
                    currentPage++;
                    // The Handler is created on the UI thread here, so the delayed getData runs on
                    // the main thread.
                    new Handler().postDelayed(() -> getData(), 1000);
                }

                @Override
                public int getCurrentPage() {
                    return currentPage;
                }

                @Override
                public int getTotalPageCount() {
                    return TOTAL_PAGES;
                }

                @Override
                public boolean isLastPage() {
                    return isLastPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });

            // With no network nothing is requested, the progress bar stays hidden and the list
            // stays empty.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    getData();
                }
            }

        }

        filter_btn = view.findViewById(R.id.filter_btn);

        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });

        SearchView searchView = (SearchView) view.findViewById(R.id.viewAllSearchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                queryText = query;
                getLatestData();
                // Returning false leaves the SearchView's default submit handling in place after
                // the reload starts.
                return false;
            }

            // clearing the search reloads the unfiltered list
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing a non-empty term does not fetch; only submitting does, so results change
                // on submit or when the box is cleared.
                if (newText.isEmpty()) {
                    queryText = null;
                    getLatestData();
                }
                return false;
            }
        });

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Dates are cleared but sort and queryText are kept, so a refresh after a
                    // search still shows filtered results.
                    from_date = null;
                    to_date = null;
                    mMyCoursesAdapter.clearList();
                    getLatestData();
                }
            });
        }
    }

    /**
     * For example, after searching "java" with no results it shows "Result not found"; with no
     * search it shows the not-enrolled message.
     */
    private void labelEmptyText() {
        txt_no_data_found.setVisibility(View.VISIBLE);
        if (queryText != null && !queryText.isEmpty()) {
            empty.setText("Result not found");
        } else {
            empty.setText("You haven't enrolled to any courses");
        }
    }

    /**
     * Shared entry point for search, refresh and filter changes: clearing the adapter and
     * resetting to page 1 prevents new results being appended to rows from the old query.
     */
    private void getLatestData() {
        if (mMyCoursesAdapter == null) return;
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = 1;
        mMyCoursesAdapter.clearList();
        getData();
    }

    /**
     * Requires presenter to be set, which holds whenever the adapter is, since both are created
     * together.
     */
    private void getData() {
        isLoading = true;
        // The progress bar is shown only for the first page; later pages load while the user is
        // already scrolled into the list.
        if (currentPage == 1) {
            progress_bar.setVisibility(View.VISIBLE);
        }
        presenter.getMyCourseList(PathshalaApplication.getInstance().getToken(), currentPage, 10, queryText, from_date, to_date, sort);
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
        progress_bar.setVisibility(View.GONE);
        // A non-empty page is appended, so later pages add to earlier ones.
        if (!AppUtils.isEmpty(response.getData())) {
            txt_no_data_found.setVisibility(View.GONE);
            mMyCoursesAdapter.addToList(response.getData());
            if (Page == 1 && mLoadedListener != null) {
                mLoadedListener.onLoaded(false, "course");
            }
        } else {
            // An empty later page leaves the loaded rows on screen; only an empty first page shows
            // the no-results view.
            if (currentPage == 1) {
                txt_no_data_found.setVisibility(View.VISIBLE);
                labelEmptyText();
            }
            if (Page == 1 && mLoadedListener != null) {
                mLoadedListener.onLoaded(true, "course");
            }
        }

        // total pages, counting a partly filled last page as a full one
        Double result = Double.valueOf((double) response.getTotal() / Integer.valueOf(response.getPerPage()));
        // Example: total 23 with 10 per page gives 2.3, whose intValue is 2, plus 1 for the
        // remainder 3, so TOTAL_PAGES is 3; total 20 gives 2 with remainder 0, so 2; total 0 gives
        // 0.
        int isRemainderPage = response.getTotal() % Integer.valueOf(response.getPerPage());
        TOTAL_PAGES = result.intValue() + ((isRemainderPage > 0) ? 1 : 0);
        PathshalaApplication.getInstance().dismissProgressDialog();

        swipeRefreshLayout.setRefreshing(false);
        // Cleared last, after TOTAL_PAGES is updated, so the scroll listener sees the new page
        // count the next time it checks.
        isLoading = false;
    }

    @Override
    public void onMyCoursesFailure(String msg) {
        progress_bar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        PathshalaApplication.getInstance().dismissProgressDialog();
        // A failed later page keeps the rows already shown; only a failed first page empties the
        // list and shows the empty message.
        if (currentPage == 1) {
            mMyCoursesAdapter.clearList();
            txt_no_data_found.setVisibility(View.VISIBLE);
            labelEmptyText();
        }
        if (Page == 1 && mLoadedListener != null) {
            mLoadedListener.onLoaded(true, "course");
        }
    }

    @Override
    public void onUserDataSuccess(UserDashboardResponse response) {

    }

    @Override
    public void onUserDataFailure(String msg) {

    }

    /**
     * Sort options are passed after the dialog is shown, with "Newest" selected by default and
     * "Oldest" second.
     */
    private void showFilterDialog() {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false, false, true, false,
                getContext(), null, -1, false, false);

        List<FilterSortModel> sortList = new ArrayList<>();
        FilterSortModel sortModel = new FilterSortModel();
        sortModel.setSelected(true);
        sortModel.setSort_option("Newest");
        sortList.add(sortModel);

        FilterSortModel oldestSort = new FilterSortModel();
        oldestSort.setSelected(false);
        oldestSort.setSort_option("Oldest");
        sortList.add(oldestSort);
        commonFilterDialog.add_sort_map(sortList);
    }

    @Override
    public void onApplyFilter(ArrayList<Object> appliedFilteredList) {
        if (mMyCoursesAdapter == null) return;
        mMyCoursesAdapter.clearList();
        if (appliedFilteredList.get(0) != null) {
            from_date = String.valueOf(appliedFilteredList.get(0));
        } else {
            from_date = null;
        }

        if (appliedFilteredList.get(1) != null) {
            to_date = String.valueOf(appliedFilteredList.get(1));
        } else {
            to_date = null;
        }

        sort = String.valueOf(appliedFilteredList.get(2));

        getLatestData();
    }
}
