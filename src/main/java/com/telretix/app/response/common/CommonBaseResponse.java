package com.telretix.app.response.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the smart-book and QR report answers and of their error bodies.
 */
public class CommonBaseResponse {
    /**
     * Error bodies are parsed into this class too, so msg may describe a failure.
     */
    @SerializedName("response")
    @Expose
    private CommonResponse response;

    public CommonResponse getResponse() {
        return response;
    }
}
