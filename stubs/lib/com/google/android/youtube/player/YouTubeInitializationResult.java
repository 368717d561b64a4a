/*
 * Small stand-in for the YouTube Android Player API (a Google download, not served by Maven Central),
 * with only the members the app calls.
 */
package com.google.android.youtube.player;

/**
 * Why a player could not be initialized.
 */
public enum YouTubeInitializationResult {
    /** The YouTube app, whose service plays the videos, is not on this device. */
    SERVICE_MISSING
}
