/*
 * Small stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by Maven Central),
 * with only the members the app calls.
 */
package com.downloader;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Entry point: PRDownloader.download(url, dirPath, fileName).build() gives a request that is run
 * with start(listener). Each request downloads on a background thread; its listeners are called
 * on the main thread.
 */
public class PRDownloader {
    private static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, Status> STATUSES = new ConcurrentHashMap<>();

    private PRDownloader() {
    }

    /**
     * The context is ignored in this stub. PRDownloader uses it for its download database.
     */
    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** The state of the request with this id, or UNKNOWN for an id never started. */
    public static Status getStatus(int downloadId) {
        Status status = STATUSES.get(downloadId);
        return status == null ? Status.UNKNOWN : status;
    }

    static PRDownloaderConfig getConfig() {
        return config;
    }

    static int nextId() {
        return NEXT_ID.getAndIncrement();
    }

    static void setStatus(int downloadId, Status status) {
        STATUSES.put(downloadId, status);
    }
}
