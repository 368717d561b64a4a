package com.telretix.app.Educator.Homebanner.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the create-banner call; the stored banner sits under "response".
 */
public class CreateBannerResponse {
    /**
     * "status" comes back exactly as the server sent it; this class never checks or maps it.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Gson leaves this at 0 when the body carries no "code".
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("response")
    @Expose
    private TutorBannerResponse response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    /**
     * Null when the body has no "response" object, so check it before reading the banner.
     */
    public TutorBannerResponse getResponse() {
        return response;
    }
}
