package com.telretix.app.mocktest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.review.ReviewAdapter;
import com.telretix.app.databinding.LoMockPackageDetailNewBinding;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.mocktest.adapter.MockTestListAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package.PackageAuthor;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageStatusModel;
import com.telretix.app.mocktest.util.MockPackageUtil;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.ui.activity.BasePaymentActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.RatingDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Mock test package detail for the "package_id" extra (a long): header, validity, price, the free
 * and paid mock tests (each row attempts, resumes, shows the result or unlocks), author with
 * follow, ratings and reviews. Paid tests stay locked until the package is bought through the
 * BasePaymentActivity checkout; Refresh_onPaymentDone reloads after a payment.
 */
public class MockPackageDetailActivity extends BasePaymentActivity implements MockTestListAdapter.mocktestadapter_interface,
        ReviewAdapter.ReviewAdapterInterface, RatingDialog.RatingDialogInterface, DynamicLinkListener {

    private static final String PROFILE_URL = "https://cdn.example/prod/images/profiles/";
    /**
     * Rows shown on this screen per list; the rest are behind "View all".
     */
    private static final int PREVIEW_COUNT = 3;

    private LoMockPackageDetailNewBinding binding;
    private long packageId;
    private boolean isEnrolled;
    private boolean isUnlocked;
    private boolean mIsReqSent;
    private MockTestListAdapter freeAdapter, paidAdapter;
    private ReviewAdapter reviewAdapter;
    private MockPackageResponseModel packageData;
    private Boolean isFollowing;
    private int followersCountValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoMockPackageDetailNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NotificationFirebaseUtil.callNotificationRead(this);

        packageId = getIntent().getLongExtra("package_id", -1L);
        HawkHandler.setMockInstructionCalled(false);
        HawkHandler.setViewALLMT_Updated(false);

        binding.rootLayoutToolbar.title.setText("Package Details");
        binding.rootLayoutToolbar.backPress.setOnClickListener(v -> finish());
        binding.rootLayoutToolbar.share.setOnClickListener(v -> sharePackage());
        binding.adContainer.setVisibility(View.GONE);
        binding.txtMore.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);
        binding.linUnlock.setVisibility(View.GONE);

        binding.recyclerFreeTest.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerPaidMockTest.setLayoutManager(new LinearLayoutManager(this));
        binding.userReviewdList.setLayoutManager(new LinearLayoutManager(this));
        reviewAdapter = new ReviewAdapter(this, new ArrayList<>(), this);
        binding.userReviewdList.setAdapter(reviewAdapter);

        binding.txtUnlockPackage.setOnClickListener(v -> checkout_mocktest(0));
        binding.txtFreeAll.setOnClickListener(v -> openViewAll(false));
        binding.txtpaidViewAll.setOnClickListener(v -> openViewAll(true));
        binding.tutorLayout.followText.setOnClickListener(v -> toggleFollow());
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
        // An attempt started or a purchase made from the list screens changes the rows here.
        if (!mIsReqSent && (HawkHandler.isViewALLMT_Updated() || HawkHandler.isMockInstructionCalled())) {
            HawkHandler.setMockInstructionCalled(false);
            HawkHandler.setViewALLMT_Updated(false);
            loadPackage();
        }
    }

    private void loadPackage() {
        if (!NetworkUtil.checkNetworkStatus(this)) {
            Toast.makeText(this, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
            return;
        }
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
                MockPackageStatusModel body = response.body();
                if (body != null && Boolean.TRUE.equals(body.getSuccess()) && body.getData() != null) {
                    checkEnrolled(body.getData());
                } else {
                    mIsReqSent = false;
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(MockPackageDetailActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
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

    /**
     * Any successful reply of package/enroll counts as enrolled; a failed one leaves the paid
     * tests to the purchase record.
     */
    private void checkEnrolled(MockPackageResponseModel data) {
        Call<Object> call = CommunicationManager.getInstance().checkMockAssigned((int) packageId);
        if (call == null) {
            showPackage(data);
            return;
        }
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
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

    private void showPackage(MockPackageResponseModel data) {
        mIsReqSent = false;
        PathshalaApplication.getInstance().dismissProgressDialog();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        packageData = data;
        // The instruction screen reads the package (its instructions) from here.
        HawkHandler.setPackageDetails(data);
        HawkHandler.setReviewPopupShow(AppUtils.isEmpty(data.getHas_rated()));
        setActivityType(this, packageId, data.getTitle());
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.rootLayoutToolbar.title.setText(data.getTitle());

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.dummy_mock_test).error(R.drawable.dummy_mock_test);
        Glide.with(this).setDefaultRequestOptions(requestOptions).load(data.getHeaderUrl()).into(binding.imgMockTest);

        binding.txtValidity.setText("Validity");
        binding.txtValidityCount.setText(String.format(Locale.ENGLISH, "%s days", new DecimalFormat("#").format(data.getValidity())));
        binding.txtStart.setText("Starts on");
        binding.txtStartAt.setText(data.getStart() != null ? DateFormatUtil.getDate(data.getStart()) : "-");
        binding.txtEnroll.setText("Enroll before");
        binding.txtEnrollLastDate.setText(data.getEnd() != null ? DateFormatUtil.getDate(data.getEnd()) : "-");
        binding.txtAvailable.setText("Category");
        binding.txtAvailableMedium.setText(data.getTag() != null ? data.getTag() : "-");

        isUnlocked = MockPackageUtil.isUnlocked(data, isEnrolled);
        if ("free".equalsIgnoreCase(data.getType())) {
            binding.priceText.setText("Free");
        } else {
            binding.priceText.setText(String.format("%s %s", getString(R.string.rupee_symbol), data.getPrice()));
        }
        binding.linUnlock.setVisibility(isUnlocked ? View.GONE : View.VISIBLE);
        binding.line.setVisibility(isUnlocked ? View.VISIBLE : View.GONE);
        binding.txtUnlockPackage.setText("Unlock Package");

        MockPackageUtil.applyAttempts(data, isUnlocked);
        List<MockPackageDetailModel> freeMocks = data.getPackageMocks_free() != null ? data.getPackageMocks_free() : new ArrayList<>();
        List<MockPackageDetailModel> paidMocks = data.getPackage_mocks_paid() != null ? data.getPackage_mocks_paid() : new ArrayList<>();
        binding.txtFreeTest.setText("Free Tests");
        binding.txtFreeTestCount.setText(String.valueOf(freeMocks.size()));
        binding.txtPaidTest.setText("Paid Tests");
        binding.txtPaidTestCount.setText(String.valueOf(paidMocks.size()));

        freeAdapter = new MockTestListAdapter(this, preview(freeMocks), false, this);
        freeAdapter.setExtraData(Boolean.TRUE.equals(data.getLive()), data.getStart(), data.getEnd());
        binding.recyclerFreeTest.setAdapter(freeAdapter);
        paidAdapter = new MockTestListAdapter(this, preview(paidMocks), false, this);
        paidAdapter.setExtraData(Boolean.TRUE.equals(data.getLive()), data.getStart(), data.getEnd());
        paidAdapter.isPayLimitReached(data.getIs_enrolled_count() > 0 && !isUnlocked);
        binding.recyclerPaidMockTest.setAdapter(paidAdapter);
        showSection(binding.txtTagFreeTest, binding.txtFreeAll, binding.recyclerFreeTest, freeMocks.size());
        showSection(binding.txtTagPaidMockTest, binding.txtpaidViewAll, binding.recyclerPaidMockTest, paidMocks.size());

        showRating(data);
        showAuthor(data.getAuthor());
        if (!AppUtils.isEmpty(data.getReview())) {
            reviewAdapter.clearlist();
            reviewAdapter.addToList(data.getReview());
            binding.userReviewdList.setVisibility(View.VISIBLE);
            binding.txtTagLatestReviews.setVisibility(View.VISIBLE);
        } else {
            binding.userReviewdList.setVisibility(View.GONE);
            binding.txtTagLatestReviews.setVisibility(View.GONE);
        }
    }

    private List<MockPackageDetailModel> preview(List<MockPackageDetailModel> list) {
        return list.size() > PREVIEW_COUNT ? list.subList(0, PREVIEW_COUNT) : list;
    }

    private void showSection(TextView tag, TextView viewAll, View list, int count) {
        tag.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        list.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        viewAll.setVisibility(count > PREVIEW_COUNT ? View.VISIBLE : View.GONE);
    }

    private void showRating(MockPackageResponseModel data) {
        boolean hasRating = !AppUtils.isEmpty(data.getRating());
        binding.linRatings.setVisibility(hasRating ? View.VISIBLE : View.GONE);
        binding.clAvgRatingContr.setVisibility(hasRating ? View.VISIBLE : View.GONE);
        binding.txtTagRatingReviews.setVisibility(hasRating ? View.VISIBLE : View.GONE);
        if (!hasRating) {
            return;
        }
        DecimalFormat df = new DecimalFormat("0.0");
        try {
            binding.rbAuthor.setRating(Float.parseFloat(data.getRating()));
            binding.rbAvgRating.setRating(Float.parseFloat(data.getRating()));
            binding.txtTotalRated.setText(df.format(Double.parseDouble(data.getRating())));
            binding.txtTotalRating.setText(df.format(Double.parseDouble(data.getRating())));
        } catch (NumberFormatException e) {
            binding.txtTotalRated.setText("0.0");
            binding.txtTotalRating.setText("0.0");
        }
        if (data.getRating_count() != null) {
            Gson gson = new Gson();
            HashMap<String, Object> counts = gson.fromJson(gson.toJson(data.getRating_count()), HashMap.class);
            Object total = counts.get("total_rating_count");
            binding.txtUserRatedCount.setText(total != null
                    ? String.format("Based on %s ratings", new DecimalFormat("#").format(((Number) total).doubleValue())) : "");
            setStar(binding.fiveStarProgress, binding.txtFiveStar, counts.get("5"));
            setStar(binding.fourStarProgress, binding.txtFourStar, counts.get("4"));
            setStar(binding.threeStarProgress, binding.txtThreeStar, counts.get("3"));
            setStar(binding.twoStarProgress, binding.txtTwoStar, counts.get("2"));
            setStar(binding.oneStarProgress, binding.txtOneStar, counts.get("1"));
        }
    }

    private void setStar(ProgressBar progressBar, TextView textView, Object percent) {
        int value = percent instanceof Number ? (int) Math.round(((Number) percent).doubleValue()) : 0;
        progressBar.setProgress(value);
        textView.setText(String.format(Locale.ENGLISH, "%d%%", value));
    }

    private void showAuthor(PackageAuthor author) {
        if (author == null) {
            binding.tutorLayout.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.tutorLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tutorLayout.authorName.setText(author.getName());
        binding.authorName.setText(author.getName());
        followersCountValue = author.getFollower_count();
        binding.tutorLayout.followersCount.setText(followersCountValue > 0 ? followersCountValue + " Followers" : "New");
        isFollowing = author.getFollowing_count() > 0;
        binding.tutorLayout.followText.setText(isFollowing ? "Following" : "Follow");
        String pic = author.getPackageAuthorInfo() != null ? author.getPackageAuthorInfo().getProfile_pic() : null;
        if (pic != null) {
            RequestOptions options = new RequestOptions().error(R.drawable.profile_pic);
            Glide.with(this).setDefaultRequestOptions(options).load(PROFILE_URL + pic).into(binding.tutorLayout.authorImage);
            Glide.with(this).setDefaultRequestOptions(options).load(PROFILE_URL + pic).into(binding.imgAuthorLarge);
        }
    }

    private void toggleFollow() {
        if (isFollowing == null || packageData == null || packageData.getAuthor() == null
                || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        isFollowing = !isFollowing;
        followersCountValue = Math.max(0, followersCountValue + (isFollowing ? 1 : -1));
        binding.tutorLayout.followText.setText(isFollowing ? "Following" : "Follow");
        binding.tutorLayout.followersCount.setText(followersCountValue > 0 ? followersCountValue + " Followers" : "New");
        Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(Long.valueOf(packageData.getAuthor().getId()));
        if (call != null) {
            final boolean followed = isFollowing;
            final String name = packageData.getAuthor().getName();
            call.enqueue(new Callback<FollowBaseResponse>() {
                @Override
                public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                    if (response.code() == 200) {
                        Toast.makeText(MockPackageDetailActivity.this, (followed ? "You  followed " : "You  unfollowed ") + name,
                                Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<FollowBaseResponse> call, Throwable t) {
                    Log.d("response", "onFailure: " + t.getMessage());
                }
            });
        }
    }

    private void openViewAll(boolean isPaid) {
        Intent intent = new Intent(this, ViewAllMockTestActivity.class);
        intent.putExtra("package_id", packageId);
        intent.putExtra("isPaid", isPaid);
        intent.putExtra("isEnrolled", isEnrolled);
        intent.putExtra("package_name", packageData != null ? packageData.getTitle() : "");
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("payment_done", false)) {
            loadPackage();
        }
    }

    private void sharePackage() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
            dynamicLinkPresenter.Initialise(this);
            dynamicLinkPresenter.SetMockTestDetailUrl(String.valueOf(packageId));
            dynamicLinkPresenter.GenerateDynamicLink();
        }
    }

    @Override
    public void OnDynamicLinkSuccessListener(String url) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, "Hey check out this mock test package: " + url);
        share.setType("text/plain");
        startActivity(share);
    }

    @Override
    public void OnDynamicLinkFailureListener(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void getStatus(Long position) {
    }

    /**
     * Any locked row buys the whole package.
     */
    @Override
    public void checkout_mocktest(int mock_pos) {
        call_get_transaction_id("package");
    }

    public void Refresh_onPaymentDone() {
        HawkHandler.setisPaymentDone_MockSub(true);
        loadPackage();
    }

    @Override
    public void onSubmitSuccess() {
        HawkHandler.setReviewPopupShow(false);
        HawkHandler.setUserRated(true);
        loadPackage();
    }

    @Override
    public void onBottomReached() {
    }
}
