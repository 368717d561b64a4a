/*
 * Small stand-in for firebase-auth (com.google.firebase:firebase-auth, not served by Maven Central),
 * with only the members the app calls.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Thrown for a malformed phone number or a wrong verification code.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
