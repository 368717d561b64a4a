package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.PartnerUs.RegisterScreen;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.account.activity.ProfileActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityLoginBinding;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.listener.SocialLoginViewListener;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.presenter.FacebookLoginPresenterImpl;
import com.telretix.app.presenter.GoogleLoginPresenterImpl;
import com.telretix.app.presenter.LoginPresenter;
import com.telretix.app.presenter.LoginPresenterImpl;
import com.telretix.app.presenter.SocialLoginPresenter;
import com.telretix.app.quiz.activity.QuizTabActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.request.GoogleAuthRequest;
import com.telretix.app.request.SignInRequest;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.login.SocialLoginResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.telretix.app.utils.UserHawkUtil;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.orhanobut.hawk.Hawk;

/**
 * Email and password sign-in, with Google and Facebook sign-in, forgot password, sign-up by phone
 * and partner registration. Screens that need a session open it after recording themselves in
 * PathshalUtils.setNavigatedFromActivity; a successful sign-in returns there. A social sign-in
 * still verifies a mobile number on OTPActivity before the user counts as logged in.
 */
public class LoginActivity extends AppCompatActivity implements LoginViewListener, SocialLoginViewListener, CustomDialog.OnDialogActionListener {

    private ActivityLoginBinding binding;
    private LoginPresenter presenter;
    private SocialLoginPresenter socialLoginPresenter;
    private TelreTixPreferences pathshalaPreferences;
    private CustomDialog mLoginDialog;
    /**
     * True while the session comes from Google or Facebook, so the user data answer leads to the
     * phone verification.
     */
    private boolean isSocialLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new LoginPresenterImpl(this);
        pathshalaPreferences = new TelreTixPreferences(this);
        mLoginDialog = new CustomDialog(this);

        binding.btnSignIn.setOnClickListener(v -> onSignInClicked());
        binding.btnForgotPass.setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
        binding.btnJoinPathshala.setOnClickListener(v -> startActivity(new Intent(this, OtpLoginActivity.class)));
        binding.btnPartnerWithUsPathshala.setOnClickListener(v -> startActivity(new Intent(this, RegisterScreen.class)));
        binding.tvTnc.setOnClickListener(v -> openWebPage("Terms & Conditions", RemoteConfig.getTerms_conditions()));
        binding.tvPrivacyPolicy.setOnClickListener(v -> openWebPage("Privacy Policy", RemoteConfig.getPrivacy_policy()));

        // Google sign-in is offered only when the remote flag enables it.
        binding.btnGoogleSignIn.setVisibility(Boolean.TRUE.equals(RemoteConfig.getGoogle_sign_in_Enabled()) ? View.VISIBLE : View.GONE);
        binding.btnGoogleSignIn.setOnClickListener(v -> startSocialLogin(new GoogleLoginPresenterImpl()));
        binding.btnFacebookSignIn.setOnClickListener(v -> startSocialLogin(new FacebookLoginPresenterImpl()));
    }

    private void onSignInClicked() {
        // Only the email is trimmed; the password is sent exactly as typed. A missing EditText
        // yields an empty string, which then fails validation.
        String email = binding.edtEmailSignin.getEditText() != null ? binding.edtEmailSignin.getEditText().getText().toString().trim() : "";
        String password = binding.edtPasswordSignin.getEditText() != null ? binding.edtPasswordSignin.getEditText().getText().toString() : "";
        // Old errors are cleared first so only the field failing now shows a message.
        binding.edtEmailSignin.setError(null);
        binding.edtPasswordSignin.setError(null);
        if (!AppUtils.isValidEmail(email)) {
            binding.edtEmailSignin.setError("Please enter a valid email");
            return;
        }
        if (AppUtils.isEmpty(password)) {
            binding.edtPasswordSignin.setError("Please enter your password");
            return;
        }
        if (NetworkUtil.checkNetworkStatus(this)) {
            // Reset so that an earlier Google or Facebook attempt does not send this email sign-in
            // to phone verification.
            isSocialLogin = false;
            PathshalaApplication.getInstance().showProgressDialog(this);
            SignInRequest signInRequest = new SignInRequest();
            signInRequest.setEmail(email);
            signInRequest.setPassword(password);
            presenter.doLogin(signInRequest);
        }
    }

    private void startSocialLogin(SocialLoginPresenter loginPresenter) {
        if (!NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        // Kept so onActivityResult can hand the provider's result back to the presenter that
        // started the flow.
        socialLoginPresenter = loginPresenter;
        try {
            socialLoginPresenter.authenticateUser(this, this);
        } catch (RuntimeException e) {
            // The provider's SDK could not start, e.g. it is not set up on this device.
            onSocialFailure(e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until a social sign-in has started, so results arriving before then are not
        // forwarded.
        if (socialLoginPresenter != null) {
            socialLoginPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void openWebPage(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * The provider answered: the server checks the Google email or the Facebook token.
     */
    @Override
    public void onSocialSuccess(SocialLoginResponse socialLoginResponse) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            // The same request type carries both providers; the provider name passed with it tells
            // the server which check to apply.
            GoogleAuthRequest googleAuthRequest = new GoogleAuthRequest();
            googleAuthRequest.setEmail(socialLoginResponse.getEmail());
            googleAuthRequest.setToken(socialLoginResponse.getToken());
            presenter.doSocialLoginValidation(googleAuthRequest, socialLoginResponse.isGoogle() ? "google" : "facebook");
        }
    }

    @Override
    public void onSocialFailure(String message) {
        // The progress dialog may still be open from onSocialSuccess or from user data loading.
        PathshalaApplication.getInstance().dismissProgressDialog();
        mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title,
                AppUtils.isEmpty(message) ? "Social login failed" : message,
                android.R.string.ok, -1, 0, -1);
    }

    /**
     * 306 (Facebook) and 307 (Google) mean the user closed the provider's screen.
     */
    @Override
    public void onSocialFailure(int code) {
        // The code is not inspected; every cancellation gets the same toast.
        PathshalaApplication.getInstance().dismissProgressDialog();
        Toast.makeText(this, "Login cancelled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSocialValidationSuccess(SocialAuthResponse socialAuthResponse) {
        // A missing answer or an empty token counts as a failure, so no empty session is stored.
        if (socialAuthResponse == null || AppUtils.isEmpty(socialAuthResponse.getAccessToken())) {
            onSocialValidationFailure("Social login failed");
            return;
        }
        // Set before the user data request, because onUserDataSuccess reads it to choose phone
        // verification over direct login.
        isSocialLogin = true;
        storeToken(socialAuthResponse.getTokenType(), socialAuthResponse.getAccessToken());
        // Runs after storeToken, so the request is made once the new token has been saved.
        presenter.getUserData(PathshalaApplication.getInstance().getToken());
    }

    @Override
    public void onSocialValidationFailure(String message) {
        onSocialFailure(message);
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        if (loginResponse == null || AppUtils.isEmpty(loginResponse.getAccessToken())) {
            onLoginFailure("Login Failed");
            return;
        }
        storeToken(loginResponse.getTokenType(), loginResponse.getAccessToken());
        presenter.getUserData(PathshalaApplication.getInstance().getToken());
    }

    @Override
    public void onLoginFailure(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title,
                AppUtils.isEmpty(message) ? "Login Failed" : message,
                android.R.string.ok, -1, 0, -1);
    }

    private void storeToken(String tokenType, String accessToken) {
        // A missing token type is stored as "Bearer".
        pathshalaPreferences.addOrUpdateString("token_type", AppUtils.isEmpty(tokenType) ? "Bearer" : tokenType);
        pathshalaPreferences.addOrUpdateString("access_token", accessToken);
    }

    @Override
    public void onUserDataSuccess(UserResponse userResponse) {
        // Dismissed before branching, so the dialog closes on both the social and the email route.
        PathshalaApplication.getInstance().dismissProgressDialog();
        Hawk.put("joined_date", userResponse.getJoining_date());
        // Null fields leave any value stored earlier in place.
        if (userResponse.getName() != null) {
            pathshalaPreferences.addOrUpdateString("name", userResponse.getName());
        }
        if (userResponse.getAvatar() != null) {
            pathshalaPreferences.addOrUpdateString("avatar", userResponse.getAvatar());
        }
        if (userResponse.getEmail() != null) {
            pathshalaPreferences.addOrUpdateString("email_id", userResponse.getEmail());
        }
        if (userResponse.getId() != null) {
            pathshalaPreferences.addOrUpdateInt("USER_ID", userResponse.getId());
        }
        if (isSocialLogin) {
            // The session is kept, but the user is logged in only once OTPActivity has verified a
            // mobile number.
            Intent intent = new Intent(this, OTPActivity.class);
            intent.putExtra(PathshalaConstants.IS_FROM_SOCIAL, true);
            startActivity(intent);
            finish();
            return;
        }
        // Only the email route marks the user as logged in here; the social route stops above
        // without setting it.
        pathshalaPreferences.addOrUpdateBoolean("isUserLoggedIn", true);
        // Any pending deep-link target stored by SplashActivity takes precedence.
        if (SplashActivity.getChannel_id() == null && SplashActivity.getTutor_id() == null
                && SplashActivity.getCourse_id() == null && SplashActivity.getQuizeId() == null
                && SplashActivity.getPost_id() == null) {
            doNavigationFlow();
        } else {
            // ScreenNavigation builds the intent for the pending deep-link target.
            startActivity(ScreenNavigationUtill.ScreenNavigation(this));
        }
        // Finished on both routes so Back does not return to sign-in.
        finish();
    }

    /**
     * Returns to the screen that asked for the login; the splash and any other start lead to the
     * home of the user's role.
     */
    private void doNavigationFlow() {
        PathshalaConstants.ActivityType activityType = PathshalUtils.getNavigatedFromActivity();
        // No recorded origin counts as OTHERS and takes the role-based default.
        if (activityType == null) {
            activityType = PathshalaConstants.ActivityType.OTHERS;
        }
        switch (activityType) {
            case COURSE_DETAIL:
                Intent course = launchIntent(CourseDetailActivity2.class);
                // The course id comes from the intent that opened this screen, and is 0 if none
                // was passed.
                course.putExtra("CourseId", getIntent().getIntExtra("CourseId", 0));
                startActivity(course);
                break;
            case PROFILE:
                startActivity(launchIntent(ProfileActivity.class));
                break;
            case QUIZ:
                startActivity(launchIntent(QuizTabActivity.class));
                break;
            case MOCK_TEST:
                startActivity(launchIntent(MockHomeMainActivity.class));
                break;
            case YOUTUBE_LIVE:
                startActivity(launchIntent(YoutubeLiveActivity.class));
                break;
            case SUBSCRIPTION:
                startActivity(launchIntent(SubscriptionActivityNew.class));
                break;
            default:
                UserHawkUtil userHawkUtil = new UserHawkUtil();
                // A missing role is treated as student. Students with saved preferred categories
                // go to HomeActivity, and otherwise to category selection first. Every other role
                // goes to DashBoardActivity.
                if (userHawkUtil.getUserDetail().getSelectedUserRole() == null
                        || userHawkUtil.getUserDetail().getSelectedUserRole().ordinal() == UserResponse.AppUserRole.student.ordinal()) {
                    if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null
                            && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
                        startActivity(launchIntent(HomeActivity.class));
                    } else {
                        startActivity(launchIntent(CategoryCardPreferenceActivity.class));
                    }
                } else {
                    startActivity(launchIntent(DashBoardActivity.class));
                }
                break;
        }
        // Suppresses the transition animation for whichever screen was started.
        overridePendingTransition(0, 0);
    }

    /**
     * CLEAR_TOP with NEW_TASK puts the target on top of an existing instance, so going back does
     * not land on this screen.
     */
    private Intent launchIntent(Class activityName) {
        Intent intent = new Intent(this, activityName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onUserDataFailure(String message) {
        onLoginFailure(message);
    }

    @Override
    public void onErrorCode(int code, CommonBaseResponse commonBaseResponse) {
    }

    @Override
    public void onOTPSuccess(CommonBaseResponse otpResponse) {
    }

    @Override
    public void onOTPFailure(String message) {
    }

    @Override
    public void onLogoutSuccess(CommonBaseResponse commonBaseResponse) {
    }

    @Override
    public void onLogoutFailure(String message) {
    }

    @Override
    public void actionOnCancel(int type) {
    }

    @Override
    public void actionOnOK(int type) {
    }
}
