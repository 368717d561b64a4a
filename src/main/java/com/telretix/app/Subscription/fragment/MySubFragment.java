/*
 * Shows the logged-in user's subscriptions in a paged list that can be searched, filtered by
 * category and sorted. Each page comes from CommunicationManager.getUserSubscriptionList, which
 * reads the shared fields search, currentPage, category_id and sort. getApiData appends each page
 * to the adapter and recomputes TOTAL_PAGES. A search, a pull to refresh, a completed payment and
 * an applied filter all go through getLatestData, which resets paging and clears the list before
 * asking for page 1 again. The filter button loads categories from the CategoryHawk cache or the
 * network and opens a CommonFilterDialog, whose choice comes back through onApplyFilter.
 */
package com.telretix.app.Subscription.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.Subscription.Model.UserSubscriptionModel.SubscriptionBaseModel;
import com.telretix.app.Subscription.adapter.SubscriptionAdapter;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MySubFragment extends Fragment implements CommonFilterDialog.CommonFilterDialogInterface{

    /**
     * Container shown when the adapter holds no rows after a load attempt, and hidden when it
     * holds at least one.
     */
    private View txt_no_data_found;
    private TextView empty , emptyClick;
    private SubscriptionAdapter subscriptionAdapter;
    /**
     * Page sent with the next request. It starts at 1, goes up by one for each scroll-triggered
     * load, and returns to 1 in getLatestData.
     */
    private int currentPage = 1;
    /**
     * Page count derived from the last successful response's total and per-page values; the scroll
     * listener reads it through getTotalPageCount.
     */
    private int TOTAL_PAGES = 1;
    private boolean isLastPage = false;
    /**
     * True from the start of a scroll-triggered load until its request answers or fails; the
     * scroll listener reads it through isLoading().
     */
    private boolean isLoading = false;
    /**
     * Search text sent with each request. Null means no search, and it returns to null when the
     * query box is cleared.
     */
    private String search;
    private BaseActivity mContext;
    private  SwipeRefreshLayout swipeRefreshLayout;
    private CommunicationManager communicationManager;

    /**
     * Category filter sent with each request. Null means no category, and it is cleared on the
     * first load and on pull to refresh.
     */
    private Integer category_id;
    /**
     * Category list last used to build the filter dialog, taken from the cache or from the network
     * response.
     */
    private FilterBaseResponse filterBaseResponseObj;

    /**
     * Sort value from the filter dialog, sent as given; it stays null until a filter is applied.
     */
    private String sort;
    private FrameLayout filter_btn;



    private LoadedBaseInterface mLoadedListener = null;

    public MySubFragment() {

    }
    public MySubFragment(LoadedBaseInterface loadedBaseInterface){
        this.mLoadedListener = loadedBaseInterface;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it the paging, search and filter fields, across
        // configuration changes such as rotation.
        setRetainInstance(true);
    }

    /**
     * The host must extend BaseActivity, or the cast below throws ClassCastException.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Hosted by SubscriptionActivityNew (a tab) or by SubscriptionScreen's dashboard.
        mContext = (BaseActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment no longer holds the activity once detached.
        mContext = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscription, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        //get no Result Found View
        txt_no_data_found = view.findViewById(R.id.linNoResult);
        empty = view.findViewById(R.id.empty);
        emptyClick = view.findViewById(R.id.viewActivity);
        // The link that opens MockHomeMainActivity starts hidden.
        emptyClick.setVisibility(View.GONE);

        empty.setText("You haven't enrolled to any  Subscription");
        emptyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity() , MockHomeMainActivity.class);
                startActivity(intent);
            }
        });

        //pull to refresh
        swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);
        //set adapter and load data
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            // The list starts empty and fills only as getApiData appends pages.
            subscriptionAdapter = new SubscriptionAdapter(new ArrayList<>(),getActivity());
            RecyclerView packagelistRcView = view.findViewById(R.id.subscriptionRCView);
            packagelistRcView.setLayoutManager(new LinearLayoutManager(mContext));
            packagelistRcView.setAdapter(subscriptionAdapter);
            packagelistRcView.addOnScrollListener(new PaginationScrollListener(packagelistRcView.getLayoutManager()) {
                @Override
                protected void loadMoreItems() {
                    // The flag is set at once so the scroll listener does not trigger again during
                    // the one-second delay. The delayed block then moves to the next page, and
                    // getApiData sets the flag again while the request runs.
                    isLoading = true;
                    new Handler().postDelayed(() -> {
                        isLoading = false;
                        currentPage = currentPage + 1;
                        getApiData();
                    }, 1000);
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
            // The first load asks for page 1 with no category and no sort, and only when a network
            // is available; otherwise no request is sent.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                sort = null;
                category_id = null;
                getApiData();
            }
        }
        filter_btn = (view.findViewById(R.id.filter_btn));
        // Each tap goes through CategoryApi, which opens the dialog either from the cache or after
        // a request.
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryApi();

            }
        });

        //set search query listener
        SearchView viewAllSearch = view.findViewById(R.id.viewAllSearchView);
        // Submitting a query reloads from page 1 with that text, and clearing the box drops the
        // search and reloads. Typing without clearing sends nothing. Returning false also lets
        // SearchView run its own default handling.
        viewAllSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search = query;
                getLatestData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.isEmpty()){
                    search = null;
                    getLatestData();
                }
                return false;
            }
        });
        //pull to refresh Listener
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // The spinner stops at once instead of waiting for the request. Only the category
                // is cleared, so search and sort keep their values for the reload.
                swipeRefreshLayout.setRefreshing(false);
                category_id = null;
                getLatestData();
            }
        });
    }


    private void getLatestData() {
        // Paging is reset before the list is cleared so that getApiData requests page 1.
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = 1;
        // Nothing is loaded when the user is not logged in, since the adapter is then null.
        if (subscriptionAdapter == null) {
            return;
        }
        subscriptionAdapter.clearAll();
        getApiData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The payment flag is cleared before the reload, so the list refreshes once per completed
        // payment rather than on every resume.
        if (HawkHandler.isPaymentDone_MockSub()) {
            HawkHandler.setisPaymentDone_MockSub(false);
            getLatestData();
        }
    }



    /**
     * Uses the cached category list when it holds a response; otherwise fetches it, caches it,
     * then opens the dialog. The progress dialog is shown only when the request is sent.
     */
    private void CategoryApi(){

        if(CategoryHawk.getCatgoryDtl()!=null && CategoryHawk.getCatgoryDtl().getResponse()!=null) {
            filterBaseResponseObj = CategoryHawk.getCatgoryDtl();
            setCategoryResponse();
        }else {
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call<FilterBaseResponse> call = communicationManager.dynamic_filterApi();
            // When offline, or when no call is built, the tap does nothing and no progress dialog
            // appears.
            if(NetworkUtil.checkNetworkStatus(getContext()) && call!=null) {
                PathshalaApplication.getInstance().showProgressDialog(getActivity());
                Log.d("filter", "onclick: inside");
                call.enqueue(new Callback<FilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                        Log.d("filter", "onclick: inside" + response.code());
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // Only HTTP 200 caches the body and opens the dialog; any other code just
                        // closes the progress dialog.
                        if (response.code() == 200) {
                            filterBaseResponseObj = response.body();
                            // The response is cached so that later taps can reuse it while the
                            // cache holds a response.
                            CategoryHawk.setCategory_dtl(filterBaseResponseObj);
                            setCategoryResponse();

                        }
                    }

                    @Override
                    public void onFailure(Call<FilterBaseResponse> call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onResponse: " + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Marks the first category as selected before the dialog opens. An empty or missing list opens
     * no dialog.
     */
    private void setCategoryResponse(){
        if (filterBaseResponseObj != null && filterBaseResponseObj.getResponse() != null
                && !filterBaseResponseObj.getResponse().isEmpty()) {
            FilterCategoryBaseModel firstCategory = filterBaseResponseObj.getResponse().get(0);
            firstCategory.setSelected(true);
            filterBaseResponseObj.getResponse().set(0, firstCategory);
            showFilterDialog(filterBaseResponseObj,0,true);
        }
    }

    private  void showFilterDialog(FilterBaseResponse filterBaseResponse ,int Pre_catg_Position,boolean isCategoryShow){

        // The dialog reports the user's choice back to this fragment through onApplyFilter.
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.set_SubCategoryShow(false);

        // Category position 0 matches the first entry, which setCategoryResponse marks as
        // selected.
        commonFilterDialog.showFilterDialog(false,false,false,false, getContext(), filterBaseResponse,Pre_catg_Position,false,isCategoryShow);


        // Two sort choices are offered, with Newest selected by default. They are handed to the
        // dialog after it has been shown.
        List<FilterSortModel> sortList = new ArrayList<>();
        final FilterSortModel newestSort = new FilterSortModel();
        newestSort.setSelected(true);
        newestSort.setSort_option("Newest");

        sortList.add(newestSort);

        final FilterSortModel oldestSort = new FilterSortModel();
        oldestSort.setSelected(false);
        oldestSort.setSort_option("Oldest");
        sortList.add(oldestSort);

        commonFilterDialog.add_sort_map(sortList);

    }

    /**
     * Returns null until onViewCreated has run.
     */
    public FrameLayout getFilter_btn() {
        return filter_btn;
    }




    /**
     * Builds the request from the current search, currentPage, category_id and sort fields.
     * isLoading stays true until the response or failure callback clears it.
     */
    private void getApiData() {
        communicationManager = CommunicationManager.getInstance() ;
        Call<SubscriptionBaseModel> responseCall = communicationManager.getUserSubscriptionList(search, currentPage, category_id, sort);
        if (responseCall != null && NetworkUtil.checkNetworkStatus(getActivity())){
            isLoading = true;
            responseCall.enqueue(new Callback<SubscriptionBaseModel>() {
                @Override
                public void onResponse(Call<SubscriptionBaseModel> call, Response<SubscriptionBaseModel> response) {
                    isLoading = false;
                    if (response.isSuccessful() && response.body().getResponse() != null && response.body().getResponse() != null){
                        // TOTAL_PAGES is the page count rounded up. For a total of 25 and 10 per
                        // page, a is 2.5, which truncates to 2, and b is 5, so one more page gives
                        // 3. For a total of 20, b is 0 and the result stays 2.
                        Double a = ((double) Integer.valueOf(response.body().getResponse().getTotal())
                                / (double) Integer.valueOf(response.body().getResponse().getPerPage()));
                        Integer b = Integer.valueOf(response.body().getResponse().getTotal()) % Integer.valueOf(response.body().getResponse().getPerPage());
                        TOTAL_PAGES = a.intValue() + (b > 0 ? 1 : 0);
                    }

                    // Rows from each page are appended, so the list grows page by page; a page
                    // with no data adds nothing.
                    if (response.isSuccessful() && response.body().getResponse() != null && !AppUtils.isEmpty(response.body().getResponse().getData())){
                        subscriptionAdapter.addAll(response.body().getResponse().getData());
                    }

                    // The empty view depends on all rows held, so a later page with no data keeps
                    // the earlier rows visible.
                    if (subscriptionAdapter.getItemCount()<=0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    }else{
                        txt_no_data_found.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<SubscriptionBaseModel> call, Throwable t) {
                    isLoading = false;
                    // A failed request leaves any rows already loaded in place and only updates
                    // the empty view.
                    if (subscriptionAdapter.getItemCount()<=0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    }else{
                        txt_no_data_found.setVisibility(View.GONE);
                    }
                }
            });
        } else  {
            // Without a network or a built call, no request is sent and only the empty view is
            // updated.
            if (subscriptionAdapter.getItemCount()<=0) {
                txt_no_data_found.setVisibility(View.VISIBLE);
            }else{
                txt_no_data_found.setVisibility(View.GONE);
            }
        }
    }

    private void labelEmptyText() {
        txt_no_data_found.setVisibility(View.VISIBLE);
        if (search != null && !search.isEmpty()){
            empty.setText("Result not found");
        }else {
            empty.setText("You haven't enrolled to any  MockTests");
        }
    }

    @Override
    public void onApplyFilter(ArrayList<Object> appliedFilteredList) {

        // Expects the category id at index 0 and the sort choice at index 1. The cast throws
        // ClassCastException if index 0 holds a non-Integer. The reload then starts again from
        // page 1.
        category_id = (Integer) appliedFilteredList.get(0);
        sort = String.valueOf(appliedFilteredList.get(1));
        getLatestData();
    }

}
