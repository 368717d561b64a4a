/*
 * Starts an ExoPlayer download through DemoDownloadService and builds the matching Room record.
 * The service is told to add the request and to clear its stop reason; the returned DownloadModel
 * is not saved here.
 */
package com.telretix.app.ExoplayerDownload;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.telretix.app.Room.DownloadModel;

import java.io.File;

public class ExoPlayerDownloadMangerUtil {

    private Context context;
    private String downloadFileName;
    public ExoPlayerDownloadMangerUtil(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * The URL is both the request id and its URI, which is how the service later finds the row.
     * true starts the service in the foreground. The model id is the current time in milliseconds,
     * and the file path comes from the given File.
     */
    public DownloadModel SheduleDownload(String Url, File file, String downloadTitle, String topicName, String fileName, int downloadViewLimit, int threshold) {
        long id = System.currentTimeMillis();
        DownloadRequest downloadRequest = new DownloadRequest.Builder(Url,  Uri.parse(Url)).build();
        DownloadService.sendAddDownload(context, DemoDownloadService.class, downloadRequest, true);
        // STOP_REASON_NONE clears any earlier stop so the download can proceed.
        DownloadService.sendSetStopReason(context, DemoDownloadService.class, Url, Download.STOP_REASON_NONE, false);
        return new DownloadModel(id, Url, file.getAbsolutePath(), fileName, "", topicName, downloadTitle, downloadViewLimit, 0, threshold);
    }

    public void CLearDownload(){
    }

}
