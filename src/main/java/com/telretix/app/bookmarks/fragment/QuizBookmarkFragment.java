/*
 * Shows the user's bookmarked quiz questions in a horizontal, one-card-at-a-time list that is
 * loaded page by page through a view model shared with the hosting bookmarks activity. Each
 * request carries the current page, a page size of ten and the search text if there is any.
 * Results come back through two LiveData observers: one appends the rows, the other shows the
 * empty state. The paging fields are shared by the scroll listener, both observers and
 * getLatestPackageList. That method resets them before each fresh load, which starts on first
 * display, on a tap of the refresh icon, on a swipe, on a search submit or when the query is
 * cleared.
 */
package com.telretix.app.bookmarks.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.bookmarks.activity.BookmarksActivity;
import com.telretix.app.bookmarks.adapter.QuizBookmarkAdapter;
import com.telretix.app.bookmarks.viewmodel.QuizBookmarkViewModel;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.quiz.QuizBookmarkData;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also implements the filter dialog callback, so a CommonFilterDialog built with this fragment
 * reports applied filters back here.
 */
public class QuizBookmarkFragment extends Fragment implements CommonFilterDialog.CommonFilterDialogInterface {
    /**
     * Set in onAttach and cleared in onDetach, so it is only usable while attached. It also owns
     * the view model, which therefore outlives this fragment's views.
     */
    private BookmarksActivity mContext;
    private QuizBookmarkAdapter bookmarkAdapter;
    private RecyclerView quizBookmarkRecyclerView;
    private QuizBookmarkViewModel viewModel;
    private ProgressBar loadingBar;
    private TextView loadingText, viewActivity, empty;
    private ImageView refreshView, mockLanguage;
    private SwipeRefreshLayout swipe_to_refresh;
    private LinearLayout linNoResult;
    private SearchView searchView;
    private FilterBaseResponse filterBaseResponseObj;
    /**
     * Sent as a string on every request; it is never changed.
     */
    private int pagePerCount = 10;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Overwritten from the last_page field of each successful response and reported to the scroll
     * listener through getTotalPageCount.
     */
    private int TOTAL_PAGES = 1;
    private static final int PAGE_START = 1;
    /**
     * Incremented before a next-page request is sent, and put back to PAGE_START by
     * getLatestPackageList.
     */
    private int currentPage = PAGE_START;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance and its fields across configuration changes. The view is
        // still rebuilt, and onViewCreated then resets the list and loads it again.
        this.setRetainInstance(true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The cast fails with a ClassCastException if the host is any activity other than
        // BookmarksActivity.
        mContext = (BookmarksActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_bookmark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(mContext).get(QuizBookmarkViewModel.class);
        // Must run first: handleViewModel and getLatestPackageList use the views and the adapter
        // that initView creates.
        initView(view);
        handleViewModel();
        loadingText.setText("Loading..");
        loadingBar.setVisibility(View.VISIBLE);
        getLatestPackageList();
    }

    private void getLatestPackageList() {
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = PAGE_START;
        // Without clearing, the rows from an earlier query or an earlier refresh would stay ahead
        // of the new page 1. notifyDataSetChanged makes the RecyclerView drop the old rows.
        bookmarkAdapter.clearAll();
        bookmarkAdapter.notifyDataSetChanged();
        getBookmarkList();
    }

    private void getBookmarkList() {
        PackageRequest request = new PackageRequest();
        request.setPage(String.valueOf(currentPage));
        request.setPerPageCount(String.valueOf(pagePerCount));
        // The emptiness check is made on the untrimmed query. A query of only spaces therefore
        // passes the check and sends an empty string after trim.
        if(!searchView.getQuery().toString().isEmpty())
            request.setSearch(searchView.getQuery().toString().trim());
        viewModel.getBookmarkedList(request);
    }

    private void handleViewModel() {
        // Observed with the view's lifecycle as owner, so the observer lives only as long as this
        // view.
        viewModel.quizBookmarkResponseLiveData().observe(getViewLifecycleOwner(), response -> {
            quizBookmarkRecyclerView.setVisibility(View.VISIBLE);
            refreshView.setEnabled(true);
            refreshView.clearAnimation();

            isLoading = false;
            // For example, a last_page of "3" makes TOTAL_PAGES 3. Integer.parseInt throws if the
            // value is not a plain integer.
            TOTAL_PAGES = Integer.parseInt(response.getData().getLast_page());
            ArrayList<QuizBookmarkData> list = new ArrayList<>();
            // Rows without a question are dropped, so a page can add fewer than ten cards. For
            // example, ten rows with two null questions add eight.
            for(QuizBookmarkData data : response.getData().getBookmarkDataList()){
                if(data.getQuestion()!=null)
                    list.add(data);
            }
            // Appends rather than replaces, so pages build up until getLatestPackageList clears
            // the adapter.
            bookmarkAdapter.addAll(list);
            loadingBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
            linNoResult.setVisibility(View.GONE);
        });

        viewModel.isError().observe(getViewLifecycleOwner(), b -> {
            if(b) {
                refreshView.setEnabled(true);
                refreshView.clearAnimation();
                isLoading = false;
                // An error on a later page leaves the cards already shown in place. Only a failure
                // on the first page switches to the empty state.
                if(currentPage == PAGE_START) {
                    quizBookmarkRecyclerView.setVisibility(View.GONE);
                    linNoResult.setVisibility(View.VISIBLE);
                    // The text shown depends on whether a non-blank search produced nothing or
                    // there are no bookmarks at all.
                    if(!searchView.getQuery().toString().trim().isEmpty())
                        empty.setText("No data found");
                    else
                        empty.setText("Seems like you haven't bookmarked anything yet");
                    loadingText.setText("No data found");
                    loadingText.setVisibility(View.GONE);
                    loadingBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initView(View view) {
        linNoResult = view.findViewById(R.id.linNoResult);
        viewActivity = view.findViewById(R.id.viewActivity);
        swipe_to_refresh = view.findViewById(R.id.swipe_to_refresh);
        refreshView = view.findViewById(R.id.refreshImage);
        quizBookmarkRecyclerView = view.findViewById(R.id.quizBookmarkRecyclerView);
        loadingBar = view.findViewById(R.id.loadingBar);
        loadingText = view.findViewById(R.id.loadingText);
        searchView = view.findViewById(R.id.bookmarkSearchView);
        empty = view.findViewById(R.id.empty);

        quizBookmarkRecyclerView.setNestedScrollingEnabled(false);
        // Horizontal scrolling combined with the PagerSnapHelper attached below makes each swipe
        // settle on exactly one card.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        quizBookmarkRecyclerView.setLayoutManager(layoutManager);
        quizBookmarkRecyclerView.setItemAnimator(new DefaultItemAnimator());
        bookmarkAdapter = new QuizBookmarkAdapter(mContext, new ArrayList<>());
        bookmarkAdapter.setListener(new QuizBookmarkAdapter.quizListerner() {
            @Override
            public void isEmpty() {
                linNoResult.setVisibility(View.VISIBLE);
            }

            @Override
            public void isBookmarkRemoved() {
                // Once the last card has been removed, the empty state appears with the
                // no-bookmarks message.
                if(bookmarkAdapter.getItemCount() <= 0){
                    empty.setText("Seems like you haven't bookmarked anything yet");
                    linNoResult.setVisibility(View.VISIBLE);
                }
            }
        });
        quizBookmarkRecyclerView.setAdapter(bookmarkAdapter);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(quizBookmarkRecyclerView);

        quizBookmarkRecyclerView.addOnScrollListener(new PaginationScrollListener(quizBookmarkRecyclerView.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // Setting isLoading before the one-second delay keeps the listener from asking for
                // more while a request is waiting or in flight. Either observer clears it.
                isLoading = true;
                currentPage += 1;
                // The Handler is bound to the looper of the thread that creates it. Scroll
                // callbacks arrive on the main thread, so the request is sent from there.
                new Handler().postDelayed(() -> {
                    getBookmarkList();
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
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(mContext,
                        R.anim.rotate_refresh);
                // The icon spins and stays disabled until one of the observers clears the
                // animation and enables it again. This blocks repeated taps during a load.
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                refreshView.startAnimation(rotateAnimation);
                refreshView.setEnabled(false);
                getLatestPackageList();
            }
        });

        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once instead of following the request. Only the
                // loading state in the list reflects the load.
                swipe_to_refresh.setRefreshing(false);
                getLatestPackageList();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                getLatestPackageList();
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the query reloads the list without a search. Any other text change does
                // nothing until the query is submitted.
                if(s.isEmpty()){
                    getLatestPackageList();
                }
                return false;
            }
        });

        viewActivity.setOnClickListener(view1 -> {
            Intent in = new Intent(getActivity(), ViewAllActivity1.class);
            // The navigation type is stored in shared static state before the view-all screen
            // starts. The bookmarks activity then finishes, so Back does not return to it.
            PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ);
            startActivity(in);
            mContext.finish();
        });

    }


    private void CategoryApi() {
        // A cached category response is used as long as it holds a response body. Otherwise the
        // categories are fetched.
        if (CategoryHawk.getCatgoryDtl() != null && CategoryHawk.getCatgoryDtl().getResponse() != null) {
            //show filter option
            filterBaseResponseObj = CategoryHawk.getCatgoryDtl();
        } else {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            Call<FilterBaseResponse> call = CommunicationManager.getInstance().dynamic_filterApi();
            // With no network or no call, nothing is requested and the progress dialog shown above
            // is dismissed.
            if (NetworkUtil.checkNetworkStatus(getContext()) && call != null) {
                Log.d("filter", "onclick: inside");
                call.enqueue(new Callback<FilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onclick: inside" + response.code());
                        // Only an HTTP 200 stores the body, both in this field and in the
                        // CategoryHawk cache. Other codes leave the earlier value in place.
                        if (response.code() == 200) {
                            filterBaseResponseObj = response.body();
                            CategoryHawk.setCategory_dtl(filterBaseResponseObj);

                        }

                    }

                    @Override
                    public void onFailure(Call<FilterBaseResponse> call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onResponse: " + t.getMessage());
                    }
                });

            } else {
                PathshalaApplication.getInstance().dismissProgressDialog();
            }

        }
        // This check runs straight after enqueue, before the asynchronous response arrives. A
        // first network fetch therefore opens the dialog only if the field already held a value
        // from an earlier call.
        if (filterBaseResponseObj != null)
            showFilterDialog();
    }


    @Override
    public void onApplyFilter(ArrayList<Object> appliedFilteredList) {

    }

    private void showFilterDialog() {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false, false, false, true, getContext(), filterBaseResponseObj, 0,false, true);
        // The dialog gets two sort options, with Newest selected and Oldest not. They are added
        // after showFilterDialog has been called.
        List<FilterSortModel> sort_map = new ArrayList<>();
        FilterSortModel filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(true);
        filterSortModel.setSort_option("Newest");
        sort_map.add(filterSortModel);
        filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(false);
        filterSortModel.setSort_option("Oldest");
        sort_map.add(filterSortModel);
        commonFilterDialog.add_sort_map(sort_map);

    }

}
