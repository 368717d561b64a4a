/*
 * Small stand-in for firebase-auth (com.google.firebase:firebase-auth, not served by Maven Central),
 * with only the members the app calls.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Phone sign-in without a server. verifyPhoneNumber "sends" a code: for a phone number in
 * international form (+ and 7 to 15 digits) it calls onCodeSent with a new verification id;
 * for any other number it calls onVerificationFailed. No SMS is sent and nothing is read
 * automatically, so onVerificationCompleted is never called.
 *
 * The code that counts as received by SMS is the one a test sets with setSmsCode(String);
 * FirebaseAuth.signInWithCredential succeeds only for a verification id issued here together with
 * that code. With no code set, every sign-in fails.
 */
public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Set<String> ISSUED_IDS = Collections.synchronizedSet(new HashSet<String>());
    private static volatile String smsCode;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** For tests: the code that the SMS would carry; null means no code is accepted. */
    public static void setSmsCode(String code) {
        smsCode = code;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    static boolean accepts(PhoneAuthCredential credential) {
        String expected = smsCode;
        return credential != null && expected != null
                && ISSUED_IDS.contains(credential.getVerificationId())
                && expected.equals(credential.getSmsCode());
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /** The callbacks run on the main thread, and not at all once the activity is finishing. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, final Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks,
                                  ForceResendingToken forceResendingToken) {
        // Only this format passes in this stub; the real service checks the number itself and
        // sends an SMS.
        final boolean valid = phoneNumber != null && phoneNumber.matches("\\+[0-9]{7,15}");
        final String verificationId = "verification-" + NEXT_ID.getAndIncrement();
        if (valid) {
            ISSUED_IDS.add(verificationId);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null && activity.isFinishing()) {
                    return;
                }
                if (valid) {
                    callbacks.onCodeSent(verificationId, new ForceResendingToken());
                } else {
                    callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                            "The format of the phone number provided is incorrect."));
                }
            }
        });
    }

    /**
     * Given with a sent code; passing it back to verifyPhoneNumber asks for a new code.
     */
    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    /**
     * Results of verifyPhoneNumber.
     */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public abstract void onCodeSent(String verificationId, ForceResendingToken token);
    }
}
