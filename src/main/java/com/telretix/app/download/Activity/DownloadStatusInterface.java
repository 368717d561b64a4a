/*
 * Declares a single no-argument callback, downloadCompleted, for reporting that a download has
 * finished.
 */
package com.telretix.app.download.Activity;

public interface DownloadStatusInterface {

    void downloadCompleted();
}
