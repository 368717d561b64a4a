/*
 * Small stand-in for firebase-config (com.google.firebase:firebase-config, not served by Maven
 * Central), with only the members the app calls.
 */
package com.google.firebase.remoteconfig;

/**
 * One Remote Config value, as far as the app reads it: where it comes from.
 */
public interface FirebaseRemoteConfigValue {
    int getSource();
}
