/*
 * Small stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by Maven Central),
 * with only the members the app calls.
 */
package com.downloader;

/**
 * Why a download failed: the server's error body (or status line) for an HTTP error, or the
 * connection error otherwise.
 */
public class Error {
    private final String serverErrorMessage;

    Error(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }
}
