/*
 * Small stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by Maven Central),
 * with only the members the app calls.
 */
package com.downloader;

/**
 * The state of a download request.
 */
public enum Status {
    RUNNING,
    COMPLETED,
    FAILED,
    UNKNOWN
}
