/*
 * Shows a paginated, searchable and filterable list of e-books for one package, loaded through
 * CommunicationManager and shown through an EBookAdapter. Search submits, pull-to-refresh, the
 * search close button, applied filters and a completed payment all reset the page to 1 and
 * refetch. The adapter's hitLastPosition callback loads the next page. The page, stop and
 * isRequestSent fields are shared state that keep requests from overlapping and stop paging once
 * the server reports no next page. On back, the payment outcome is stored in EbookHawk and
 * returned to the caller.
 */
package com.telretix.app.ebook.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.ebook.Adapter.EBookAdapter;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.Model.EbookBaseResponse;
import com.telretix.app.ebook.Model.EbookBaseResponseModel;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.activity.BasePaymentActivity;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllEBookActivity extends BasePaymentActivity implements EBookAdapter.EbookListener, CommonFilterDialog.CommonFilterDialogInterface {

    private String packageId;
    private String Package_name;
    /**
     * Next page to request; reset to 1 for any fresh query and rolled back when a later page fails
     * to load.
     */
    private Integer page = 1;
    /**
     * stop becomes true when a response has no next page URL, which ends infinite scrolling until
     * a fetch resets it.
     */
    private boolean isPaid = false, stop = false;

    private TextView txt_lbl_type;
    RecyclerView recyclerView_books_list;
    EBookAdapter eBookAdapter;
    private SearchView searchView;
    private ProgressBar progressBar;
    private FrameLayout filter_contr;
    private ImageView filter;
    /**
     * Null means no price order or sort option is sent; onApplyFilter sets them from the dialog's
     * selection.
     */
    private String sel_filter_price = null, sel_filter_sort = null;
    private SwipeRefreshLayout pullToReFresh;
    private boolean isPriceFilterReq;
    /**
     * An empty string means no search, which selects the unfiltered-by-text endpoint in
     * getEbookViewPackageDetails.
     */
    private String searchText = "";
    /**
     * True while a request is in flight so hitLastPosition cannot queue a second page load.
     */
    private boolean isRequestSent;
    private boolean paymentDone = false;
    private boolean isLock = false;
    private boolean isPkgExpired;

    // on comming to activity this should be called
    @Override
    protected void onResume() {
        super.onResume();
        if (eBookAdapter != null) {
            // Rebinds the rows already loaded so they reflect state that may have changed while
            // another screen was open.
            eBookAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_e_book);
        Bundle extras = getIntent().getExtras();
        if(extras.getString("package_id") != null){

            this.packageId = extras.getString("package_id");

        }
        // Each flag is copied only when the extra is true, so a missing extra leaves the field at
        // its default false.
        if(extras.getBoolean("isPaid")){
            this.isPaid = extras.getBoolean("isPaid");
        }
        if(extras.getBoolean("isLock")){
            this.isLock = extras.getBoolean("isLock");
        }

        if(extras.getBoolean("isPkgExpired")){
            this.isPkgExpired = extras.getBoolean("isPkgExpired");
        }

        extras.getString("package_name");
        progressBar = findViewById(R.id.progressBar);
        pullToReFresh = findViewById(R.id.pull_to_refresh);
        filter_contr = findViewById(R.id.filter_contr);
        // The filter button starts hidden; its click handler is still wired so the dialog works if
        // it is shown.
        filter_contr.setVisibility(View.GONE);

        filter_contr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog(null, -1, false, false);
            }
        });

        findViewById(R.id.back_press).setOnClickListener(view -> onBackPressed());

        txt_lbl_type = findViewById(R.id.title);
        recyclerView_books_list = findViewById(R.id.recycle_ebook);
        searchView = findViewById(R.id.ebookSearchView);

        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("called","this is called.");
                // Refetches only when a search was active, since clearing an empty box would just
                // reload the same list.
                if(searchText != null && !searchText.trim().equals("")) {
                    searchText = "";
                    page = 1;
                    getEbookViewPackageDetails(Long.valueOf(packageId), page);
                }
                // Passing false clears the box without submitting, so onQueryTextSubmit does not
                // fire a second request.
                searchView.setQuery("", false);
                searchView.clearFocus();
            }
        });

        if (!isPaid) {
            txt_lbl_type.setText("Free EBooks");
        } else {
            setActivityType(this, Long.valueOf(packageId), Package_name);
            txt_lbl_type.setText("Paid EBooks");
        }

        if (NetworkUtil.checkNetworkStatus(this)) {
            getEbookViewPackageDetails(Long.valueOf(packageId), page);
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                page = 1;
                searchText = query;
                getEbookViewPackageDetails(Long.valueOf(packageId), page);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        pullToReFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                /*
                 *  updateList
                 * */
                searchText = "";
                searchView.setQuery("", false);
                page = 1;
                getEbookViewPackageDetails(Long.valueOf(packageId), page);
                // The spinner is dismissed at once because progressBar already shows loading for
                // the new request.
                pullToReFresh.setRefreshing(false);
            }
        });


    }

    /**
     * Opens the shared filter dialog, with the price option depending on isPaid, and then gives it
     * four sort options with Newest preselected.
     */
    public void showFilterDialog(FilterBaseResponse FilterBaseResponse, int Pre_catg_Position,
                                 boolean isQuiz, boolean isCategoryShow) {

        CommonFilterDialog dialog = new CommonFilterDialog(this);
        dialog.showFilterDialog(isPaid, (!isPaid), false, false,
                this, FilterBaseResponse, Pre_catg_Position, isQuiz, isCategoryShow);

        List<FilterSortModel> addFilterOptionList = new ArrayList<>();
        FilterSortModel newestSort = new FilterSortModel();
        newestSort.setSelected(true);
        newestSort.setSort_option("Newest");
        addFilterOptionList.add(newestSort);

        FilterSortModel oldestSort = new FilterSortModel();
        oldestSort.setSelected(false);
        oldestSort.setSort_option("Oldest");
        addFilterOptionList.add(oldestSort);

        FilterSortModel ratingSort = new FilterSortModel();
        ratingSort.setSelected(false);
        ratingSort.setSort_option("Rating");
        addFilterOptionList.add(ratingSort);

        FilterSortModel validitySort = new FilterSortModel();
        validitySort.setSelected(false);
        validitySort.setSort_option("Validity");
        addFilterOptionList.add(validitySort);

        dialog.add_sort_map(addFilterOptionList);
    }

    /**
     * The page argument shadows the field and is captured by the callback, so each response and
     * failure is judged against the page it asked for.
     */
    private void getEbookViewPackageDetails(Long packageId, Integer page) {
        Call<EbookBaseResponse> call = null;
        if (!this.searchText.isEmpty()) {
            // A new search clears the list before the request so old results are not shown under
            // the new query.
            if (page == 1) {
                if(eBookAdapter!=null) {
                    eBookAdapter.clearAll();
                }
            }
            call = CommunicationManager.getInstance().getTextFilteredEbookPackageDetail(packageId, this.isPaid, page, this.searchText, this.sel_filter_price, this.sel_filter_sort);
        } else {
            call = CommunicationManager.getInstance().getFilteredEbookPackageDetail(packageId, this.isPaid, page, this.sel_filter_price, this.sel_filter_sort);
        }
        if (call != null) {
            progressBar.setVisibility(View.VISIBLE);
            isRequestSent = true;
            call.enqueue(new Callback<EbookBaseResponse>() {
                @Override
                public void onResponse(Call<EbookBaseResponse> call, Response<EbookBaseResponse> response) {
                    if (response.body() != null) {
                        EbookBaseResponse mResponse = response.body();
                        if (mResponse.getSuccess()) {
                            if (page == 1) {
                                if(eBookAdapter!=null) {
                                    eBookAdapter.clearAll();
                                }
                            }
                            assignEbookDetailToView(mResponse.getData());
                            // A null next page URL marks the last page; the adapter was cleared
                            // above for page 1 so results replace rather than append.
                            stop = mResponse.getData().getNextPageUrl() == null;
                        }
                    }
                    isRequestSent = false;
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<EbookBaseResponse> call, Throwable t) {
                    // Undoes the increment from hitLastPosition only if no reset happened
                    // meanwhile: if page 3 fails while the field is still 3, it returns to 2 and
                    // the next scroll retries 3. A page-1 failure or a field already reset leaves
                    // it unchanged.
                    if (page > 1 && page.equals(ViewAllEBookActivity.this.page)) {
                        ViewAllEBookActivity.this.page = page - 1;
                    }
                    isRequestSent = false;
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Keeps only entries that carry an ebook. The adapter is created on the first non-empty
     * result; until then the list stays empty.
     */
    private void assignEbookDetailToView(EbookBaseResponseModel data) {
        if (eBookAdapter == null) {
            List<EbookBaseModel> ebookBaseModel = new ArrayList<>();
            for (EbookBaseModel model : data.getData()) {
                if (model.getEbook() != null) {
                    ebookBaseModel.add(model);
                }
            }
            if (ebookBaseModel.size() > 0) {
                eBookAdapter = new EBookAdapter(this, (!isPaid), true, ebookBaseModel, this);
                eBookAdapter.isExpired = isPkgExpired;
                eBookAdapter.isLock = isLock;
                recyclerView_books_list.setAdapter(eBookAdapter);
            }
        } else {
            List<EbookBaseModel> ebookBaseModel = new ArrayList<>();
            for (EbookBaseModel model : data.getData()) {
                if (model.getEbook() != null) {
                    ebookBaseModel.add(model);
                }

            }
            // Reads the page field, not the request's page: page 1 replaces the adapter contents
            // and later pages append. An empty result changes nothing here.
            if (page == 1) {
                if (ebookBaseModel.size() > 0) {
                    eBookAdapter.clearAddList(ebookBaseModel);
                }
            } else {
                if (ebookBaseModel.size() > 0) {
                    eBookAdapter.addList(ebookBaseModel);
                }
            }
        }
        Log.d("ebook", "assignEbookDetailToView: " + data.getFirstPageUrl());
    }

    /**
     * After a payment, unlocks both the screen and the adapter and reloads from page 1. It also
     * records paymentDone so onBackPressed reports the payment to the caller.
     */
    public void Refresh_onPaymentDone() {

        this.paymentDone = true;
        this.page = 1;
        isLock = false;
        eBookAdapter.isLock=false;
        getEbookViewPackageDetails(Long.valueOf(packageId), page);
    }


    @Override
    public void hitLastPosition() {
        // Loads the next page only when more pages exist and no request is pending, so fast
        // scrolling to the end does not skip or duplicate pages.
        if (!this.stop && !this.isRequestSent) {
            this.page = this.page + 1;
            getEbookViewPackageDetails(Long.valueOf(packageId), this.page);
        }

    }

    @Override
    public void checkout_ebook() {
        // Starts the inherited payment flow with "ebook" as its argument.
        call_get_transaction_id("ebook");
    }

    @Override
    public void onBackPressed() {
        // The status is stored on every exit. Only after a payment does the screen return
        // RESULT_OK with a payment_done extra instead of the default back behaviour.
        EbookHawk.setPaymentStatus(this.paymentDone);
        if (this.paymentDone) {
            Intent intent = new Intent();
            intent.putExtra("payment_done", this.paymentDone);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onApplyFilter(ArrayList<Object> appliedFilteredList) {

        this.page = 1;
        // With two entries, index 0 is the price label and index 1 the sort option. A price label
        // containing "low to" maps to low_to_high, and any other non-null label maps to
        // high_to_low.
        if(appliedFilteredList.size() == 2){
            if (appliedFilteredList.get(0) != null) {
                this.sel_filter_price = String.valueOf(appliedFilteredList.get(0));
                if(this.sel_filter_price.contains("low to")){
                    this.sel_filter_price = "low_to_high";
                }
                else{
                    this.sel_filter_price = "high_to_low";
                }
            } else {
                this.sel_filter_price = null;
            }

            if (appliedFilteredList.get(1) != null) {
                this.sel_filter_sort = String.valueOf(appliedFilteredList.get(1));
            } else {
                this.sel_filter_sort = null;
            }
        } else {

            // With any other size, index 0 is taken as the sort option; the price setting, and the
            // sort when index 0 is null, keep their previous values.
            if (appliedFilteredList.get(0) != null) {
                this.sel_filter_sort = String.valueOf(appliedFilteredList.get(0));
            }
        }

        // Sends page 1 with the current search text, so filters combine with an active search.
        getEbookViewPackageDetails(Long.valueOf(packageId), this.page);

    }

}
