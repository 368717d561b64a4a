package com.telretix.app.Room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One offline document download: the remote url (the key), where the file is written, the system
 * download id, the last known status and the view limit with the user's view count.
 */
@Entity
public class DownloadDocModel {

    @PrimaryKey
    @NonNull
    private String docUrl = "";

    private long downloadId;

    private String location;

    private String fileName;

    private String status;

    private String title;

    private String downloadTitle;

    /**
     * The limit and the count are separate ints. Neither is compared with the other or changed
     * here.
     */
    private int downloadViewLimit;

    private int userDownloadCount;

    /**
     * Room builds rows through this constructor and the setters, so it and every setter must stay
     * public.
     */
    public DownloadDocModel() {
    }

    @Ignore
    public DownloadDocModel(long downloadId, @NonNull String docUrl, String location, String fileName, String status,
            String title, String downloadTitle, int downloadViewLimit, int userDownloadCount) {
        this.downloadId = downloadId;
        this.docUrl = docUrl;
        this.location = location;
        this.fileName = fileName;
        this.status = status;
        this.title = title;
        this.downloadTitle = downloadTitle;
        this.downloadViewLimit = downloadViewLimit;
        this.userDownloadCount = userDownloadCount;
    }

    @NonNull
    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(@NonNull String docUrl) {
        this.docUrl = docUrl;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDownloadTitle() {
        return downloadTitle;
    }

    public void setDownloadTitle(String downloadTitle) {
        this.downloadTitle = downloadTitle;
    }

    public int getDownloadViewLimit() {
        return downloadViewLimit;
    }

    public void setDownloadViewLimit(int downloadViewLimit) {
        this.downloadViewLimit = downloadViewLimit;
    }

    public int getUserDownloadCount() {
        return userDownloadCount;
    }

    public void setUserDownloadCount(int userDownloadCount) {
        this.userDownloadCount = userDownloadCount;
    }
}
