package com.telretix.app.PartnerUs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to the partner domain check; response is true when the site name can be used.
 */
public class CheckResponse {
    /**
     * A missing key leaves false, so an absent answer reads as the name being unavailable.
     */
    @SerializedName("response")
    @Expose
    private boolean response;

    public boolean getResponse() {
        return response;
    }
}
