/*
 * Shows one mock test package: its title, image, rating, attempt status and a list of its free and
 * paid mock tests that can be filtered and searched. onCreate reads the package id and expiry
 * flag, builds the views and starts the detail request. A successful response goes to
 * assign_the_data_UI. That method merges the student's attempts into each mock test and sets the
 * lock state of paid tests. It then fills the adapter with paid tests followed by free ones and
 * keeps the response in mockResponseData. The Free/Paid/Both popup and payment completion rebuild
 * the adapter list from that response or by requesting it again.
 */
package com.telretix.app.Subscription.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Adapter.RefineAdapter;
import com.telretix.app.ebook.Model.RefineModel;
import com.telretix.app.mocktest.adapter.MockTestListAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageStatusModel;
import com.telretix.app.mocktest.model.mock_package_details.MocktestAttempt;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.activity.BasePaymentActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockSubDetailActivity extends BasePaymentActivity implements MockTestListAdapter.mocktestadapter_interface, RefineAdapter.onRefineChangeListener {
    private TextView status, title, lastAttempt, sub_status, ratingCount, packageTitle, appBarTitle;
    private RecyclerView recyclerView;
    private MockTestListAdapter freePaidMockTestListAdapter;
    private long packageId;
    private SearchView searchView;
    private View filter;
    private PopupWindow mypopupWindow;
    private List<RefineModel> refineModelList;
    private RefineAdapter refine_adapter;
    /**
     * Index in refineModelList of the currently selected filter entry; it starts at 2 (Both) to
     * match the entry setRefineEntry marks as selected.
     */
    int Previous_refine_pos = 2;
    /**
     * These indices must match the order in which setRefineEntry adds the Free, Paid and Both
     * entries.
     */
    private final int ALL_MT = 2, Free_MT = 0, Paid_MT = 1;
    private boolean isExpired;
    private RatingBar ratingBar;
    /**
     * Last successful package response; onRefineChanged rebuilds the list from it and does nothing
     * while it is still null.
     */
    private MockPackageResponseModel mockResponseData;
    private ImageView packageImage;
    /**
     * True while a detail request is in flight, so onResume does not start a second one; both
     * callbacks reset it.
     */
    private boolean mIsReqSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscription_detail_screen);
        // Both extras have defaults, so a missing package id is sent to the API as -1.
        packageId = getIntent().getLongExtra("package_id", -1L);
        isExpired = getIntent().getBooleanExtra("isExpired", false);
        // Must run before the two setText calls, because intializeUI is what assigns packageTitle
        // and appBarTitle.
        intializeUI();
        packageTitle.setText("MockTests included in this package");
        appBarTitle.setText("Mocktests");
        call_mock_package_dtl_api();
    }

    private void intializeUI() {
        title = findViewById(R.id.sub_title);
        lastAttempt = findViewById(R.id.sub_last_attempt_text);
        status = findViewById(R.id.sub_status);
        ratingBar = findViewById(R.id.rb_author);
        ratingCount = findViewById(R.id.txt_total_rated);
        searchView = findViewById(R.id.viewAllSearchView);
        filter = findViewById(R.id.filter_btn);

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mypopupWindow is built by setRefineEntry, called just below, so it exists before
                // the button can be clicked.
                mypopupWindow.showAsDropDown(view);
            }
        });
        setRefineEntry();
        recyclerView = findViewById(R.id.subscriptionRCView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        packageTitle = findViewById(R.id.packageTitle);
        appBarTitle=findViewById(R.id.title);
        packageImage = findViewById(R.id.sub_image);

        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The adapter starts with an empty list; rows are added only after the package request
        // succeeds.
        freePaidMockTestListAdapter = new MockTestListAdapter(MockSubDetailActivity.this, new ArrayList<>(), false, this);


        freePaidMockTestListAdapter.myMock();
        recyclerView.setAdapter(freePaidMockTestListAdapter);
    }
    private void setRefineEntry() {
        // Entries are added as Free, Paid, Both so that their indices equal Free_MT, Paid_MT and
        // ALL_MT; only Both starts selected.
        refineModelList = new ArrayList<>();
        RefineModel freeEntry = new RefineModel();
        freeEntry.setName("Free");
        freeEntry.setSelected(false);
        RefineModel paidEntry = new RefineModel();
        paidEntry.setName("Paid");
        paidEntry.setSelected(false);
        RefineModel bothEntry = new RefineModel();
        bothEntry.setName("Both");
        bothEntry.setSelected(true);
        refineModelList.add(freeEntry);
        refineModelList.add(paidEntry);
        refineModelList.add(bothEntry);
        set_refine_dialog();
    }
    public void set_refine_dialog() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.lo_refine_dlg, null);
        RecyclerView recycler_refine = customView.findViewById(R.id.recycler_refine);
        // The activity is both the adapter's host and its onRefineChangeListener, so a tap on an
        // entry lands in onRefineChanged.
        refine_adapter = new RefineAdapter(this, refineModelList, this);
        recycler_refine.setAdapter(refine_adapter);

        // Initialize a new instance of popup window
        mypopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true
        );
    }
    private void call_mock_package_dtl_api() {
        Log.d("packageId",packageId+"");
        // With no network nothing is requested and no message is shown, so the screen keeps
        // whatever it already displays.
        if (NetworkUtil.checkNetworkStatus(this)) {
            mIsReqSent = true;
            PathshalaApplication.getInstance().showProgressDialog(this);
            Call<MockPackageStatusModel> mockPackageDetailsCall = CommunicationManager.getInstance().getMockPackageDetails(packageId);

            if (mockPackageDetailsCall != null) {
                mockPackageDetailsCall.enqueue(new Callback<MockPackageStatusModel>() {
                    @Override
                    public void onResponse(Call<MockPackageStatusModel> call, Response<MockPackageStatusModel> response) {
                        mIsReqSent =false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        MockPackageStatusModel responseBody = response.body();
                        // Only a non-null body that reports success and carries data updates the
                        // screen; any other response just closes the progress dialog.
                        if (responseBody != null && responseBody.getSuccess() && responseBody.getData() != null) {
                            assign_the_data_UI(responseBody.getData());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<MockPackageStatusModel> call, Throwable t) {
                        mIsReqSent =false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A reload happens only when no request is pending and either stored flag is set. Both
        // flags are cleared before the request, so each setting causes a single reload.
        if (!mIsReqSent) {
            if (HawkHandler.isViewALLMT_Updated() || HawkHandler.isMockInstructionCalled()) {
                Log.e("Status", "View ALl update" + HawkHandler.isViewALLMT_Updated());
                Log.e("Status", "MockInstructionCalled" + HawkHandler.isMockInstructionCalled());
                HawkHandler.setMockInstructionCalled(false);
                HawkHandler.setViewALLMT_Updated(false);
                // The adapter list is emptied before reloading so the new response does not sit
                // beside the old rows.
                freePaidMockTestListAdapter.clearList();
                call_mock_package_dtl_api();
            }
        }
    }

    private void assign_the_data_UI(MockPackageResponseModel data) {
        setActivityType(this, packageId, data.getTitle());
        List<MockPackageDetailModel> list = new ArrayList<>();
        HawkHandler.setPackageDetails(data);
        // The review popup flag is set when the student has no rating recorded for this package,
        // and cleared otherwise.
        if(AppUtils.isEmpty(data.getHas_rated())){
            HawkHandler.setReviewPopupShow(true);
        }else{
            HawkHandler.setReviewPopupShow(false);
        }
        if (!AppUtils.isEmpty(data.getRating())) {
           // A non-numeric rating throws and falls back to 0 and "0.0". For example, "3.87" gives
           // the bar 3.87 and the text "3.9". An empty rating leaves both views unchanged.
           try{
               ratingBar.setRating(Float.parseFloat(data.getRating()));
               ratingCount.setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(data.getRating()))));
           }catch (Exception e){
               ratingBar.setRating(0);
               ratingCount.setText("0.0");
           }

        }
        // An expired package always shows "Package Expired"; otherwise the status view is shown
        // only when the response has an attempt status.
        if (isExpired) {
            status.setText("Package Expired");
        } else {
            if(data.getAttempt_status()!=null) {
                status.setVisibility(View.VISIBLE);
                status.setText(data.getAttempt_status());
            }
        }
        if (data.getLast_attempted() != null) {
            lastAttempt.setVisibility(View.VISIBLE);
            lastAttempt.setText(DateFormatUtil.getDate(data.getLast_attempted()));
        }
        title.setText(data.getTitle());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.dummy_mock_test);
        requestOptions.error(R.drawable.dummy_mock_test);
        requestOptions.dontAnimate();

        Glide.with(this)
                .setDefaultRequestOptions(requestOptions)
                .load(data.getHeaderUrl())
                .into(packageImage);
        if (!AppUtils.isEmpty(data.getMocktestAttempts())) {
            // Each attempt is matched by mock test id against every free and paid test. A match
            // copies the attempt's id, pass, percentage, score, status and type onto the test. A
            // test that is not matched but has attempt id -1 gets the attempt_now text.
            for (MocktestAttempt attempt : data.getMocktestAttempts()) {
                int pos = 0;
                for (MockPackageDetailModel packageMock : data.getPackageMocks_free()) {
                    if (attempt.getMocktestId().equals(packageMock.getMocktestId())) {
                        packageMock.getMocktest().setMt_attempt_id((attempt.getId()));
                        packageMock.getMocktest().setMt_attempt_pass(attempt.getPass());
                        packageMock.getMocktest().setMt_attempt_percentage(attempt.getPercentage());
                        packageMock.getMocktest().setMt_attempt_score(attempt.getScore());
                        // In an expired package an attempt that is not "completed" is shown as
                        // Expired and locked; any other matched free test is unlocked.
                        if(isExpired&&!attempt.getStatus().equalsIgnoreCase("completed")){
                            packageMock.getMocktest().setMt_attempt_status("Expired");
                            packageMock.getMocktest().setLock(true);
                        }else{
                            packageMock.getMocktest().setMt_attempt_status(attempt.getStatus());
                            packageMock.getMocktest().setLock(false);
                        }
                        packageMock.getMocktest().setMt_attempt_type(attempt.getType());
                    } else {
                        if (packageMock.getMocktest().getMt_attempt_id() != null && packageMock.getMocktest().getMt_attempt_id().equals(-1L)) {
                            packageMock.getMocktest().setMt_attempt_status(getResources().getString(R.string.attempt_now));
                        }
                    }
                    // Writes the same object back at its own index, so pos must advance once per
                    // element to stay in step with the loop.
                    data.getPackageMocks_free().set(pos, packageMock);
                    pos++;
                }
                int pos1 = 0;
                for (MockPackageDetailModel packageMock1 : data.getPackage_mocks_paid()) {
                    if (!AppUtils.isEmpty(data.getStudentMocktestPackages())) {
                        // A paid test is unlocked only when the first student package has a
                        // checkout id; with no student packages it stays locked. This runs again
                        // for every attempt before the match check.
                        packageMock1.getMocktest().setLock(data.getStudentMocktestPackages().get(0).getCheckoutId() == null);
                    } else {
                        packageMock1.getMocktest().setLock(true);
                    }
                    if (attempt.getMocktestId().equals(packageMock1.getMocktestId())) {
                        packageMock1.getMocktest().setMt_attempt_id((attempt.getId()));
                        packageMock1.getMocktest().setMt_attempt_pass(attempt.getPass());
                        packageMock1.getMocktest().setMt_attempt_percentage(attempt.getPercentage());
                        packageMock1.getMocktest().setMt_attempt_score(attempt.getScore());
                        if(isExpired&&!attempt.getStatus().equalsIgnoreCase("completed")){
                            packageMock1.getMocktest().setMt_attempt_status("Expired");
                            packageMock1.getMocktest().setLock(true);
                        }else{
                            packageMock1.getMocktest().setMt_attempt_status(attempt.getStatus());
                        }
                        packageMock1.getMocktest().setMt_attempt_status(attempt.getStatus());
                        packageMock1.getMocktest().setMt_attempt_type(attempt.getType());
                    } else {
                        if (packageMock1.getMocktest().getMt_attempt_id() != null && packageMock1.getMocktest().getMt_attempt_id().equals(-1L)) {
                            packageMock1.getMocktest().setMt_attempt_status(getResources().getString(R.string.attempt_now));
                        }
                    }
                    data.getPackage_mocks_paid().set(pos1, packageMock1);
                    pos1++;
                }
            }
        } else {
            // With no attempts only paid tests are changed: expired packages lock all of them with
            // status Expired, otherwise the lock follows the first student package's checkout id
            // as above.
            for (MockPackageDetailModel packageMock1 : data.getPackage_mocks_paid()) {
                if (!isExpired) {
                    if (!AppUtils.isEmpty(data.getStudentMocktestPackages())) {
                        boolean isMoctestBought = data.getStudentMocktestPackages().get(0).getCheckoutId() == null;
                        packageMock1.getMocktest().setLock(isMoctestBought);
                    } else {
                        packageMock1.getMocktest().setLock(true);
                    }
                } else {
                    packageMock1.getMocktest().setMt_attempt_status("Expired");
                    packageMock1.getMocktest().setLock(true);
                }
            }
        }
        // The combined list holds paid tests first, then free ones.
        if (data.getPackage_mocks_paid() != null) {
            list.addAll(data.getPackage_mocks_paid());
        }
        if (data.getPackageMocks_free() != null) {
            list.addAll(data.getPackageMocks_free());
        }
        if (list.size() > 0) {
            // A positive enrolled count is passed to the adapter as the pay-limit flag before the
            // rows are set.
            if (data.getIs_enrolled_count() > 0) {
                freePaidMockTestListAdapter.isPayLimitReached(true);
            }
            freePaidMockTestListAdapter.setExtraData(data.getLive(), data.getStart(), data.getEnd());
            freePaidMockTestListAdapter.updateList(list);
            SearchView searchView = findViewById(R.id.viewAllSearchView);
            // The search listener is attached only when the package has tests. Each text change
            // filters the adapter, and returning false leaves the SearchView's default handling in
            // place.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                public boolean onQueryTextChange(String newText) {
                    freePaidMockTestListAdapter.getFilter().filter(newText);
                    return false;
                }

                public boolean onQueryTextSubmit(String query) {
                    return false;
                }
            });
        }
        // Saved last, so onRefineChanged sees the attempt data and lock states merged above.
        mockResponseData = data;

    }

    @Override
    public void getStatus(Long mock_id) {
    }

    @Override
    public void checkout_mocktest(int pos) {
        // The clicked position is not used; checkout is always started for the whole package.
        call_get_transaction_id("package");

    }

    /**
     * Records the payment in stored state, empties the list and requests the package again so lock
     * states are recomputed.
     */
    public void Refresh_onPaymentDone() {
        HawkHandler.setisPaymentDone_MockSub(true);
        freePaidMockTestListAdapter.clearList();
        call_mock_package_dtl_api();
    }

    @Override
    public void onRefineChanged(int pos) {
        // The popup closes on every pick, but picking the current entry or picking before data has
        // loaded leaves the list unchanged.
        mypopupWindow.dismiss();
        if (Previous_refine_pos != pos && mockResponseData != null) {
            freePaidMockTestListAdapter.clearList();
            if (pos == Free_MT) freePaidMockTestListAdapter.updateList(mockResponseData.getPackageMocks_free());
            else if (pos == Paid_MT) freePaidMockTestListAdapter.updateList(mockResponseData.getPackage_mocks_paid());
            else {
                // Both lists free tests before paid ones, unlike the paid-first order set by
                // assign_the_data_UI.
                freePaidMockTestListAdapter.updateList(mockResponseData.getPackageMocks_free());
                freePaidMockTestListAdapter.updateList(mockResponseData.getPackage_mocks_paid());
            }
            // For example, switching from Both (2) to Paid (1) marks entry 1 selected, clears
            // entry 2 and stores 1 as the new previous position.
            RefineModel mdl = refineModelList.get(pos);
            mdl.setSelected(true);
            refine_adapter.updateList(pos, mdl);
            //Reset previous
            mdl = refineModelList.get(Previous_refine_pos);
            mdl.setSelected(false);
            refine_adapter.updateList(Previous_refine_pos, mdl);

            Previous_refine_pos = pos;
        }
    }
}
