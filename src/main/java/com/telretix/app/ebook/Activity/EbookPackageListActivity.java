/*
 * Shows a paged list of ebook packages fetched from the server, and lets the user narrow it with a
 * Free/Paid/Wishlist/All filter popup, a category spinner and a search box. Filter changes,
 * category picks, search submits, the search close button, swipe refresh and a resume with a
 * pending refresh flag all go through Reset_Data or onRefineChanged. Both reset Page to 1, clear
 * the shared adapter and call call_ebook_pkg_list. Scrolling to the end goes through
 * onBottomReached, which bumps Page and fetches the next page. The mIsReqSent flag keeps at most
 * one request running, and isStop ends paging once the server reports no next page URL. On the
 * subscription page the filter, spinner and wishlist controls are hidden, and Reset_Data and
 * onBottomReached send no request.
 */
package com.telretix.app.ebook.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageModel;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionScreen;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Adapter.EbookPkgListAdapter;
import com.telretix.app.ebook.Adapter.RefineAdapter;
import com.telretix.app.ebook.Model.RefineModel;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.scanner.Activity.ScannerActivity;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookPackageListActivity extends BaseActivity implements RefineAdapter.onRefineChangeListener, CustomSpinnerAdapter.HomeCategoryListener, SearchView.OnQueryTextListener, EbookPkgListAdapter.AdapterBottomReachedInterface {

    /**
     * One adapter instance serves every filter. Filter switches clear it and re-attach it rather
     * than building a new one.
     */
    private EbookPkgListAdapter All_ebookPkgListAdapter;
    private List<RefineModel> refineModelList;
    /**
     * These four values are indexes into refineModelList and must match the insertion order in
     * setRefineEntry: Free 0, Paid 1, Wishlist 2, All 3.
     */
    private final int ALL_PACKAGE = 3;
    private final int Free_PACKAGE = 0;
    private final int Paid_PACKAGE = 1;
    private final int WISHLIST_PACKAGE = 2;
    private RecyclerView recycle_ebook_pkg_list;
    private PopupWindow mypopupWindow;
    private RefineAdapter refine_adapter;
    private Spinner catg_sel_spinner;
    /**
     * Null means no search term is sent. An empty submitted query is stored as null rather than as
     * an empty string.
     */
    private String search_str = null;
    private TextView headerText;
    private SearchView sv_Package;
    /**
     * This starts at ALL_PACKAGE because setRefineEntry marks "All" as the only selected
     * entry; onRefineChanged deselects whatever index this holds.
     */
    int Previous_refine_pos = ALL_PACKAGE;
    private String selected_type = "all";
    private Integer sel_preferenceId;
    private boolean isSubscriptionPage;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FrameLayout filter_contr;
    private SimpleSpinnerAdapter customSpinnerAdapter;
    private TextView txt_selected_catg;
    private ImageView qrScanner;
    /**
     * Set before a request starts and cleared in both Retrofit callbacks. While it is true,
     * Reset_Data, onRefineChanged and onBottomReached do nothing.
     */
    private boolean mIsReqSent = false;
    private ImageView wishListIcon;
    /**
     * One-based page number sent with each request. It is reset to 1 on every fresh load and
     * incremented only in onBottomReached.
     */
    private int Page = 1;
    /**
     * Becomes true when the server returns no next page URL, so further bottom-reached events stop
     * requesting pages.
     */
    private boolean isStop;
    /**
     * Nonzero only when the intent carries a tutor_id extra. It then switches the Free and Paid
     * filters to their tutor_free and tutor_paid types.
     */
    private int authorId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateNavHeaderView();
        // The subscription flag must be read before the layout branches below, which choose the
        // adapter mode and hide the filter controls.
        isSubscriptionPage = getIntent().getBooleanExtra("is_subscription_screen", false);
        findViewById(R.id.cartText).setVisibility(View.GONE);
        findViewById(R.id.toolbarEbook).setVisibility(View.GONE);
        enableScannerIcon();
        headerText = findViewById(R.id.headerText);
        headerText.setText("eBooks");
        wishListIcon = findViewById(R.id.searchImage);
        wishListIcon.setImageResource(R.drawable.heart_icon);
        // setRefineEntry must run before set_refine_dialog, because the popup's RefineAdapter is
        // built over refineModelList.
        setRefineEntry();
        set_refine_dialog();
        recycle_ebook_pkg_list = findViewById(R.id.recycler_pkg_list);
        sv_Package = findViewById(R.id.viewAllSearchView);
        sv_Package.setOnQueryTextListener(this);
        View closeButton = sv_Package.findViewById(R.id.search_close_btn);
        // setQuery with submit false does not fire onQueryTextSubmit. Clearing search_str and
        // calling Reset_Data here is what reloads the unfiltered list.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_str = null;
                    sv_Package.setQuery("", false);
                    sv_Package.clearFocus();
                    Reset_Data();
            }
        });

        txt_selected_catg = (TextView) findViewById(R.id.txt_selected_catg);
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        filter_contr = findViewById(R.id.filter_btn);
        catg_sel_spinner = findViewById(R.id.sectionSpinnerMock);
        if (!isSubscriptionPage) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recycle_ebook_pkg_list.setLayoutManager(layoutManager);
             // Both branches use the same adapter class, with opposite boolean flags and the item
             // list passed in a different argument slot.
             All_ebookPkgListAdapter = new EbookPkgListAdapter(this, true, false, new ArrayList<>(), null, this, 10);
            recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
        } else {
            filter_contr.setVisibility(View.GONE);
            catg_sel_spinner.setVisibility(View.GONE);
            txt_selected_catg.setText("My Ebook Packages");
            wishListIcon.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recycle_ebook_pkg_list.setLayoutManager(layoutManager);
            DesignMethod.setDivider(this, recycle_ebook_pkg_list);
             All_ebookPkgListAdapter = new EbookPkgListAdapter(this, false, true, null, new ArrayList<>(), this, 10);
            recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
            // Only the subscription page calls Reset_Data here. With isSubscriptionPage set, that
            // call just clears the adapter and sends no request.
            Reset_Data();
        }

        filter_contr.setOnClickListener(this::show_refine_dialog);
        // The spinner is hidden at once, because the reload shows its own progress dialog through
        // call_ebook_pkg_list.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            Reset_Data();
        });

        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
            List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
            Log.d("preferenceId", "onViewCreated: " + sel_preferenceId);
            customSpinnerAdapter = new SimpleSpinnerAdapter(this, preferenceList);
            catg_sel_spinner.setAdapter(customSpinnerAdapter);
            int selected_custom_view_index = -1;
            List<Integer> categorylist = PathshalaApplication.getInstance().getPreferenceCategoryList();
            // Example: with categorylist [5, 8, 12] and sel_preferenceId 8, the loop stops at
            // index 1 and the spinner shows the second name. An id not in the list leaves the
            // index at -1 and keeps the default selection.
            if (sel_preferenceId != -1 && categorylist != null) {
                // Find the spinner position of the stored preference id
                for (int i = 0; i < categorylist.size(); i++) {
                    if (categorylist.get(i).equals(sel_preferenceId)) {
                        selected_custom_view_index = i;
                        break;
                    }
                }
                if (selected_custom_view_index != -1) {
                    Log.d("preferenceId", "onViewCreated: " + preferenceList.get(selected_custom_view_index));
                    catg_sel_spinner.setSelection(selected_custom_view_index);
                }
            }

            catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                                           long id) {
                    // The label is updated for every item, but the Add entry neither stores a
                    // preference nor reloads.
                    String selectedItem = preferenceList.get(position);
                    txt_selected_catg.setText(selectedItem);
                    if (!selectedItem.equalsIgnoreCase("Add")) {
                        if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {
                            // Names and ids are matched by position, so both lists from
                            // PathshalaApplication must have the same order and length.
                            Integer preferenceID = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                            Log.d("selectedItem", "onItemSelected: " + preferenceID);
                            // The choice is saved as SELECTED_PREFERENCE_DATA_ID and also copied
                            // into sel_preferenceId, which is what the next request sends.
                            new TelreTixPreferences(EbookPackageListActivity.this).addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", preferenceID);
                            sel_preferenceId = preferenceID;
                            Reset_Data();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            findViewById(R.id.drop_down_btn).setOnClickListener(view -> catg_sel_spinner.performClick());
        }

        // These extras are read after the spinner setup. They affect every request built after
        // onCreate.
        if (getIntent().getIntExtra("tutor_id", 0) != 0) {
            authorId = getIntent().getIntExtra("tutor_id", 0);
        }

        if (getIntent().getStringExtra("type") != null) {
            selected_type = getIntent().getStringExtra("type");
        }

        // The heart icon is a shortcut to the popup's Wishlist entry, with the same in-flight and
        // same-position guards.
        wishListIcon.setOnClickListener(view -> onRefineChanged(WISHLIST_PACKAGE));
    }

    /**
     * Reuses the toolbar's notification slot: it hides the badge and swaps the icon to a QR
     * scanner that opens ScannerActivity.
     */
    private void enableScannerIcon() {
        findViewById(R.id.notificationBadge).setVisibility(View.GONE);
        qrScanner = findViewById(R.id.notificationImage);
        qrScanner.setImageResource(R.drawable.side_qr_scanner);
        qrScanner.setPadding(20, 20, 10, 20);
        qrScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentQr = new Intent(EbookPackageListActivity.this, ScannerActivity.class);
                startActivity(intentQr);
            }
        });
    }

    /**
     * When there is no network this only clears the in-flight flag. Otherwise it requests the current Page for
     * selected_type, sel_preferenceId, search_str and authorId, and appends the result to the
     * adapter.
     */
    private void call_ebook_pkg_list() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            // When the method is reached through Reset_Data, onRefineChanged or onBottomReached,
            // the flag is already true. Setting it here also covers any other caller.
            mIsReqSent = true;
            PathshalaApplication.getInstance().showProgressDialog(EbookPackageListActivity.this);
            Call<EBookPackageListResponse> call = CommunicationManager.getInstance().getEbook_Pkg_list(selected_type, sel_preferenceId, search_str, Page, authorId);

            if (call != null) {
                call.enqueue(new Callback<EBookPackageListResponse>() {
                    @Override
                    public void onResponse(Call<EBookPackageListResponse> call, Response<EBookPackageListResponse> response) {
                        mIsReqSent = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();


                        if (response.body() != null && response.code() == 200) {
                            EBookPackageListResponse ebookPackageListResponse = response.body();
                            List<EBookPackageModel> mlistdata = ebookPackageListResponse.ebookPackageListDataModel.getData();
                            // A null next page URL marks the last page. The items from this page
                            // are still appended below.
                            if (ebookPackageListResponse.ebookPackageListDataModel.getNext_page_url() ==null){
                                isStop = true;
                            }
                            // The adapter's page size is taken from each response, overriding the
                            // 10 passed to its constructor.
                            All_ebookPkgListAdapter.PER_PAGE_LIMIT = ebookPackageListResponse.ebookPackageListDataModel.getPer_page();
                            // Results are appended, not replaced. Clearing the list is left to
                            // Reset_Data and onRefineChanged before page 1 is requested.
                            All_ebookPkgListAdapter.addToList(mlistdata);

                        } else {
                            // Any non-200 status or empty body shows a generic error and keeps the
                            // current list and Page.
                            Toast.makeText(EbookPackageListActivity.this, getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }


                    @Override
                    public void onFailure(@NotNull Call<EBookPackageListResponse> call, Throwable t) {
                        // Failures are only logged. Page has already been advanced by
                        // onBottomReached, so the next bottom-reached event requests the page
                        // after the failed one.
                        mIsReqSent = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }

        } else {
            mIsReqSent = false;
        }
    }

    /**
     * Builds the four filter entries with only All selected, in the order fixed by the position
     * constants.
     */
    private void setRefineEntry() {
        refineModelList = new ArrayList<>();
        RefineModel freeEntry = new RefineModel();
        freeEntry.setName("Free");
        freeEntry.setSelected(false);
        RefineModel paidEntry = new RefineModel();
        paidEntry.setName("Paid");
        paidEntry.setSelected(false);

        RefineModel wishlistEntry = new RefineModel();
        wishlistEntry.setName("Wishlist");
        wishlistEntry.setSelected(false);

        RefineModel allEntry = new RefineModel();
        allEntry.setName("All");
        allEntry.setSelected(true);

        refineModelList.add(freeEntry);
        refineModelList.add(paidEntry);
        refineModelList.add(wishlistEntry);
        refineModelList.add(allEntry);

    }

    /**
     * The popup is built once and reused on every filter tap. The true argument makes it
     * focusable, so a touch outside closes it.
     */
    public void set_refine_dialog() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.lo_refine_dlg, null);

        RecyclerView recycler_refine = layout.findViewById(R.id.recycler_refine);

        refine_adapter = new RefineAdapter(this, refineModelList, this);
        recycler_refine.setAdapter(refine_adapter);

        mypopupWindow = new PopupWindow(
                layout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
    }

    public void show_refine_dialog(View v) {
        mypopupWindow.showAsDropDown(v);
    }

    @Override
    public void onRefineChanged(int pos) {
        // Taps are ignored while a request is in flight or when the tapped filter is already
        // selected. Example: with All active, tapping All does nothing.
        if (!mIsReqSent) {
            if (Previous_refine_pos != pos) {
                mypopupWindow.dismiss();

                if (pos == ALL_PACKAGE) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                    recycle_ebook_pkg_list.setLayoutManager(layoutManager);
                } else {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                    recycle_ebook_pkg_list.setLayoutManager(layoutManager);
                }

                // Selects the new entry and deselects the old one in both the model list and the
                // adapter, so exactly one entry stays marked. Example: going from All to Paid
                // marks entry 1 and clears entry 3.
                RefineModel refineModel = refineModelList.get(pos);
                refineModel.setSelected(true);
                refine_adapter.updateList(pos, refineModel);

                RefineModel Prv_refineModel = refineModelList.get(Previous_refine_pos);
                Prv_refineModel.setSelected(false);
                refine_adapter.updateList(Previous_refine_pos, Prv_refineModel);
                Previous_refine_pos = pos;

                Page = 1;
                // The flag is raised before any branch runs, so repeated taps during the switch
                // are dropped by the guard above.
                mIsReqSent =true;
                isStop = false;
                if (pos == Free_PACKAGE) {
                    All_ebookPkgListAdapter.isViewAll(false);
                     All_ebookPkgListAdapter.clear();
                    recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
                    // Only Free and Paid have tutor variants. Wishlist and All send the same type
                    // whether or not a tutor_id was given.
                    if (authorId != 0) {
                        selected_type = "tutor_free";
                    } else {
                        selected_type = "free";
                    }

                    call_ebook_pkg_list();
                } else if (pos == Paid_PACKAGE) {
                    All_ebookPkgListAdapter.isViewAll(false);
                    All_ebookPkgListAdapter.clear();
                    recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
                    if (authorId != 0) {
                        selected_type = "tutor_paid";
                    } else {
                        selected_type = "paid";
                    }
                    call_ebook_pkg_list();

                } else if (pos == WISHLIST_PACKAGE) {
                    All_ebookPkgListAdapter.isViewAll(false);
                    All_ebookPkgListAdapter.clear();
                    recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
                    selected_type = "wishlist";
                    call_ebook_pkg_list();
                } else {
                    // Only the All filter sets view-all mode to true. The other three set it to
                    // false.
                    All_ebookPkgListAdapter.isViewAll(true);
                    All_ebookPkgListAdapter.clear();
                    recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
                    selected_type = "all";
                    call_ebook_pkg_list();
                }
            }
        }
    }

    @Override
    public void onHomeCategoryTapped(Integer pos, String text) {
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // An empty submit is stored as null, which clears the search instead of sending an empty
        // term.
        if (!query.isEmpty()) {
            search_str = query;
        } else {
            search_str = null;
        }
        // If a request is already running, Reset_Data skips the reload, but search_str is already
        // updated and is used by the next request.
        Reset_Data();
        // Returning true marks the submit as handled by this listener.
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.lo_ebook_pkg_list;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_ebook;
    }

    @Override
    public String getCurrentActivity() {
        return "EBOOK";
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The EbookHawk flag is consumed before reloading, so the list reloads only on the first
        // resume after the flag is set.
        if (EbookHawk.isRefreshPkgListScreen()) {
            EbookHawk.set_isRefreshPkgListScreen(false);
            Reset_Data();
        }
    }


    @Override
    public void onBottomReached() {
        // Example: after page 1 loads with a next page URL, reaching the bottom sets Page to 2 and
        // requests it. Once isStop is true, the call does nothing.
        if (!isStop) {
            if (!mIsReqSent) {
                mIsReqSent = true;
                // Page is incremented before the request and not rolled back if the request fails
                // or is skipped.
                Page++;
                if (!isSubscriptionPage) {
                    call_ebook_pkg_list();
                }
            }
        }
    }

    /**
     * Starts a fresh load from page 1 unless a request is in flight, in which case the call is
     * dropped rather than queued.
     */
    public void Reset_Data() {
        if (!mIsReqSent) {
            Page = 1;
            mIsReqSent = true;
            isStop = false;
            // The adapter is cleared before the request, so the list stays empty until page 1
            // arrives or the request fails.
            All_ebookPkgListAdapter.clear();
            if (!isSubscriptionPage) {
                call_ebook_pkg_list();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // From the subscription page, back opens SubscriptionScreen instead of the default back
        // handling. This activity itself is not finished here.
        if (isSubscriptionPage) {
            Intent intent = new Intent(this, SubscriptionScreen.class);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    private void setPaginations() {


    }
}
