/*
 * Shows the user's subscribed eBook packages as a paged list fetched through CommunicationManager,
 * with search, a date and sort filter, pull-to-refresh, and a reload when EbookHawk's payment flag
 * is set. Every fetch goes through getEbookSubScriptionData, which reads currentPage, queryText,
 * from_date, to_date and sort from fields. getLatestData resets those paging fields, clears the
 * adapter and increments requestGeneration before fetching page 1. Callbacks and delayed page
 * loads compare the generation they captured against requestGeneration, so a reset makes them give
 * up. Each outcome is reported to the optional LoadedBaseInterface with the tag "Tag_ebook".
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.Subscription.Model.EbookSubBaseResponse;
import com.telretix.app.Subscription.Model.EbookSubResponse;
import com.telretix.app.Subscription.Model.PackageModel;
import com.telretix.app.ebook.Activity.EbookPackageListActivity;
import com.telretix.app.ebook.Adapter.EbookPkgListAdapter;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paging is driven by the scroll listener installed in onViewCreated; the onLoaded and
 * onBottomReached callbacks below have empty bodies.
 */
public class MyEbookSubscriptionFragment extends Fragment implements LoadedBaseInterface, EbookPkgListAdapter.AdapterBottomReachedInterface, CommonFilterDialog.CommonFilterDialogInterface {

    private RecyclerView recyclerView;
    private View progress_bar;
    private EbookPkgListAdapter ebookPkgListAdapter;
    private BaseActivity mContext;

    /**
     * Stays null when the no-argument constructor is used; every call site checks it for null
     * first.
     */
    private LoadedBaseInterface mLoadedListener = null;
    /**
     * isLoading is true from the start of a page request, or from a scheduled one, until its
     * callback runs; the scroll listener reads it through isLoading().
     */
    private boolean isLoading = false, isLastPage = false;
    /**
     * currentPage is 1-based, and page 1 alone shows the progress bar and the empty state;
     * TOTAL_PAGES is recomputed from every successful response.
     */
    private int TOTAL_PAGES = 1, currentPage = 1;
    private FrameLayout filter_btn;
    private String queryText = null;
    private View txt_no_data_found;
    private TextView empty, emptyClick;
    /**
     * Sent to the request exactly as they are, with null meaning no filter; sort stays null until
     * a filter is applied.
     */
    private String from_date = null, to_date = null,sort;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Incremented by every reset in getLatestData; requests and delayed loads capture it and drop
     * their work if it has changed since.
     */
    private int requestGeneration = 0;

    public MyEbookSubscriptionFragment() {
    }

    public MyEbookSubscriptionFragment(LoadedBaseInterface loadedBaseInterface) {
        mLoadedListener = loadedBaseInterface;
    }

    @Override
    public void onLoaded(boolean isEmpty, String tag) {

    }

    @Override
    public void onBottomReached() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance and its fields, the adapter included, survive configuration changes; this
        // is why onViewCreated reattaches an existing adapter instead of fetching again.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Hosted by SubscriptionActivityNew (a tab) or by SubscriptionScreen's dashboard.
        mContext = (BaseActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The retained instance outlives its activity, so the reference is dropped when the
        // fragment detaches.
        mContext = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscription, container, false);
    }

    /**
     * Requests currentPage with the current query, dates and sort; when the network check fails it
     * returns without making a request.
     */
    private void getEbookSubScriptionData() {
        // The pull-to-refresh spinner is stopped at once; progress_bar is the loading indicator
        // for page 1.
        swipeRefreshLayout.setRefreshing(false);
        isLoading = true;
        final CommunicationManager communicationManager = CommunicationManager.getInstance();
        // Captured before enqueueing so the callbacks can tell whether a reset happened while the
        // request was in flight.
        final int generation = requestGeneration;

        if (NetworkUtil.checkNetworkStatus(getContext())) {
            if (currentPage == 1) {
                progress_bar.setVisibility(View.VISIBLE);
            }
            Call<EbookSubBaseResponse> call = communicationManager.getSubscribedEbookPackageDetail(currentPage, queryText, from_date, to_date, sort);
            if (call != null) {
                call.enqueue(new Callback<EbookSubBaseResponse>() {
                    @Override
                    public void onResponse(Call<EbookSubBaseResponse> call, Response<EbookSubBaseResponse> response) {
                        // A response to a request made before the last reset is discarded, so its
                        // items are never appended to the new list.
                        if (generation != requestGeneration) return;
                        if (response.isSuccessful()) {
                            EbookSubResponse model = response.body().getData();
                            List<PackageModel> list = model.getData();
                            // Full pages plus one more for any remainder
                            Double total = Double.valueOf(model.getTotal()) / Integer.valueOf(model.getPerPage());
                            int last_page = Integer.valueOf(model.getTotal()) % Integer.valueOf(model.getPerPage());
                            // Example: total 25 and perPage 10 give 25/10 = 2.5, truncated to 2,
                            // and a remainder of 5 adds one page, so TOTAL_PAGES is 3. A total of
                            // 20 gives 2 with no extra page, and a total of 0 gives 0.
                            TOTAL_PAGES = total.intValue() + (last_page > 0 ? 1 : 0);
                            if (list.size() > 0) {
                                txt_no_data_found.setVisibility(View.GONE);
                                if (ebookPkgListAdapter != null) {
                                    ebookPkgListAdapter.addToSubscriptionList(list);
                                } else {
                                    // The adapter is created on the first non-empty page and is
                                    // given this fragment as its bottom-reached listener along
                                    // with the page size; later pages reuse it.
                                    ebookPkgListAdapter = new EbookPkgListAdapter(getActivity(), mContext, true, true, null, list, MyEbookSubscriptionFragment.this, model.getPerPage());
                                    recyclerView.setAdapter(ebookPkgListAdapter);
                                }
                                if (mLoadedListener != null) {
                                    mLoadedListener.onLoaded(false, "Tag_ebook");
                                }
                            } else {
                                // An empty later page leaves the items already shown in place;
                                // only an empty page 1 switches to the empty state.
                                if (currentPage == 1) {
                                    txt_no_data_found.setVisibility(View.VISIBLE);
                                    labelEmptyText();
                                }

                                if (mLoadedListener != null) {
                                    mLoadedListener.onLoaded(true, "Tag_ebook");
                                }
                            }
                        } else {
                            // An unsuccessful HTTP status shows the empty state on page 1 but does
                            // not notify mLoadedListener.
                            if (currentPage == 1) {
                                txt_no_data_found.setVisibility(View.VISIBLE);
                                labelEmptyText();
                            }

                        }
                        // Cleared on every outcome of the current generation so the scroll
                        // listener can request the next page.
                        isLoading = false;
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<EbookSubBaseResponse> call, Throwable t) {
                        // Failures from an earlier generation are ignored, like stale responses.
                        if (generation != requestGeneration) return;
                        if (currentPage == 1) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                            labelEmptyText();
                        }

                        // A failed request is reported as an empty result.
                        if (mLoadedListener != null) {
                            mLoadedListener.onLoaded(true, "Tag_ebook");
                        }
                        isLoading = false;
                        progress_bar.setVisibility(View.GONE);
                    }
                });
            }
        }
    }


    /**
     * Binds the views, then either reattaches the retained adapter or starts the page-1 fetch, and
     * then wires pagination, search, filter and refresh.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.subscriptionRCView);
        progress_bar = view.findViewById(R.id.progress_bar);
        txt_no_data_found = view.findViewById(R.id.linNoResult);
        empty = view.findViewById(R.id.empty);
        emptyClick = view.findViewById(R.id.viewActivity);
        // The empty-state action opens EbookPackageListActivity.
        emptyClick.setVisibility(View.VISIBLE);
        emptyClick.setText("View eBooks");
        empty.setText("You haven't enrolled to any  eBooks");
        emptyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EbookPackageListActivity.class);
                startActivity(intent);

            }
        });
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A retained adapter already holds the loaded pages, so it is reattached without a
        // request; a new instance fetches page 1.
        if (ebookPkgListAdapter != null) {
            recyclerView.setAdapter(ebookPkgListAdapter);
        } else {
            getEbookSubScriptionData();
        }
        recyclerView.addOnScrollListener(new PaginationScrollListener(recyclerView.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // The page is advanced and isLoading is set right away so the listener does not
                // trigger again during the 1000 ms delay.
                currentPage += 1;
                isLoading = true;
                // Without this check, a reset during the delay would set currentPage to 1, and the
                // late load would then fetch page 1 a second time and append it twice.
                final int generation = requestGeneration;
                // The no-argument Handler posts to the looper of the calling thread, which is the
                // main thread for scroll callbacks.
                new Handler().postDelayed(() -> {
                    if (generation == requestGeneration) getEbookSubScriptionData();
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

        filter_btn = view.findViewById(R.id.filter_btn);

        SearchView searchView = view.findViewById(R.id.viewAllSearchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting a query reloads from page 1 with that text; returning false lets
                // SearchView carry out its default handling.
                queryText = query;
                getLatestData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the box reloads (with no query); other edits wait for a submit.
                if (newText.isEmpty()) {
                    queryText = null;
                    getLatestData();
                }
                return false;
            }
        });

        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears the date range but keeps queryText and sort.
                from_date = null;
                to_date = null;
                getLatestData();
            }
        });

    }

    /**
     * The dialog receives this fragment as its CommonFilterDialogInterface, so its result arrives
     * in onApplyFilter; the sort options are Newest (preselected) and Oldest.
     */
    private void showFilterDialog() {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false,false,true,false,getContext(),null,-1,false,false);
        List<FilterSortModel> sort_map = new ArrayList<>();
        FilterSortModel recentTopSort = new FilterSortModel();
        FilterSortModel recentBottomSort = new FilterSortModel();
        recentTopSort.setSelected(true);
        recentTopSort.setSort_option("Newest");
        sort_map.add(recentTopSort);
        recentBottomSort.setSelected(false);
        recentBottomSort.setSort_option("Oldest");
        sort_map.add(recentBottomSort);
        commonFilterDialog.add_sort_map(sort_map);
    }

    /**
     * requestGeneration is incremented first, which makes every in-flight response and pending
     * delayed load stale before page 1 is requested again.
     */
    private void getLatestData() {
        requestGeneration++;
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = 1;
        // The adapter is cleared rather than recreated; when it is null, the first non-empty
        // response creates it.
        if (ebookPkgListAdapter != null) ebookPkgListAdapter.clear();
        getEbookSubScriptionData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a payment triggers only one reload and later
        // resumes do not reload.
        if (EbookHawk.isPaymentDone_EbookSub()) {
            EbookHawk.setisPaymentDone_EbookSub(false);
            getLatestData();
        }
    }

    @Override
    public void onApplyFilter(ArrayList<Object> appliedFilteredList) {
        // Expects at least three entries: from date, to date and sort. A null date means no bound
        // on that side.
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

        // String.valueOf turns a null entry into the text "null", which is then sent as the sort
        // value.
        sort = String.valueOf(appliedFilteredList.get(2));
        getLatestData();
    }

    /**
     * Shows the empty view; "Result not found" is used while a non-empty search text is set, and
     * the enrolment message is used otherwise.
     */
    private void labelEmptyText() {
        txt_no_data_found.setVisibility(View.VISIBLE);
        if (queryText != null && !queryText.isEmpty()) {
            empty.setText("Result not found");
        } else {
            empty.setText("You haven't enrolled to any  eBooks");
        }

    }

}
