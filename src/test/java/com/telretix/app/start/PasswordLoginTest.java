package com.telretix.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.telretix.app.AppTest;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.ui.activity.ForgotPasswordActivity;
import com.telretix.app.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** Password sign-in (LoginActivity, opened from the OTP screen) and forgot password. */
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
}
