/*
 * Lets a user ask for a password reset by email. The button's click handler trims and checks the
 * typed address, checks the network, shows the app-wide progress dialog and sends a
 * ForgotPasswordRequest through a LoginPresenterImpl that reports back to this activity as its
 * LoginViewListener. The result callbacks hide the progress dialog and show a message in
 * mCustomDialog, and closing that dialog through actionOnCancel ends the activity. The activity
 * holds no other state between these steps.
 */
package com.telretix.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.presenter.LoginPresenter;
import com.telretix.app.presenter.LoginPresenterImpl;
import com.telretix.app.request.ForgotPasswordRequest;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;

/**
 * Forgot password screen
 */
public class ForgotPasswordActivity extends Activity implements LoginViewListener, CustomDialog.OnDialogActionListener {

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Created once in onCreate with this activity as its context, and reused for both the success
     * and failure messages.
     */
    private CustomDialog mCustomDialog;

    private EditText mEdtEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mCustomDialog = new CustomDialog(this);

        // Read again on every tap, so the request always carries the current text.
        mEdtEmail = (EditText) findViewById(R.id.edt_email_forgot);

        findViewById(R.id.btn_reset_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming keeps leading or trailing spaces from failing the email check or
                // reaching the request.
                String email = mEdtEmail.getText().toString().trim();
                // If the address is invalid or there is no network, this handler shows no progress
                // and sends nothing.
                if (AppUtils.isValidEmail(email) && NetworkUtil.checkNetworkStatus(ForgotPasswordActivity.this)) {
                    // Shown before the request starts and hidden only in onLogoutSuccess or
                    // onLogoutFailure.
                    PathshalaApplication.getInstance().showProgressDialog(ForgotPasswordActivity.this);
                    // A new presenter is built on each valid tap, with this activity as the
                    // receiver of its callbacks.
                    LoginPresenter loginPresenter = new LoginPresenterImpl(ForgotPasswordActivity.this);
                    ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
                    forgotPasswordRequest.setEmail(email);
                    if (NetworkUtil.checkNetworkStatus(ForgotPasswordActivity.this)) {
                        loginPresenter.forgotPassword(forgotPasswordRequest);
                    }
                }
            }
        });

    }

    /**
     * The login, OTP, user-data and social-validation callbacks of LoginViewListener have empty
     * bodies because this screen does not react to them.
     */
    @Override
    public void onLoginSuccess(LoginResponse response) {

    }

    @Override
    public void onLoginFailure(String message) {

    }

    @Override
    public void onErrorCode(int code, CommonBaseResponse response) {

    }

    @Override
    public void onLogoutSuccess(CommonBaseResponse response) {
        // The reset result reaches this screen through the logout callback of LoginViewListener,
        // so this shows the server message with the same dialog type LOGIN_FAIL that actionOnCancel uses
        // to finish.
        PathshalaApplication.getInstance().dismissProgressDialog();
        // The message text comes from the server reply, read as response.getResponse().getMsg().
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title,
                response.getResponse().getMsg(),
                android.R.string.ok, -1, PathshalaConstants.LOGIN_FAIL, -1);
    }

    @Override
    public void onLogoutFailure(String message) {
        // Failure uses dialog type LOGIN_FAIL too, so dismissing the message leaves the screen just as
        // success does.
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title,
                message,
                android.R.string.ok, -1, PathshalaConstants.LOGIN_FAIL, -1);
    }

    @Override
    public void onOTPSuccess(CommonBaseResponse response) {

    }

    @Override
    public void onOTPFailure(String message) {

    }

    @Override
    public void onUserDataSuccess(UserResponse response) {

    }

    @Override
    public void onUserDataFailure(String message) {

    }

    @Override
    public void onSocialValidationSuccess(SocialAuthResponse response) {

    }

    @Override
    public void onSocialValidationFailure(String message) {

    }

    /**
     * Has an empty body, so this screen runs nothing on the OK action.
     */
    @Override
    public void actionOnOK(int type) {

    }

    @Override
    public void actionOnCancel(int type) {
        // Only dialogs shown with type LOGIN_FAIL (the reset result and failure dialogs) close this
        // screen; other types fall through so the user stays on the form.
        if (type == PathshalaConstants.LOGIN_FAIL) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, and any custom dialog still open is
        // then dismissed.
        super.onBackPressed();
        mCustomDialog.dismiss();
    }

}
