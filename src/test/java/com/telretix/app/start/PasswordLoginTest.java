package com.telretix.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.telretix.app.AppTest;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.ui.activity.ForgotPasswordActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.OTPActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.Collections;

import standin.Backend;

/** Password sign-in (LoginActivity, opened from the OTP screen), its Google and Facebook sign-in, and forgot password. */
public class PasswordLoginTest extends AppTest {

    private static LoginActivity signIn(String email, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextInputLayout) a.findViewById(R.id.edt_email_signin)).getEditText().setText(email);
        ((TextInputLayout) a.findViewById(R.id.edt_password_signin)).getEditText().setText(password);
        a.findViewById(R.id.btn_sign_in).performClick();
        return a;
    }

    private static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void emailAndPasswordSignIn() {
        LoginActivity a = signIn("asha@example.com", "secret");
        waitFor(() -> a.isFinishing());
        assertTrue(PathshalaApplication.getInstance().isUserLoggedIn());
        assertEquals(CategoryCardPreferenceActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(Backend.sent("usvc.learnhub.example/api/signin").contains("asha@example.com"));
    }

    @Test
    public void anInvalidEmailIsNotSent() {
        LoginActivity a = signIn("asha@", "secret");
        assertEquals("Please enter a valid email",
                String.valueOf(((TextInputLayout) a.findViewById(R.id.edt_email_signin)).getError()));
        assertNull(Backend.sent("usvc.learnhub.example/api/signin"));
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_forgot_pass).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), next(login).getComponent().getClassName());
        ForgotPasswordActivity a = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edt_email_forgot)).setText("asha@example.com");
        a.findViewById(R.id.btn_reset_password).performClick();
        waitFor(() -> dialogShows("A password reset link has been sent to your email"));
        assertTrue(Backend.sent("usvc.learnhub.example/api/forgot/password").contains("asha@example.com"));
    }

    @Test
    public void theResetAnswerIsNotLeftUnderTheSpinner() {
        ForgotPasswordActivity a = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edt_email_forgot)).setText("asha@example.com");
        a.findViewById(R.id.btn_reset_password).performClick();
        waitFor(() -> dialogShows("A password reset link has been sent to your email"));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    /**
     * Google's account picker and Facebook's login screen are sign-in services: each is answered as it
     * answers, with an account (SignInHubActivity) or an access token (FacebookActivity's LoginFragment).
     */
    @Test
    public void googleAndFacebookSignInLeadToTheOtpScreen() throws Exception {
        RemoteConfig.setGoogle_sign_in_Enabled(true);
        LoginActivity google = Robolectric.buildActivity(LoginActivity.class).setup().get();
        google.findViewById(R.id.btn_google_sign_in).performClick();
        Intent picker = next(google);
        assertEquals(SignInHubActivity.class.getName(), picker.getComponent().getClassName());
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account("anita.kulkarni@mailbox.example", "com.google"));
        shadowOf(google).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        waitFor(google::isFinishing);
        assertEquals(OTPActivity.class.getName(), next(google).getComponent().getClassName());
        assertTrue(Backend.sent("usvc.learnhub.example/api/google").contains("anita.kulkarni@mailbox.example"));

        LoginActivity facebook = Robolectric.buildActivity(LoginActivity.class).setup().get();
        facebook.findViewById(R.id.btn_facebook_sign_in).performClick();
        Intent login = next(facebook);
        assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());
        Parcelable request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token-anita", facebook.getString(R.string.facebook_app_id), "1001",
                Collections.singleton("email"), null, null, null, null, null, null);
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        shadowOf(facebook).receiveResult(login, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token)));
        waitFor(facebook::isFinishing);
        assertEquals(OTPActivity.class.getName(), next(facebook).getComponent().getClassName());
        assertTrue(Backend.sent("usvc.learnhub.example/api/facebook").contains("fb-token-anita"));
    }
}
