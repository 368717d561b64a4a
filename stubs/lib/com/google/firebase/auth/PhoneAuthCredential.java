/*
 * Small stand-in for firebase-auth (com.google.firebase:firebase-auth, not served by Maven Central),
 * with only the members the app calls.
 */
package com.google.firebase.auth;

/**
 * A verification id together with the SMS code the user typed.
 */
public class PhoneAuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }
}
