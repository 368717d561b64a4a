/*
 * Small stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by Maven Central),
 * with only the members the app calls.
 */
package com.downloader;

/**
 * Told how many bytes a download has written so far.
 */
public interface OnProgressListener {
    void onProgress(Progress progress);
}
