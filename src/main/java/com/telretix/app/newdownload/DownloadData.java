package com.telretix.app.newdownload;

import android.net.Uri;

import com.google.android.exoplayer2.offline.Download;

/**
 * One finished video in the download index: its request id (the title shown), its media uri and
 * the download itself.
 */
public class DownloadData {

    /**
     * The request id is both the title shown in the list and the key VideoDownloadService removes
     * the download by.
     */
    private String id;
    private Uri uri;
    private Download download;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
    }
}
