/*
 * Shows a paged, searchable and filterable list of mock test packages for one type and category,
 * loaded through PackageViewAllModel. Intent extras set the type, category, title, tutor and
 * subscription flag. onCreate then wires the views and observers and, unless the type is "all",
 * asks for page one. Swipe, search submit, search clear, category pick, filter apply and resume
 * all reload through getLatestPackageList, which resets paging and clears the adapter before
 * getPackageList sends the request. The LiveData observers append each returned page, and the
 * scroll listener asks for the next one; both share currentPage, isLoading and TOTAL_PAGES.
 */
package com.telretix.app.mocktest.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.CommonModel.MockTestPackage.PackageData;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.mocktest.adapter.MockPackageChildAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_enum.Sort;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.mocktest.viewmodel.PackageViewAllModel;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MockHomeViewAllActivity extends AppCompatActivity implements View.OnClickListener, CommonFilterDialog.CommonFilterDialogInterface {
    private ImageView goBack;
    private TextView headerText, loadingText;
    private SearchView searchView;
    private FrameLayout showFilter;
    private ProgressBar loadingBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Spinner sectionSpinnerMock;
    private RecyclerView mockAllRecyclerView;
    private MockPackageChildAdapter mockPackageChildAdapter;
    /**
     * Page size sent as perPageCount on every request.
     */
    private int pagePerCount = 10;
    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private boolean isSubscription;
    /**
     * Replaced by the server's last_page after each response; the scroll listener reads it through
     * getTotalPageCount.
     */
    private int TOTAL_PAGES = 1;
    private int currentPage = PAGE_START;
    private String packageType = "Free";
    private String categoryId = "";
    private String title = "";
    private String selectedSort = Sort.newest.getValue;
    private PackageViewAllModel packageViewModel;

    /**
     * Mirrors categoryId; it is set in onCreate and again whenever the spinner changes category.
     */
    private String FilterCatg_id = "";
    /**
     * Filter choices written only by onApplyFilter; a null price sends no price order, otherwise
     * it holds "low_to_high" or "high_to_low".
     */
    private String sel_filter_price = null;
    private String sel_filter_sort = null;
    /**
     * True when the first package of the last non-empty page has a type containing "paid"; it
     * decides which options the filter dialog is given.
     */
    private boolean isPriceFilterReq;

    private int authorId = 0;
    /**
     * Set when onCreate has already asked for page one, so the first onResume does not ask again.
     */
    private boolean skipResumeReload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_home_screen_viewall);
        packageViewModel = new ViewModelProvider(this).get(PackageViewAllModel.class);
        if (getIntent() != null) {
            packageType = getIntent().getStringExtra("type");
            categoryId = getIntent().getStringExtra("categoryId");
            title = getIntent().getStringExtra("title");

            FilterCatg_id = categoryId;
            // Only a non-zero tutor_id replaces the default 0, and 0 means no author filter is
            // sent.
            if(getIntent().getIntExtra("tutor_id",0) != 0)
                authorId = getIntent().getIntExtra("tutor_id",0);

            isSubscription = getIntent().getBooleanExtra("isSubscription", false);
        }

        initView();
        handleViewModel();
        // With type "all" nothing is requested here and the loading views are hidden, so the list
        // stays empty until another reload path runs.
        if (packageType.equals("all")) {
            loadingText.setVisibility(View.GONE);
            loadingBar.setVisibility(View.GONE);
        } else {
            loadingText.setText("Loading");
            loadingBar.setVisibility(View.VISIBLE);
            skipResumeReload = true;
            getLatestPackageList();
        }
    }

    /**
     * Resets every paging field to its start value and empties the adapter before fetching, so the
     * next response starts a fresh list instead of being appended to the old rows.
     */
    private void getLatestPackageList() {
        loadingText.setText("Loading");
        loadingText.setVisibility(View.VISIBLE);
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = PAGE_START;
        mockPackageChildAdapter.clearAll();
        mockPackageChildAdapter.notifyDataSetChanged();
        getPackageList();
    }

    /**
     * Builds the request from the current fields, so callers must set currentPage and the filters
     * first; the result arrives only through the observers in handleViewModel.
     */
    private void getPackageList() {
        // An authorId of 7 becomes "7", while 0 becomes an empty string.
        String author = authorId != 0 ? String.valueOf(authorId) : "";
        PackageRequest packageRequest = new PackageRequest();
        packageRequest.setAuthor(author);
        packageRequest.setType(packageType.toLowerCase()); 
        packageRequest.setCategory_id(categoryId);
        packageRequest.setPage(String.valueOf(currentPage));
        packageRequest.setSort(sel_filter_sort);
        packageRequest.setPrice_sort(sel_filter_price);
        // The search term is set only when the box holds text, so an empty box sends no search
        // value.
        if (!searchView.getQuery().toString().isEmpty()) {
            packageRequest.setSearch(searchView.getQuery().toString());
        }
        packageRequest.setPerPageCount(String.valueOf(pagePerCount));
        packageViewModel.getMockTestPackages(packageRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one on every resume while the user-rated flag is set, except the first
        // resume after onCreate has already asked for page one.
        if (skipResumeReload)
            skipResumeReload = false;
        else if (HawkHandler.isUserRated())
            getLatestPackageList();
    }

    private void handleViewModel() {
        // Each page response shows the list, stops the refresh spinner, clears isLoading and
        // appends the page's items, so page two's items follow page one's.
        packageViewModel.packageResponseLiveData().observe(this, packageResponse -> {
            mockAllRecyclerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            // The price filter flag is updated only from non-empty pages; an empty page keeps the
            // previous value.
            if (!AppUtils.isEmpty(packageResponse.getData().getPackageList())) {
                 isPriceFilterReq = packageResponse.getData().getPackageList().get(0).getType().trim().toLowerCase().contains("paid");
            }

            // last_page arrives as a string; for example, "5" lets the scroll listener keep
            // loading until page 5.
            TOTAL_PAGES = Integer.parseInt(packageResponse.getData().getLast_page());
            mockPackageChildAdapter.fromTutor(authorId != 0);
            mockPackageChildAdapter.addAll((ArrayList<PackageData>) packageResponse.getData().getPackageList());
            loadingBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
        });

        // Any error clears the refresh and loading state, so a later scroll can try again.
        packageViewModel.isError().observe(this, isError -> {
            if (isError) {
                swipeRefreshLayout.setRefreshing(false);
                isLoading = false;
            }
            // An error on page one means there is nothing to show, so the list is hidden and "No
            // data found" is shown.
            if (isError && currentPage == 1) {
                mockAllRecyclerView.setVisibility(View.GONE);
                loadingText.setText("No data found");
                loadingText.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
            } else if (isError) {
                // On a later page this undoes the increment from loadMoreItems. If page 3 fails,
                // currentPage drops back to 2 and the next load asks for 3 again.
                currentPage -= 1;
            }
        });
    }

    private void initView() {
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        mockAllRecyclerView = findViewById(R.id.mockAllRecyclerView);
        headerText = findViewById(R.id.headerText);
        headerText.setText(title);
        goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(this);
        loadingBar = findViewById(R.id.loadingBar);
        loadingText = findViewById(R.id.loadingText);
        searchView = findViewById(R.id.viewAllSearchView);
        showFilter = findViewById(R.id.filter_contr);
        showFilter.setOnClickListener(this);
        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mockAllRecyclerView.setLayoutManager(recyclerViewLayoutManager);
        mockAllRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mockPackageChildAdapter = new MockPackageChildAdapter(this, true, false, new ArrayList<>());
        mockPackageChildAdapter.setSubscription(isSubscription);
        mockAllRecyclerView.setAdapter(mockPackageChildAdapter);
        // PaginationScrollListener reads the four getters below to decide when to call
        // loadMoreItems.
        mockAllRecyclerView.addOnScrollListener(new PaginationScrollListener(mockAllRecyclerView.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the delay so the listener does not start a second load
                // during the 1000 ms wait.
                isLoading = true;
                currentPage += 1;
                new Handler().postDelayed(() -> getPackageList(), 1000);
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

        swipeRefreshLayout.setOnRefreshListener(this::getLatestPackageList);

        sectionSpinnerMock = findViewById(R.id.sectionSpinnerMock);
        // Names and ids are parallel lists: spinner position i shows name i and maps to id i.
        final List<String> preferenceNameCategoryList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
        final List<Integer> preferenceIdList = PathshalaApplication.getInstance().getPreferenceCategoryList();
        Log.i("preferenceList", preferenceNameCategoryList.toString()+"\n"+preferenceIdList.toString());
        SimpleSpinnerAdapter simpleSpinnerAdapter = new SimpleSpinnerAdapter(this,preferenceNameCategoryList);
        sectionSpinnerMock.setAdapter(simpleSpinnerAdapter);
        // Pre-selects the spinner at the position of the intent's category id, which must parse as
        // an integer.
        if (!AppUtils.isEmpty(categoryId))
            sectionSpinnerMock.setSelection(preferenceIdList.indexOf(Integer.parseInt(categoryId)),false);
        sectionSpinnerMock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A spinner pick reloads only when the screen was opened with a category; with an
                // empty categoryId, picking an item does nothing.
                if (!AppUtils.isEmpty(categoryId)) {
                    sectionSpinnerMock.setSelection(position, false);
                    categoryId = String.valueOf(preferenceIdList.get(position));
                    FilterCatg_id = String.valueOf(preferenceIdList.get(position));
                    loadingBar.setVisibility(View.VISIBLE);
                    getLatestPackageList();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Clearing the search box with its close button also reloads page one, now without a
        // search term.
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setQuery("", false);
                searchView.clearFocus();
                getLatestPackageList();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getLatestPackageList();
                // Returning false lets the SearchView run its default submit handling after the
                // reload has started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * The four FilterSortModel entries give the dialog its sort choices, with "Newest"
     * preselected. The first two dialog arguments are isPriceFilterReq and its negation.
     */
    public void showFilterDialog(FilterBaseResponse filterBaseResponse, int preCatgPosition, boolean isQuizList, boolean isQuizTabSelected) {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(isPriceFilterReq, !isPriceFilterReq, false,false,
                this, filterBaseResponse, preCatgPosition, isQuizList, isQuizTabSelected);

        List<FilterSortModel> filterMap = new ArrayList<>();
        FilterSortModel filterBean = new FilterSortModel();
        filterBean.setSelected(true);
        filterBean.setSort_option("Newest");
        filterMap.add(filterBean);

        FilterSortModel filterSortModel1 = new FilterSortModel();
        filterSortModel1.setSelected(false);
        filterSortModel1.setSort_option("Oldest");
        filterMap.add(filterSortModel1);

        FilterSortModel filterSortModel2 = new FilterSortModel();
        filterSortModel2.setSelected(false);
        filterSortModel2.setSort_option("Rating");
        filterMap.add(filterSortModel2);

        FilterSortModel filterSortModel3 = new FilterSortModel();
        filterSortModel3.setSelected(false);
        filterSortModel3.setSort_option("Validity");
        filterMap.add(filterSortModel3);

        commonFilterDialog.add_sort_map(filterMap);
    }

    @Override
    public void onClick(View v) {
        if (v == goBack)
            finish();
        else if (v == showFilter) {
                // Opens the dialog with no filter response, position -1 and both quiz flags false.
                showFilterDialog(null, -1, false, false);
        }
    }

    @Override
    public void onApplyFilter(ArrayList<Object> list) {
        if (list.size() == 2) {
            if (list.get(0) != null) {
                sel_filter_price = String.valueOf(list.get(0));
                if (sel_filter_price.contains("low to"))
                    sel_filter_price = "low_to_high";
                else sel_filter_price = "high_to_low";
            } else sel_filter_price = null;
            if (list.get(1) != null) {
                sel_filter_sort = String.valueOf(list.get(1));
            } else sel_filter_sort = null;
        } else {
            if (list.get(0) != null) sel_filter_sort = String.valueOf(list.get(0));
        }

        // Every apply restarts from page one with the new choices.
        getLatestPackageList();
    }
}
