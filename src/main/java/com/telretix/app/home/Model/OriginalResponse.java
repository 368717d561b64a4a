/*
 * Gson envelope shaped like HomeBaseResponse, but it carries a single YoutubeLiveResponse instead
 * of a list. Its int code is 0 when absent.
 */
package com.telretix.app.home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OriginalResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("response")
    @Expose
    private YoutubeLiveResponse response;
    @SerializedName("code")
    @Expose
    private int code;

    public String getStatus() {
        return status;
    }

    public YoutubeLiveResponse getResponse() {
        return response;
    }

    public int getCode() {
        return code;
    }
}
