package com.telretix.app.ebook.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of one page of the e-books of a package.
 */
public class EbookBaseResponse {
    /**
     * A missing success key leaves this false, and a missing data key leaves data null.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private EbookBaseResponseModel data;

    public boolean getSuccess() {
        return success;
    }

    public EbookBaseResponseModel getData() {
        return data;
    }
}
