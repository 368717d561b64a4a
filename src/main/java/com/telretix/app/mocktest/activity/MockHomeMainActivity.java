/*
 * Shows mock-test packages for a chosen category as a paged list that can be filtered by package
 * type. A spinner picks the category from the application's parallel name and id lists, saves the
 * choice and restarts paging. A refine popup picks Live, Free, Paid or All and restarts paging the
 * same way. Page requests go through PackageViewAllModel, whose observers append each page to the
 * current child adapter and clear the loading flags, or step the page back on error. When
 * HawkHandler reports a rating, onResume instead loads the grouped all-types view through a direct
 * network call.
 */
package com.telretix.app.mocktest.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.CommonModel.MockTestPackage.PackageData;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.bookmarks.activity.BookmarksActivity;
import com.telretix.app.ebook.Adapter.RefineAdapter;
import com.telretix.app.ebook.Model.RefineModel;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.mocktest.adapter.MockPackageChildAdapter;
import com.telretix.app.mocktest.adapter.MockPackageMainAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package.AllPackageResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.mocktest.viewmodel.PackageViewAllModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockHomeMainActivity extends BaseActivity implements View.OnClickListener, RefineAdapter.onRefineChangeListener {
    private TextView headerText;
    private ImageView img_arrow_back;
    private TextView cart;
    private ImageView bookmarkImage;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView mockHomeRecyclerView;
    private MockPackageMainAdapter mockPackageMainAdapter;
    /**
     * Zero means no author filter: getPackageList sends an empty author string and the adapter is
     * told the list is not from a tutor.
     */
    private int authorId = 0;
    /**
     * One-based page sent with each request; the scroll listener advances it before loading,
     * category, type and refresh changes reset it to PAGE_START, and an error past page 1 steps it
     * back.
     */
    private int currentPage = 1;
    private PackageViewAllModel packageViewModel;
    /**
     * Sort options copied into every PackageRequest; they start null and are not set anywhere in
     * this class.
     */
    private String sel_filter_price = null;
    private String sel_filter_sort = null;
    /**
     * Page size, sent as the string "10".
     */
    private int pagePerCount = 10;
    private MockPackageChildAdapter mockPackageChildAdapter;
    /**
     * Set when the scroll listener asks for the next page and cleared by either observer, so the
     * listener does not fire again while a page is in flight.
     */
    private boolean isLoading = false;
    /**
     * Replaced from the last_page of each response; the scroll listener reads it as the total page
     * count.
     */
    private int TOTAL_PAGES = 1;
    private static final int PAGE_START = 1;
    private boolean isLastPage = false;
    /**
     * Type sent with each page request; onRefineChanged sets it to the lowercased entry name, e.g.
     * "Paid" becomes "paid" and "All" becomes "all".
     */
    private String currentPackage = "all";
    private List<RefineModel> refineModelList;
    private RefineAdapter refine_adapter;
    /**
     * Index of the refine entry that onRefineChanged deselects on the next change.
     */
    int Previous_refine_pos = 0;
    private PopupWindow mypopupWindow;
    /**
     * Names of the first three refine entries; the fourth, "All", is added separately in
     * setRefineEntry.
     */
    private String[] packageTypes = {"Live", "Free", "Paid"};
    private FrameLayout showFilter;
    /**
     * String form of the selected category id, sent with every request and passed to the search
     * screen.
     */
    private String categoryId= "";
    private AppCompatSpinner sectionSpinnerMock;
    private TextView loadingText;
    private ProgressBar loadingBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageViewModel = new ViewModelProvider(this).get(PackageViewAllModel.class);
        updateNavHeaderView();
        initView();

        // setRefineEntry must run before set_refine_dialog, because the refine adapter is built on
        // refineModelList.
        setRefineEntry();
        set_refine_dialog();
        // Observers are registered after initView because they update views found there and the
        // child adapter created on spinner selection.
        handleViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading so one rating triggers one reload; the grouped main
        // adapter then replaces the paged list.
        if (HawkHandler.isUserRated()) {
            HawkHandler.setUserRated(false);
            getAllPackages();
        }
    }

    private void initView() {
        headerText = findViewById(R.id.headerText);
        headerText.setText("Mocktests");
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        mockHomeRecyclerView = findViewById(R.id.mockHomeRecyclerView);
        showFilter = findViewById(R.id.filter_btn);
        // The filter button itself is passed as the anchor the popup drops down from.
        showFilter.setOnClickListener(this::show_refine_dialog);
        findViewById(R.id.notification).setVisibility(View.GONE);
        findViewById(R.id.cartText).setVisibility(View.GONE);
        // Search opens the view-all screen for every type within the current category.
        findViewById(R.id.searchImage).setOnClickListener(v -> {
            Intent intent = new Intent(MockHomeMainActivity.this, MockHomeViewAllActivity.class);
            intent.putExtra("type", "all");
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("title", "Search Mocktest Packages");
            startActivity(intent);
        });
        loadingText = findViewById(R.id.loadingText);
        loadingBar = findViewById(R.id.loadingBar);
        sectionSpinnerMock = (AppCompatSpinner) findViewById(R.id.sectionSpinnerMock);
        List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
        List<Integer> preferenceIdList = PathshalaApplication.getInstance().getPreferenceCategoryList();
        Log.i("preferenceList", preferenceList.toString() + "\n" + preferenceIdList.toString());
        int selectedItem = 0;
        // Defaults to the first category id, so the id list must not be empty.
        categoryId = String.valueOf(preferenceIdList.get(selectedItem));
        SimpleSpinnerAdapter adapter = new SimpleSpinnerAdapter(MockHomeMainActivity.this, preferenceList);
        sectionSpinnerMock.setAdapter(adapter);
        int preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
        // Stays -1 when the saved id is absent; e.g. ids [5, 9, 12] with saved id 9 give position
        // 1.
        int position = -1;
        if (preferenceId != -1 && preferenceList.size() >= 0) {
            for (int index = 0; index < preferenceIdList.size(); index++) {
                // The int preferenceId is boxed for equals, so values are compared, not
                // references.
                if (preferenceIdList.get(index).equals(preferenceId)) {
                    position = index;
                    break;
                }
            }
            // Only preselect when the saved preference is still in the list
            if (position != -1) {
                Log.d("preferenceId", "onViewCreated: "+ preferenceList.get(position));
                sectionSpinnerMock.setSelection(position);
            }
        }

        sectionSpinnerMock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sectionSpinnerMock.setSelection(i);
                // The same index reads both lists, so the name and id lists must be parallel and
                // equally long.
                categoryId = String.valueOf(preferenceIdList.get(i));
                String selectedItem = preferenceList.get(i);
                loadingBar.setVisibility(View.VISIBLE);
                // A new layout manager and an empty adapter make the new category's pages start
                // from a blank list instead of appending to the old one.
                mockHomeRecyclerView.setLayoutManager(new LinearLayoutManager(MockHomeMainActivity.this, RecyclerView.VERTICAL, false));
                mockHomeRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mockPackageChildAdapter = new MockPackageChildAdapter(MockHomeMainActivity.this, true, false, new ArrayList<PackageData>());
                mockPackageChildAdapter.setSubscription(false);
                mockHomeRecyclerView.setAdapter(mockPackageChildAdapter);
                // PaginationScrollListener decides when to call loadMoreItems from the page counts
                // and flags these overrides return.
                mockHomeRecyclerView.addOnScrollListener(new PaginationScrollListener(mockHomeRecyclerView.getLayoutManager()) {
                    @Override
                    protected void loadMoreItems() {
                        // The flag is set first so the listener does not request again during the
                        // one-second delay.
                        isLoading = true;
                        currentPage += 1;

                        // currentPage has already advanced, e.g. from 1 to 2, so the delayed
                        // request asks for the next page with the type current when it runs.
                        new Handler().postDelayed(() -> getPackageList(currentPackage), 1000);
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
                // Reset after attaching the listener and before requesting, so the first request
                // for this category asks for page 1.
                currentPage = PAGE_START;
                getPackageList(currentPackage);
                // The "Add" entry is not stored; any other choice saves the id at the same index
                // under SELECTED_PREFERENCE_DATA_ID.
                if (!selectedItem.equalsIgnoreCase("Add") && PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {
                    int preferenceId = PathshalaApplication.getInstance().getPreferenceCategoryList().get(i);
                    Log.d("selectedItem", "onItemSelected: " +preferenceId);
                    TelreTixPreferences telreTixPreferences = new TelreTixPreferences(MockHomeMainActivity.this);
                    telreTixPreferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", preferenceId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Refresh restarts at the first page with a new empty adapter, so results are not
        // appended to the old list.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            currentPage = PAGE_START;
            mockPackageChildAdapter = new MockPackageChildAdapter(MockHomeMainActivity.this, true, false, new ArrayList<PackageData>());
            mockPackageChildAdapter.setSubscription(false);
            mockHomeRecyclerView.setAdapter(mockPackageChildAdapter);
            getPackageList(currentPackage);
        });
        // The drop-down arrow opens the spinner as if it had been tapped.
        findViewById(R.id.drop_down_btn).setOnClickListener(v -> sectionSpinnerMock.performClick());
    }

    private void setRefineEntry() {
        // List order fixes the positions onRefineChanged receives: 0 Live, 1 Free, 2 Paid, 3 All,
        // with All selected at the start.
        refineModelList = new ArrayList<>();
        RefineModel model = new RefineModel();
        model.setName(packageTypes[0]);
        model.setSelected(false);
        RefineModel free = new RefineModel();
        free.setName(packageTypes[1]);
        free.setSelected(false);
        RefineModel paid = new RefineModel();
        paid.setName(packageTypes[2]);
        paid.setSelected(false);
        RefineModel all = new RefineModel();
        all.setName("All");
        all.setSelected(true);
        refineModelList.add(model);
        refineModelList.add(free);
        refineModelList.add(paid);
        refineModelList.add(all);
    }

    public void set_refine_dialog() {
        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.lo_refine_dlg, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_refine);
        refine_adapter = new RefineAdapter(MockHomeMainActivity.this, refineModelList, this);
        recyclerView.setAdapter(refine_adapter);
        // The popup is built once here and reused; show_refine_dialog only anchors and shows it.
        mypopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
    }

    public void show_refine_dialog(View refine_view) {
        mypopupWindow.showAsDropDown(refine_view);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference against the stored fields.
        if (view == img_arrow_back)
            finish();
        else if (view == bookmarkImage) {
            Intent intent = new Intent(this, BookmarksActivity.class);
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }

    /**
     * Fetches every package type for the category and shows them, one row per type, through a new
     * mockPackageMainAdapter.
     */
    private void getAllPackages() {
        // The list stays hidden behind the loading text until a response or failure decides what
        // to show.
        loadingText.setText("Loading..");
        loadingText.setVisibility(View.VISIBLE);
        mockHomeRecyclerView.setVisibility(View.GONE);
        PackageRequest packageRequest = new PackageRequest();
        packageRequest.setCategory_id(categoryId);
        packageRequest.setType("all");
        Call<AllPackageResponse> call = CommunicationManager.getInstance().getAllMockTestPackages(packageRequest);
        if (call != null)
            call.enqueue(new Callback<AllPackageResponse>() {
                @Override
                public void onResponse(Call<AllPackageResponse> call, Response<AllPackageResponse> response) {
                    // Any response stops the swipe-refresh indicator before the body is checked.
                    swipeRefreshLayout.setRefreshing(false);
                    if (response.body() != null) {
                        AllPackageResponse allPackageResponse = response.body();
                        // Success is carried as the string "true"; anything else shows "No data
                        // found".
                        if (allPackageResponse.getSuccess().equals("true")) {
                            // One non-empty list among live, free and paid is enough to show the
                            // grouped view.
                            if (allPackageResponse.getData().getFreePackageList().size() > 0 || allPackageResponse.getData().getLivePackageList().size() > 0 || allPackageResponse.getData().getPaidPackageList().size() > 0) {
                                mockPackageMainAdapter = new MockPackageMainAdapter(MockHomeMainActivity.this, allPackageResponse.getData(), categoryId);
                                mockHomeRecyclerView.setAdapter(mockPackageMainAdapter);
                                // The adapter is cleared and refilled from the response after it
                                // is attached, so it holds exactly this response's data.
                                mockPackageMainAdapter.clearAll();
                                Log.d("packageResponse", allPackageResponse.getData().toString());
                                mockPackageMainAdapter.setPackageDataHolder(allPackageResponse.getData());
                                mockHomeRecyclerView.setVisibility(View.VISIBLE);
                                loadingText.setVisibility(View.GONE);
                                loadingBar.setVisibility(View.GONE);
                            } else {
                                mockHomeRecyclerView.setVisibility(View.GONE);
                                loadingText.setText("No data found");
                                loadingText.setVisibility(View.VISIBLE);
                                loadingBar.setVisibility(View.GONE);
                            }
                        } else {
                            mockHomeRecyclerView.setVisibility(View.GONE);
                            loadingText.setText("No data found");
                            loadingText.setVisibility(View.VISIBLE);
                            loadingBar.setVisibility(View.GONE);
                        }
                    } else {
                        mockHomeRecyclerView.setVisibility(View.GONE);
                        loadingText.setText("No data found");
                        loadingText.setVisibility(View.VISIBLE);
                        loadingBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<AllPackageResponse> call, Throwable t) {
                    mockHomeRecyclerView.setVisibility(View.GONE);
                    loadingText.setText("No data found");
                    loadingBar.setVisibility(View.GONE);
                    loadingText.setVisibility(View.VISIBLE);
                }
            });
    }

    @Override
    public void onRefineChanged(int pos) {
        // The popup closes first, then the selection and list are rebuilt.
        mypopupWindow.dismiss();
        RefineModel model = refineModelList.get(pos);
        // The new entry is marked and its row refreshed, then the previous entry is unmarked and
        // its row refreshed.
        model.setSelected(true);
        refine_adapter.updateList(pos, model);
        model = refineModelList.get(Previous_refine_pos);
        model.setSelected(false);
        refine_adapter.updateList(Previous_refine_pos, model);
        Previous_refine_pos = pos;
        // Locale.ROOT keeps the lowercase type the same on every device language.
        currentPackage =refineModelList.get(pos).getName().toLowerCase(Locale.ROOT);
        loadingBar.setVisibility(View.VISIBLE);
        mockHomeRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mockHomeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A fresh empty adapter so pages of the new type are not appended to the previous type's
        // list.
        mockPackageChildAdapter = new MockPackageChildAdapter(this, true, false, new ArrayList<PackageData>());
        mockPackageChildAdapter.setSubscription(false);
        mockHomeRecyclerView.setAdapter(mockPackageChildAdapter);
        mockHomeRecyclerView.addOnScrollListener(new PaginationScrollListener(mockHomeRecyclerView.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage += 1;

                // Requests the advanced page one second later, using the type current when the
                // delay ends.
                new Handler().postDelayed(() -> getPackageList(currentPackage), 1000);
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
        // Paging restarts at page 1 for the new type before the first request.
        currentPage = PAGE_START;
        getPackageList(currentPackage);
    }

    /**
     * Builds the request from the activity's current state; the result arrives through the view
     * model's LiveData, not as a return value.
     */
    private void getPackageList(String type) {
        String searchText;
        // A zero author id is sent as an empty string, e.g. 0 gives "" and 42 gives "42".
        if (authorId != 0)
            searchText = String.valueOf(authorId);
        else
            searchText = "";
        PackageRequest packageRequest = new PackageRequest();
        packageRequest.setAuthor(searchText);
        packageRequest.setType(type);
        packageRequest.setCategory_id(categoryId);
        packageRequest.setPage(String.valueOf(currentPage));
        packageRequest.setSort(sel_filter_sort);
        packageRequest.setPrice_sort(sel_filter_price);
        packageRequest.setPerPageCount(String.valueOf(pagePerCount));
        packageViewModel.getMockTestPackages(packageRequest);
    }

    private void handleViewModel() {
        // Each successful page is appended to whichever child adapter is current, so pages
        // accumulate until a reset installs a new adapter.
        packageViewModel.packageResponseLiveData().observe(this, packageResponse -> {
            mockHomeRecyclerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            // last_page arrives as a string, e.g. "4" gives TOTAL_PAGES 4, which the scroll
            // listener uses to know when to stop.
            TOTAL_PAGES = Integer.parseInt(packageResponse.getData().getLast_page());
            mockPackageChildAdapter.fromTutor(authorId != 0);
            // The cast requires the response's package list to be an ArrayList.
            mockPackageChildAdapter.addAll((ArrayList<PackageData>) packageResponse.getData().getPackageList());
            loadingBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
        });
        packageViewModel.isError().observe(this, aBoolean -> {
            // Only true values are acted on; a false value leaves the screen unchanged.
            if (aBoolean) {
                isLoading = false;
                swipeRefreshLayout.setRefreshing(false);
                loadingBar.setVisibility(View.GONE);
                // A failed first page shows the empty message; a later failed page steps
                // currentPage back, so the next scroll retries it, e.g. a failed page 3 returns to
                // 2 and the next load asks for 3 again.
                if (currentPage == 1) {
                    mockHomeRecyclerView.setVisibility(View.GONE);
                    loadingText.setText("No data found");
                    loadingText.setVisibility(View.VISIBLE);
                    loadingBar.setVisibility(View.GONE);
                } else {
                    currentPage -= 1;
                }
            }
        });
    }

    /**
     * These overrides give BaseActivity this screen's layout, its navigation menu item and the key
     * "MOCK_TEST".
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_mock_home_screen;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_mock_test;
    }

    @Override
    public String getCurrentActivity() {
        return "MOCK_TEST";
    }
}
