/*
 * Small stand-in for firebase-auth (com.google.firebase:firebase-auth, not served by Maven Central),
 * with only the members the app calls.
 */
package com.google.firebase.auth;

/**
 * The result of a successful sign-in; the app only checks that the task succeeded.
 */
public interface AuthResult {
}
