package com.telretix.app.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of CommonBaseResponse: the server's message text.
 */
public class CommonResponse {
    /**
     * Same shape as common.CommonResponse. This is null when msg is absent.
     */
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }
}
