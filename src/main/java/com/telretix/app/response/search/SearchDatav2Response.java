package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a v2 search.
 */
public class SearchDatav2Response {
    /**
     * Null when the envelope has no response key.
     */
    @SerializedName("response")
    @Expose
    private Searchv2Response response;

    public Searchv2Response getResponse() {
        return response;
    }
}
