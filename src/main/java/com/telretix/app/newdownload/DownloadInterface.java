/*
 * Callback that receives the chosen quality string and its list position.
 */
package com.telretix.app.newdownload;

public interface DownloadInterface {
    void getDownloadQuality(String quality, int position);
}
