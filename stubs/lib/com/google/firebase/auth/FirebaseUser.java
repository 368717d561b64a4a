/*
 * Small stand-in for firebase-auth (com.google.firebase:firebase-auth, not served by Maven Central),
 * with only the members the app calls.
 */
package com.google.firebase.auth;

/**
 * A signed-in user; the app only names the type.
 */
public abstract class FirebaseUser {
}
