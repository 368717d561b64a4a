/*
 * Small stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by Maven Central),
 * with only the members the app calls.
 */
package com.downloader;

/**
 * Told when a download has finished, or has failed.
 */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
