package com.telretix.app.downloadManger;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.Room.DownloadModel;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Wraps the platform DownloadManager to queue, cancel and query downloads by the id that enqueue
 * returns.
 */
public class DownloadMangerUtil {
    private Context context;
    // Holds an object that allows you to enqueue file downloads
    private DownloadManager downloadManager;
    private  String downloadFileName;


    /**
     * Fetches the system download service once per instance; the null check always passes here
     * because the field starts unset.
     */
    public DownloadMangerUtil(Context context) {
        this.context = context;
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context
                    .getSystemService(Context.DOWNLOAD_SERVICE);
        }
    }

    // Enqueue a request to download a file
    public DownloadModel SheduleDownload(String Url, File file, String downloadTitle, String topicName,
                                         String fileName, int downloadViewLimit,int threshold) {

        //Request for downloading the given URL
        Uri dm_uri = Uri.parse(Url);
        DownloadManager.Request request = new DownloadManager.Request(dm_uri);

        //set the notification title and description. Hidden from the downloads UI
        request.setTitle(topicName);
        // Video downloads stay out of the system downloads list, but their progress notification
        // is still shown.
        request.setVisibleInDownloadsUi(false);
        request.setDescription("Downloading");

        //Control the display of notifications throughout the download progress:
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        //Allow the download on Mobile and Wifi networks.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        //set the local destination for the download file
        request.setDestinationUri(Uri.fromFile(file));


        // Enqueue the request
        long downloadId = downloadManager.enqueue(request);
        // The empty string fills a field that this class never sets; the stored id is what
        // cancelDownload and Checkstatus need later.
        return new DownloadModel(downloadId, Url,file.getAbsolutePath(),fileName,
                "",topicName,downloadTitle,
                downloadViewLimit,0,threshold );
    }


    /**
     * Same flow as SheduleDownload, but titled with downloadTitle, listed in the system downloads
     * UI, and with no threshold value in the returned model.
     */
    public DownloadDocModel SheduleDocDownload(String Url, File file, String downloadTitle,  String topicName,
                                               String fileName,int downloadViewLimit) {

        //Request for downloading the given URL
        Uri dm_uri = Uri.parse(Url);
        DownloadManager.Request request = new DownloadManager.Request(dm_uri);

        //set the notification title and description. Visible in downloads UI
        request.setTitle(downloadTitle);
        request.setVisibleInDownloadsUi(true);
        request.setDescription("Downloading");

        //Control the display of notifications throughout the download progress:
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        //Allow the download on Mobile and Wifi networks.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        //set the local destination for the download file
        request.setDestinationUri(Uri.fromFile(file));


        // Enqueue the request
        long downloadId = downloadManager.enqueue(request);
        return new DownloadDocModel(downloadId, Url,file.getAbsolutePath(),fileName,
                "",topicName,downloadTitle,
                downloadViewLimit,0 );
    }

    /**
     * Returns the number of downloads the platform removed, 0 if the id matched none.
     */
    public Integer cancelDownload(Long DownloadReference) {
       return downloadManager.remove(DownloadReference);
    }

    /**
     * Only opens the finished file for the id; a missing file is printed and swallowed, so callers
     * get no signal of failure.
     */
    public void RestartDownload(Long DownloadReference) {
        try {
            downloadManager.openDownloadedFile(DownloadReference);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }



    /**
     * Returns a status name, or "" when the cursor is null, has no row for the id, or holds a
     * status not listed below.
     */
    public String Checkstatus(Long DownloadReference){
        DownloadManager.Query c = new DownloadManager.Query().setFilterById(DownloadReference);
        Cursor dmCursor = downloadManager.query(c);
        String dmDownloadStatus = "";

        if(dmCursor != null)
        {
            while (dmCursor.moveToNext())
            {
                int statusIndex = dmCursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int currentDownloadStatus = dmCursor.getInt(statusIndex);
                // The cursor is closed here, before the status is compared, so the loop must break
                // right after and read no further rows.
                dmCursor.close();

                if( currentDownloadStatus == DownloadManager.STATUS_FAILED)
                {
                    dmDownloadStatus =  "STATUS_FAILED";
                }
                else if( currentDownloadStatus ==  DownloadManager.STATUS_PENDING)
                {
                    dmDownloadStatus = "STATUS_PENDING";
                }
                else if( currentDownloadStatus ==  DownloadManager.STATUS_PAUSED)
                {
                    dmDownloadStatus = "STATUS_PAUSED";
                }
                else if( currentDownloadStatus ==  DownloadManager.STATUS_SUCCESSFUL)
                {
                    dmDownloadStatus = "STATUS_SUCCESSFUL";
                }
                else if( currentDownloadStatus ==  DownloadManager.STATUS_RUNNING)
                {
                    dmDownloadStatus = "STATUS_RUNNING";
                }
                // One id gives at most one row, so only the first row is read.
                break;
            }
        }

      return   dmDownloadStatus;

    }





}
