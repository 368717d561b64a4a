package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of one page of the user's e-book packages.
 */
public class EbookSubBaseResponse {
    /**
     * Only "data" is mapped. Gson drops any status or code sent beside it.
     */
    @SerializedName("data")
    @Expose
    private EbookSubResponse data;

    public EbookSubResponse getData() {
        return data;
    }
}
