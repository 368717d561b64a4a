/*
 * Small stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by Maven Central),
 * with only the members the app calls.
 */
package com.downloader;

/**
 * Told when a download is paused.
 */
public interface OnPauseListener {
    void onPause();
}
