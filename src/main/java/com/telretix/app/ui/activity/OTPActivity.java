/*
 * Runs a one-time-password screen that either collects a mobile number and requests a code, or
 * accepts a code and verifies it, then stores the returned user data and opens the next screen. At
 * each step RemoteConfig.getFirebase_otp() picks one of two paths. The Firebase path relies on
 * mCallbacks to store the verification id and resend token that Verify and Resend read later. The
 * server path calls LoginPresenter, whose results return through the LoginViewListener callbacks.
 * A successful Firebase sign-in calls presenter.firebase_OTP_verifiedUser, and onUserDataSuccess
 * saves profile fields and routes by role and pending deep-link ids, while the application-wide
 * progress dialog is shown before network work and dismissed in the callbacks.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.presenter.LoginPresenter;
import com.telretix.app.presenter.LoginPresenterImpl;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.request.ContactRequest;
import com.telretix.app.request.OTPRequest;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.profile.UserResponse;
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
 * Acts as its own presenter view, click handler for the three buttons and dialog action listener.
 */
public class OTPActivity extends AppCompatActivity implements LoginViewListener, View.OnClickListener, CustomDialog.OnDialogActionListener {

    /**
     * A single EditText serves as both the phone-number field and the OTP field; its hint, text
     * and length filter are switched whenever the mode changes.
     */
    private EditText etMobile;
    private TextView tvHeader, btnVerify, btnResend;
    private TextView btnSend;
    private UserHawkUtil userHawkUtilObj;
    private CustomDialog mLoginDialog;
    /**
     * Set from the "MobileNo" extra, or overwritten with the typed text when Send is tapped; while
     * it is null after a social sign-in, initUI shows phone-entry mode.
     */
    private String mob_no;
    private LoginPresenter presenter;
    private boolean isFromSocial;
    /**
     * Marker passed from onVerificationCompleted to updateUI, which acts only when it sees this
     * value.
     */
    private final int STATE_VERIFY_SUCCESS = 100;

    private FirebaseAnalytics mFirebaseAnalytics;


    TelreTixPreferences pathshalaPreferences;
    /**
     * Holds the credential from the most recent onVerificationCompleted call.
     */
    private PhoneAuthCredential phoneAuthCredentialObj;
    /**
     * Null until onCodeSent stores the token from the first code sent; the Resend button passes it
     * to resendVerificationCode.
     */
    PhoneAuthProvider.ForceResendingToken mResendToken;
    /**
     * Null until onCodeSent runs; the Verify button checks it before building a credential from
     * the typed code.
     */
    String mVerificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        userHawkUtilObj = new UserHawkUtil();
        // Both extras are read before initUI because initUI picks the mode from isFromSocial and
        // mob_no.
        isFromSocial = getIntent().getBooleanExtra("isFromSocial", false);
        mob_no = getIntent().getStringExtra("MobileNo");
        // The Firebase request can start before the views exist because mCallbacks is a field
        // initializer and is already set when onCreate runs.
        if (mob_no != null && RemoteConfig.getFirebase_otp()) {
            firebase_sendOTP_SMS();
        }
        initUI();
        // The presenter, preferences and dialog are created inside onCreate, so they exist before
        // any click or callback from this screen can use them.
        presenter = new LoginPresenterImpl(this);
        pathshalaPreferences = new TelreTixPreferences(this);
        mLoginDialog = new CustomDialog(this);
    }

    private void initUI() {
        tvHeader = findViewById(R.id.tv_header);
        etMobile = findViewById(R.id.otp_mobile);
        btnVerify = findViewById(R.id.btn_verify);
        btnResend = findViewById(R.id.btn_resend);
        btnSend = findViewById(R.id.btn_send);

        // Phone-entry mode is used only for a social sign-in with no number; any other case goes
        // to OTP mode. For example, isFromSocial true with MobileNo "9876543210" still shows OTP
        // mode with a six-character limit.
        if (isFromSocial && mob_no == null) {
            tvHeader.setText(getText(R.string.verify_otp_slog));
            btnSend.setVisibility(View.VISIBLE);
            etMobile.setHint(getString(R.string.mob_no_hint));

            btnVerify.setVisibility(View.GONE);
            btnResend.setVisibility(View.GONE);
            btnSend.setOnClickListener(this);
            // Resend gets its listener even though it is hidden, because onOTPSuccess makes it
            // visible later without setting it again.
            btnResend.setOnClickListener(this);
        } else {
            tvHeader.setText(getText(R.string.verify_otp));
            setMaxLength(6);
            etMobile.setHint(getString(R.string.mobile_otp));
            btnVerify.setVisibility(View.VISIBLE);
            btnResend.setVisibility(View.VISIBLE);

            btnSend.setVisibility(View.GONE);
            // Clears the Send listener so the hidden button cannot trigger sendOTP while in OTP
            // mode.
            btnSend.setOnClickListener(null);
            btnVerify.setOnClickListener(this);
            btnResend.setOnClickListener(this);
        }

    }

    /**
     * Replaces every existing filter on etMobile with one LengthFilter, so with value 6 neither
     * typing nor pasting can go past six characters.
     */
    public void setMaxLength(final int value) {
        final InputFilter[] filters = {new InputFilter.LengthFilter(value)};
        etMobile.setFilters(filters);
    }

    @Override
    public void onUserDataSuccess(UserResponse response) {
        // Saves profile fields from the response before navigating, so the next screen can read
        // name, avatar, user id and login state from preferences.
        Hawk.put("joined_date", response.getJoining_date());
        pathshalaPreferences.addOrUpdateString("name", response.getName());
        pathshalaPreferences.addOrUpdateString("avatar", response.getAvatar());
        pathshalaPreferences.addOrUpdateBoolean("isUserLoggedIn", true);
        pathshalaPreferences.addOrUpdateInt("USER_ID", response.getId());
        if (response.getPromoDetails() != null) {
            if (response.getPromoDetails().getPromoCode() != null) {
                pathshalaPreferences.addOrUpdateString("PROMO_CODE",
                        response.getPromoDetails().getPromoCode());
            }
            if (response.getPromoDetails().getPromoCode() != null) {
                pathshalaPreferences.addOrUpdateString("PROMO_TOKEN",
                        response.getPromoDetails().getToken());
            }
        }
        // Optional fields are saved only when they are present, so an earlier stored value stays
        // if the response omits one.
        if (response.getAppCredits() != null) {
            pathshalaPreferences.addOrUpdateString("APP_CREDITS", response.getAppCredits());
        }
        if (response.getEmail() != null) {
            pathshalaPreferences.addOrUpdateString("email_id", response.getEmail());
        }


        PathshalaApplication.getInstance().dismissProgressDialog();
        PathshalUtils.setNavigatedFromActivity(PathshalaConstants.ActivityType.SPLASH_SCREEN);
        pathshalaPreferences.addOrUpdateBoolean("OTP_VERIFIED", true);
        Toast.makeText(this, "Successfully verified", Toast.LENGTH_SHORT).show();
        // If all five ids pending from SplashActivity are null, the next screen is chosen by role;
        // if any one is set, ScreenNavigationUtill builds the intent instead.
        if (SplashActivity.getChannel_id()==null&&SplashActivity.getTutor_id()==null&&SplashActivity.getCourse_id()==null&&SplashActivity.getQuizeId()==null&&SplashActivity.getPost_id()==null){
            // Roles are compared by ordinal. A student with a non-empty category list goes to
            // HomeActivity, and one whose list is null or empty goes to
            // CategoryCardPreferenceActivity. Any other role goes to DashBoardActivity.
            if (userHawkUtilObj.getUserDetail().getSelectedUserRole().ordinal() ==
                    UserResponse.AppUserRole.student.ordinal()) {

                if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null &&
                        PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {

                    startActivity(new Intent(OTPActivity.this, HomeActivity.class));

                } else {
                    startActivity(new Intent(OTPActivity.this, CategoryCardPreferenceActivity.class));
                }
            } else {
                startActivity(new Intent(OTPActivity.this, DashBoardActivity.class));
            }
        }else{
            startActivity(ScreenNavigationUtill.ScreenNavigation(this));
        }


        // Finishing here removes this screen from the back stack, so Back on the next screen does
        // not return to OTP entry.
        finish();
    }

    @Override
    public void onLogoutSuccess(CommonBaseResponse loginResponse) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // The social path needs code 200 and status "success" and navigates directly. The other
        // path needs only code 200 and then fetches user data, which finishes in
        // onUserDataSuccess.
        if (isFromSocial) {
            if (loginResponse != null && loginResponse.getCode() == 200 &&
                    loginResponse.getStatus().equals("success")) {
                Toast.makeText(this, loginResponse.getResponse().getMsg(), Toast.LENGTH_LONG).show();
                pathshalaPreferences.addOrUpdateBoolean("isUserLoggedIn", true);
                if (userHawkUtilObj.getUserDetail().getSelectedUserRole().ordinal() ==
                        UserResponse.AppUserRole.student.ordinal()) {
                    if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null &&
                            PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {

                        startActivity(new Intent(OTPActivity.this, HomeActivity.class));

                    } else {
                        startActivity(new Intent(OTPActivity.this, CategoryCardPreferenceActivity.class));
                    }
                } else {
                    startActivity(new Intent(OTPActivity.this, DashBoardActivity.class));
                }
                finish();
            } else if (loginResponse != null && loginResponse.getResponse().getMsg() != null &&
                    !loginResponse.getResponse().getMsg().trim().equals("")) {
                Toast.makeText(this, loginResponse.getResponse().getMsg(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Google signin failed", Toast.LENGTH_LONG).show();
            }
        } else {
            if (loginResponse != null && loginResponse.getCode() == 200) {
                // With no network the user-data request is skipped, and the progress dialog was
                // already dismissed above, so the screen stays as it is.
                if (NetworkUtil.checkNetworkStatus(this)) {
                    presenter.getUserData(PathshalaApplication.getInstance().getToken());
                }
            } else if (loginResponse != null && loginResponse.getResponse().getMsg() != null &&
                    !loginResponse.getResponse().getMsg().trim().equals("")) {
                Toast.makeText(this, loginResponse.getResponse().getMsg(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Failed", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onLogoutFailure(String message) {
        // A null or empty message is replaced by the fixed "Verify Failed" text in the dialog.
        if (message == null || message.equals("")) {
            mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title, "Verify Failed",
                    android.R.string.ok, -1, 0, -1);
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
            mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title, message,
                    android.R.string.ok, -1, 0, -1);
        }
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {

    }

    @Override
    public void onLoginFailure(String message) {

    }


    @Override
    public void onUserDataFailure(String msg) {

    }

    @Override
    public void onOTPSuccess(CommonBaseResponse loginResponse) {
        // Switches the screen from phone entry to OTP entry, with the same six-character limit,
        // hint and buttons that initUI uses for OTP mode.
        setMaxLength(6);
        etMobile.setText("");
        etMobile.setVisibility(View.VISIBLE);
        btnVerify.setVisibility(View.VISIBLE);
        tvHeader.setText(getText(R.string.verify_otp));
        btnResend.setVisibility(View.VISIBLE);
        etMobile.setHint(getString(R.string.mobile_otp));
        btnVerify.setOnClickListener(this);
        btnSend.setVisibility(View.GONE);
        PathshalaApplication.getInstance().dismissProgressDialog();
        // When the Firebase flag is on, the SMS is sent through Firebase using the mob_no captured
        // when Send was tapped.
        if (RemoteConfig.getFirebase_otp()) {
            firebase_sendOTP_SMS();
        }
    }

    @Override
    public void onOTPFailure(String msg) {
        // Any Exception raised while dismissing the progress dialog or showing the error dialog is
        // caught and ignored.
        try {
            PathshalaApplication.getInstance().dismissProgressDialog();
            mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title, msg,
                    android.R.string.ok, -1, 0, -1);
        } catch (Exception ex) {

        }
    }

    @Override
    public void onSocialValidationSuccess(SocialAuthResponse response) {

    }

    @Override
    public void onSocialValidationFailure(String str) {

    }

    @Override
    public void onErrorCode(int code, CommonBaseResponse commonBaseResponse) {
    }

    /**
     * Uses the same 60-second timeout and callbacks as firebase_sendOTP_SMS, and adds the token
     * that onCodeSent stored so Firebase treats this as a resend.
     */
    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber, 60L, TimeUnit.SECONDS,this,mCallbacks, token);
    }

    @Override
    public void onClick(View view) {
        // On the Firebase path Resend shows no progress dialog and reports back through
        // mCallbacks. On the server path it shows progress and calls reSendOTP with the session
        // token.
        if (view.getId() == R.id.btn_resend) {
            if (NetworkUtil.checkNetworkStatus(this)) {
                if(RemoteConfig.getFirebase_otp()) {
                    resendVerificationCode("+91" +mob_no, mResendToken);

                }else{
                    PathshalaApplication.getInstance().showProgressDialog(this);
                    if (NetworkUtil.checkNetworkStatus(this)) {
                        presenter.reSendOTP(PathshalaApplication.getInstance().getToken());
                    }
                }
            }
        } else if (view.getId() == R.id.btn_verify) {
            // The entry is trimmed before the empty check, so input made only of spaces counts as
            // empty and leads to the "Please enter valid otp" toast.
            String currentText = etMobile.getText().toString().trim();
            if (!AppUtils.isEmpty(currentText)) {
                if (NetworkUtil.checkNetworkStatus(this)) {
                    PathshalaApplication.getInstance().showProgressDialog(this);
                    if(RemoteConfig.getFirebase_otp()){
                        // Until onCodeSent has stored a verification id, tapping Verify only
                        // dismisses the progress dialog and asks the user to wait for the OTP.
                        if(mVerificationId!=null){
                            // Pairs the id stored by onCodeSent with the typed code, and
                            // signInWithPhoneAuthCredential handles the result.
                            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId,currentText);
                            signInWithPhoneAuthCredential(credential);
                        } else {
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            Toast.makeText(this, "Please wait for the otp", Toast.LENGTH_LONG).show();
                        }

                    }else {
                        PathshalaApplication.getInstance().showProgressDialog(this);
                        OTPRequest request = new OTPRequest();
                        // On the server path the typed code goes in an OTPRequest, together with
                        // the session token and isFromSocial, so the presenter knows which flow is
                        // verifying.
                        request.setOtpMobile(currentText);
                        presenter.verifyUser(request, PathshalaApplication.getInstance().getToken(), isFromSocial);
                    }

                }
            } else {
                Toast.makeText(this, "Please enter valid otp",Toast.LENGTH_LONG).show();
            }

        } else if (view.getId() == R.id.btn_send) {

            // Overwrites mob_no with the typed number, so a later Firebase send or resend uses
            // this value; the result arrives in onOTPSuccess or onOTPFailure.
            mob_no = etMobile.getText().toString().trim();
            if (!AppUtils.isEmpty(mob_no)) {
                sendOTP();
            }
        }
    }

    /**
     * Adds the fixed "+91" prefix to mob_no, so "9876543210" is sent as "+919876543210", with a
     * 60-second timeout and results delivered to mCallbacks.
     */
    private void firebase_sendOTP_SMS() {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                "+91"+mob_no,        // Phone number to verify
                60L,                // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks);        // OnVerificationStateChangedCallbacks
    }

    /**
     * Receives results from both the first send and resendVerificationCode, and keeps the id and
     * token that Verify and Resend need.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
            // Called when Firebase verifies the number without the user typing the code, so the
            // code is filled in and sign-in starts without tapping Verify.
            phoneAuthCredentialObj = phoneAuthCredential;
            updateUI(STATE_VERIFY_SUCCESS, phoneAuthCredential);
            signInWithPhoneAuthCredential(phoneAuthCredential);
        }

        @Override
        public void onVerificationFailed(@NonNull FirebaseException e) {
            // Every verification failure is shown as "Invalid mobile number", and the exception
            // message goes to the debug log.
            Toast.makeText(OTPActivity.this, "Invalid mobile number", Toast.LENGTH_LONG).show();
            Log.d("firebase","failed"+e.getMessage());
        }

        @Override
        public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            // Save verification ID and resending token so we can use them later
            Log.d("COde Sent", "onCodeSent:" + verificationId);
            // Clears any old entry so the user types the newly sent code, then stores the id and
            // token for later Verify and Resend taps.
            etMobile.setText("");
            Toast.makeText(OTPActivity.this, "Otp sent", Toast.LENGTH_LONG).show();
            mVerificationId = verificationId;
            mResendToken = forceResendingToken;
        }
    };

    /**
     * Signs in to FirebaseAuth with the credential. The listener is bound to this activity, so it
     * runs only while the activity is alive.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // The dialog is dismissed first and shown again on success, so it covers
                        // the following presenter call to firebase_OTP_verifiedUser, whose result
                        // comes back through the listener callbacks.
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (task.isSuccessful()) {
                            PathshalaApplication.getInstance().showProgressDialog(OTPActivity.this);

                            if (NetworkUtil.checkNetworkStatus(OTPActivity.this)) {
                                presenter.firebase_OTP_verifiedUser(PathshalaApplication.getInstance().getToken());
                            }

                        } else {
                            // When sign-in fails, only an invalid-credential failure is logged;
                            // the user sees no message here.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                Log.e("Firebase Exception", "Exception" + task.getException());
                                // The verification code entered was invalid
                            }
                        }
                    }
                });
    }

    /**
     * Convenience overload for callers that have only a credential and no FirebaseUser.
     */
    private void updateUI(int uiState, PhoneAuthCredential credential) {
        updateUI(uiState, null, credential);
    }

    private void updateUI(int uiState, FirebaseUser user, PhoneAuthCredential cred) {
        // Acts only for STATE_VERIFY_SUCCESS with a non-null credential, and fills the field only
        // when the credential carries an SMS code, which can be null when verification happens
        // without an SMS.
        if (uiState == STATE_VERIFY_SUCCESS && cred != null) {
            if (cred.getSmsCode() != null) {
                etMobile.setText(cred.getSmsCode());
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        }
    }

    /**
     * Wraps mob_no in a ContactRequest for the presenter's server-side send.
     */
    private void sendOTP() {
        ContactRequest contactRequest = new ContactRequest();
        contactRequest.setPhone(mob_no);
        presenter.sendOTP(contactRequest);
    }

    @Override
    public void actionOnOK(int callbackKey) {
    }

    @Override
    public void actionOnCancel(int callbackKey) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        pathshalaPreferences.addOrUpdateBoolean("isUserLoggedIn", false);
        finish();
        startActivity(new Intent(this, LoginActivity.class));
    }

}
