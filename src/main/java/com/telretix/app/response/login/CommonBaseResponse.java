package com.telretix.app.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common envelope of simple server answers and of error bodies: status ("success" on success),
 * response (holding msg), code, and a top-level message on some errors.
 */
public class CommonBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("response")
    @Expose
    private CommonResponse response;

    /**
     * code is a primitive and reads 0 when absent.
     */
    @SerializedName("code")
    @Expose
    private int code;

    /**
     * message sits at the top level and appears only on some errors, while msg sits inside
     * response, so check both.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public CommonResponse getResponse() {
        return response;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
