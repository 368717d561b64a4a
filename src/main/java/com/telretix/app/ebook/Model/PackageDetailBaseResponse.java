package com.telretix.app.ebook.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the details of an e-book package.
 */
public class PackageDetailBaseResponse {
    /**
     * A missing success key leaves this false, and a missing data key leaves data null.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private PackageDataModel data;

    public boolean isSuccess() {
        return success;
    }

    public PackageDataModel getData() {
        return data;
    }
}
