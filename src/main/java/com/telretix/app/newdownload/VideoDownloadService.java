package com.telretix.app.newdownload;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.telretix.app.R;

import java.util.List;

/**
 * Foreground service that runs the course video downloads queued from the course player and the
 * download list (request id "title-videoId"), and posts a notification when one completes or
 * fails.
 */
public class VideoDownloadService extends DownloadService {

    /**
     * Identifies the PlatformScheduler job; a second job with the same id in this app would
     * replace it.
     */
    private static final int JOB_ID = 2;
    /**
     * Terminal notifications count up from 102, one above this id, so they do not replace the
     * progress notification.
     */
    private static final int FOREGROUND_NOTIFICATION_ID = 101;

    /**
     * Static, like the app-wide manager it guards, so a service recreated in the same process does
     * not add a second listener.
     */
    private static boolean terminalListenerAdded;

    public VideoDownloadService() {
        super(
                FOREGROUND_NOTIFICATION_ID,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                DemoUtil.DOWNLOAD_NOTIFICATION_CHANNEL_ID,
                R.string.exo_download_notification_channel_name,
                /* channelDescriptionResourceId= */ 0);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        // The manager is shared app-wide, so the terminal-state listener is added only once.
        DownloadManager downloadManager = DemoUtil.getDownloadManager(this);
        if (!terminalListenerAdded) {
            terminalListenerAdded = true;
            // The helper keeps the application context, not this service, so it can outlive the
            // service instance.
            downloadManager.addListener(
                    new TerminalStateNotificationHelper(
                            this, DemoUtil.getDownloadNotificationHelper(this), FOREGROUND_NOTIFICATION_ID + 1));
        }
        return downloadManager;
    }

    @Override
    @Nullable
    protected Scheduler getScheduler() {
        // PlatformScheduler relies on JobScheduler, available from API 21; below that no scheduler
        // is returned.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, JOB_ID) : null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        return DemoUtil.getDownloadNotificationHelper(this)
                .buildProgressNotification(
                        this,
                        R.drawable.exo_notification_small_icon,
                        /* contentIntent= */ null,
                        /* message= */ null,
                        downloads,
                        notMetRequirements);
    }

    /**
     * Posts a completed or failed notification, each under a new id so earlier ones stay visible.
     */
    private static final class TerminalStateNotificationHelper implements DownloadManager.Listener {

        private final Context context;
        private final DownloadNotificationHelper notificationHelper;

        private int nextNotificationId;

        TerminalStateNotificationHelper(Context context, DownloadNotificationHelper notificationHelper, int firstNotificationId) {
            this.context = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            nextNotificationId = firstNotificationId;
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
            Notification notification;
            // Only completed and failed downloads notify; every other state change returns early.
            if (download.state == Download.STATE_COMPLETED) {
                notification = notificationHelper.buildDownloadCompletedNotification(
                        context,
                        R.drawable.exo_notification_small_icon,
                        /* contentIntent= */ null,
                        download.request.id);
            } else if (download.state == Download.STATE_FAILED) {
                notification = notificationHelper.buildDownloadFailedNotification(
                        context,
                        R.drawable.exo_notification_small_icon,
                        /* contentIntent= */ null,
                        download.request.id);
            } else {
                return;
            }
            // Post-increment gives each terminal notification its own id, e.g. 102, 103, 104, so
            // they stay side by side.
            NotificationUtil.setNotification(context, nextNotificationId++, notification);
        }
    }
}
