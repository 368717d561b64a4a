package com.telretix.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.PhoneAuthProvider;
import com.telretix.app.AppTest;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.ui.activity.OTPActivity;
import com.telretix.app.ui.activity.OTPActivityNew;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Sign in with phone and OTP: number, code, signed in; a wrong or empty code shows the screen's own message. */
public class OtpLoginTest extends AppTest {

    /** As SplashActivity opens it for a signed-out user; the number is sent and the code step shows. */
    private static OtpLoginActivity codeSentTo(String phone) {
        OtpLoginActivity a = Robolectric.buildActivity(OtpLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtpLoginActivity.class)).setup().get();
        ((TextInputLayout) a.findViewById(R.id.phoneNumberField)).getEditText().setText(phone);
        a.findViewById(R.id.btn_send).performClick();
        waitFor(() -> shows(a, "Enter the OTP sent to +91 " + phone));
        return a;
    }

    private static void enter(OtpLoginActivity a, String code) {
        ((TextView) a.findViewById(R.id.otpField)).setText(code);
        a.findViewById(R.id.btn_verify).performClick();
    }

    @After
    public void forgetTheCode() {
        PhoneAuthProvider.setSmsCode(null);
    }

    @Test
    public void theRightCodeSignsInAndOpensCategoryChoice() {
        PhoneAuthProvider.setSmsCode("246810");
        OtpLoginActivity a = codeSentTo("9876543210");
        enter(a, "246810");
        waitFor(() -> a.isFinishing());
        assertEquals(CategoryCardPreferenceActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(PathshalaApplication.getInstance().isUserLoggedIn());
        assertTrue(Backend.sent("usvc.learnhub.example/api/auth/otp").contains("phone=9876543210"));
    }

    @Test
    public void aWrongCodeIsRefused() {
        PhoneAuthProvider.setSmsCode("246810");
        OtpLoginActivity a = codeSentTo("9876543210");
        enter(a, "111111");
        waitFor(() -> "Invalid OTP. Please try again".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(next(a));
        assertNull(Backend.sent("usvc.learnhub.example/api/auth/otp"));
    }

    @Test
    public void anEmptyCodeAsksForAValidOne() {
        OtpLoginActivity a = codeSentTo("9876543210");
        enter(a, "");
        assertEquals("Please enter valid otp", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
    }

    @Test
    public void aShortNumberIsNotSent() {
        OtpLoginActivity a = Robolectric.buildActivity(OtpLoginActivity.class).setup().get();
        TextInputLayout field = a.findViewById(R.id.phoneNumberField);
        field.getEditText().setText("98765");
        a.findViewById(R.id.btn_send).performClick();
        assertEquals("Please enter a valid mobile number", String.valueOf(field.getError()));
        assertTrue(shows(a, "Please enter a valid mobile number"));
    }

    @Test
    public void theRightCodeOnTheNumberFirstOtpScreenSignsIn() {
        PhoneAuthProvider.setSmsCode("246810");
        OTPActivityNew a = Robolectric.buildActivity(OTPActivityNew.class).setup().get();
        ((TextView) a.findViewById(R.id.otp_mobile)).setText("9876543210");
        a.findViewById(R.id.btn_send).performClick();
        waitFor(() -> "Otp sent".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((TextView) a.findViewById(R.id.otp_mobile)).setText("246810");
        a.findViewById(R.id.btn_verify).performClick();
        waitFor(a::isFinishing);
        assertEquals(CategoryCardPreferenceActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(PathshalaApplication.getInstance().isUserLoggedIn());
    }

    @Test
    public void aUserDataFetchThatFailsAfterTheRightCodeShowsWhyAndNoSpinner() {
        PhoneAuthProvider.setSmsCode("246810");
        OTPActivityNew a = Robolectric.buildActivity(OTPActivityNew.class).setup().get();
        ((TextView) a.findViewById(R.id.otp_mobile)).setText("9876543210");
        a.findViewById(R.id.btn_send).performClick();
        waitFor(() -> "Otp sent".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Backend.answerOnce("usvc.learnhub.example/api/auth/user", 500, "{}");
        ((TextView) a.findViewById(R.id.otp_mobile)).setText("246810");
        a.findViewById(R.id.btn_verify).performClick();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && texts(d.getWindow().getDecorView()).contains("Unable to fetch user data")));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    @Test
    public void aCodeVerifiedOfflineAfterSocialSignInLeavesTheScreenUsable() {
        // As LoginActivity opens it after a Google or Facebook sign-in.
        OTPActivity a = Robolectric.buildActivity(OTPActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OTPActivity.class).putExtra("isFromSocial", true)).setup().get();
        ((TextView) a.findViewById(R.id.otp_mobile)).setText("9876543210");
        a.findViewById(R.id.btn_send).performClick();
        waitFor(() -> "Otp sent".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Shadows.shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((TextView) a.findViewById(R.id.otp_mobile)).setText("246810");
        a.findViewById(R.id.btn_verify).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Network is not available"));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
