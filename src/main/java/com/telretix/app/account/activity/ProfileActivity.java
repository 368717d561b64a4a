/*
 * Shows the signed-in user's profile from stored preferences, keeps the follower and following
 * counts current over the network, and hosts the user's post list, whose callbacks fill in the
 * post count. onCreate binds views and creates the preferences wrapper before the first
 * setUserData call, and onResume repeats that call so changes made on the edit screen appear on
 * return. Clicks open the edit, notification-settings and follower/following screens. The logout
 * callbacks share the isLogoutSuccess flag: it is set only by a successful logout, and the dialog
 * callbacks check it before leaving for the launch or login screen.
 */
package com.telretix.app.account.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.Profile.Activity.ProfileEditScreen;
import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.ChipButtonAdopter;
import com.telretix.app.account.model.user.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.fragments.FeedBaseFragment;
import com.telretix.app.forum.fragments.MyPostTabFragment;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.ViewNotificationSettingActivity;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.presenter.LoginPresenter;
import com.telretix.app.response.chat.User;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.ui.NotificationWorker;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.telretix.app.utils.TextUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity implements LoginViewListener,
        CustomDialog.OnDialogActionListener, ChipButtonAdopter.ItemListListener, FeedBaseFragment.MyPostLoadedListener, MyPostTabFragment.CountListener {
    /**
     * Source of the name, avatar and about text shown on screen; the same keys are reset on
     * logout.
     */
    private TelreTixPreferences pathshalaPreferences;

    private RecyclerView recycle_user_sel_catg;
    private ImageView ivProfilePic;
    private TextView tvProfile;
    private TextView tvAbout;
    private TextView btn_edit;
    private TextView txt_followers_count;
    private View rl_follower_contr;
    private View rl_following_contr;
    private TextView txt_following_count;
    private ImageView goBack;
    private TextView joinedText;
    private TextView refreshSetting, viewSetting;
    private LoginPresenter presenter;
    private CustomDialog mLoginDialog;
    /**
     * Starts false and is only ever set to true, in onLogoutSuccess on a "success" status; once
     * set, both dialog callbacks navigate away.
     */
    private boolean isLogoutSuccess = false;
    private ConstraintLayout usr_follow_dtls_contr;
    private MyPostTabFragment myPostTabFragment;
    private TextView txt_post_count;
    /**
     * Read from the launching intent; it decides whether the toolbar home action opens the home
     * screen or just finishes.
     */
    private boolean isHomeScreen = false;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onResume() {
        super.onResume();
        // On first start this runs right after onCreate's own call, so the profile is bound, and
        // the counts requested when online, on every return to the screen.
        setUserData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        txt_post_count = findViewById(R.id.txt_post_count);
        txt_followers_count = findViewById(R.id.txt_followers_count);
        rl_follower_contr = findViewById(R.id.rl_follower_contr);
        rl_following_contr = findViewById(R.id.rl_following_contr);
        tvAbout = findViewById(R.id.tv_user_desc);

        goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(v -> finish());

        txt_following_count = findViewById(R.id.txt_following_count);
        isHomeScreen = getIntent().getBooleanExtra("isHomeScreen", false);
        btn_edit = findViewById(R.id.btn_edit);

        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_edit = new Intent(ProfileActivity.this, ProfileEditScreen.class);
                startActivity(intent_edit);
            }
        });
        tvProfile = findViewById(R.id.tv_full_name);
        ivProfilePic = findViewById(R.id.iv_profile);

        joinedText = findViewById(R.id.joinedText);
        usr_follow_dtls_contr = findViewById(R.id.usr_follow_dtls_contr);
        recycle_user_sel_catg = findViewById(R.id.recycle_user_catg);
        refreshSetting = findViewById(R.id.refreshSetting);
        viewSetting = findViewById(R.id.viewSetting);

        // The joined date is shown only when Hawk holds a non-empty value; otherwise the label
        // keeps whatever the layout gives it.
        if (!AppUtils.isEmpty(Hawk.get("joined_date", ""))) {
            joinedText.setText("Joined date: " + DateFormatUtil.getFancyDate(Hawk.get("joined_date", "")));
        }

        pathshalaPreferences = new TelreTixPreferences(this);
        mLoginDialog = new CustomDialog(this);
        List<String> categoryData = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
        // This activity is the chip adapter's item listener, but its onHomeCategoryTapped does
        // nothing, so tapping a category has no effect here.
        ChipButtonAdopter categoryAdopter = new ChipButtonAdopter(this, categoryData, this);
        recycle_user_sel_catg.setAdapter(categoryAdopter);


        // Must stay after the preferences wrapper is created above, because setUserData reads from
        // it straight away.
        setUserData();

        refreshSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               getNotificationData();
            }
        });

        viewSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProfileActivity.this, ViewNotificationSettingActivity.class);
                startActivity(intent);
            }
        });

        rl_follower_contr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfileActivity.this, UserSocialStatusDetail.class);
                startActivity(intent);
            }
        });

        // Only this container adds "isFollowing" = true, which opens the detail screen on its
        // second (Following) tab; the followers container leaves the extra out and gets tab 0.
        rl_following_contr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfileActivity.this, UserSocialStatusDetail.class);
                intent.putExtra("isFollowing", true);
                startActivity(intent);
            }
        });
        try{
            // The fragment's refresh listener is empty; this activity registers itself for both
            // the count and the loaded callbacks, so both update the post-count label.
            myPostTabFragment = new MyPostTabFragment(new RefreshListerner() {
                @Override
                public void refresh(boolean isPostTab, boolean isAskQuestion, boolean isReplyAnswer, boolean isVideoTab) {

                }
            });
            myPostTabFragment.addListerner(this);
            myPostTabFragment.setMyPostLoadedListener(this);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_post_contr, myPostTabFragment).commit();

        }catch(Exception e){

        }

    }

    /**
     * Opens the about screen only when the network check passes, passing the int as the "TITLE"
     * extra; when offline nothing happens.
     */
    private void launchAboutUs(int data) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            Intent aboutUs = new Intent(this, AboutUsActivity.class);
            aboutUs.putExtra("TITLE", data);
            startActivity(aboutUs);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Returns true even when the network check fails, so the home tap is consumed and
                // nothing happens offline. When opened from home, HomeActivity is started without
                // finishing this screen.
                if (NetworkUtil.checkNetworkStatus(this)) {
                    if (isHomeScreen) {
                        startActivity(new Intent(this, HomeActivity.class));
                    } else {
                        finish();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Binds name, avatar and about text from preferences, then fetches fresh counts when online.
     * The Glide options use the default profile drawable for both the placeholder and the error
     * image, and turn off fade animation.
     */
    private void setUserData() {
        tvProfile.setText(pathshalaPreferences.getString("name"));
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_profile_default);
        options.error(R.drawable.ic_profile_default);
        options.dontAnimate();
        // The avatar value is appended to a fixed image path; when it is null, no load happens and
        // the view keeps its current image.
        if (pathshalaPreferences.getString("avatar") != null) {
            Glide.with(this).
                    setDefaultRequestOptions(options).
                    load("https://images.example/prod/images/profiles/" + pathshalaPreferences.getString("avatar"))
                    .into(ivProfilePic);
        }
        if (pathshalaPreferences.getString("about") != null) {
            String about = pathshalaPreferences.getString("about");
            tvAbout.setVisibility(View.VISIBLE);
            tvAbout.setText(about);
            // Collapses the text to 3 lines with ".. See More". The last flag is true only for
            // text over 150 characters, e.g. 200 characters gives true and 100 gives false.
            TextUtil.makeTextViewResizable(tvAbout, 3, ".. See More", true, about.length() > 150);
        } else {
            // Hidden while there is no about text; shown again when a later onResume finds text.
            tvAbout.setVisibility(View.GONE);
        }
        if (NetworkUtil.checkNetworkStatus(this)) {
            getUserDetails();
        }

    }

    private void getUserDetails() {

        // A null call means there is nothing to send, so the counts keep their current text.
        Call<FollowBaseResponse> call = CommunicationManager.getInstance().getMyDetails();
        if (call != null) {
            call.enqueue(new Callback<FollowBaseResponse>() {
                @Override
                public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {

                    // Only an HTTP 200 with a non-null body and a non-null user updates the
                    // labels. Any other code, and onFailure, leave the previous counts shown.
                    if (response.code() == 200) {
                        FollowBaseResponse user = response.body();
                        if (user != null) {
                            User user_bean = user.getResponse();

                            if (user_bean != null) {


                                // Each count is checked for null on its own, so a response may
                                // update followers but not following, or the reverse.
                                if (user_bean.getFollowersCount() != null) {
                                    TextView tv_user_follower = findViewById(R.id.txt_followers_count);
                                    tv_user_follower.setText(String.format("%d", user_bean.getFollowersCount()));
                                }
                                if (user_bean.getFollowing_count() != null) {
                                    TextView tv_user_following = findViewById(R.id.txt_following_count);
                                    tv_user_following.setText(String.format("%d", user_bean.getFollowing_count()));
                                }


                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<FollowBaseResponse> call, Throwable t) {

                }
            });

        }

    }

    private void checkNetworkStateAndShowLogoutDialog() {
        // Shows the confirmation dialog only when online; offline, the tap does nothing.
        if (NetworkUtil.checkNetworkStatus(this))
            showLogoutConfirmationDialog();
    }

    private void showLogoutConfirmationDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(getString(R.string.msg_logout_confirmation));
        builder1.setPositiveButton(getString(R.string.log_out),
                (dialog, id) -> {
                    // The progress dialog shown here is dismissed in onLogoutSuccess or
                    // onLogoutFailure.
                    PathshalaApplication.getInstance().showProgressDialog(this);

                    if (NetworkUtil.checkNetworkStatus(this))
                        presenter.logout(PathshalaApplication.getInstance().getToken());
                    dialog.dismiss();
                });
        builder1.setNegativeButton(
                getString(R.string.lbl_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        builder1.show();
    }

    @Override
    public void onUserDataSuccess(UserResponse response) {
    }

    @Override
    public void onUserDataFailure(String msg) {

    }
    @Override
    public void onSocialValidationSuccess(SocialAuthResponse response) {

    }
    @Override
    public void onSocialValidationFailure(String response) {

    }
    @Override
    public void onLoginFailure(String message) {

    }

    /**
     * The per-key resets run only on a "success" status. The toast and the full wipe of Hawk and
     * preferences happen only on success too. Navigation to the launch screen follows only when
     * isLogoutSuccess is set.
     */
    @Override
    public void onLogoutSuccess(CommonBaseResponse loginResponse) {
        // Dismisses the progress dialog before checking the status, so it closes whether or not
        // the server reported success.
        Log.d("intent", "onLogoutSuccess: " + loginResponse.getStatus());
        PathshalaApplication.getInstance().dismissProgressDialog();
        if (loginResponse.getStatus().equalsIgnoreCase("success")) {
            Log.d("intent", "onLogoutSuccess: " + loginResponse.getStatus());
            isLogoutSuccess = true;
            pathshalaPreferences.addOrUpdateString("name", null);
            pathshalaPreferences.addOrUpdateInt("TC_ACCEPTED", 0);
            pathshalaPreferences.addOrUpdateString("access_token", null);
            pathshalaPreferences.addOrUpdateString("avatar", null);
            pathshalaPreferences.addOrUpdateBoolean("isUserLoggedIn", false);
            pathshalaPreferences.clearParticular("USER_ID");
            pathshalaPreferences.clearParticular("CATEGORY_DATA");
            pathshalaPreferences.clearParticular("CATEGORY_PREFERENCE_NAME_DATA");
            pathshalaPreferences.clearParticular("SELECTED_PREFERENCE_DATA_ID");
            pathshalaPreferences.clearParticular("CATEGORY_PREFERENCE_DATA");
        }
        // Wipes all of Hawk and all preferences, then starts the screen chosen by
        // ScreenNavigationUtill. Finishing keeps back navigation from returning to this logged-out
        // profile.
        if (isLogoutSuccess) {
            Toast.makeText(PathshalaApplication.getInstance(), "You are logged out successfully.", Toast.LENGTH_LONG).show();
            Hawk.deleteAll();
            new TelreTixPreferences(this).clearAllPrefs();
            startActivity(ScreenNavigationUtill.launchActivity(this));
            finish();
        }
    }

    @Override
    public void onLogoutFailure(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // Shows the server's message with an OK button. isLogoutSuccess stays false here, so the
        // dialog callbacks below do not navigate.
        mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title, message, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void actionOnCancel(int dialogType) {
        Log.d("intent", "actionOnCancel: " + dialogType);
        Log.d("intent", "actionOnOK: " );

        // After a successful logout, cancelling goes to the same launch screen as onLogoutSuccess,
        // while OK below goes straight to LoginActivity.
        if (isLogoutSuccess) {

            startActivity(ScreenNavigationUtill.launchActivity(this));
            finish();
        }
    }

    @Override
    public void actionOnOK(int dialogType) {
        Log.d("intent", "actionOnOK: " );

        if (isLogoutSuccess) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onLoadCompleted(int TotalPostCount) {
        // Total count reported by the post fragment once loading completes; concatenation with ""
        // turns the int into the label text.
        txt_post_count.setText(""+TotalPostCount);
    }

    @Override
    protected void onPostResume() {
        // Refreshes the post list each time the screen comes back, before the framework's own
        // post-resume work.
        myPostTabFragment.refreshMethod();
        super.onPostResume();
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {

    }

    @Override
    public void onErrorCode(int errorCode, CommonBaseResponse response) {

    }

    @Override
    public void onOTPSuccess(CommonBaseResponse loginResponse) {

    }

    @Override
    public void onOTPFailure(String msg) {

    }

    @Override
    public void onHomeCategoryTapped(int homeCategory) {

    }

    @Override
    public void itemCount(int itemCount) {
        // Second path writing the same label as onLoadCompleted; whichever callback arrives last
        // decides the shown count.
        txt_post_count.setText(""+itemCount);


    }

    // Schedules a one-off background job that re-fetches the notification settings.
    private void getNotificationData() {
        PathshalaApplication.getInstance().showProgressDialog(this);

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build();

        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR
                        , 10000
                        , TimeUnit.MILLISECONDS).build();

        WorkManager.getInstance().enqueue(workRequest);
        // The progress dialog closes and the toast appears as soon as the request is enqueued,
        // before the worker has run.
        PathshalaApplication.getInstance().dismissProgressDialog();
        Toast.makeText(this, "Settings Refreshed ", Toast.LENGTH_SHORT).show();

    }

}
