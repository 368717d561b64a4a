/*
 * Shows a paged list of the user's enrolled mock test packages, backed by MyPackageViewModel.
 * onViewCreated attaches the observers and then, for a logged-in user with network, requests page
 * 1. Later pages come from PaginationScrollListener, which advances currentPage and calls
 * getPackageList after a one-second delay. Every response lands in the observers set up in
 * handleViewModel, which append rows, recompute TOTAL_PAGES and clear isLoading. Search, filter,
 * swipe refresh and a returning payment all go through getLatestData, which resets the paging
 * fields and the adapter before asking for page 1 again with the current search, sort and date
 * fields.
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.CommonModel.MockTestPackage.PackageData;
import com.telretix.app.R;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.mocktest.adapter.MockPackageChildAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.mocktest.viewmodel.MyPackageViewModel;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment listing the user's enrolled mock test packages, paged 10 per request. Its host is a
 * BaseActivity: SubscriptionActivityNew or SubscriptionScreen's dashboard.
 */
public class MyMockTestFragment extends Fragment implements CommonFilterDialog.CommonFilterDialogInterface {


    /**
     * Host activity, held only while attached; it is the context for the adapter and the layout
     * manager.
     */
    private BaseActivity mContext;

    private MyPackageViewModel packageViewModel;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MockPackageChildAdapter mockPackageChildAdapter;
    private TextView empty;
    private TextView emptyClick;
    private View txt_no_data_found;
    /**
     * Optional date bounds from the filter dialog, sent with every request; null means no bound,
     * and swipe refresh resets both to null.
     */
    private String from_date = null;
    private String to_date = null;
    private FrameLayout filter_btn;
    /**
     * sort comes from the filter dialog; search is sent only when non-empty and also picks the
     * empty-state message.
     */
    private String sort;
    private String search;
    private LoadedBaseInterface mLoadedListener = null;

    public MyMockTestFragment() {
        // Required empty public constructor
    }

    public MyMockTestFragment(LoadedBaseInterface listener) {
        mLoadedListener = listener;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so the search, sort, date and paging
        // fields survive while the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        this.mContext = (BaseActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscription, container, false);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        txt_no_data_found = view.findViewById(R.id.linNoResult);
        empty = view.findViewById(R.id.empty);
        emptyClick = view.findViewById(R.id.viewActivity);
        // The shared layout's empty-state views are relabelled for mock tests; the button opens
        // MockHomeMainActivity.
        emptyClick.setVisibility(View.VISIBLE);
        emptyClick.setText("View MockTests");
        empty.setText("You haven't enrolled to any  MockTests");
        emptyClick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MockHomeMainActivity.class);
                startActivity(intent);
            }
        });

        // Scoped to this fragment instance rather than to the host activity.
        packageViewModel = ViewModelProviders.of(this).get(MyPackageViewModel.class);
        swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);
        // handleViewModel reads packageViewModel, so it must run after the view model is fetched.
        handleViewModel();


        // The adapter and scroll listener are created only for a logged-in user. For a guest,
        // mockPackageChildAdapter stays null, and getLatestData then does nothing.
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            mockPackageChildAdapter = new MockPackageChildAdapter(getActivity(), mContext, false, true, new ArrayList<>());
            RecyclerView recyclerView = view.findViewById(R.id.subscriptionRCView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(mockPackageChildAdapter);
            recyclerView.addOnScrollListener(new PaginationScrollListener(recyclerView.getLayoutManager()) {
                @Override
                protected void loadMoreItems() {
                    // isLoading is raised at once so the listener cannot start another page during
                    // the one-second delay; currentPage is advanced first, so getPackageList asks
                    // for the next page.
                    isLoading = true;
                    currentPage += 1;
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        getPackageList();
                    }, 1000);
                }

                @Override
                public int getTotalPageCount() {
                    // TOTAL_PAGES, currentPage, isLoading and isLastPage are the fragment's own
                    // fields, so the resets in getLatestData and the updates in the observers also
                    // govern this listener.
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
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                // Page 1 is requested only when the network check passes; otherwise the list stays
                // empty until a search, filter, refresh or payment return calls getLatestData.
                sort = null; // configured default as null
                getPackageList();
            }
        }
        filter_btn = view.findViewById(R.id.filter_btn);
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });


        SearchView viewAllSearchView = view.findViewById(R.id.viewAllSearchView);
        viewAllSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting replaces the search term and reloads from page 1; returning false
                // leaves the SearchView's default submit handling in place.
                search = query;
                getLatestData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the field reloads; other edits wait for a submit.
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
                // Refresh drops the date bounds but keeps sort and search.
                from_date = null;
                to_date = null;
                getLatestData();
            }
        });


    }


    /**
     * isLoading blocks new page loads while a request is out, TOTAL_PAGES is recomputed from each
     * response, and currentPage is the page most recently requested.
     */
    private boolean isLoading = false;

    private boolean isLastPage = false;
    private int TOTAL_PAGES = 1;
    private int currentPage = 1;


    private void getLatestData() {
        if (mockPackageChildAdapter == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Resets paging to page 1 and empties the adapter, because the observer appends each
        // response rather than replacing the list.
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = 1;
        mockPackageChildAdapter.clearAll();
        getPackageList();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before reloading so one completed payment causes just one reload
        // instead of a refetch on every resume.
        if (HawkHandler.isPaymentDone_MockSub()) {
            HawkHandler.setisPaymentDone_MockSub(false);
            getLatestData();
        }
    }

    private void showFilterDialog() {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);

        // The sort list is built after the dialog is shown and offers Newest, preselected, and
        // Oldest; the chosen values come back through onApplyFilter.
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

    private void handleViewModel() {
        // The observer is tied to the fragment's view lifecycle. Each
        // page response is appended to the adapter, so getLatestData must clear the adapter before
        // it requests page 1 again.
        packageViewModel.myPackageResponseLiveData().observe(getViewLifecycleOwner(), mockPackageList -> {
            ArrayList<PackageData> packageDataArrayList = new ArrayList<>();

            for (int i = 0; i < mockPackageList.getData().getPackageList().size(); i++) {
                PackageData packageData = mockPackageList.getData().getPackageList().get(i).getPackageData();

                // Entries without package data are skipped; for the rest, the wrapper's checkout
                // id and expiry are copied onto the PackageData before it is added.
                if (packageData != null) {

                    packageData.setCheckoutId(mockPackageList.getData().getPackageList().get(i).getCheckout_id());
                    packageData.setExpire_at(mockPackageList.getData().getPackageList().get(i).getExpired_at());

                    packageDataArrayList.add(packageData);
                }

            }

            // An empty later page leaves the list as it is; only an empty page 1 shows the
            // no-result view.
            if (packageDataArrayList.size() > 0) {
                mockPackageChildAdapter.addAll(packageDataArrayList);
                txt_no_data_found.setVisibility(View.GONE);

            } else {
                if (currentPage == 1) {
                    txt_no_data_found.setVisibility(View.VISIBLE);
                    labelEmptyText();
                }
            }

            // Page count is total / per_page rounded up: total 23 and per_page 10 give 2.3,
            // truncated to 2, and remainder 3 adds one, so 3 pages.
            Double i = Double.valueOf(mockPackageList.getData().getTotal()) / Integer.valueOf(mockPackageList.getData().getPer_page());
            int j = Integer.valueOf(mockPackageList.getData().getTotal()) % Integer.valueOf(mockPackageList.getData().getPer_page());
            TOTAL_PAGES = i.intValue() + (j > 0 ? 1 : 0);
            isLoading = false;

        });
        packageViewModel.isError().observe(getViewLifecycleOwner(), aBoolean -> {
            // On a failed page 1 the list is emptied and the empty view shown; on a failed later
            // load currentPage is stepped back so the next scroll asks for the same page again.
            if (currentPage == 1) {
                mockPackageChildAdapter.clearAll();
                txt_no_data_found.setVisibility(View.VISIBLE);
                labelEmptyText();
            } else if (isLoading) {
                currentPage -= 1;
            }
            isLoading = false;

            if (aBoolean) {
            } else {
            }

        });
    }

    private void getPackageList() {
        // Hides the swipe spinner as soon as a request starts.
        swipeRefreshLayout.setRefreshing(false);

        PackageRequest packageRequest = new PackageRequest();
        packageRequest.setType("package");
        // The request carries the current page, the type "package", and the search term only when
        // it is non-empty; sort and the dates are passed even when null.
        packageRequest.setPage(String.valueOf(currentPage));
        packageRequest.setPerPageCount(String.valueOf(10));
        if (search != null && !search.isEmpty())
            packageRequest.setSearch(search);
        packageRequest.setSort(sort);
        packageRequest.setFrom_date(from_date);
        packageRequest.setTo_date(to_date);
        // Set here as well as in loadMoreItems, since getLatestData clears it before calling.
        isLoading = true;
        packageViewModel.getMyMockTestPackages(packageRequest);
    }

    @Override
    public void onApplyFilter(ArrayList<Object> appliedFilteredList) {
        // Index 0 is the start date, 1 the end date and 2 the sort; a null date clears that bound,
        // and any apply reloads from page 1.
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
        // Shows the no-result view with a message that depends on whether a search term is active.
        txt_no_data_found.setVisibility(View.VISIBLE);
        if (search != null && !search.isEmpty())
            empty.setText("Result not found");
        else
            empty.setText("You haven't enrolled to any  MockTests");

    }


}
