/*
 * Runs phone-number verification before letting a user into the app. It uses either Firebase phone
 * auth or the app's own OTP endpoints through the presenter, and RemoteConfig.getFirebase_otp()
 * picks the path at each step. The screen opens in one of two modes set by mob_no: typing a number
 * and tapping Send, or typing a code and using Verify or Resend. Under Firebase, verifyPhoneNumber
 * reports through mCallbacks; onCodeSent stores the verification id and resend token that later
 * Verify and Resend taps need, and any credential goes to signInWithPhoneAuthCredential. A
 * successful sign-in asks the presenter for user data, and onUserDataSuccess saves the profile,
 * opens the next screen and finishes.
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
import com.orhanobut.hawk.Hawk;

import java.util.concurrent.TimeUnit;

/**
 * Acts as the LoginViewListener for its LoginPresenterImpl, so presenter results arrive through
 * the on... callbacks below; callbacks this flow does not use are left empty.
 */
public class OTPActivityNew extends AppCompatActivity implements LoginViewListener, View.OnClickListener, CustomDialog.OnDialogActionListener {

    private EditText etMobile;
    private TextView btnVerify, btnResend, btnSend, tvHeader;
    private CustomDialog mLoginDialog;
    private LoginPresenter presenter;
    private String phoneNumber;
    TelreTixPreferences pathshalaPreferences;
    /**
     * Joined with the typed code in PhoneAuthProvider.getCredential to build the credential that
     * Verify signs in with.
     */
    String mVerificationId;
    private PhoneAuthCredential phoneAuthCredentialObj;
    private String otp;
    /**
     * Passed to updateUI by onVerificationCompleted; updateUI changes nothing for any other state.
     */
    private final int STATE_VERIFY_SUCCESS = 100;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // A Firebase send starts here only when a number is already known and the remote flag
        // selects Firebase; its callbacks use the views that initUI binds below.
        if (mob_no != null && RemoteConfig.getFirebase_otp()) {
            firebase_sendOTP_SMS();
        }
        initUI();
        presenter = new LoginPresenterImpl(this);
        pathshalaPreferences = new TelreTixPreferences(this);
        mLoginDialog = new CustomDialog(this);
    }

    private void initUI() {
        tvHeader = (TextView) findViewById(R.id.tv_header);
        etMobile = (EditText) findViewById(R.id.otp_mobile);
        btnVerify = (TextView) findViewById(R.id.btn_verify);
        btnResend = (TextView) findViewById(R.id.btn_resend);
        btnSend = (TextView) findViewById(R.id.btn_send);
        // With no number yet, the single field takes a phone number and only Send is shown;
        // otherwise the same field takes the code, with Verify and Resend shown.
        if (mob_no == null) {
            tvHeader.setText(getText(R.string.verify_otp_slog));
            btnSend.setVisibility(View.VISIBLE);
            etMobile.setHint(getString(R.string.mob_no_hint));
            btnVerify.setVisibility(View.GONE);
            btnResend.setVisibility(View.GONE);
            btnSend.setOnClickListener(this);
            btnResend.setOnClickListener(this);
        } else {
            tvHeader.setText(getText(R.string.verify_otp));
            // Caps the field at 6 characters so it only fits a code.
            setMaxLength(6);
            etMobile.setHint(getString(R.string.mobile_otp));
            btnVerify.setVisibility(View.VISIBLE);
            btnResend.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.GONE);
            btnSend.setOnClickListener(null);
            btnVerify.setOnClickListener(this);
            btnResend.setOnClickListener(this);
        }
    }

    /**
     * Replaces every filter on etMobile with this one length cap, so any other input filter on the
     * field is dropped.
     */
    public void setMaxLength(int value) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(value);
        etMobile.setFilters(filters);
    }

    @Override
    public void onErrorCode(int code, CommonBaseResponse commonBaseResponse) {
    }

    @Override
    public void onSocialValidationSuccess(SocialAuthResponse socialAuthResponse) {
    }

    @Override
    public void onSocialValidationFailure(String errorMsg) {
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
    }

    @Override
    public void onLoginFailure(String errorMsg) {

    }

    /**
     * Runs after the presenter's sendOTP or reSendOTP succeeds: it turns the number field into an
     * empty code field, wires Verify and hides Send. If the remote flag is on, it also starts a
     * Firebase send for mob_no.
     */
    @Override
    public void onOTPSuccess(CommonBaseResponse logoutResponse) {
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
        if (RemoteConfig.getFirebase_otp()) {
            firebase_sendOTP_SMS();
        }
    }

    /**
     * Hides the progress dialog and shows the presenter's message; actionOnOK does nothing, so the
     * dialog only informs.
     */
    @Override
    public void onOTPFailure(String errorMsg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title, errorMsg, android.R.string.ok, -1, 0, -1);
    }

    /**
     * Last step of a successful verification: saves profile fields, marks the user logged in and
     * OTP-verified, picks the next screen, then closes this one.
     */
    @Override
    public void onUserDataSuccess(UserResponse userResponse) {
        Hawk.put("joined_date", userResponse.getJoining_date());
        pathshalaPreferences.addOrUpdateString("name", userResponse.getName());
        pathshalaPreferences.addOrUpdateString("avatar", userResponse.getAvatar());
        pathshalaPreferences.addOrUpdateBoolean("isUserLoggedIn", true);
        pathshalaPreferences.addOrUpdateInt("USER_ID", userResponse.getId());
        // Promo values are written only when present, so a null promo leaves any earlier stored
        // values as they were.
        if (userResponse.getPromoDetails() != null) {
            if (userResponse.getPromoDetails().getPromoCode() != null) {
                pathshalaPreferences.addOrUpdateString("PROMO_CODE", userResponse.getPromoDetails().getPromoCode());
            }
            if (userResponse.getPromoDetails().getPromoCode() != null) {
                pathshalaPreferences.addOrUpdateString("PROMO_TOKEN", userResponse.getPromoDetails().getToken());
            }
        }

        // As with promo values, null credits or a null email leave the previously stored value
        // untouched.
        if (userResponse.getAppCredits() != null) {
            pathshalaPreferences.addOrUpdateString("APP_CREDITS",userResponse.getAppCredits());
        }
        if (userResponse.getEmail() != null) {
            pathshalaPreferences.addOrUpdateString("email_id", userResponse.getEmail());
        }
        PathshalaApplication.getInstance().dismissProgressDialog();
        PathshalUtils.setNavigatedFromActivity(PathshalaConstants.ActivityType.SPLASH_SCREEN);
        pathshalaPreferences.addOrUpdateBoolean("OTP_VERIFIED", true);
        Toast.makeText(OTPActivityNew.this, "Successfully verified", Toast.LENGTH_SHORT).show();
        // When SplashActivity holds no pending channel, tutor, course, quiz or post id, the user
        // goes to category preferences if that list is null or empty, else Home; any pending id
        // hands routing to ScreenNavigationUtill.
        if (SplashActivity.getChannel_id() == null && SplashActivity.getTutor_id() == null
                && SplashActivity.getCourse_id() == null && SplashActivity.getQuizeId() == null
                && SplashActivity.getPost_id() == null) {
            if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() == null || PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() <= 0) {
                Intent i = new Intent(OTPActivityNew.this, CategoryCardPreferenceActivity.class);
                startActivity(i);
            } else {
                Intent i = new Intent(OTPActivityNew.this, HomeActivity.class);
                startActivity(i);
            }
        } else {
            startActivity(ScreenNavigationUtill.ScreenNavigation(OTPActivityNew.this));
        }
        // Removes this screen so Back on the next screen does not return to code entry.
        finish();
    }

    @Override
    public void onUserDataFailure(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title, message, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void onLogoutSuccess(CommonBaseResponse logoutResponse) {

    }

    @Override
    public void onLogoutFailure(String errorMsg) {
        // A null or empty message falls back to a fixed "Verify Failed" text.
        if (errorMsg == null || errorMsg.equals("")) {
            mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title, "Verify Failed", android.R.string.ok, -1, 0, -1);
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
            mLoginDialog.showDialogCustom(0, R.string.lbl_dialog_title, errorMsg, android.R.string.ok, -1, 0, -1);
        }
    }

    /**
     * Repeats the Firebase send with the token saved by onCodeSent, forcing a new SMS; the timeout
     * and callbacks match the first send.
     */
    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks,         // OnVerificationStateChangedCallbacks
                token);             // ForceResendingToken from callbacks
    }

    /**
     * Chooses the action from the view id; each network step is skipped without notice when
     * NetworkUtil reports no connection.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_resend) {
            if (NetworkUtil.checkNetworkStatus(OTPActivityNew.this)) {
                if (RemoteConfig.getFirebase_otp()) {
                    // Builds the same +91-prefixed number as firebase_sendOTP_SMS, so the resend
                    // targets the number that got the first code.
                    String mob = "+91" + mob_no;
                    resendVerificationCode(mob, mResendToken);

                } else {
                    // A resend outside Firebase goes through the presenter with the app token, and
                    // its answer comes back through onOTPSuccess or onOTPFailure.
                    PathshalaApplication.getInstance().showProgressDialog(OTPActivityNew.this);
                    if (NetworkUtil.checkNetworkStatus(OTPActivityNew.this)) {
                        presenter.reSendOTP(PathshalaApplication.getInstance().getToken());
                    }
                }
            }
        } else if (view.getId() == R.id.btn_verify) {
            // At this stage the shared field holds the code; trimming keeps stray spaces out of
            // the credential.
            String code = etMobile.getText().toString().trim();
            if (!AppUtils.isEmpty(code)) {
                if (NetworkUtil.checkNetworkStatus(OTPActivityNew.this)) {
                    PathshalaApplication.getInstance().showProgressDialog(OTPActivityNew.this);
                    if (RemoteConfig.getFirebase_otp()) {
                        // mVerificationId is only set by onCodeSent; before that a tap only asks
                        // the user to wait for the OTP.
                        if (mVerificationId != null) {
                            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
                            signInWithPhoneAuthCredential(credential);
                        } else {
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            Toast.makeText(OTPActivityNew.this, "Please wait for the otp", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        PathshalaApplication.getInstance().showProgressDialog(OTPActivityNew.this);
                        OTPRequest otpRequest = new OTPRequest();
                        otpRequest.setOtpMobile(code);
                    }
                }
            } else {
                // An empty field only shows a toast, and no request is made.
                Toast.makeText(OTPActivityNew.this, "Please enter valid otp", Toast.LENGTH_LONG).show();
            }
        } else if (view.getId() == R.id.btn_send) {
            // mob_no is overwritten before the empty check, and later sends and resends reuse
            // whatever is stored here.
            mob_no = etMobile.getText().toString().trim();
            if (!AppUtils.isEmpty(mob_no)) {
                phoneNumber = mob_no;
                sendOTP();
            }
        }
    }

    /**
     * The raw number without a country prefix; it is null until Send stores the typed number, and
     * onCreate and initUI read it to choose the screen mode.
     */
    private String mob_no = null;


    /**
     * Saved in onCodeSent and passed to resendVerificationCode; it is null until a code has been
     * sent.
     */
    PhoneAuthProvider.ForceResendingToken mResendToken;

    /**
     * Example: a typed 9876543210 becomes +919876543210. The send runs asynchronously, and its
     * results arrive through mCallbacks, bound to this activity.
     */
    private void firebase_sendOTP_SMS() {
        String phoneNumber = "+91" + mob_no;
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks);
    }

    /**
     * The first send and every resend share this one callback set, so both update the same
     * mVerificationId and mResendToken.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
            // This callback will be invoked in two situations:
            // 1 - Instant verification. In some cases the phone number can be instantly
            //     verified without needing to send or enter a verification code.
            // 2 - Auto-retrieval. On some devices Google Play services can automatically
            //     detect the incoming verification SMS and perform verification without
            //     user action.
            phoneAuthCredentialObj = credential;
            // updateUI fills the field when the credential carries an auto-read SMS code; an
            // instant verification has no code, so the field stays as it is.
            updateUI(STATE_VERIFY_SUCCESS, credential);
            // Sign-in starts at once, without waiting for a Verify tap.
            signInWithPhoneAuthCredential(credential);
        }

        @Override
        public void onVerificationFailed(@NonNull FirebaseException e) {
            // This callback is invoked in an invalid request for verification is made,
            // for instance if the the phone number format is not valid.
            Toast.makeText(OTPActivityNew.this, "Invalid mobile number", Toast.LENGTH_LONG).show();
            // Every kind of failure is shown to the user as an invalid number; only the log gets
            // the exception message.
            Log.d("firebase", "failed" + e.getMessage());
        }

        @Override
        public void onCodeSent(@NonNull String verificationId,
                               @NonNull PhoneAuthProvider.ForceResendingToken token) {
            // The SMS verification code has been sent to the provided phone number, we
            // now need to ask the user to enter the code and then construct a credential
            // by combining the code with a verification ID.
            Log.d("COde Sent", "onCodeSent:" + verificationId);

            // Save verification ID and resending token so we can use them later
            etMobile.setText("");
            // Switches the shared field to code entry and shows Verify; the Resend button is not
            // changed here.
            etMobile.setHint("Enter Otp");
            btnVerify.setVisibility(View.VISIBLE);
            btnVerify.setOnClickListener(OTPActivityNew.this);
            btnSend.setVisibility(View.GONE);
            Toast.makeText(OTPActivityNew.this, "Otp sent", Toast.LENGTH_LONG).show();
            mVerificationId = verificationId;
            mResendToken = token;
        }
    };

    /**
     * Signs in with Firebase; the listener is scoped to this activity, so it is removed when the
     * activity stops.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(OTPActivityNew.this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // On success, the progress dialog covers the user data fetch, whose answer
                        // (onUserDataSuccess) moves the user on.
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (task.isSuccessful()) {
                            PathshalaApplication.getInstance().showProgressDialog(OTPActivityNew.this);
                            presenter.getUserData(PathshalaApplication.getInstance().getToken());
                        } else {
                            // Only a rejected code gets a log line; other sign-in failures are not
                            // reported in this branch.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                Log.e("Firebase Exception", "Exception" + task.getException());
                                // The verification code entered was invalid
                            }
                        }
                    }
                });
    }

    /**
     * Passes no user, which the three-argument form never reads.
     */
    private void updateUI(int uiState, PhoneAuthCredential phoneAuthCredential) {
        updateUI(uiState, null, phoneAuthCredential);
    }

    /**
     * Only STATE_VERIFY_SUCCESS with an SMS code changes anything: the code is shown in the field,
     * kept in otp, and the progress dialog is hidden.
     */
    private void updateUI(int uiState, FirebaseUser user, PhoneAuthCredential cred) {
        if (uiState == STATE_VERIFY_SUCCESS && cred != null && cred.getSmsCode() != null) {
            etMobile.setText(cred.getSmsCode());
            otp = cred.getSmsCode();
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Both dialog buttons need no follow-up here; the dialogs only show messages.
     */
    @Override
    public void actionOnCancel(int type) {
    }

    @Override
    public void actionOnOK(int type) {
    }

    /**
     * The remote flag picks the path: Firebase reports through mCallbacks, while the presenter
     * path runs only with a connection and reports through onOTPSuccess or onOTPFailure.
     */
    private void sendOTP() {
        if (RemoteConfig.getFirebase_otp()) {
            firebase_sendOTP_SMS();
        } else {
            ContactRequest contactRequest = new ContactRequest();
            contactRequest.setPhone(mob_no);
            if (NetworkUtil.checkNetworkStatus(OTPActivityNew.this)) {
                presenter.sendOTP(contactRequest);
            }
        }
    }

    /**
     * Back clears the logged-in flag that onUserDataSuccess sets and sends the user to
     * LoginActivity instead of any earlier screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        pathshalaPreferences.addOrUpdateBoolean("isUserLoggedIn", false);
        finish();
        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
    }
}
