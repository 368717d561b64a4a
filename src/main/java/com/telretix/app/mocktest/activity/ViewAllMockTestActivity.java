package com.telretix.app.mocktest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.LoViewAllMockTestBinding;
import com.telretix.app.mocktest.adapter.MockTestListAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageStatusModel;
import com.telretix.app.mocktest.util.MockPackageUtil;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.activity.BasePaymentActivity;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All free ("isPaid" false) or paid ("isPaid" true) mock tests of the package in "package_id",
 * with a title search. A locked row buys the package; after a payment the list reloads and the
 * detail screen is told through the "payment_done" result.
 */
public class ViewAllMockTestActivity extends BasePaymentActivity implements MockTestListAdapter.mocktestadapter_interface {

    private LoViewAllMockTestBinding binding;
    private MockTestListAdapter adapter;
    private long packageId;
    private boolean isPaid;
    private boolean isEnrolled;
    private boolean paymentDone;
    private boolean mIsReqSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoViewAllMockTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra leaves -1, and the request is still made with it.
        packageId = getIntent().getLongExtra("package_id", -1L);
        isPaid = getIntent().getBooleanExtra("isPaid", false);
        isEnrolled = getIntent().getBooleanExtra("isEnrolled", false);
        String packageName = getIntent().getStringExtra("package_name");

        // The free or paid label is only a fallback. A non-empty package name replaces it.
        binding.include.title.setText(isPaid ? "Paid Mock Tests" : "Free Mock Tests");
        if (packageName != null && !packageName.isEmpty()) {
            binding.include.title.setText(packageName);
        }
        binding.include.backPress.setOnClickListener(v -> onBackPressed());
        binding.include.filterBtn.setVisibility(View.GONE);
        binding.include.viewAllSearchView.setVisibility(View.GONE);
        binding.include.subscriptionRCView.setVisibility(View.GONE);

        binding.viewAllMockList.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty. Every load clears the adapter and fills it again.
        adapter = new MockTestListAdapter(this, new ArrayList<>(), true, this);
        binding.viewAllMockList.setAdapter(adapter);

        binding.mockSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke. Returning false in both callbacks leaves the
                // SearchView's default handling in place.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The swipe spinner stops at once, because the progress dialog shows the load. A
            // refresh is dropped while a request is in flight.
            binding.pullToRefresh.setRefreshing(false);
            if (!mIsReqSent) {
                loadMockTests();
            }
        });
        loadMockTests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after the instruction screen was opened and while no request is pending.
        if (!mIsReqSent && HawkHandler.isMockInstructionCalled()) {
            // Keeps the flag for the detail screen, which refreshes on its own resume.
            HawkHandler.setViewALLMT_Updated(true);
            loadMockTests();
        }
    }

    private void loadMockTests() {
        if (!NetworkUtil.checkNetworkStatus(this)) {
            Toast.makeText(this, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before enqueueing and cleared on every exit path: null call, response and failure.
        // If one path were missed, refresh and resume would never load again.
        mIsReqSent = true;
        PathshalaApplication.getInstance().showProgressDialog(this);
        Call<MockPackageStatusModel> call = CommunicationManager.getInstance().getMockPackageDetails(packageId);
        if (call == null) {
            mIsReqSent = false;
            PathshalaApplication.getInstance().dismissProgressDialog();
            return;
        }
        call.enqueue(new Callback<MockPackageStatusModel>() {
            @Override
            public void onResponse(Call<MockPackageStatusModel> call, Response<MockPackageStatusModel> response) {
                // Cleared for any HTTP status. An error reply has no body, so the current list
                // stays as it is.
                mIsReqSent = false;
                PathshalaApplication.getInstance().dismissProgressDialog();
                MockPackageStatusModel body = response.body();
                if (body != null && Boolean.TRUE.equals(body.getSuccess()) && body.getData() != null) {
                    showMockTests(body.getData());
                }
            }

            @Override
            public void onFailure(Call<MockPackageStatusModel> call, Throwable t) {
                mIsReqSent = false;
                PathshalaApplication.getInstance().dismissProgressDialog();
                Log.d("response", "onFailure: " + t.getMessage());
            }
        });
    }

    private void showMockTests(MockPackageResponseModel data) {
        setActivityType(this, packageId, data.getTitle());
        HawkHandler.setPackageDetails(data);
        // The enrolment flag comes from the intent and never changes, so paymentDone is what
        // unlocks the rows after a purchase.
        boolean unlocked = paymentDone || MockPackageUtil.isUnlocked(data, isEnrolled);
        // Must run before the list is read, so the rows carry the adjusted attempts.
        MockPackageUtil.applyAttempts(data, unlocked);
        List<MockPackageDetailModel> list = isPaid ? data.getPackage_mocks_paid() : data.getPackageMocks_free();
        // Cleared first, so a reload replaces the rows instead of appending to them.
        adapter.clearList();
        adapter.setExtraData(Boolean.TRUE.equals(data.getLive()), data.getStart(), data.getEnd());
        // Set only for the paid list, only when the enrolled count is above zero, and only while
        // the package is still locked.
        adapter.isPayLimitReached(isPaid && data.getIs_enrolled_count() > 0 && !unlocked);
        // A null list shows as an empty screen.
        adapter.updateList(list != null ? list : new ArrayList<>());
    }

    @Override
    public void getStatus(Long position) {
    }

    @Override
    public void checkout_mocktest(int mock_pos) {
        // The row position is ignored, because the whole package is bought.
        call_get_transaction_id("package");
    }

    /**
     * Makes the back press report payment_done and reloads the list unlocked.
     */
    public void Refresh_onPaymentDone() {
        paymentDone = true;
        HawkHandler.setViewALLMT_Updated(true);
        loadMockTests();
    }

    @Override
    public void onBackPressed() {
        // After a payment the caller gets RESULT_OK with payment_done. Otherwise the default back
        // runs and no result is set.
        if (paymentDone) {
            Intent intent = new Intent();
            intent.putExtra("payment_done", true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
