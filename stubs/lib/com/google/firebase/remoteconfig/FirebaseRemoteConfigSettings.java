/*
 * Small stand-in for firebase-config (com.google.firebase:firebase-config, not served by Maven
 * Central), with only the members the app calls.
 */
package com.google.firebase.remoteconfig;

/**
 * Fetch settings. The stand-in never fetches, so they are accepted and not used.
 */
public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        /**
         * The interval is not stored here.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
