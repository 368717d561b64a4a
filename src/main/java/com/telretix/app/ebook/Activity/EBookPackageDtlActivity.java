/*
 * Shows one ebook package's details. It fetches the package by id, checks whether the user is
 * already assigned to it, and then fills the header, price, author card, rating breakdown, reviews
 * and the free and paid ebook lists. Every reload (pull to refresh, payment done, review
 * submitted, resume after a payment) goes back through getEbookViewPackageDetails, then
 * checkCourseAssignedOrNot, then assignEbookPackageDetailToView. The fields isLock, isExpired and
 * isEnrolled decide whether paid ebooks are locked and whether the buy button shows. EbookHawk
 * flags carry review popup, reader, payment and list refresh state between this screen and others.
 */
package com.telretix.app.ebook.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.dialog.SubscriptionDetailDialog;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.review.ReviewAdapter;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.ebook.Adapter.EBookAdapter;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.Model.PackageDataModel;
import com.telretix.app.ebook.Model.PackageDetailBaseResponse;
import com.telretix.app.ebook.Model.WishlistResponse;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.ui.activity.BasePaymentActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.RatingDialog;
import com.orhanobut.hawk.Hawk;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for ebook row events and checkout, rating dialog submission, review list events, and the
 * result of dynamic link generation for sharing.
 */
public class EBookPackageDtlActivity extends BasePaymentActivity implements EBookAdapter.EbookListener, RatingDialog.RatingDialogInterface,
        ReviewAdapter.ReviewAdapterInterface, DynamicLinkListener {
    /**
     * Stays null until the author data includes a following count, and the follow click does
     * nothing while it is null, so the toggle cannot run before the server state is known.
     */
    private Boolean isFollowing;
    private TextView txt_view_all_free,txt_view_all_paid;
    private EBookAdapter free_ebook_adapter, paid_ebook_adapter;
    private RecyclerView recycle_free_ebook, recycle_paid_ebook;
    private String packageId;
    private ImageView packageImage;
    private TextView packageTitle, validityDate, packageDescription, packagePrice, buyNowBtn,authorName,followersCount,followText;
    private ImageView authorImage;
    /**
     * True when paid ebooks must be bought first. It is copied into the paid adapter and passed to
     * the paid view-all screen, and both must be changed together to stay consistent.
     */
    private boolean isLock;
    private NestedScrollView root_layout;
    /**
     * Set in addDataToRecyclerView from the package end time, then copied into both adapters and
     * passed to both view-all screens.
     */
    private boolean isExpired;
    /**
     * Only ever set to true, by a successful assignment check. Once true it stays true for the
     * life of the activity, so later reloads keep paid ebooks unlocked.
     */
    private boolean isEnrolled;
    private SwipeRefreshLayout pullToRefresh;
    private ProgressBar progressBar;
    private View line;
    private View share;
    private TextView endDate;
    private ImageView filter;
    /**
     * Local copy of the server's wishlist flag. The wishlist click flips it before the request,
     * and a failed request flips it back.
     */
    private boolean isWishlisted = false;
    /**
     * Only assigned when the server count is above zero. For an author shown as "New" it stays
     * null, so a follow click does not change the displayed count.
     */
    private Long authorId,followersCountValue;

   private RatingBar rb_author;
    private TextView txt_tag_user_reviewed,txt_total_rated;
    private RecyclerView user_reviewd_list;
    private ReviewAdapter user_reviewed_adapter;
    private  ImageView img_author_large_size;
    private TextView txt_author_name,txt_rate_count;
    private RatingBar rb_overall_rating;
    private ProgressBar five_progress,four_progress,three_progress,two_progress,one_progress;
    private  TextView  txt_user_rated_count;
    private ConstraintLayout cl_avg_rating_contr;
    private ImageView img_lr_edit;

    @Override
    protected void onResume() {
        super.onResume();


        // The rating popup needs all three flags: a review is pending, the app is the edu store
        // build, and the reader screen was opened. Both stored flags are cleared first so the
        // popup appears only once per reading.
        if(EbookHawk.isReviewPopupShow() && PathshalaApplication.getInstance().isEduStoreApp() && EbookHawk.isReaderActivityCalled()){
            EbookHawk.setReaderActivityCalled(false);
            EbookHawk.setReviewPopupShow(false);

            RatingDialog ratingDialog = new RatingDialog(EBookPackageDtlActivity.this,EBookPackageDtlActivity.this);
            ratingDialog.showDialog(packageId,"ebook");

        }else {
            // When no popup is due, the existing rows are redrawn so state changed on other
            // screens (such as reading progress) shows without a network reload.
            if(free_ebook_adapter != null) {
                free_ebook_adapter.notifyDataSetChanged();
            }
            if(paid_ebook_adapter != null) {
                paid_ebook_adapter.notifyDataSetChanged();
            }
        }

        // The payment status flag is set by another screen after a purchase. Paid ebooks are
        // unlocked locally right away and the package is reloaded. The flag is then cleared so the
        // next resume does not reload again.
        if(EbookHawk.getPaymentStatus())
        {
            isLock = false;
            paid_ebook_adapter.isLock = false;
            getEbookViewPackageDetails(Long.valueOf(packageId));
            EbookHawk.clearPaymentStatus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lo_ebook_pkg_dtl);

        // Marks the notification that opened this screen as read.
        NotificationFirebaseUtil.callNotificationRead(EBookPackageDtlActivity.this);

        // Reset here. Only a successful wishlist change sets it to true, which tells the package
        // list screen to reload.
        EbookHawk.set_isRefreshPkgListScreen(false);

        // Clears popup state left over from an earlier package. addDataToRecyclerView sets the
        // popup flag again from this package's has_rated value.
        EbookHawk.setReviewPopupShow(false);
        EbookHawk.setReaderActivityCalled(false);

        findViewById(R.id.back_press).setOnClickListener(s -> finish());
        share = findViewById(R.id.share);
        share.setVisibility(View.VISIBLE);

        recycle_free_ebook = findViewById(R.id.recycler_free_test);
        recycle_paid_ebook = findViewById(R.id.recycler_paid_ebooks);
        txt_view_all_free = findViewById(R.id.txt_free_all);
        root_layout = findViewById(R.id.root_layout);
        txt_view_all_paid = findViewById(R.id.txtpaid_view_all);
        packageImage = findViewById(R.id.img_ebook_pkg);
        packageTitle = findViewById(R.id.txt_ebook_pkg_name);
        validityDate = findViewById(R.id.txt_validity_count);
        packageDescription = findViewById(R.id.txt_desc);
        packagePrice = findViewById(R.id.priceText);
        buyNowBtn = findViewById(R.id.btn_buy_now);
        authorName = findViewById(R.id.authorName);
        followersCount = findViewById(R.id.followersCount);
        followText = findViewById(R.id.followText);
        authorImage = findViewById(R.id.authorImage);
        pullToRefresh = findViewById(R.id.pull_to_refresh);
        progressBar = findViewById(R.id.progressBar);
        endDate = findViewById(R.id.txt_end_date);
        rb_author = findViewById(R.id.rb_author);
        txt_total_rated = findViewById(R.id.txt_total_rated);
        txt_tag_user_reviewed = findViewById(R.id.txt_tag_latest_reviews);
        user_reviewd_list = findViewById(R.id.user_reviewd_list);
        line = findViewById(R.id.line);
        img_author_large_size = findViewById(R.id.img_author_large);
        txt_author_name = findViewById(R.id.author_name);

        txt_rate_count = findViewById(R.id.txt_total_rating);
        rb_overall_rating = findViewById(R.id.rb_avg_rating);
        five_progress = findViewById(R.id.five_star_progress);
        four_progress = findViewById(R.id.four_star_progress);
        three_progress = findViewById(R.id.three_star_progress);
        two_progress = findViewById(R.id.two_star_progress);
        one_progress = findViewById(R.id.one_star_progress);
        txt_user_rated_count = findViewById(R.id.txt_user_rated_count);
        cl_avg_rating_contr = findViewById(R.id.cl_avg_rating_contr);
        img_lr_edit = findViewById(R.id.img_lr_edit);

        TextView title = findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText("Package Details");
        if (getIntent() != null) {
            // Arrives as a string but is parsed with Long.valueOf and Integer.parseInt later, so
            // it must be numeric. A null id skips the initial load.
            packageId = getIntent().getStringExtra("package_id");
        }

        txt_view_all_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EBookPackageDtlActivity.this, ViewAllEBookActivity.class);
                intent.putExtra("isPaid",false);
                intent.putExtra("package_name",packageTitle.getText().toString());
                intent.putExtra("isPkgExpired",isExpired);
                intent.putExtra("package_id",packageId);
                // Started for a result, and onActivityResult reloads when it returns payment_done.
                // The paid view-all below uses plain startActivity and relies on the payment
                // status flag checked in onResume instead.
                startActivityForResult(intent, 1);
            }
        });


        txt_view_all_paid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EBookPackageDtlActivity.this,ViewAllEBookActivity.class);
                intent.putExtra("isPaid",true);
                intent.putExtra("isLock",isLock);
                intent.putExtra("package_name",packageTitle.getText().toString());
                intent.putExtra("isPkgExpired",isExpired);
                intent.putExtra("package_id",packageId);
                startActivity(intent);
            }
        });

        share.setOnClickListener(view -> {
            // With no stored allow_ebook_credit value, or with false, the link is shared directly.
            // With true, the credit confirmation dialog is shown first.
            if(Hawk.get("allow_ebook_credit") == null){
                shareSubscription();
            } else if ((Boolean) Hawk.get("allow_ebook_credit")) {
                openConfirmationDialog();
            }
            else{
                shareSubscription();
            }
        });

        // Both ebook sections start hidden. addDataToRecyclerView shows each one only when it has
        // at least one entry with an ebook.
        showHideFreeCourse(false);
        showHidePaidCourse(false);

        if (packageId != null && NetworkUtil.checkNetworkStatus(this)) {
            getEbookViewPackageDetails(Long.valueOf(packageId));
        }

        // Follow and unfollow change the label and count at once, before the server answers, and a
        // failed call does not undo them. On unfollow the count only drops while it is above 1.
        // For example, 5 becomes "4 Followers", but 1 stays as it is.
        followText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFollowing != null) {
                    if (isFollowing) {
                        // Both directions call the same follow_author endpoint. The boolean only
                        // chooses the toast text.
                        HitFollowApi(EBookPackageDtlActivity.this, authorId, authorName.getText().toString(), false);
                        followText.setText("Follow");
                        if (followersCountValue != null && followersCountValue > 1) {
                            followersCount.setText(String.valueOf((followersCountValue - 1)) + " " + "Followers");
                            followersCountValue = followersCountValue - 1;
                        }
                    } else {
                        HitFollowApi(EBookPackageDtlActivity.this, authorId, authorName.getText().toString(), true);
                        followText.setText("Following");
                        if (followersCountValue != null) {
                            followersCount.setText(String.valueOf((followersCountValue + 1)) + " " + "Followers");
                            followersCountValue = followersCountValue + 1;
                        }
                    }
                    isFollowing = !isFollowing;
                }
            }
        });

        rb_author.setVisibility(View.VISIBLE);
        txt_total_rated.setVisibility(View.VISIBLE);
        cl_avg_rating_contr.setVisibility(View.VISIBLE);
        // Starts with an empty review list. It is filled when package data arrives, and only if
        // the package has reviews.
        user_reviewed_adapter = new ReviewAdapter(this, new ArrayList<>(),this);
        user_reviewd_list.setAdapter(user_reviewed_adapter);
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (packageId != null && NetworkUtil.checkNetworkStatus(EBookPackageDtlActivity.this)) {
                    // Like onCreate, this skips the load when packageId is null.
                    getEbookViewPackageDetails(Long.valueOf(packageId));
                }
                // Stops the swipe spinner at once. The load shows its own progress bar instead.
                pullToRefresh.setRefreshing(false);
            }
        });

        if(filter != null) {
            filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag and icon before the request, then sends 1 for wishlisted and
                    // 0 for removed.
                    isWishlisted = !isWishlisted;
                    int isWishlist = 0;
                    if (isWishlisted) {
                        isWishlist = 1;
                        filter.setImageResource(R.drawable.ic_like);
                    } else {
                        filter.setImageResource(R.drawable.heart_icon);
                    }

                    call_wishlist(packageId, isWishlist);

                }
            });
        }
    }

    private void shareSubscription() {

        // Does nothing when offline. Otherwise the link is generated asynchronously, and this
        // activity receives the result through OnDynamicLinkSuccessListener or
        // OnDynamicLinkFailureListener.
        if(NetworkUtil.checkNetworkStatus(EBookPackageDtlActivity.this)) {
            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
            dynamicLinkPresenter.Initialise(this);

            // The package id is passed through SetMockTestDetailUrl, so the generated link points
            // at this package.
            dynamicLinkPresenter.SetMockTestDetailUrl(String.valueOf(packageId));
            dynamicLinkPresenter.GenerateDynamicLink();
        }
    }

    private void openConfirmationDialog() {
        try {
            // Both percentages are unboxed from Hawk. If either key is missing, the null unboxing
            // throws, the catch below swallows it, and no dialog or share happens.
            int receiver_credit_per = (int) Hawk.get("receiver_ebook_credit_per");
            int sender_credit_per = (int) Hawk.get("sender_ebook_credit_per");
            SubscriptionDetailDialog subscriptionDetailDialog = new SubscriptionDetailDialog(receiver_credit_per,sender_credit_per,new ResponseListener() {
                @Override
                public void onResponse(Object object) {
                    // Sharing continues only when the dialog reports Boolean true. Any other
                    // response ends the flow silently.
                    if(object instanceof Boolean && (Boolean) object){
                        shareSubscription();
                    }
                }
            });
            subscriptionDetailDialog.showDialog(EBookPackageDtlActivity.this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void getEbookViewPackageDetails(Long aLong) {
        // Shows the progress bar for the whole chain. It is hidden again when this response or
        // failure arrives, even though rendering waits for the assignment check that follows.
        progressBar.setVisibility(View.VISIBLE);
        Call<PackageDetailBaseResponse> call = CommunicationManager.getInstance().getEbookPackageDetail(aLong);
        if (call != null) {
            call.enqueue(new Callback<PackageDetailBaseResponse>() {
                @Override
                public void onResponse(Call<PackageDetailBaseResponse> call, Response<PackageDetailBaseResponse> response) {
                    // A missing body or an unsuccessful result leaves the current screen
                    // unchanged, so data from an earlier load stays visible.
                    if (response.body() != null && response.body().isSuccess()) {
                        root_layout.setVisibility(View.VISIBLE);
                        checkCourseAssignedOrNot(response.body().getData());
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<PackageDetailBaseResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    private void checkCourseAssignedOrNot(PackageDataModel packageDataModel) {
        // Any successful HTTP status counts as assigned. A non-successful status or a network
        // failure still renders the package, just without marking enrollment. If offline at this
        // point, nothing is rendered.
        Call<Object> ebookAssigned = CommunicationManager.getInstance().checkEbookAssigned(Integer.parseInt(packageId));
        if (ebookAssigned != null && NetworkUtil.checkNetworkStatus(this)) {
            ebookAssigned.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        isEnrolled = true;
                    }
                    assignEbookPackageDetailToView(packageDataModel);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    assignEbookPackageDetailToView(packageDataModel);
                }
            });
        }
    }

    private void assignEbookPackageDetailToView(PackageDataModel packageDataModel) {

        // Takes the wishlist state from the server on every load, replacing any local toggle.
        this.isWishlisted = packageDataModel.isWishlisted();

        if (this.isWishlisted) {
            if(filter != null) {
                filter.setImageResource(R.drawable.ic_like);
            }
        } else {
            if(filter != null) {
                filter.setImageResource(R.drawable.heart_icon);
            }
        }

        addDataToPackageView(packageDataModel);
        addDataToRecyclerView(packageDataModel);

        // A non-null time difference is treated as expired, the same test addDataToRecyclerView
        // uses for isExpired. The button is disabled and relabelled in that case.
        String expiryTimeDifference = DateFormatUtil.getTimeDifference(packageDataModel.getEndTime());

        if (expiryTimeDifference != null) {
            buyNowBtn.setText("Expired");
            buyNowBtn.setEnabled(false);
        } else {
            buyNowBtn.setEnabled(true);
            buyNowBtn.setText("Buy now");
        }
        // The rating arrives as a string and is shown to one decimal place. For example, "4.36"
        // sets the stars to 4.36 and shows "4.4". A non-numeric value resets every rating widget
        // to 0.0.
        if(!AppUtils.isEmpty(packageDataModel.getRating())){
            try{

                rb_author.setRating(Float.parseFloat(packageDataModel.getRating()));
                DecimalFormat df = new DecimalFormat("0.0");
                txt_total_rated.setText(String.valueOf(df.format(Double.parseDouble(packageDataModel.getRating()))));
                rb_overall_rating.setRating(Float.parseFloat(packageDataModel.getRating()));
                txt_rate_count.setText(String.valueOf(df.format(Double.parseDouble(packageDataModel.getRating()))));
            }catch (Exception e){
                rb_author.setRating(0.0f);
                txt_total_rated.setText("0.0");
                rb_overall_rating.setRating(0.0f);
                txt_rate_count.setText("0.0");
            }

        }
        if (packageDataModel.getRating_count() != null) {
            // The rating counts object is turned back into JSON through toString and parsed into
            // an untyped map. Gson stores its numbers as Double, which is why each star value is
            // cast to Double.
            Gson gson = new Gson();
            HashMap<String, Object> rating_count = gson.fromJson(packageDataModel.getRating_count().toString(), HashMap.class);
            String totalRatingCount = String.valueOf(rating_count.get("total_rating_count"));
            if (!AppUtils.isEmpty(totalRatingCount)) {
                txt_user_rated_count.setText(String.format("Based on %s ratings", totalRatingCount));
            } else {
                txt_user_rated_count.setText("");
            }

            // Each star entry is used directly as a bar percentage. For example, 37.6 sets the
            // five-star bar to 38. A missing key gives null, which getPercentage turns into 0.
            five_progress.setProgress(getPercentage((Double) rating_count.get("5")));
            four_progress.setProgress(getPercentage((Double) rating_count.get("4")));
            three_progress.setProgress(getPercentage((Double) rating_count.get("3")));
            two_progress.setProgress(getPercentage((Double) rating_count.get("2")));
            one_progress.setProgress(getPercentage((Double) rating_count.get("1")));

        }
        if(packageDataModel.getAuthor()!=null) {
            if(packageDataModel.getAuthor().getName()!=null)
            {
                authorName.setText(packageDataModel.getAuthor().getName());
                txt_author_name.setText(packageDataModel.getAuthor().getName());
            }
            if(packageDataModel.getAuthor().getId()!=null)
            {
                authorId = Long.valueOf(packageDataModel.getAuthor().getId());
            }
            if(packageDataModel.getAuthor().getUserInfo()!=null)
            {
                Glide.with(this).load("https://storage.example/prod/images/profiles/" + packageDataModel.getAuthor().getUserInfo().getProfilePic()).into(authorImage);
                Glide.with(this).load("https://storage.example/prod/images/profiles/" + packageDataModel.getAuthor().getUserInfo().getProfilePic()).into(img_author_large_size);
            }
            if(packageDataModel.getAuthor().getFollowersCount()!=null)
            {
               // A count above zero shows "N Followers" and seeds followersCountValue. Zero shows
               // "New" and leaves the stored value untouched.
               if (packageDataModel.getAuthor().getFollowersCount() > 0) {
                    followersCount.setText(packageDataModel.getAuthor().getFollowersCount() + " " + "Followers");
                    followersCountValue = packageDataModel.getAuthor().getFollowersCount();
                }
               else
               {
                   followersCount.setText("New");
               }
            }
            if(packageDataModel.getAuthor().getFollowingCount()!=null)
            {
                // A following count above zero is taken to mean the current user follows this
                // author. It sets the label and the isFollowing state that the follow click
                // toggles.
                if (packageDataModel.getAuthor().getFollowingCount() > 0) {
                    followText.setText("Following");
                    isFollowing = true;
                }
                else
                {
                    followText.setText("Follow");
                    isFollowing = false;
                }
            }
        }
        if (!AppUtils.isEmpty(packageDataModel.getReview())) {
            // Replaces the whole review list rather than appending, so reloads do not duplicate
            // reviews.
            user_reviewed_adapter.clearlist();
            user_reviewed_adapter.addToList(packageDataModel.getReview());
            user_reviewd_list.setVisibility(View.VISIBLE);
            txt_tag_user_reviewed.setVisibility(View.VISIBLE);
            if(img_lr_edit != null) {
                img_lr_edit.setVisibility(View.GONE);
            }
        }
        else{
            user_reviewd_list.setVisibility(View.GONE);
            txt_tag_user_reviewed.setVisibility(View.GONE);
            if(img_lr_edit != null) {
                img_lr_edit.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Rounds half up with Math.round, so 49.5 becomes 50. A null input throws inside the try and
     * yields 0.
     */
    public int getPercentage(Double d) {
        long aLong;
        int progress = 0;
        try {
            aLong = Math.round(d);
            progress = (int) aLong;
        } catch (Exception e) {
            progress = 0;
        }
        return progress;
    }

    private void addDataToPackageView(PackageDataModel packageDataModel) {
        if (packageDataModel != null) {
            root_layout.setVisibility(View.VISIBLE);
        } else {
            root_layout.setVisibility(View.GONE);
        }

        // The header image is loaded only when both the URL and the view exist.
        if (packageDataModel.getHeaderUrl() != null && packageImage != null) {
          Glide.with(this).load(packageDataModel.getHeaderUrl()).into(packageImage);
        }

        if (packageDataModel.getTitle() != null) {
            packageTitle.setText(packageDataModel.getTitle());
        }

        if (packageDataModel.getDescription() != null) {
            packageDescription.setText(packageDataModel.getDescription());
        }

        if (packageDataModel.getValidity() != null) {
            validityDate.setText(packageDataModel.getValidity());
        }

        if(packageDataModel.getEndTime() != null){
            endDate.setText(String.valueOf(DateFormatUtil.getDate(packageDataModel.getEndTime())));
        }

        if (packageDataModel.getType() != null) {
            String type = packageDataModel.getType();
            // A "free" type, in any letter case, hides the buy button. Other types show the rupee
            // symbol string followed by the price, but only when the price is non-zero. A paid
            // type with price 0 leaves the price text as it was.
            if (type.equalsIgnoreCase("free")) {
                buyNowBtn.setVisibility(View.GONE);
                packagePrice.setText("Free");
            } else if (packageDataModel.getPrice() != 0) {
                line.setVisibility(View.GONE);
                buyNowBtn.setVisibility(View.VISIBLE);
                packagePrice.setText(String.format(Locale.ENGLISH, "%s%s",getString(R.string.rupee_symbol),packageDataModel.getPrice()));
            }
        }

        if (packageDataModel.getDescription() != null) {
            packageDescription.setText(packageDataModel.getDescription());
        }
    }

    private void addDataToRecyclerView(PackageDataModel packageDataModel) {
        // Uses the same expiry test as the buy button, so the lists and the button agree on
        // expiry.
        isExpired = DateFormatUtil.getTimeDifference(packageDataModel.getEndTime()) != null;

        // Both branches that set true depend only on has_rated being empty, so the popup is due
        // whenever the user has not rated, whatever the paid list holds. onResume shows it only
        // after the reader screen has been opened.
        if(AppUtils.isEmpty(packageDataModel.getHas_rated()) && AppUtils.isEmpty(packageDataModel.getPaidEbooks())){
            EbookHawk.setReviewPopupShow(true);
        }
        else if(AppUtils.isEmpty(packageDataModel.getHas_rated())){
            EbookHawk.setReviewPopupShow(true);
        }
        else{
            EbookHawk.setReviewPopupShow(false);
        }
        // Entries whose ebook is null are dropped. An adapter is built and the section shown only
        // if at least one entry remains, so a list of only null ebooks keeps the section hidden.
        if (packageDataModel.getFreeEbooks() != null && packageDataModel.getFreeEbooks().size() > 0) {
            List<EbookBaseModel> freeEbookList = new ArrayList<>();
            for(EbookBaseModel ebookBaseModel : packageDataModel.getFreeEbooks())
            {
                if(ebookBaseModel.getEbook() != null)
                {
                    freeEbookList.add(ebookBaseModel);
                }
            }
            if(freeEbookList.size() > 0) {
                this.free_ebook_adapter = new EBookAdapter(EBookPackageDtlActivity.this, true, false, freeEbookList, EBookPackageDtlActivity.this);
                showHideFreeCourse(true);
                if (isExpired) {
                    free_ebook_adapter.isExpired = true;
                } else {
                    free_ebook_adapter.isExpired = false;
                }
                recycle_free_ebook.setAdapter(free_ebook_adapter);
            }
        }
        if (packageDataModel.getPaidEbooks() != null && packageDataModel.getPaidEbooks().size() > 0) {
            List<EbookBaseModel> paidEbookList = new ArrayList<>();
            for(EbookBaseModel ebookBaseModel : packageDataModel.getPaidEbooks())
            {
                if(ebookBaseModel.getEbook() != null)
                {
                    paidEbookList.add(ebookBaseModel);
                }
            }
            if(paidEbookList.size() > 0) {
                // Passes the package id and title to the payment base class before the buy button
                // can start a checkout for this package.
                setActivityType(this, packageDataModel.getId(), packageDataModel.getTitle());
                this.paid_ebook_adapter = new EBookAdapter(EBookPackageDtlActivity.this, false, false, paidEbookList, EBookPackageDtlActivity.this);
                showHidePaidCourse(true);
                if (!isEnrolled) {
                    // When not enrolled, the paid list is locked and the buy button shown if there
                    // is no student package record, or if the first record has no checkout id and
                    // a payment mode other than "cash". For example, a record with no checkout id
                    // and mode "cash" unlocks without payment. Only the first record is examined.
                    if (AppUtils.isEmpty(packageDataModel.getStudentEbookPackages()) || (packageDataModel.getStudentEbookPackages().get(0).getCheckoutId() == null && !packageDataModel.getStudentEbookPackages().get(0).getPayment_mode().equalsIgnoreCase("cash"))) {
                        line.setVisibility(View.GONE);
                        buyNowBtn.setVisibility(View.VISIBLE);
                        buyNowBtn.setOnClickListener(view -> {
                            checkout_ebook();
                        });
                        isLock = true;
                        this.paid_ebook_adapter.isLock = true;
                    } else {
                        buyNowBtn.setVisibility(View.GONE);
                        isLock = false;
                        this.paid_ebook_adapter.isLock = false;
                    }
                } else {
                    buyNowBtn.setVisibility(View.GONE);
                    isLock = false;
                    this.paid_ebook_adapter.isLock = false;
                }
                if (isExpired) {
                    paid_ebook_adapter.isExpired = true;
                } else {
                    paid_ebook_adapter.isExpired = false;
                }
                recycle_paid_ebook.setAdapter(paid_ebook_adapter);


            }
        }
    }

    /**
     * Empties both lists and unlocks paid ebooks before reloading, so stale locked rows do not
     * show while the reload runs.
     */
    public void Refresh_onPaymentDone() {
        if (free_ebook_adapter != null) {
            free_ebook_adapter.clearAll();
        }
        paid_ebook_adapter.clearAll();
        isLock = false;
        paid_ebook_adapter.isLock = false;
        getEbookViewPackageDetails(Long.valueOf(packageId));
    }

    /**
     * The edit icon stays hidden in both states. Only the heading, view-all link and list follow
     * the flag.
     */
    private void showHideFreeCourse(Boolean value) {
        View editIcon = findViewById(R.id.img_edit);
        View textView = findViewById(R.id.txt_tag_free_test);
        View viewAll = findViewById(R.id.txt_free_all);
        View linearRecycler = findViewById(R.id.recycler_free_test);
        if (value) {
            editIcon.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            viewAll.setVisibility(View.VISIBLE);
            linearRecycler.setVisibility(View.VISIBLE);
        } else {
            editIcon.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            viewAll.setVisibility(View.GONE);
            linearRecycler.setVisibility(View.GONE);
        }
    }

    private void showHidePaidCourse(Boolean value) {
        View editIcon = findViewById(R.id.img_paid_edit);
        View textView = findViewById(R.id.txt_tag_paid_ebooks);
        View viewAll = findViewById(R.id.txtpaid_view_all);
        View linearRecycler = findViewById(R.id.recycler_paid_ebooks);
        if (value) {
            editIcon.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            viewAll.setVisibility(View.VISIBLE);
            linearRecycler.setVisibility(View.VISIBLE);
        } else {
            editIcon.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            viewAll.setVisibility(View.GONE);
            linearRecycler.setVisibility(View.GONE);
        }
    }

    private void HitFollowApi(Context context, Long authorId, String name, boolean isfollow) {
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(authorId);
            if (call != null) {
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        // Only status 200 shows a toast. Other codes and network failures leave
                        // the already toggled label and count in place.
                        if (response.code() == 200) {
                            if (isfollow) {
                                Toast.makeText(context, "You  followed " + name, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "You  unfollowed " + name, Toast.LENGTH_SHORT).show();
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());

                    }

                });
            }
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Does not check requestCode. Any OK result carrying payment_done=true unlocks paid ebooks
        // and reloads.
        if(resultCode==RESULT_OK)
        {
            Boolean isDone = data.getBooleanExtra("payment_done", false);
            if(isDone) {
                isLock = false;
                paid_ebook_adapter.isLock = false;
                getEbookViewPackageDetails(Long.valueOf(packageId));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * No paging is done on this screen, so the list position callbacks here and below do nothing.
     */
    @Override
    public void hitLastPosition() {

    }

    @Override
    public void onBottomReached() {

    }

    /**
     * Reached both from the buy button and from the ebook adapter's listener. It starts the
     * payment transaction through the base class with the "ebook" type.
     */
    @Override
    public void checkout_ebook() {
        call_get_transaction_id("ebook");
    }

    private void call_wishlist(String packageId, int isWishlist) {
        // Connectivity is checked before the call is built and again before it is enqueued. When
        // offline the request is skipped, and the toggled icon is not reverted.
        if (NetworkUtil.checkNetworkStatus(EBookPackageDtlActivity.this)) {
            Call<WishlistResponse> call = CommunicationManager.getInstance().send_EbookPkg_Wishlist(packageId, isWishlist);
            if (NetworkUtil.checkNetworkStatus(EBookPackageDtlActivity.this) && call != null) {
                call.enqueue(new Callback<WishlistResponse>() {
                    @Override
                    public void onResponse(Call<WishlistResponse> call, Response<WishlistResponse> response) {
                        if (response.code() == 200) {
                            // Tells the package list screen to reload so it shows the new wishlist
                            // state, then shows the server's message.
                            EbookHawk.set_isRefreshPkgListScreen(true);
                            WishlistResponse wishlistResponse = response.body();
                            Toast.makeText(EBookPackageDtlActivity.this, wishlistResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Revert the optimistic wishlist toggle
                            handleWishlistVisibility(!isWishlisted);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                        handleWishlistVisibility(!isWishlisted);
                    }
                });
            }

        }
    }
    /**
     * Sets the flag and icon together. Callers pass the negated current flag to undo the toggle
     * made before the request.
     */
    private void handleWishlistVisibility(boolean b) {
        isWishlisted = b;
        if (isWishlisted) {
            if(filter != null) {
                filter.setImageResource(R.drawable.ic_like);
            }
        } else {
            if(filter != null) {
                filter.setImageResource(R.drawable.heart_icon);
            }
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Prevents the popup from returning and records that the user rated. The reload then shows
        // the new average, counts and review.
        EbookHawk.setReviewPopupShow(false);
        EbookHawk.setUserRated(true);
        getEbookViewPackageDetails(Long.valueOf(packageId));
    }

    @Override
    public void OnDynamicLinkSuccessListener(String url) {
        // The intent is started directly, without a chooser, so the system decides how to pick the
        // sharing app.
        PathshalaApplication.getInstance().dismissProgressDialog();

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        String message = "Hey check out my app at: "+url;
        share.putExtra(Intent.EXTRA_TEXT, message);
        share.setType("text/plain");
        startActivity(share);
    }

    @Override
    public void OnDynamicLinkFailureListener(String error) {
        // Only closes the progress dialog. The user sees no message when link generation fails.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
