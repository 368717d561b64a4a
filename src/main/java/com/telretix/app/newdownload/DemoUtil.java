package com.telretix.app.newdownload;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.telretix.app.app.PathshalaApplication;

/**
 * Access to the app-wide ExoPlayer download objects. They are owned by PathshalaApplication, so the
 * player screens, the download lists and VideoDownloadService all share one download manager and
 * one cache over the video download directory (a cache directory may be opened only once).
 */
public final class DemoUtil {

    /**
     * Same channel id as the application's, so the service and the app refer to one notification
     * channel.
     */
    public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = PathshalaApplication.DOWNLOAD_NOTIFICATION_CHANNEL_ID;

    /**
     * Holds only static accessors and is never instantiated.
     */
    private DemoUtil() {
    }

    public static DownloadManager getDownloadManager(Context context) {
        return getApplication(context).getDownloadManager();
    }

    public static Cache getDownloadCache(Context context) {
        return getApplication(context).getDownloadCache();
    }

    public static DownloadNotificationHelper getDownloadNotificationHelper(Context context) {
        return getApplication(context).getDownloadNotificationHelper();
    }

    /**
     * Every getter goes through this cast, so the application class must be PathshalaApplication
     * or a ClassCastException follows.
     */
    private static PathshalaApplication getApplication(Context context) {
        return (PathshalaApplication) context.getApplicationContext();
    }
}
