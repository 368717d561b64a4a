package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a search.
 */
public class SearchDataResponse {
    /**
     * Null when the envelope has no response key.
     */
    @SerializedName("response")
    @Expose
    private SearchResponse response;

    public SearchResponse getResponse() {
        return response;
    }
}
