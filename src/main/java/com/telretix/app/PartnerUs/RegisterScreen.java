/*
 * Registers an educator institute once the form's five fields are filled. It derives a candidate
 * site name from the institute name and checks it with the domain-check service. An unsuccessful
 * reply or a network failure makes it retry with a fresh name, and an "Available" reply submits
 * the form through the login presenter. The activity passes itself to the presenter as the
 * LoginViewListener; of those callbacks, only onUserDataSuccess and onErrorCode act: the first
 * stores the returned profile and routes onward, and the second toasts the error message. The
 * "is_dynamic_link" extra decides whether back press closes only this screen or sends the whole
 * task away.
 */
package com.telretix.app.PartnerUs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.account.activity.ProfileActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityRegisterScreenBinding;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.presenter.LoginPresenter;
import com.telretix.app.presenter.LoginPresenterImpl;
import com.telretix.app.quiz.activity.QuizTabActivity;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.telretix.app.utils.UserHawkUtil;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.orhanobut.hawk.Hawk;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterScreen extends AppCompatActivity implements LoginViewListener, View.OnClickListener, CustomDialog.OnDialogActionListener {

    /**
     * Created in onCreate with this activity as its listener; callApi sends the registration
     * through it.
     */
    private LoginPresenter presenter;
    private ActivityRegisterScreenBinding activityRegisterBinding;
    /**
     * Set to true only by a domain-check reply of true; unsuccessful replies, false replies and
     * failures set it to false.
     */
    private  boolean isValidSiteName;
    /**
     * Holds the candidate name most recently sent for checking; callApi reads it after an
     * "Available" reply.
     */
    private String siteName;
    /**
     * Counts retries within one tap of the register button; the button resets it to zero so every
     * tap starts a new round.
     */
    private int siteCheckTries;
    /**
     * The launch intent, kept so back press and the launch helpers can read its extras later.
     */
    private Intent mIntent;
    private TelreTixPreferences pathshalaPreferences;
    private UserHawkUtil userHawkUtilObj = new UserHawkUtil();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                activityRegisterBinding = ActivityRegisterScreenBinding.inflate(getLayoutInflater());

        setContentView(activityRegisterBinding.getRoot());

        presenter = new LoginPresenterImpl(this);

        pathshalaPreferences = new TelreTixPreferences(this);
        mIntent = getIntent();

        // When launched with is_dynamic_link set to true, the back arrow is hidden, and
        // onBackPressed moves the task away instead of returning to a previous screen.
        if (mIntent.getBooleanExtra("is_dynamic_link" , false/*default*/)){
            activityRegisterBinding.toolbar.backPress.setVisibility(View.GONE);
        }else{
            activityRegisterBinding.toolbar.backPress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }

        activityRegisterBinding.suffixUrl.setText(".institute-site.example");
        activityRegisterBinding.toolbar.title.setText("Partner with Us");

        activityRegisterBinding.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks start only when every mandatory field is filled, and the counter reset
                // lets the retry limit apply per tap.
                if( validateString()) {
                    siteCheckTries = 0;
                    callValidateApi();
                }
            }
        });

        activityRegisterBinding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens OTP login on top of this screen without finishing it, so back returns to
                // the form.
                startActivity(new Intent(RegisterScreen.this , OtpLoginActivity.class ));
            }
        });

    }


    // Site name: first four characters of the given name (or the whole name if shorter) plus a random number
    private String generateRandomSiteName(String s) {
        String sitename=s;

        try {
            sitename=s.substring(0, 4);
        }catch (Exception e){

        }


        // Math.random() is in [0,1), so this yields a whole number from 1 to 10000 held as an
        // int; string concatenation prints it without a fraction, e.g. "ACME" + 42 gives "ACME42".
        int randomInt = (int) Math.floor(Math.random() * 10000 + 1);
        // Trimming happens after the cut, so leading spaces use up some of the four characters: "
        // Acme" is cut to " Acm" and becomes "ACM" plus the number.
        return sitename.trim().toUpperCase() +randomInt ;

    }

    /**
     * Returns false and shows a toast when any of the five fields is empty; text of only spaces
     * passes, because isEmpty does not trim.
     */
    private boolean validateString() {
        if(activityRegisterBinding.edtName.getText().toString().isEmpty()||activityRegisterBinding.edtEmail.getText().toString().isEmpty()||
                activityRegisterBinding.edtMobile.getText().toString().isEmpty()||
                activityRegisterBinding.edtPassword.getText().toString().isEmpty()||activityRegisterBinding.edtInstituteName.getText().toString().isEmpty()
       ) {

            Toast.makeText(RegisterScreen.this,"Please fill all madatory fields",Toast.LENGTH_SHORT).show();
            return false;

        }

        return true;
    }

    /**
     * Sends the generated site name held in siteName, not anything typed by the user; it
     * must run only after callValidateApi has set that field.
     */
    private void callApi(){
        // The role argument is always "educator"; the other values are read from the form at the
        // moment of the call.
        presenter.PatnerWithUsService(activityRegisterBinding.edtName.getText().toString(),siteName,activityRegisterBinding.edtMobile.getText().toString(),
                activityRegisterBinding.edtEmail.getText().toString(),
                activityRegisterBinding.edtPassword.getText().toString(),
                activityRegisterBinding.edtInstituteName.getText().toString(), "educator");
    }


    private void callValidateApi() {
       // A fresh random suffix is drawn on every call, so each retry below checks a different
       // name; the name that reached "Available" is the one left in siteName for callApi. A tap
       // makes at most three checks.
       siteName= generateRandomSiteName(activityRegisterBinding.edtInstituteName.getText().toString()) ;
        // The check runs asynchronously through Retrofit's enqueue, and its callbacks update the
        // status text under the form.
        Call<CheckResponse> callValidate = CommunicationManager.getInstance().domainCheck(siteName);
        callValidate.enqueue(new Callback<CheckResponse>() {
            @Override
            public void onResponse(Call<CheckResponse> call, Response<CheckResponse> response) {

                // Any successful HTTP reply ends the round: true submits the form, while false
                // shows "Not Available" and stops, so the user must tap again to try another name.
                if(response.isSuccessful()){
                    if(response.body().getResponse())
                    {

                        isValidSiteName = true;
                        activityRegisterBinding.status.setText("Available");
                        callApi();

                    }else {
                        isValidSiteName = false;
                        activityRegisterBinding.status.setText("Not Available");

                    }

                }else {
                    isValidSiteName = false;
                    activityRegisterBinding.status.setText("");
                    // validateString reads the fields again here, so emptying a field while a
                    // check is pending stops the retries and shows the toast. The counter goes
                    // 0→1→2→3, and a third failure stops the retries.
                    if( validateString() && ++siteCheckTries < 3) {
                        callValidateApi();
                    }


                }
            }

            // A network failure retries the same way, within the same three checks.
            @Override
            public void onFailure(Call<CheckResponse> call, Throwable t) {
                isValidSiteName = false;
                activityRegisterBinding.status.setText("");
                if( validateString() && ++siteCheckTries < 3) {
                    callValidateApi();
                }
            }
        });

    }

    /**
     * Left empty: this screen takes no action on login, OTP, logout or social-auth results.
     */
    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {

    }

    @Override
    public void onLoginFailure(String msg) {

    }

    @Override
    public void onOTPSuccess(CommonBaseResponse commonBaseResponse) {

    }

    @Override
    public void onOTPFailure(String response) {

    }

    /**
     * If SplashActivity holds none of the channel, tutor, course, quiz or post ids,
     * doNavigationFlow picks the destination from where navigation started. Otherwise,
     * ScreenNavigationUtill builds the intent. In both cases this screen finishes, so back does
     * not return to the form.
     */
    @Override
    public void onUserDataSuccess(UserResponse userResponse) {

        Log.d("intent","onUserDataSuccess: onsucces "+ SplashActivity.getQuizeId());
        // The progress dialog is dismissed before the profile is stored and before navigation
        // starts.
        PathshalaApplication.getInstance().dismissProgressDialog();
        storeLoginDetail(userResponse);
        if(SplashActivity.getChannel_id()==null && SplashActivity.getTutor_id()==null && SplashActivity.getCourse_id()==null && SplashActivity.getQuizeId()==null && SplashActivity.getPost_id() == null){

            doNavigationFlow();
            finish();
        }else{
            startActivity(ScreenNavigationUtill.ScreenNavigation(this));
            finish();
        }





    }

    @Override
    public void onUserDataFailure(String response) {

    }

    @Override
    public void onLogoutSuccess(CommonBaseResponse commonBaseResponse) {

    }

    @Override
    public void onLogoutFailure(String msg) {

    }

    @Override
    public void onSocialValidationSuccess(SocialAuthResponse loginResponse) {

    }

    @Override
    public void onSocialValidationFailure(String response) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void actionOnCancel(int type) {

    }

    @Override
    public void actionOnOK(int type) {

    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it with the same affinity, and
        // moveTaskToBack then sends the task to the background instead of showing an earlier
        // screen.
        if (mIntent.getBooleanExtra("is_dynamic_link" , false/*default*/)){
            finishAffinity();
            moveTaskToBack(true);
        }else{
            super.onBackPressed();
        }
    }
    /**
     * Name, avatar and about are written only when non-null, so a missing field keeps the value
     * stored earlier. The login flag and user id are always written. "Bearer" is stored as the
     * token type only together with a returned access token.
     */
    private void storeLoginDetail(UserResponse userResponse) {
        Log.d("getJoining_date",userResponse.getJoining_date());
        Hawk.put("joined_date",userResponse.getJoining_date());
        if (userResponse.getName() != null) {
            pathshalaPreferences.
                    addOrUpdateString("name", userResponse.getName());
        }
        if (userResponse.getAvatar() != null) {
            pathshalaPreferences.
                    addOrUpdateString("avatar", userResponse.getAvatar());
        }
        if (userResponse.getAbout() != null) {
            pathshalaPreferences.
                    addOrUpdateString("about", userResponse.getAbout());
        }
        pathshalaPreferences.addOrUpdateBoolean("isUserLoggedIn", true);
        pathshalaPreferences.addOrUpdateBoolean("isUserLoggedIn", true);
        pathshalaPreferences.addOrUpdateInt("USER_ID", userResponse.getId());
        if (userResponse.getAccessToken() != null) {
            pathshalaPreferences.addOrUpdateString("token_type", "Bearer");
            pathshalaPreferences.addOrUpdateString("access_token", userResponse.getAccessToken());
        }
    }

    /**
     * With CLEAR_TOP, a destination already in the task has the activities above it cleared. When
     * isNeedCourseId is true, the launch intent's "CourseId" extra is forwarded, with 0 if that
     * extra is absent. overridePendingTransition(0, 0) removes the transition animation.
     */
    public void launchActivity(Class activityName, boolean isNeedCourseId) {
        Intent homeActivity = new Intent(this,activityName);
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        if(isNeedCourseId){
            homeActivity.putExtra("CourseId", mIntent.getIntExtra("CourseId",0));
        }
        startActivity(homeActivity);
        overridePendingTransition(0, 0);
    }
    public void launchYoutubeActivity(Class activityName) {
        Intent homeActivity = new Intent(this,activityName);
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        // The notification flag and snippet are forwarded only when the incoming flag is true.
        // This helper serves both the live screen and the subscription screen.
        if (mIntent.getBooleanExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION",false)){
            homeActivity.putExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION",mIntent.getBooleanExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION",false));
            homeActivity.putExtra("YOUTUBE_SNIPPET_FROM_NOTIF",mIntent.getSerializableExtra("YOUTUBE_SNIPPET_FROM_NOTIF"));
        }
        startActivity(homeActivity);
        overridePendingTransition(0, 0);
    }



    private void doNavigationFlow() {
        // The destination depends on the screen from which login was reached. COURSE_DETAIL
        // returns to the course with its id. SPLASH_SCREEN picks home or dashboard by role. OTHERS
        // and default share the same logic.
        PathshalaConstants.ActivityType activityType = PathshalUtils.getNavigatedFromActivity();
        switch (activityType){
            case COURSE_DETAIL:
                launchActivity(CourseDetailActivity2.class, true);
                break;
            case SPLASH_SCREEN:
                    // Roles are compared by enum ordinal; any role other than student goes to the
                    // educator dashboard.
                    if(userHawkUtilObj.getUserDetail().getSelectedUserRole().ordinal()== UserResponse.AppUserRole.student.ordinal()) {
                        launchActivity(HomeActivity.class, false);
                    } else {
                        launchActivity(DashBoardActivity.class, false);
                    }


                break;
            case PROFILE:
                launchActivity(ProfileActivity.class,false);
                break;
            case QUIZ:
                launchActivity(QuizTabActivity.class,false);
                break;
            case MOCK_TEST:
                launchActivity(MockHomeMainActivity.class,false);
                break;
            case YOUTUBE_LIVE:
                launchYoutubeActivity(YoutubeLiveActivity.class);
                break;
            case SUBSCRIPTION:
                launchYoutubeActivity(SubscriptionActivityNew.class);
                break;
            case OTHERS:
                        if(userHawkUtilObj.getUserDetail().getSelectedUserRole().ordinal()== UserResponse.AppUserRole.student.ordinal()) {
                            // A student whose category list is null or empty is sent to the
                            // category picker before the home screen.
                            if (PathshalaApplication.getInstance().getPreferenceNameCategoryList()!=null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size()>0){
                                launchActivity(HomeActivity.class, false);
                            }else {
                                launchActivity(CategoryCardPreferenceActivity.class,false);
                            }

                        } else {
                            launchActivity(DashBoardActivity.class, false);
                        }

                break;

            default:
                        if(userHawkUtilObj.getUserDetail().getSelectedUserRole().ordinal()== UserResponse.AppUserRole.student.ordinal()) {
                            if (PathshalaApplication.getInstance().getPreferenceNameCategoryList()!=null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size()>0){
                                launchActivity(HomeActivity.class, false);
                            }else {
                                launchActivity(CategoryCardPreferenceActivity.class,false);
                            }

                        } else {
                            launchActivity(DashBoardActivity.class, false);
                        }

                break;
        }

    }

    @Override
    public void onErrorCode(int errCode, CommonBaseResponse errMsg) {
        // The server's message from the error body is shown; errCode does not change what the user
        // sees.
        Toast.makeText(RegisterScreen.this, errMsg.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
