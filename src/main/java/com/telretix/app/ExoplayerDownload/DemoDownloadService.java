/*
 * Runs ExoPlayer downloads as a foreground service backed by the application's shared
 * DownloadManager and DownloadNotificationHelper. While downloads run, the service shows a
 * progress notification. An inner listener copies each state change into the Room download table
 * and posts a separate notification when a download completes or fails. On API 21 and above, it
 * also supplies a PlatformScheduler for the library to use.
 */
package com.telretix.app.ExoplayerDownload;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.app.PathshalaApplication;

import java.util.List;

public class DemoDownloadService extends DownloadService {

    private static final int FOREGROUND_NOTIFICATION_ID = 1;
    private static final int JOB_ID = 1;

    /**
     * Passes notification id 1, the library's default update interval, channel id
     * 'download_channel' with its name resource, and 0 as the channel description resource.
     */
    public DemoDownloadService() {
        super(
                FOREGROUND_NOTIFICATION_ID,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                "download_channel",
                R.string.exo_download_notification_channel_name,
                0);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        PathshalaApplication application = (PathshalaApplication) getApplication();
        DownloadManager downloadManager = application.getDownloadManager();
        DownloadNotificationHelper downloadNotificationHelper =
                application.getDownloadNotificationHelper();
        // Completion and failure notifications start at id 2, one above the foreground id, so they
        // do not replace the progress notification. A new listener is registered each time this
        // method is called.
        downloadManager.addListener(
                new TerminalStateNotificationHelper(
                        this, downloadNotificationHelper, FOREGROUND_NOTIFICATION_ID + 1));
        return downloadManager;
    }

    @Override
    protected PlatformScheduler getScheduler() {
        // Returns null below API 21, so no scheduler is used there.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, JOB_ID) : null;
    }

    /**
     * Rebuilt from the current download list whenever the library refreshes it; notMetRequirements
     * lets the helper show why downloads are waiting.
     */
    @Override
    protected Notification getForegroundNotification(
            List<Download> downloads, int notMetRequirements) {
        return ((PathshalaApplication) getApplication())
                .getDownloadNotificationHelper()
                .buildProgressNotification(
                        getApplicationContext(),
                        R.drawable.exo_notification_small_icon,
                        /* contentIntent= */ null,
                        /* message= */ null,
                        downloads,
                        notMetRequirements);
    }

    /**
     * Creates and displays notifications for downloads when they complete or fail.
     */
    private static final class TerminalStateNotificationHelper implements DownloadManager.Listener {

        /**
         * Holds the application context rather than the service passed in.
         */
        private final Context context;
        private final DownloadNotificationHelper notificationHelper;

        /**
         * Incremented after every posted notification, so each completed or failed download gets
         * its own notification instead of replacing the last one.
         */
        private int nextNotificationId;

        public TerminalStateNotificationHelper(
                Context context, DownloadNotificationHelper notificationHelper, int firstNotificationId) {
            this.context = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            nextNotificationId = firstNotificationId;
        }

        @Override
        public void onDownloadChanged(
                DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
            DownloadManager.Listener.super.onDownloadChanged(downloadManager, download, finalException);

            // Rows are looked up by the request id, which SheduleDownload sets to the URL. A row
            // whose status is null or already STATUS_SUCCESSFUL is left unchanged, so a later
            // state such as removal never rewrites a finished download.
            DownloadDb db_instance = DownloadDb.getDb_instance(context);
            DownloadModel modelFromUrl = db_instance.getDownloadDAO().GetModelFromUrl(download.request.id);

            if (modelFromUrl != null) {
                if (modelFromUrl.getStatus() != null && !modelFromUrl.getStatus().equalsIgnoreCase("STATUS_SUCCESSFUL")) {
                    modelFromUrl.setStatus(Checkstatus(download.state));
                    db_instance.getDownloadDAO().updateVideoKey(modelFromUrl);
                }
            }

            Notification notification;
            // Only the completed and failed states post a notification; every other state returns
            // after the database update. The notification text is the request's custom data,
            // decoded as UTF-8.
            switch (download.state) {
                case Download.STATE_COMPLETED:
                    notification =
                            notificationHelper.buildDownloadCompletedNotification(
                                    context.getApplicationContext(),
                                    R.drawable.exo_notification_small_icon,
                                    /* contentIntent= */ null,
                                    Util.fromUtf8Bytes(download.request.data));
                    break;
                case Download.STATE_FAILED:
                    notification =
                            notificationHelper.buildDownloadFailedNotification(
                                    context.getApplicationContext(),
                                    R.drawable.exo_notification_small_icon,
                                    /* contentIntent= */ null,
                                    Util.fromUtf8Bytes(download.request.data));
                    break;
                default:
                    return;
            }
            Log.d("percentage", "onDownloadChanged: " + download.getPercentDownloaded());
            NotificationUtil.setNotification(context, nextNotificationId++, notification);
        }

        /**
         * Maps an ExoPlayer state to the status strings stored in the table. Downloading and
         * restarting become STATUS_RUNNING, and completed becomes STATUS_SUCCESSFUL. Failed,
         * stopped, queued and removing all become STATUS_FAILED, and any other value returns an
         * empty string.
         */
        public String Checkstatus(int status) {
            String statuss = "";

            switch (status) {
                case Download.STATE_FAILED:
                    statuss = "STATUS_FAILED";
                    break;
                case Download.STATE_DOWNLOADING:
                    statuss = "STATUS_RUNNING";
                    break;
                case Download.STATE_COMPLETED:
                    statuss = "STATUS_SUCCESSFUL";
                    break;
                case Download.STATE_STOPPED:
                    statuss = "STATUS_FAILED";
                    break;
                case Download.STATE_QUEUED:
                    statuss = "STATUS_FAILED";
                    break;
                case Download.STATE_REMOVING:
                    statuss = "STATUS_FAILED";
                    break;
                case Download.STATE_RESTARTING:
                    statuss = "STATUS_RUNNING";
                    break;
            }
            return statuss;
        }


    }
}
