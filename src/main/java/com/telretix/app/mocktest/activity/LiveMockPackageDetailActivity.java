package com.telretix.app.mocktest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.LoMockPackageDetailLiveBinding;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageRegisteredModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageRegisteredResponse;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageStatusModel;
import com.telretix.app.mocktest.model.mock_package_details.MocktestDetailModel;
import com.telretix.app.mocktest.util.MockPackageUtil;
import com.telretix.app.mocktest.util.TimeUtil;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.ui.activity.BasePaymentActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;

import java.text.DecimalFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live mock test package ("package_id" extra): a test that can be taken only between the package
 * start and end. Before the start it counts down and lets the user register for a reminder; while
 * live the action attempts (or resumes) the test, after it opens the result. A paid package is
 * bought first through the BasePaymentActivity checkout.
 */
public class LiveMockPackageDetailActivity extends BasePaymentActivity {

    private LoMockPackageDetailLiveBinding binding;
    private long packageId;
    private String createdBy;
    private boolean isEnrolled;
    private boolean mIsReqSent;
    private MockPackageResponseModel packageData;
    private MockPackageDetailModel liveMock;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoMockPackageDetailLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NotificationFirebaseUtil.callNotificationRead(this);

        // -1 stands for a missing extra. It is still sent to the server unchanged.
        packageId = getIntent().getLongExtra("package_id", -1L);
        createdBy = getIntent().getStringExtra("created_by");
        // This is cleared so onResume reloads only after openTest on this screen has set it again.
        HawkHandler.setMockInstructionCalled(false);

        binding.rootLayoutToolbar.title.setText("Live Mock Test");
        binding.rootLayoutToolbar.backPress.setOnClickListener(v -> finish());
        binding.rootLayoutToolbar.filterBtn.setVisibility(View.GONE);
        binding.rootLayoutToolbar.viewAllSearchView.setVisibility(View.GONE);
        binding.rootLayoutToolbar.subscriptionRCView.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);
        binding.enrollText.setOnClickListener(v -> registerForReminder());
        // The swipe spinner stops at once because loadPackage shows its own dialog. mIsReqSent
        // keeps a second load from starting while one is in flight.
        binding.pullToRefresh.setOnRefreshListener(() -> {
            binding.pullToRefresh.setRefreshing(false);
            if (!mIsReqSent) {
                loadPackage();
            }
        });
        loadPackage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is returning from the test flow, so reload to show the new attempt status on
        // the action button.
        if (!mIsReqSent && HawkHandler.isMockInstructionCalled()) {
            HawkHandler.setMockInstructionCalled(false);
            loadPackage();
        }
    }

    private void loadPackage() {
        if (!NetworkUtil.checkNetworkStatus(this)) {
            Toast.makeText(this, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        // This is set before the request so that refresh and onResume skip loading meanwhile.
        // Every exit path clears it again, either here or in showPackage.
        mIsReqSent = true;
        PathshalaApplication.getInstance().showProgressDialog(this);
        Call<MockPackageStatusModel> call = CommunicationManager.getInstance().getMockPackageDetails(packageId);
        // A null call means no request could be built, so undo the flag and the dialog to keep the
        // screen usable.
        if (call == null) {
            mIsReqSent = false;
            PathshalaApplication.getInstance().dismissProgressDialog();
            return;
        }
        call.enqueue(new Callback<MockPackageStatusModel>() {
            @Override
            public void onResponse(Call<MockPackageStatusModel> call, Response<MockPackageStatusModel> response) {
                MockPackageStatusModel body = response.body();
                if (body != null && Boolean.TRUE.equals(body.getSuccess()) && body.getData() != null) {
                    // On success the flag and the dialog are cleared later, in showPackage, after
                    // the enrolment check.
                    checkEnrolled(body.getData());
                } else {
                    mIsReqSent = false;
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(LiveMockPackageDetailActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MockPackageStatusModel> call, Throwable t) {
                mIsReqSent = false;
                PathshalaApplication.getInstance().dismissProgressDialog();
                Log.d("response", "onFailure: " + t.getMessage());
            }
        });
        // This runs alongside the package request and touches neither mIsReqSent nor the dialog.
        loadRegistration();
    }

    private void checkEnrolled(MockPackageResponseModel data) {
        // This endpoint takes an int id, so only package ids up to Integer.MAX_VALUE reach it
        // intact.
        Call<Object> call = CommunicationManager.getInstance().checkMockAssigned((int) packageId);
        if (call == null) {
            // Without a call, show the package as not enrolled.
            showPackage(data);
            return;
        }
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // Any 2xx answer counts as enrolled, and the body is ignored. isEnrolled is
                    // never set back to false, so a later failed check keeps an earlier true.
                    isEnrolled = true;
                }
                showPackage(data);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                showPackage(data);
            }
        });
    }

    /**
     * How many users registered for the reminder, and whether this user did.
     */
    private void loadRegistration() {
        Call<MockPackageRegisteredResponse> call = CommunicationManager.getInstance().getMockPackageRegisteredDetail(packageId);
        if (call == null) {
            return;
        }
        call.enqueue(new Callback<MockPackageRegisteredResponse>() {
            @Override
            public void onResponse(Call<MockPackageRegisteredResponse> call, Response<MockPackageRegisteredResponse> response) {
                MockPackageRegisteredResponse body = response.body();
                if (body != null && body.getResponse() != null) {
                    MockPackageRegisteredModel model = body.getResponse();
                    // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
                    binding.enrolledText.setText(String.format(Locale.ENGLISH, "%d students registered", model.getCount()));
                    // Only 1 counts as registered. Any other value leaves the button enabled.
                    showRegistered(model.getIsRegistered() == 1);
                }
            }

            @Override
            public void onFailure(Call<MockPackageRegisteredResponse> call, Throwable t) {
                Log.d("response", "onFailure: " + t.getMessage());
            }
        });
    }

    private void showRegistered(boolean registered) {
        binding.enrollText.setText(registered ? "Registered" : "Register for reminder");
        // The button is disabled once registered, so the reminder cannot be requested twice.
        binding.enrollText.setEnabled(!registered);
    }

    private void registerForReminder() {
        // The request needs the start and title from packageData, so taps before the first load do
        // nothing.
        if (packageData == null || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        // The "created_by" extra wins over the creator the package reports.
        String creator = createdBy != null ? createdBy : packageData.getCreated_by();
        Call<CommonBaseResponse> call = CommunicationManager.getInstance()
                .setNotification_MockTestLive(packageId, creator, packageData.getStart(), packageData.getTitle());
        if (call == null) {
            return;
        }
        call.enqueue(new Callback<CommonBaseResponse>() {
            @Override
            public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                if (response.isSuccessful()) {
                    // The button updates locally. The registered count is not refetched, so it
                    // stays at its old value until the next load.
                    showRegistered(true);
                    Toast.makeText(LiveMockPackageDetailActivity.this, "You will be reminded when the test starts", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LiveMockPackageDetailActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                Toast.makeText(LiveMockPackageDetailActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showPackage(MockPackageResponseModel data) {
        // Clear the in-flight flag and the dialog first, so any later exception here still leaves
        // refresh working.
        mIsReqSent = false;
        PathshalaApplication.getInstance().dismissProgressDialog();
        packageData = data;
        HawkHandler.setPackageDetails(data);
        setActivityType(this, packageId, data.getTitle());
        binding.rootLayout.setVisibility(View.VISIBLE);

        // unlocked must be known before applyAttempts and showState, both of which depend on it.
        boolean unlocked = MockPackageUtil.isUnlocked(data, isEnrolled);
        MockPackageUtil.applyAttempts(data, unlocked);
        // Reset this so a reload never keeps a mock from an earlier response. Paid mocks win over
        // free ones, and only the first is used.
        liveMock = null;
        if (!AppUtils.isEmpty(data.getPackage_mocks_paid())) {
            liveMock = data.getPackage_mocks_paid().get(0);
        } else if (!AppUtils.isEmpty(data.getPackageMocks_free())) {
            liveMock = data.getPackageMocks_free().get(0);
        }

        binding.mocktestName.setText(data.getTitle());
        // Any type other than "free", including null, shows the price with the rupee sign.
        binding.mockTestPrice.setText("free".equalsIgnoreCase(data.getType())
                ? "Free" : String.format("%s %s", getString(R.string.rupee_symbol), data.getPrice()));
        // The "#" pattern drops the fraction, so 30.0 shows as "30".
        binding.mockTestValidity.setText(String.format(Locale.ENGLISH, "Valid for %s days",
                new DecimalFormat("#").format(data.getValidity())));
        binding.mockTestLanguages.setText(data.getTag() != null ? data.getTag() : "English");
        binding.startEndText.setText(String.format("%s - %s",
                data.getStart() != null ? DateFormatUtil.getDate(data.getStart()) : "-",
                data.getEnd() != null ? DateFormatUtil.getDate(data.getEnd()) : "-"));
        MocktestDetailModel mocktest = liveMock != null ? liveMock.getMocktest() : null;
        if (mocktest != null) {
            // Each total comes from the first list entry. A null or empty list shows "-".
            String questions = !AppUtils.isEmpty(mocktest.getTotalQuestion()) ? mocktest.getTotalQuestion().get(0).getTotalQuestion() : "-";
            String minutes = !AppUtils.isEmpty(mocktest.getTotalDuration()) ? String.valueOf(mocktest.getTotalDuration().get(0).getTotalDuration()) : "-";
            String marks = !AppUtils.isEmpty(mocktest.getTotalMarks()) ? mocktest.getTotalMarks().get(0).getTotalMarks() : "-";
            binding.mocktestInfo1.setText(String.format("%s Questions | %s Mins", questions, minutes));
            binding.mocktestInfo2.setText(String.format("%s Marks", marks));
        }
        showState(unlocked);
    }

    /**
     * Upcoming: countdown and reminder; live: attempt; over: result or expired.
     */
    private void showState(boolean unlocked) {
        // Cancel any running countdown first, so a reload or onFinish never leaves two timers
        // writing the same views.
        stopCountDown();
        // A null result means the time is unknown. A null start counts as already started, and a
        // null end as not yet ended.
        Long untilStart = TimeUtil.millisUntil(packageData.getStart());
        Long untilEnd = TimeUtil.millisUntil(packageData.getEnd());
        MocktestDetailModel mocktest = liveMock != null ? liveMock.getMocktest() : null;
        // A completed attempt needs a real attempt id, where -1 means none.
        boolean completed = mocktest != null && mocktest.getMt_attempt_id() != -1
                && "completed".equalsIgnoreCase(mocktest.getMt_attempt_status());

        // The package is upcoming. The reminder button shows only in this branch.
        if (untilStart != null && untilStart > 0) {
            binding.timerLin.setVisibility(View.VISIBLE);
            binding.liveNowText.setVisibility(View.GONE);
            binding.enrollText.setVisibility(View.VISIBLE);
            startCountDown(untilStart, unlocked);
            if (unlocked) {
                binding.actionText.setText("Starts soon");
                binding.actionText.setOnClickListener(null);
            } else {
                binding.actionText.setText("Buy now");
                binding.actionText.setOnClickListener(v -> call_get_transaction_id("package"));
            }
            return;
        }
        binding.timerLin.setVisibility(View.GONE);
        binding.enrollText.setVisibility(View.GONE);
        binding.liveNowText.setVisibility(View.VISIBLE);
        // Order matters. A completed attempt offers its result even after the end, and expiry is
        // checked before purchase so an ended package never offers Buy now.
        if (completed) {
            binding.liveNowText.setText(untilEnd != null && untilEnd < 0 ? "Ended" : "Live Now");
            binding.actionText.setText("See Result");
            binding.actionText.setOnClickListener(v -> startActivity(new Intent(this, MockResultActivity.class)
                    .putExtra("attempt_id", String.valueOf(mocktest.getMt_attempt_id()))));
        } else if (untilEnd != null && untilEnd < 0) {
            binding.liveNowText.setText("Ended");
            binding.actionText.setText("Expired");
            binding.actionText.setOnClickListener(null);
        } else if (!unlocked) {
            binding.liveNowText.setText("Live Now");
            binding.actionText.setText("Buy now");
            binding.actionText.setOnClickListener(v -> call_get_transaction_id("package"));
        } else if (mocktest != null) {
            binding.liveNowText.setText("Live Now");
            // An in-progress attempt resumes the test directly. Anything else starts from the
            // instructions.
            boolean inProgress = mocktest.getMt_attempt_id() != -1 && "in-progress".equalsIgnoreCase(mocktest.getMt_attempt_status());
            binding.actionText.setText(inProgress ? "Resume" : "Attempt now");
            binding.actionText.setOnClickListener(v -> openTest(inProgress));
        }
    }

    private void openTest(boolean resume) {
        if (!NetworkUtil.checkNetworkStatus(this) || liveMock == null) {
            return;
        }
        HawkHandler.setMocktestDetailModel(liveMock.getMocktest());
        // This flag makes onResume reload the package when the user comes back.
        HawkHandler.setMockInstructionCalled(true);
        Intent intent;
        if (resume) {
            intent = new Intent(this, MockMainTestActivity.class);
            // Resuming skips the instruction screen and opens the test by attempt id.
            intent.putExtra("mockTestAttemptId", String.valueOf(liveMock.getMocktest().getMt_attempt_id()));
        } else {
            intent = new Intent(this, MockInstructionActivity.class);
            intent.putExtra("packageId", "" + liveMock.getPackageId());
            intent.putExtra("mocktestId", "" + liveMock.getMocktestId());
            intent.putExtra("mockTestTitle", "" + liveMock.getMocktest().getTitle());
        }
        startActivity(intent);
    }

    private void startCountDown(long millis, boolean unlocked) {
        showRemaining(millis);
        // The timer ticks every second. onFinish re-runs showState with the unlocked value
        // captured at start, so the screen switches to live without a network reload.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemaining(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showState(unlocked);
            }
        }.start();
    }

    private void showRemaining(long millis) {
        // For example, 90061000 ms is 90061 s, which shows as 01 days, 01 hours, 01 minutes and 01
        // seconds.
        long seconds = millis / 1000;
        // Days beyond 99 print three digits, because %02d only pads and never truncates.
        binding.daysText.setText(String.format(Locale.ENGLISH, "%02d", seconds / 86400));
        binding.hourText.setText(String.format(Locale.ENGLISH, "%02d", (seconds % 86400) / 3600));
        binding.minuteText.setText(String.format(Locale.ENGLISH, "%02d", (seconds % 3600) / 60));
        binding.secondText.setText(String.format(Locale.ENGLISH, "%02d", seconds % 60));
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * This marks the mock payment as done and reloads, so the enrolment check runs again and the
     * action can leave Buy now.
     */
    public void Refresh_onPaymentDone() {
        HawkHandler.setisPaymentDone_MockSub(true);
        loadPackage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel the timer so onTick and onFinish stop touching the views of a destroyed screen.
        stopCountDown();
    }
}
