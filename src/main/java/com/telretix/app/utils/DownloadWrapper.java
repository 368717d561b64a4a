/*
 * Queues and tracks downloads of two kinds of content, documents and videos, started from an
 * Activity. downloadFile, or the public showDownloadDialog, checks for an existing local copy and
 * asks the user to confirm. It then builds a share URL through AppUtils and hands off to
 * downloadFromUrl, which checks the in-progress flag, storage permissions and free space before
 * DownloadInitialize queues the work through DownloadMangerUtil and records it in the Room
 * database. Static fields hold one notification builder, manager and id per kind, so each kind's
 * show method must run before its update methods. Saved videos are also tracked in a
 * comma-separated preference list and a counter.
 */
package com.telretix.app.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.ExoplayerDownload.ExoPlayerDownloadMangerUtil;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.account.activity.OfflineVideoActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.downloadManger.DownloadMangerUtil;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.details.Assignment;

import java.io.File;
import java.util.List;

/**
 * All members are static and the class has no instance state, so every caller shares the same
 * in-progress flags, notification builders and notification ids.
 */
public class DownloadWrapper {

    /**
     * Request code handed to Activity.requestPermissions; it comes back to the activity's
     * onRequestPermissionsResult and covers both the read and the write storage permission.
     */
    private static final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 222;
    /**
     * Video and document notifications share this one channel id. Each show and update method
     * creates the channel again, and Android only updates the name and description of a channel
     * that already exists.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "my_pathshala1002";
    public static final String NOTIFICATION_CHANNEL_NAME = "Application";
    /**
     * Builder for the current video notification. showNotification and updateNotification replace
     * it, and updateDownloadProgress changes it in place, so showNotification must have run before
     * any progress update.
     */
    private static NotificationCompat.Builder mBuilder;
    /**
     * Document counterpart of mBuilder, created by showDocumentNotification and
     * updateDocNotification and changed in place by updateDocNotificationProgress.
     */
    private static NotificationCompat.Builder mBuilderDocument;
    private static NotificationManager mNotificationManager;
    private static NotificationManager mNotificationManagerDocument;
    /**
     * Current time in milliseconds cast to int, which keeps only the low 32 bits, so the value can
     * be negative. Later notify calls reuse it, so they replace the posted notification instead of
     * adding a new one.
     */
    private static int notificationId;
    private static int notificationIdDocument;

    /**
     * In this class, only initializeDownload's start listener sets these flags true. Pause,
     * cancel, successful rename and error clear them. downloadFromUrl refuses a new download of
     * the same kind while its flag is true.
     */
    public static boolean mISDocumentDownloadInProgress = false;
    public static boolean mISVideoDownloadInProgress = false;

    /**
     * Resolves the remote name and the display name, then either reports an existing local copy or
     * opens the confirmation dialog. The isAssignment argument, not the runtime type of video,
     * picks the docs or video directory.
     */
    public static void downloadFile(RecyclerViewItem video, final Activity activity, String FileName, boolean isAssignment, AsyncListener<Boolean> asyncListener, ResponseListener mListener, boolean isYoutubeDoc) {
        int downloadViewLimit = 0;
        int windowPause = 0;
        String videoName = FileName;
        String topicName = FileName;

        // A null video keeps FileName as both the remote name and the display name, with view
        // limit and pause window left at 0.
        if (video != null) {
            if (video instanceof ChapterVideo){
                topicName = ((ChapterVideo) video).getVideo();
                downloadViewLimit = ((ChapterVideo) video).getView_in_download();
                // Double.valueOf(...).intValue() truncates toward zero, so a threshold of 2.9
                // becomes 2.
                windowPause = Double.valueOf(((ChapterVideo) video).getView_threshold()).intValue();
            }else if(video instanceof Assignment){
                // The display name falls back to the document name when the assignment has no
                // name, while the remote name is always the document.
                if (((Assignment) video).getAssignmentName() != null) {
                    videoName = ((Assignment) video).getAssignmentName();
                } else {
                    videoName = ((Assignment) video).getDocument();
                }
                topicName = ((Assignment) video).getDocument();
            }else{
                // Any other RecyclerViewItem subtype ends the flow with an error toast and opens
                // no dialog.
                Toast.makeText(activity, activity.getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        File file = null;
        if (isAssignment) {
            file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + topicName);

        } else {
           file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + topicName);
        }


        // An existing file at the target path ends the flow. The message choice is a substring
        // test on the whole path, so any path containing "mp4" gets the video wording.
        if (file != null && file.exists()) {
            if (file.getPath().contains("mp4")) {
                Toast.makeText(activity, activity.getString(R.string.already_downloaded_video), Toast.LENGTH_SHORT).show();
                PathshalaApplication.getInstance().dismissProgressDialog();
            } else {
                Toast.makeText(activity, activity.getString(R.string.already_downloaded_file), Toast.LENGTH_SHORT).show();
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        } else {
            // Only a toast is shown here; unlike the branch above, no progress dialog is
            // dismissed.
            if (topicName.contains("youtube.com")) {
                Toast.makeText(activity, "Youtube videos can't be downloaded", Toast.LENGTH_SHORT).show();
            } else {
                showDownloadDialog(activity,  topicName,videoName, isAssignment,downloadViewLimit,windowPause, asyncListener, mListener,isYoutubeDoc);
            }
        }
    }

    /**
     * Returns the File under the docs or video directory when it exists, or null otherwise, so
     * callers can both test for and open the local copy.
     */
    public static File file_exist(String FileName, boolean isAssignment) {
        File file = null;
        if (isAssignment) {
            file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + FileName);

        } else {
            file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + FileName);
        }
        if(file.exists())
        {
            return file;
         } else return null;
    }

    /**
     * Confirmation step for downloadFile. On OK it shows the progress dialog while
     * generates3ShareUrl builds the URL, then passes Filename as both the notification title and
     * the local file name, with videoName as the display name. The final downloadFromUrl argument
     * is the literal true, and isYoutubeDoc only affects how the URL is built.
     */
    private static void showDownloadDialog(Activity activity, String Filename,String videoName, boolean isDocument, int downloadViewLimit, int windowPause, AsyncListener<Boolean> asyncListener, ResponseListener mListener, boolean isYoutubeDoc) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.download_msg));
        builder.setPositiveButton(activity.getString(R.string.lbl_ok), (dialog, id) -> {
            // downloadFromUrl dismisses this dialog as its first step, so the dialog covers only
            // the URL generation between the two calls.
            PathshalaApplication.getInstance().showProgressDialog(activity);
            String endPoint = AppUtils.generates3ShareUrl(Filename, activity, isDocument,isYoutubeDoc);
            downloadFromUrl(endPoint, Filename,Filename, activity, videoName,isDocument, downloadViewLimit, windowPause, asyncListener, mListener, true);
            dialog.dismiss();
        });
        // Cancel only closes the dialog; no listener is called.
        builder.setNegativeButton(activity.getString(R.string.lbl_cancel), (dialog, id) -> dialog.cancel());
        builder.show();
    }

    /**
     * Public entry for callers that already hold an endpoint and a file path. isDocument is fixed
     * to false, so this path always uses the video directory, the video in-progress flag and the
     * video preferences. Split_filename is both the title and the local file name.
     */
    public static void showDownloadDialog(Activity activity, String EndPoint, String file_path,String Split_filename,  String Filename, int downloadViewLimit, int windowPause, AsyncListener<Boolean> asyncListener, ResponseListener mListener, boolean isYoutubeDoc) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.download_msg));
        builder.setPositiveButton(activity.getString(R.string.lbl_ok), (dialog, id) -> {
            PathshalaApplication.getInstance().showProgressDialog(activity);
            String endPoint = AppUtils.generates3ShareUrl(EndPoint,file_path, activity);
            downloadFromUrl(endPoint, Split_filename,Split_filename, activity,Filename, false, downloadViewLimit, windowPause, asyncListener, mListener, isYoutubeDoc);
            dialog.dismiss();
        });
        builder.setNegativeButton(activity.getString(R.string.lbl_cancel), (dialog, id) -> dialog.cancel());
        builder.show();
    }

    /**
     * Compares the saved-video counter with 20, for example 19 allows a download and 20 does not.
     * The counter is raised by saveVideoDetailsToPreferences and lowered by
     * removeFileNameFromPreferences.
     */
    private static boolean isDownloadAllowed(Context context) {
        return new TelreTixPreferences(context).getInt("DOWNLOADED_VIDEOS_NUMBER") < 20;
    }

    /**
     * Entries have the form "path:name" and are joined by commas. Only the first two entries are
     * examined, and when one of their file names matches, the whole list is overwritten with the
     * other entry alone. For example, with "d/x.mp4:X,d/y.mp4:Y" and y.mp4, the list becomes
     * "d/x.mp4:X".
     */
    private static void removeFileNameFromPreferences(Activity activity, String filenameInUrl) {
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(activity);
        String preferencesValue = telreTixPreferences.getString("DOWNLOADED_VIDEOS", "");
        if (!preferencesValue.isEmpty()) {
            String[] videoFiles = preferencesValue.split(",");
            if (videoFiles.length > 1) {
                String[] postSplitVideo0 = videoFiles[0].split(":");
                String[] postSplitVideo1 = videoFiles[1].split(":");

                // split(":")[0] keeps the text before the first colon, and getName() compares only
                // the last path segment with filenameInUrl.
                File videoFile0 = new File(postSplitVideo0[0]);
                File videoFile1 = new File(postSplitVideo1[0]);

                if (videoFile0.getName().equals(filenameInUrl)) {
                    telreTixPreferences.addOrUpdateString("DOWNLOADED_VIDEOS", videoFiles[1]);
                } else if (videoFile1.getName().equals(filenameInUrl)) {
                    telreTixPreferences.addOrUpdateString("DOWNLOADED_VIDEOS", videoFiles[0]);
                }
            }
            // The counter step runs whenever the list is non-empty, whether or not an entry
            // matched. It only decrements above 1, so a count of 1 stays 1; for example, 2 becomes
            // 1.
            int videoNumber = telreTixPreferences.getInt("DOWNLOADED_VIDEOS_NUMBER");
            if (videoNumber > 1) {
                videoNumber = videoNumber - 1;
                telreTixPreferences.addOrUpdateInt("DOWNLOADED_VIDEOS_NUMBER", videoNumber);
            }
        }
    }


    /**
     * Runs the pre-flight checks in order: in-progress flag, runtime permissions, then free space.
     * Each failed check returns after a toast or a permission request without calling the
     * listeners, and the progress dialog is closed first so no early return leaves it open.
     */
    private static void downloadFromUrl(String videoUrl, String titleDownload, final String filenameInUrl, Activity activity, String videoName, boolean isAssignment, int downloadViewLimit, int windowPause, AsyncListener<Boolean> asyncListener, ResponseListener mListener, boolean isYouTubeDoc) {

        PathshalaApplication.getInstance().dismissProgressDialog();

        // Video and document downloads are gated separately, so one of each can run at once.
        if (!isAssignment && mISVideoDownloadInProgress) {
            Toast.makeText(activity, activity.getString(R.string.wait_complete_download), Toast.LENGTH_SHORT).show();
            return;
        } else if (isAssignment && mISDocumentDownloadInProgress) {
            Toast.makeText(activity, activity.getString(R.string.wait_complete_download), Toast.LENGTH_SHORT).show();
            return;
        }

        // Activity.requestPermissions exists from API 23. The request is asynchronous, so this
        // download is abandoned and the user must start again after granting.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //double check for android version >= 6
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return;
            }

        }

        // StatFs reads the primary external storage volume, and getAvailableBytes counts the space
        // usable by the app. Integer division floors the result, for example 838,860,799 bytes
        // gives 799 MB, which is refused.
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        long availableBytes = statFs.getAvailableBytes();
        long availableSpaceInMB = availableBytes/(1024 * 1024) ;

        Log.e("Available : "," available bytes: "+availableSpaceInMB+" availableSpaceInMB");

        // Below 800 MB only a toast is shown and neither listener is called.
        if(availableSpaceInMB < 800) {
            Toast.makeText(activity, activity.getString(R.string.error_low_space), Toast.LENGTH_SHORT).show();
        } else{
            if(!isAssignment) {
                // For videos, mListener hears true before queueing starts, so it must be non-null
                // on the video path; documents report through asyncListener inside
                // DownloadInitialize instead.
                mListener.onResponse(true);
            }

            DownloadInitialize(videoUrl, titleDownload,filenameInUrl, activity, videoName,isAssignment, downloadViewLimit, windowPause,asyncListener,isYouTubeDoc);
        }
    }

    /**
     * Queues the download unless the database already holds a DownloadModel for filenameInUrl. The
     * same video-model query is used for both kinds, so a document is also refused when a video
     * row with that name exists. When a row exists, only a toast is shown, and its wording depends
     * on network state.
     */
    private static void DownloadInitialize(String videoUrl, String titleDownload, final String filenameInUrl, Activity activity, String videoName, boolean isAssignment, int downloadViewLimit, int windowPause, AsyncListener<Boolean> asyncListener, boolean isYouTubeDoc) {

        List<DownloadModel>  model = DownloadDb.getDb_instance(activity).getDownloadDAO().GetModelFromFileName(filenameInUrl);
        if (model.size() <= 0){

            File file = null;
            try {
                if (isAssignment) {
                    file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + filenameInUrl);

                } else {
                    file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + filenameInUrl);
                }
                // The log shows the full target path, which DownloadMangerUtil receives as the
                // destination.
                Log.d("file", "DownloadInitialize: "+file);
            }catch (Exception e){
                Log.d("error", "DownloadInitialize: "+e.getMessage());
                return;
            }

            // Any exception from queueing, database insertion or the preference update ends the
            // method with no message, and steps that already ran, such as toasts or listener
            // calls, are not undone.
            try{

                DownloadDb mDatabase = DownloadDb.getDb_instance(activity);

                // asyncListener is told true before scheduling, so for documents the callback
                // means the request was accepted, not that the file arrived.
                if (isAssignment){
                    if (asyncListener != null) {
                        asyncListener.onResponse(true);
                    }
                    Toast.makeText(activity, activity.getString(R.string.file_queued), Toast.LENGTH_SHORT).show();
                        DownloadDocModel docmodel;

                       DownloadMangerUtil downloadMangerUtil = new DownloadMangerUtil(activity);

                         // SheduleDocDownload returns the row to store, or null. Only a non-null
                         // row is inserted, so a null result leaves nothing in the database and
                         // the user may retry.
                         docmodel =  downloadMangerUtil.SheduleDocDownload(videoUrl,file,titleDownload,videoName,filenameInUrl,downloadViewLimit);
                        if (docmodel != null) {
                            mDatabase.getDownloadDAO().insertDocNewEntry(docmodel);
                        }else {
                            Toast.makeText(activity, "Please Retry", Toast.LENGTH_SHORT).show();
                        }

                }else {
                    Toast.makeText(activity, activity.getString(R.string.video_queued), Toast.LENGTH_SHORT).show();
                    List<DownloadModel>  videomodel = mDatabase.getDownloadDAO().GetModelFromFileName(filenameInUrl);
                    DownloadModel downloadModel = null;
                    if (videomodel.size() <= 0) {
                        // A remote config flag chooses the mechanism. When ExoPlayer downloading
                        // is enabled, only the utility is constructed here and downloadModel stays
                        // null, which leads to the null branch below.
                        if (!RemoteConfig.getExo_player_download_enable()) {
                            DownloadMangerUtil regular_download = new DownloadMangerUtil(activity);
                            downloadModel = regular_download.SheduleDownload(videoUrl, file, titleDownload, videoName, filenameInUrl, downloadViewLimit, windowPause);

                        }else {
                            ExoPlayerDownloadMangerUtil exoPlayerDownloadMangerUtil =   new ExoPlayerDownloadMangerUtil(activity);
                        }

                        // The row is inserted only when scheduling produced one. A later call with
                        // the same filenameInUrl then takes the "already downloaded or queued"
                        // branch.
                        if (downloadModel != null) {
                            mDatabase.getDownloadDAO().insertNewEntry(downloadModel);
                        }else {
                            Toast.makeText(activity, "Download started", Toast.LENGTH_SHORT).show();
                            // The no-argument Handler posts to the current thread's Looper, so the
                            // second toast appears three seconds after the first.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(activity, " failed ", Toast.LENGTH_SHORT).show();
                                }
                            }, 3000);
                        }
                    }else {
                        Toast.makeText(activity, "Video already downloaded or queued", Toast.LENGTH_SHORT).show();
                    }

                }

                // Runs after either branch above, so the saved-video counter grows for every video
                // that reaches this point, including when the model was null or the second lookup
                // found a row.
                if (!isAssignment) {
                    saveVideoDetailsToPreferences(activity, filenameInUrl, videoName);
                }

            }catch (Exception e){
            }
        }else {

            Log.d("exo", "DownloadInitialize: "+model.size());
            // No download is queued in this branch; the network check only chooses which message
            // the user sees.
            if (NetworkUtil.checkNetworkStatus(activity)){

                if (isAssignment){
                    Toast.makeText(activity, "File is already downloaded or queued", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(activity, "Video is already downloaded or queued", Toast.LENGTH_SHORT).show();
                }

            }else {
                Toast.makeText(activity, "Please check your network connection", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Download path built on PRDownloader. The file is written under a name prefixed with the
     * current milliseconds, for example "<millis>lesson.mp4", and renamed to filenameInUrl only
     * after completion, so a partial file never sits at the final path that downloadFile and
     * file_exist check.
     */
    private static void initializeDownload(String videoUrl, String titleDownload, final String filenameInUrl, Activity activity, String videoName, boolean isAssignment, AsyncListener<Boolean> asyncListener) {
        // download under a temporary name, renamed to the real one when complete
        final String tempFileName = System.currentTimeMillis() + filenameInUrl;

        PRDownloader.getStatus(PRDownloader.download(videoUrl, isAssignment ? PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS : PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO, tempFileName)
                .build()
                .setOnStartOrResumeListener(() -> {
                    Log.e("PRDownloader", "onStartOrResume");
                    Toast.makeText(activity, activity.getString(R.string.download_started), Toast.LENGTH_SHORT).show();
                    if (isAssignment) {
                        mISDocumentDownloadInProgress = true;
                        // The notification is posted on start, so the builder and manager exist
                        // before the first progress callback uses them.
                        showDocumentNotification(activity, titleDownload);
                    } else {
                        mISVideoDownloadInProgress = true;
                        showNotification(activity, titleDownload);
                    }
                })
                .setOnPauseListener(() -> {
                    Log.e("PRDownloader", "OnPauseListener");
                    if (isAssignment) {
                        mISDocumentDownloadInProgress = false;
                    } else {
                        mISVideoDownloadInProgress = false;
                    }
                })
                .setOnCancelListener(() -> {
                    Log.e("PRDownloader", "onCancel");
                    if (isAssignment) {
                        mISDocumentDownloadInProgress = false;
                    } else {
                        mISVideoDownloadInProgress = false;
                    }
                })
                .setOnProgressListener(progress -> {
                    Log.e("PRDownloader", "onProgress");
                    // With an unknown or zero total size the ratio is negative, NaN or infinite,
                    // and the range check below drops it. A truncated value that is a multiple of
                    // 10 triggers an update, for example 10.4% becomes 10, so several callbacks in
                    // the same band notify again.
                    double percent = ((double) progress.currentBytes / (double) progress.totalBytes) * 100;
                    if (percent > 0 && percent <= 100 && ((int) percent) % 10 == 0) {
                        if (isAssignment) {
                            updateDocNotificationProgress(activity, (int) percent, titleDownload);
                        } else {
                            updateDownloadProgress(activity, (int) percent, titleDownload);
                        }
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Log.e("PRDownloader", "onDownloadComplete");
                        Toast.makeText(activity, activity.getString(R.string.download_completed), Toast.LENGTH_SHORT).show();
                        // The rename runs on the UI thread. If the temp file is missing or
                        // renameTo fails, the flag stays set and no completion notification is
                        // posted.
                        activity.runOnUiThread(() -> {
                            File file = new File(isAssignment ? PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + tempFileName : PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + tempFileName);
                            if (file.exists()) {
                                boolean result = file.renameTo(new File(isAssignment ? PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + filenameInUrl : PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + filenameInUrl));
                                Log.d("file path", "onDownloadComplete: ");
                                if (result) {
                                    if (isAssignment) {
                                        mISDocumentDownloadInProgress = false;
                                        updateDocNotification(activity, activity.getString(R.string.downloaded) + " " + titleDownload, activity.getString(R.string.download_completed));
                                    } else {
                                        // updateNotification rebuilds the video notification under
                                        // the same id, replacing the progress notification with a
                                        // completed one.
                                        updateNotification(activity, activity.getString(R.string.downloaded) + " " + titleDownload, activity.getString(R.string.download_completed));
                                        mISVideoDownloadInProgress = false;
                                        // Only a renamed video is recorded in preferences here,
                                        // after the flag is cleared.
                                        saveVideoDetailsToPreferences(activity, filenameInUrl, videoName);
                                    }
                                }
                            }
                        });

                        // asyncListener is called right after the rename is handed to
                        // runOnUiThread, so the callback does not depend on whether the rename
                        // succeeded.
                        if (asyncListener != null) {
                            asyncListener.onResponse(true);
                        }
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Log.e("PRDownloader", "onError" + error.getServerErrorMessage());
                        Toast.makeText(activity, activity.getString(R.string.download_start_error), Toast.LENGTH_SHORT).show();
                        if (isAssignment) {
                            updateDocNotification(activity, activity.getString(R.string.downloaded_failed) + " " + titleDownload, activity.getString(R.string.downloaded_failed));
                            mISDocumentDownloadInProgress = false;
                        } else {
                            updateNotification(activity, activity.getString(R.string.downloaded_failed) + " " + titleDownload, activity.getString(R.string.downloaded_failed));
                            mISVideoDownloadInProgress = false;
                        }
                    }
                }));
    }

    /**
     * getExternalFilesDirs returns one entry per shared storage volume, with null for a volume
     * that is not available, so a length of two or more means a secondary volume such as a
     * removable card exists.
     */
    private static boolean hasRealRemovableSdCard(Context context) {
        return ContextCompat.getExternalFilesDirs(context, null).length >= 2;
    }

    /**
     * Adds one to the counter and appends "videoDir/filenameInUrl:videoName". For example, an
     * empty value becomes "d/a.mp4:Lesson 1", and the next call gives "d/a.mp4:Lesson
     * 1,d/b.mp4:Lesson 2", the format removeFileNameFromPreferences splits on.
     */
    private static void saveVideoDetailsToPreferences(Activity activity, String filenameInUrl, String videoName) {
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(activity);
        int videoNumber = telreTixPreferences.getInt("DOWNLOADED_VIDEOS_NUMBER");
        telreTixPreferences.addOrUpdateInt("DOWNLOADED_VIDEOS_NUMBER", videoNumber +1);
        String preferencesValue = telreTixPreferences.getString("DOWNLOADED_VIDEOS", "");
        telreTixPreferences.addOrUpdateString("DOWNLOADED_VIDEOS", preferencesValue.isEmpty() ? PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + filenameInUrl + ":" + videoName
                : preferencesValue + "," + PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + filenameInUrl + ":" + videoName);
    }

    /**
     * Posts a silent, ongoing, high-priority notification with an indeterminate bar, under a fresh
     * id that is stored under VIDEO_NOTIFICATION_ID. It replaces the static builder, manager and
     * id, so any later video update targets this notification.
     */
    public static void showNotification(Activity activity, String videoName) {
        notificationId = (int) System.currentTimeMillis();
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(activity);
        telreTixPreferences.addOrUpdateInt("VIDEO_NOTIFICATION_ID", notificationId);

        mBuilder = new NotificationCompat.Builder(activity, NOTIFICATION_CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.exo_notification_small_icon);
        mBuilder.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        mBuilder.setContentTitle(activity.getString(R.string.downloading) + " " + videoName)
                .setOngoing(true)
                .setContentText(activity.getString(R.string.download_started))
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setSound(null);
        mBuilder.setVibrate(new long[] { 0L });
        // ORs FLAG_ONGOING_EVENT into the Notification built on this line. The one posted below is
        // built separately and gets the ongoing flag from setOngoing(true).
        mBuilder.build().flags |= Notification.FLAG_ONGOING_EVENT;
        mBuilder.setWhen(System.currentTimeMillis());

        mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist from API 26. The channel is created with sound, lights and
        // vibration off, matching the builder settings used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("no sound");
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            // create the notification channel on the notification manager
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // The bar stays indeterminate until updateDownloadProgress sets a real value.
        mBuilder.setProgress(100, 0, true);
        mNotificationManager.notify(notificationId, mBuilder.build());
    }

    /**
     * Document twin of showNotification. It uses its own builder, manager and id, stored under
     * DOCUMENT_NOTIFICATION_ID, so a video and a document notification can be shown together on
     * the same channel.
     */
    public static void showDocumentNotification(Activity activity, String documentName) {
        notificationIdDocument = (int) System.currentTimeMillis();
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(activity);
        telreTixPreferences.addOrUpdateInt("DOCUMENT_NOTIFICATION_ID", notificationIdDocument);

        mBuilderDocument = new NotificationCompat.Builder(activity, NOTIFICATION_CHANNEL_ID);
        mBuilderDocument.setSmallIcon(R.drawable.exo_notification_small_icon);
        mBuilderDocument.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        mBuilderDocument.setContentTitle(activity.getString(R.string.downloading) + " " + documentName)
                .setOngoing(true)
                .setContentText(activity.getString(R.string.download_started))
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilderDocument.setSound(null);
        mBuilderDocument.setVibrate(new long[] { 0L });
        mBuilderDocument.build().flags |= Notification.FLAG_ONGOING_EVENT;
        mBuilderDocument.setWhen(System.currentTimeMillis());

        mNotificationManagerDocument = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("no sound");
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);

            mBuilderDocument.setChannelId(NOTIFICATION_CHANNEL_ID);

            // create the notification channel on the notification manager
            mNotificationManagerDocument.createNotificationChannel(notificationChannel);
        }
        mBuilderDocument.setProgress(100, 0, true);
        mNotificationManagerDocument.notify(notificationIdDocument, mBuilderDocument.build());
    }


    /**
     * Changes the notification posted by showNotification in place. Values 0 to 100 set a
     * determinate bar and "N%" text, 100 turns it into a completed notification that opens
     * OfflineVideoActivity, and -1 shows a red failure title. Other negative values do nothing.
     */
    @SuppressLint("RestrictedApi")
    private static void updateDownloadProgress(Activity activity, int progress, String title) {

        if (progress >= 0) {
            mBuilder.setProgress(100, progress, false);
            mBuilder.setContentText(progress + "%");
            if (progress == 100) {
                mBuilder.setProgress(100, 100, false);
                Intent intent = new Intent(activity, OfflineVideoActivity.class);
                // Since Android 12 a PendingIntent must declare its mutability. With request code
                // 0 and FLAG_UPDATE_CURRENT, it updates any matching PendingIntent this app
                // already holds.
                PendingIntent contentIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentIntent(contentIntent);
                mBuilder.setContentTitle(activity.getString(R.string.downloaded) + " " + title);
                mBuilder.setAutoCancel(true);
                mBuilder.setContentText(activity.getString(R.string.download_completed));
            }
            mNotificationManager.notify(notificationId, mBuilder.build());
        }
        if (progress == -1) {
            // On failure the content intent has no target component and setOngoing(false) lets the
            // user swipe the notification away.
            Intent intent = new Intent();
            PendingIntent contentIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(contentIntent);
            mBuilder.setContentTitle(activity.getString(R.string.downloaded_failed) + " " + title);
            mBuilder.setAutoCancel(true);
            mBuilder.setOngoing(false);
            mBuilder.setColor(activity.getResources().getColor(R.color.red));
            mNotificationManager.notify(notificationId, mBuilder.build());
        }
    }

    /**
     * Document counterpart of updateDownloadProgress, driven by initializeDownload. At 100 its
     * content intent has no target component instead of opening the offline screen, and it
     * requires showDocumentNotification to have run first.
     */
    @SuppressLint("RestrictedApi")
    public static void updateDocNotificationProgress(Activity activity, int progress, String title) {

        if (progress >= 0) {
            mBuilderDocument.setProgress(100, progress, false);
            mBuilderDocument.setContentText(progress + "%");
            if (progress == 100) {
                Intent intent = new Intent();
                PendingIntent contentIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilderDocument.setContentIntent(contentIntent);
                mBuilderDocument.setProgress(100, 100, false);
                mBuilderDocument.setContentTitle(activity.getString(R.string.downloaded) + " " + title);
                mBuilderDocument.setAutoCancel(true);
                mBuilderDocument.setContentText(activity.getString(R.string.download_completed));
            }
            mNotificationManagerDocument.notify(notificationIdDocument, mBuilderDocument.build());
        }
        if (progress == -1) {
            Intent intent = new Intent();
            PendingIntent contentIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilderDocument.setContentIntent(contentIntent);
            mBuilderDocument.setContentTitle(activity.getString(R.string.downloaded_failed) + " " + title);
            mBuilderDocument.setAutoCancel(true);
            mBuilderDocument.setOngoing(false);
            mBuilderDocument.setColor(activity.getResources().getColor(R.color.red));
            mNotificationManagerDocument.notify(notificationIdDocument, mBuilderDocument.build());
        }
    }

    /**
     * Replaces mBuilder with a fresh green, auto-cancelling notification that opens
     * OfflineVideoActivity. Posting it under the current notificationId replaces the progress
     * notification, which the fresh builder does not mark as ongoing.
     */
    public static void updateNotification(Activity mContext, String title, String contentText) {
        mBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);
        Intent intent = new Intent(mContext, OfflineVideoActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setSmallIcon(R.drawable.exo_notification_small_icon);
        mBuilder.setColor(ContextCompat.getColor(mContext, R.color.color_green));
        mBuilder.setContentTitle(title)
                .setContentText(contentText)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setVibrate(new long[] { 0L });
        // VISIBILITY_PUBLIC shows the full title and text on a secure lock screen.
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            // create the notification channel on the notification manager
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        mNotificationManager.notify(notificationId, mBuilder.build());
    }


    /**
     * Document counterpart of updateNotification. It posts under notificationIdDocument so it
     * replaces the document progress notification, but it sets no content intent, so tapping it
     * only dismisses it.
     */
    private static void updateDocNotification(Activity mContext, String title, String contentText) {
        mBuilderDocument = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);

        mBuilderDocument.setSmallIcon(R.drawable.exo_notification_small_icon);
        mBuilderDocument.setColor(ContextCompat.getColor(mContext, R.color.color_green));
        mBuilderDocument.setContentTitle(title)
                .setContentText(contentText)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilderDocument.setVibrate(new long[] { 0L });
        mBuilderDocument.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        mNotificationManagerDocument = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);

            mBuilderDocument.setChannelId(NOTIFICATION_CHANNEL_ID);

            // create the notification channel on the notification manager
            mNotificationManagerDocument.createNotificationChannel(notificationChannel);
        }
        mNotificationManagerDocument.notify(notificationIdDocument, mBuilderDocument.build());
    }
}
