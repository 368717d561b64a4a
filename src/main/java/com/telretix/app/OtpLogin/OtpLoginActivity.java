package com.telretix.app.OtpLogin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityOtpLoginBinding;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.presenter.LoginPresenter;
import com.telretix.app.presenter.LoginPresenterImpl;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.ui.activity.WebViewActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.telretix.app.utils.UserHawkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.concurrent.TimeUnit;

/**
 * Sign in or sign up with a mobile number. The number is verified by a one-time code sent through
 * Firebase phone auth; the verified number is then sent to the server (auth/otp) as a sign-in. A
 * number the server does not know (404) asks for name and email and is sent again as a sign-up.
 * The screen moves through the RegisterButtonState steps SEND_OTP, VERIFY_OTP and CONTINUE.
 */
public class OtpLoginActivity extends AppCompatActivity implements LoginViewListener, CustomDialog.OnDialogActionListener {

    private static final int OTP_LENGTH = 6;
    private static final long RESEND_WAIT_MILLIS = 60000;

    private ActivityOtpLoginBinding binding;
    private LoginPresenter presenter;
    private TelreTixPreferences pathshalaPreferences;
    private CustomDialog mLoginDialog;
    private PathshalaConstants.RegisterButtonState state;

    private String phoneNumber;
    private String otp;
    private String mVerificationId;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private CountDownTimer resendTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the OTP login flow switched off remotely, the password login screen is used instead.
        if (Boolean.FALSE.equals(RemoteConfig.getOtp_login_flow_enable())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        binding = ActivityOtpLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new LoginPresenterImpl(this);
        pathshalaPreferences = new TelreTixPreferences(this);
        mLoginDialog = new CustomDialog(this);

        binding.btnSend.setOnClickListener(v -> onSendClicked());
        binding.btnVerify.setOnClickListener(v -> onVerifyClicked());
        binding.btnResend.setOnClickListener(v -> onResendClicked());
        binding.btnSignupContinue.setOnClickListener(v -> onContinueClicked());
        binding.emailLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.tvTnc.setOnClickListener(v -> openWebPage("Terms & Conditions", RemoteConfig.getTerms_conditions()));
        binding.tvPrivacyPolicy.setOnClickListener(v -> openWebPage("Privacy Policy", RemoteConfig.getPrivacy_policy()));

        setState(PathshalaConstants.RegisterButtonState.SEND_OTP);
    }

    /**
     * Shows the views of one step: the number field, the code field, or the name and email form.
     */
    private void setState(PathshalaConstants.RegisterButtonState newState) {
        state = newState;
        binding.phoneNumberContainer.setVisibility(state == PathshalaConstants.RegisterButtonState.SEND_OTP ? View.VISIBLE : View.GONE);
        binding.phoneOtpContainer.setVisibility(state == PathshalaConstants.RegisterButtonState.VERIFY_OTP ? View.VISIBLE : View.GONE);
        binding.signUpContainer.setVisibility(state == PathshalaConstants.RegisterButtonState.CONTINUE ? View.VISIBLE : View.GONE);
        // Password login is offered only before a number is entered.
        int emailLoginVisibility = state == PathshalaConstants.RegisterButtonState.SEND_OTP ? View.VISIBLE : View.GONE;
        binding.emailLogin.setVisibility(emailLoginVisibility);
        binding.orText.setVisibility(emailLoginVisibility);
        if (state == PathshalaConstants.RegisterButtonState.VERIFY_OTP) {
            binding.otptitle.setText("Enter the OTP sent to +91 " + phoneNumber);
        }
    }

    private void onSendClicked() {
        String phone = binding.phoneNumberField.getEditText() != null
                ? binding.phoneNumberField.getEditText().getText().toString().trim() : "";
        // The server takes the number as a plain 10-digit number; the country code is added for
        // the SMS only.
        if (phone.length() != 10 || !AppUtils.isValidMobile(phone) || !phone.matches("[0-9]+")) {
            binding.phoneNumberField.setError("Please enter a valid mobile number");
            return;
        }
        binding.phoneNumberField.setError(null);
        if (NetworkUtil.checkNetworkStatus(this)) {
            phoneNumber = phone;
            PathshalaApplication.getInstance().showProgressDialog(this);
            sendOtpSms(null);
        }
    }

    /**
     * Asks Firebase to send the code to +91 and the number; a resend token asks for a new code.
     */
    private void sendOtpSms(PhoneAuthProvider.ForceResendingToken token) {
        String number = "+91" + phoneNumber;
        if (token == null) {
            PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 60, TimeUnit.SECONDS, this, mCallbacks);
        } else {
            PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 60, TimeUnit.SECONDS, this, mCallbacks, token);
        }
    }

    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
            // The code was read or verified without the user typing it.
            if (credential.getSmsCode() != null) {
                binding.otpField.setText(credential.getSmsCode());
                otp = credential.getSmsCode();
            }
            PathshalaApplication.getInstance().showProgressDialog(OtpLoginActivity.this);
            signInWithPhoneAuthCredential(credential);
        }

        @Override
        public void onVerificationFailed(@NonNull FirebaseException e) {
            PathshalaApplication.getInstance().dismissProgressDialog();
            Log.d("firebase", "failed" + e.getMessage());
            Toast.makeText(OtpLoginActivity.this, "Invalid mobile number", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken token) {
            PathshalaApplication.getInstance().dismissProgressDialog();
            // A resend replaces both, so the latest code is the one checked.
            mVerificationId = verificationId;
            mResendToken = token;
            binding.otpField.setText("");
            setState(PathshalaConstants.RegisterButtonState.VERIFY_OTP);
            startResendTimer();
            Toast.makeText(OtpLoginActivity.this, "Otp sent", Toast.LENGTH_LONG).show();
        }
    };

    private void onVerifyClicked() {
        String code = binding.otpField.getText() != null ? binding.otpField.getText().toString().trim() : "";
        if (code.length() != OTP_LENGTH) {
            Toast.makeText(this, "Please enter valid otp", Toast.LENGTH_LONG).show();
            return;
        }
        if (mVerificationId == null || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        otp = code;
        PathshalaApplication.getInstance().showProgressDialog(this);
        signInWithPhoneAuthCredential(PhoneAuthProvider.getCredential(mVerificationId, code));
    }

    /**
     * A code Firebase accepts is passed on to the server as a sign-in; the presenter dismisses the
     * progress dialog when the server answers.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        presenter.AuthOtpService(PathshalaConstants.RegisterType.SIGN_IN, Long.valueOf(phoneNumber),
                                null, null, otp, mVerificationId);
                    } else {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            // The verification code entered was invalid
                            Toast.makeText(OtpLoginActivity.this, "Invalid OTP. Please try again", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(OtpLoginActivity.this, "Verification failed. Please try again", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    private void onResendClicked() {
        if (resendTimer == null && phoneNumber != null && NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            sendOtpSms(mResendToken);
        }
    }

    /**
     * Resend stays disabled for a minute after each code, with the time left shown.
     */
    private void startResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        binding.btnResend.setEnabled(false);
        resendTimer = new CountDownTimer(RESEND_WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.timer.setText(String.format("Resend OTP in 00:%02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                resendTimer = null;
                binding.timer.setText("");
                binding.btnResend.setEnabled(true);
            }
        }.start();
    }

    private void onContinueClicked() {
        String name = binding.edtFullName.getText() != null ? binding.edtFullName.getText().toString().trim() : "";
        String email = binding.edtEmailReg.getText() != null ? binding.edtEmailReg.getText().toString().trim() : "";
        if (AppUtils.isEmpty(name)) {
            binding.edtFullName.setError("Please enter your name");
            return;
        }
        if (!AppUtils.isValidEmail(email)) {
            binding.edtEmailReg.setError("Please enter a valid email");
            return;
        }
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            presenter.AuthOtpService(PathshalaConstants.RegisterType.SIGN_UP, Long.valueOf(phoneNumber),
                    name, email, otp, mVerificationId);
        }
    }

    private void openWebPage(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * The server does not know the number (404): the user signs up with name and email. Other
     * refusals show the server's message.
     */
    @Override
    public void onErrorCode(int code, CommonBaseResponse commonBaseResponse) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        if (code == 404 && state != PathshalaConstants.RegisterButtonState.CONTINUE) {
            stopResendTimer();
            setState(PathshalaConstants.RegisterButtonState.CONTINUE);
        } else {
            String message = commonBaseResponse != null && !AppUtils.isEmpty(commonBaseResponse.getMessage())
                    ? commonBaseResponse.getMessage() : getString(R.string.label_something_went_wrong);
            mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title, message, android.R.string.ok, -1, 0, -1);
        }
    }

    @Override
    public void onUserDataSuccess(UserResponse userResponse) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        storeLoginDetail(userResponse);
        PathshalUtils.setNavigatedFromActivity(PathshalaConstants.ActivityType.SPLASH_SCREEN);
        Toast.makeText(this, "Successfully verified", Toast.LENGTH_SHORT).show();
        // Any pending deep-link target saved by SplashActivity sends the user through
        // ScreenNavigationUtill instead of the role-based home.
        if (SplashActivity.getChannel_id() == null && SplashActivity.getTutor_id() == null
                && SplashActivity.getCourse_id() == null && SplashActivity.getQuizeId() == null
                && SplashActivity.getPost_id() == null) {
            UserHawkUtil userHawkUtil = new UserHawkUtil();
            if (userHawkUtil.getUserDetail().getSelectedUserRole() == null
                    || userHawkUtil.getUserDetail().getSelectedUserRole().ordinal() == UserResponse.AppUserRole.student.ordinal()) {
                if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null
                        && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
                    startActivity(new Intent(this, HomeActivity.class));
                } else {
                    startActivity(new Intent(this, CategoryCardPreferenceActivity.class));
                }
            } else {
                startActivity(new Intent(this, DashBoardActivity.class));
            }
        } else {
            startActivity(ScreenNavigationUtill.ScreenNavigation(this));
        }
        finish();
    }

    /**
     * Keeps the session: token, id and profile values; name, avatar and email are only written
     * when present.
     */
    private void storeLoginDetail(UserResponse userResponse) {
        Hawk.put("joined_date", userResponse.getJoining_date());
        if (userResponse.getName() != null) {
            pathshalaPreferences.addOrUpdateString("name", userResponse.getName());
        }
        if (userResponse.getAvatar() != null) {
            pathshalaPreferences.addOrUpdateString("avatar", userResponse.getAvatar());
        }
        if (userResponse.getEmail() != null) {
            pathshalaPreferences.addOrUpdateString("email_id", userResponse.getEmail());
        }
        if (userResponse.getPromoDetails() != null && userResponse.getPromoDetails().getPromoCode() != null) {
            pathshalaPreferences.addOrUpdateString("PROMO_CODE", userResponse.getPromoDetails().getPromoCode());
            pathshalaPreferences.addOrUpdateString("PROMO_TOKEN", userResponse.getPromoDetails().getToken());
        }
        if (userResponse.getAppCredits() != null) {
            pathshalaPreferences.addOrUpdateString("APP_CREDITS", userResponse.getAppCredits());
        }
        if (userResponse.getId() != null) {
            pathshalaPreferences.addOrUpdateInt("USER_ID", userResponse.getId());
        }
        if (userResponse.getAccessToken() != null) {
            pathshalaPreferences.addOrUpdateString("token_type", "Bearer");
            pathshalaPreferences.addOrUpdateString("access_token", userResponse.getAccessToken());
        }
        pathshalaPreferences.addOrUpdateBoolean("isUserLoggedIn", true);
        pathshalaPreferences.addOrUpdateBoolean("OTP_VERIFIED", true);
    }

    @Override
    public void onUserDataFailure(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title,
                AppUtils.isEmpty(message) ? getString(R.string.label_something_went_wrong) : message,
                android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
    }

    @Override
    public void onOTPSuccess(CommonBaseResponse otpResponse) {
    }

    @Override
    public void onLoginFailure(String message) {
    }

    @Override
    public void onSocialValidationSuccess(SocialAuthResponse socialAuthResponse) {
    }

    @Override
    public void onSocialValidationFailure(String message) {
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

    private void stopResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the code or sign-up step returns to the number step.
        if (state != null && state != PathshalaConstants.RegisterButtonState.SEND_OTP) {
            stopResendTimer();
            binding.btnResend.setEnabled(true);
            binding.timer.setText("");
            setState(PathshalaConstants.RegisterButtonState.SEND_OTP);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        stopResendTimer();
        super.onDestroy();
    }
}
