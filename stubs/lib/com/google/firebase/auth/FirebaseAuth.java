/*
 * Small stand-in for firebase-auth (com.google.firebase:firebase-auth, not served by Maven Central),
 * with only the members the app calls.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Sign-in with a phone credential, checked by PhoneAuthProvider without a server.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * A completed task: successful for a verification id from verifyPhoneNumber with the code set
     * by PhoneAuthProvider.setSmsCode, failed with FirebaseAuthInvalidCredentialsException
     * otherwise.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        // Completes at once without a server in this stub; the real sign-in completes later.
        if (PhoneAuthProvider.accepts(credential)) {
            return Tasks.<AuthResult>forResult(new AuthResult() {
            });
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "The sms verification code used to create the phone auth credential is invalid."));
    }
}
