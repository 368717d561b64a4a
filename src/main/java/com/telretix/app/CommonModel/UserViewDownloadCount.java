package com.telretix.app.CommonModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's own play and download counts for one chapter video, and the last position played
 * (time_spent, in seconds).
 */
public class UserViewDownloadCount {
    /**
     * Reads 0 when absent, which is the same as starting from the beginning.
     */
    @SerializedName("time_spent")
    @Expose
    private long time_spent;

    @SerializedName("view_count")
    @Expose
    private int view_count;

    @SerializedName("download_count")
    @Expose
    private int download_count;

    public long getTime_spent() {
        return time_spent;
    }

    /**
     * The only setter. The resume position can change locally while the counts stay as the server
     * sent them.
     */
    public void setTime_spent(long time_spent) {
        this.time_spent = time_spent;
    }

    public int getView_count() {
        return view_count;
    }

    public int getDownload_count() {
        return download_count;
    }
}
