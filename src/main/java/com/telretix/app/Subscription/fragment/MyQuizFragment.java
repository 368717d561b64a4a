/*
 * Shows a paged list of the user's enrolled quizzes from QuizListViewModel. onViewCreated builds
 * the adapter and PaginationScrollListener, then calls getData for page 1; the listener advances
 * currentPage and calls getData again after a one-second delay. Each getData call asks the view
 * model for the current page with the search, date and sort fields and observes the returned
 * LiveData, appending rows to both the adapter and mAllQuizList and recomputing TOTAL_PAGES.
 * Search, filter and swipe refresh go through getLatestData, which resets paging and empties both
 * lists first. Tapping a row opens QuizIntroductionActivity with the quiz details taken from
 * mAllQuizList.
 */
package com.telretix.app.Subscription.fragment;

import android.content.Context;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.Subscription.adapter.QuizAdapter1;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.quiz.model.quiz.MyQuizListDatum;
import com.telretix.app.quiz.model.quiz.MyQuizListResponse;
import com.telretix.app.quiz.viewmodel.QuizListViewModel;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment listing the user's enrolled quizzes, paged 10 per request. Like the mock test screen,
 * its host is a BaseActivity.
 */
public class MyQuizFragment extends Fragment implements QuizAdapter1.OnQuizItemClickListener, CommonFilterDialog.CommonFilterDialogInterface {

    /**
     * Fetched in onViewCreated from the host activity's scope, so other fragments of the same
     * activity that ask for QuizListViewModel get the same instance.
     */
    QuizListViewModel quizListViewModel;
    private View txt_no_data_found;
    private BaseActivity mContext;
    private QuizAdapter1 mQuizAdapter;
    /**
     * mMyQuizList is also handed to the adapter's constructor as its starting list.
     */
    private List<MyQuizListDatum> mMyQuizList = new ArrayList<>();
    private List<MyQuizListDatum> mAllQuizList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    /**
     * Checked against 1 before notifying mLoadedListener; it is a separate field from currentPage.
     */
    int page = 1;
    private TextView empty;
    private TextView emptyClick;
    /**
     * Shown only while page 1 is loading and hidden when a response arrives.
     */
    private View progress_bar;
    private FrameLayout filter_btn;

    /**
     * Filter and search values sent with every request; null dates mean no bound, and swipe
     * refresh clears only the dates.
     */
    private String from_date;
    private String to_date;
    private String sort;
    private String search;
    private SwipeRefreshLayout swipeRefreshLayout;


    public MyQuizFragment() {
        // Required empty public constructor
    }

    public MyQuizFragment(LoadedBaseInterface listener) {
        mLoadedListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its lists and query fields, across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity; mContext is also the
        // lifecycle owner for the observers getData registers.
        this.mContext = (BaseActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscription, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Paging state shared by the scroll listener, getData and getLatestData: isLoading blocks
     * extra page loads while a request is out, and TOTAL_PAGES comes from each response.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 1;
    private int currentPage = 1;

    /**
     * Optional; when page is 1 it is told after each response whether the list came back empty,
     * tagged "my_quiz".
     */
    LoadedBaseInterface mLoadedListener = null;

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txt_no_data_found = view.findViewById(R.id.linNoResult);
        empty=view.findViewById(R.id.empty);
        emptyClick=view.findViewById(R.id.viewActivity);
        emptyClick.setVisibility(View.VISIBLE);
        progress_bar = view.findViewById(R.id.progress_bar);
        // The shared layout's empty-state views are relabelled for quizzes; the button records the
        // quiz view-all type through PathshalUtils before opening ViewAllActivity1.
        emptyClick.setText("View Quizzes");
        empty.setText("You haven't enrolled to any Quizzes");
        emptyClick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ViewAllActivity1.class);
                PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ);
                startActivity(intent);
            }
        });
        mRecyclerView = view.findViewById(R.id.subscriptionRCView);
        filter_btn = view.findViewById(R.id.filter_btn);
        swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts from mMyQuizList, and this fragment is its click listener.
        mQuizAdapter = new QuizAdapter1(getActivity(), mContext, mMyQuizList, new ArrayList<>(), this, true);
        mRecyclerView.setAdapter(mQuizAdapter);

        mRecyclerView.addOnScrollListener(new PaginationScrollListener(mRecyclerView.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // isLoading is raised before the delay so scrolling cannot queue a second page;
                // currentPage moves first, so getData fetches the next page.
                isLoading = true;
                currentPage += 1;
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    getData();
                }, 1000);
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public int getCurrentPage() {
                return currentPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }


        });

        // Must be set before the getData call just below.
        quizListViewModel = ViewModelProviders.of(getActivity()).get(QuizListViewModel.class);
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });

        // Requests page 1 right away; getData itself skips the call when the network check fails.
        getData();

        SearchView viewAllSearchView = view.findViewById(R.id.viewAllSearchView);
        viewAllSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit sets the term and reloads from page 1, and clearing the field drops it
                // and reloads; returning false keeps the SearchView's default handling.
                search = query;
                getLatestData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.isEmpty()) {
                    search = null;
                    getLatestData();
                }
                return false;
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps sort and search, clearing only the date bounds.
                from_date = null;
                to_date = null;
                getLatestData();
            }
        });

    }

    private void getLatestData() {
        // Both the adapter and mAllQuizList are emptied because responses are appended; leaving
        // either would mix old rows with the new page 1 or misalign onQuizClick positions.
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = 1;
        mQuizAdapter.clearMyQuizList();
        mAllQuizList.clear();
        getData();
    }

    private void getData() {
        // Hides the swipe spinner at once; progress_bar is the indicator for page 1 instead.
        swipeRefreshLayout.setRefreshing(false);
        isLoading = true;
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            if(currentPage==1)
                    progress_bar.setVisibility(View.VISIBLE);
            // Each call gets a LiveData from the view model and observes it with the host activity
            // as owner; the token and a page size of 10 go with the current page, search, dates
            // and sort.
            quizListViewModel.getMyQuizList(PathshalaApplication.getInstance().getToken(), currentPage, 10, search, from_date, to_date, sort).observe(mContext, new Observer<MyQuizListResponse>() {
                @Override
                public void onChanged(MyQuizListResponse myQuizListResponse) {
                    if (myQuizListResponse != null && !AppUtils.isEmpty(myQuizListResponse.getData())) {
                        // mMyQuizList is replaced by the latest page only, while the adapter
                        // accumulates every page. mAllQuizList mirrors the adapter's rows so that
                        // onQuizClick can index it with an adapter position.
                        mMyQuizList.clear();
                        // Page count is total / perPage rounded up: total 15 with perPage 10 gives
                        // 1.5, truncated to 1, and remainder 5 adds one, so 2 pages.
                        Double i = (double) myQuizListResponse.getTotal() / Integer.valueOf(myQuizListResponse.getPerPage());
                        int j = myQuizListResponse.getTotal() % Integer.valueOf(myQuizListResponse.getPerPage());
                        TOTAL_PAGES = i.intValue() + (j > 0 ? 1 : 0);
                        txt_no_data_found.setVisibility(View.GONE);
                        mMyQuizList = myQuizListResponse.getData();
                        mQuizAdapter.addToMyQuizList(mMyQuizList);
                        mAllQuizList.addAll(mMyQuizList);
                        // onLoaded(false) means rows arrived; the else branch reports true for an
                        // empty or null response.
                        if (page == 1 && mLoadedListener != null)
                            mLoadedListener.onLoaded(false, "my_quiz");
                    } else {
                        // An empty later page keeps what is shown; only an empty page 1 clears
                        // both lists and shows the no-result message.
                        if (currentPage == 1) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                            labelEmptyText();
                            mQuizAdapter.clearMyQuizList();
                            mAllQuizList.clear();
                        }
                        if (page == 1 && mLoadedListener != null)
                            mLoadedListener.onLoaded(true, "my_quiz");
                    }
                    // Runs after both branches, so the next scroll-triggered load is allowed and
                    // the spinner hides.
                    isLoading = false;
                    progress_bar.setVisibility(View.GONE);
                }
            });
        }
    }

    private void showFilterDialog() {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);

        // Offers Newest, preselected, and Oldest as sort options, added after the dialog is shown;
        // the choice returns through onApplyFilter.
        commonFilterDialog.showFilterDialog(false, false, true, false, this.getContext(), null, -1, false, false);
        List<FilterSortModel> lstFilterSort = new ArrayList();
        FilterSortModel newestSort = new FilterSortModel();
        newestSort.setSelected(true);
        newestSort.setSort_option("Newest");
        lstFilterSort.add(newestSort);
        FilterSortModel oldestSort = new FilterSortModel();
        oldestSort.setSelected(false);
        oldestSort.setSort_option("Oldest");
        lstFilterSort.add(oldestSort);
        commonFilterDialog.add_sort_map(lstFilterSort);

    }

    @Override
    public void onQuizClick(int position) {
        // position is an adapter position, valid for mAllQuizList because both receive the same
        // rows in the same order.
        Intent intent = new Intent(mContext, QuizIntroductionActivity.class);
        intent.putExtra("QUIZ_ID", mAllQuizList.get(position).getQuiz().getId());
        intent.putExtra("QUIZ_TITLE", mAllQuizList.get(position).getQuiz().getTitle());
        intent.putExtra("QUIZ_QUES", mAllQuizList.get(position).getQuiz().getMaxNumberQuestions());
        intent.putExtra("QUIZ_DURATION", mAllQuizList.get(position).getQuiz().getDuration());
        intent.putExtra("QUIZ_SCORE", mAllQuizList.get(position).getQuiz().getQuestionScore());
        intent.putExtra("QUIZ_MIN_SCORE", mAllQuizList.get(position).getQuiz().getMinScore());
        // FROM_QUIZ_LIST is false for launches from this enrolled list.
        intent.putExtra("FROM_QUIZ_LIST", false);
        startActivity(intent);
    }

    @Override
    public void onApplyFilter(ArrayList<Object> appliedFilteredList) {
        // Index 0 is the start date, 1 the end date and 2 the sort; null dates clear their bound,
        // then the list reloads from page 1.
        if (appliedFilteredList.get(0) != null) {
            from_date = String.valueOf(appliedFilteredList.get(0));
        } else
            from_date = null;

        if (appliedFilteredList.get(1) != null) {
            to_date = String.valueOf(appliedFilteredList.get(1));
        } else
            to_date = null;

        sort = String.valueOf(appliedFilteredList.get(2));


        getLatestData();
    }

    private void labelEmptyText() {

        // The message depends on whether a search term is active.
        txt_no_data_found.setVisibility(View.VISIBLE);
        if (search != null && !search.isEmpty())
            empty.setText("Result not found");
        else
            empty.setText("You haven't enrolled to any Quizzes");

    }

}
