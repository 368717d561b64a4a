package com.telretix.app.Educator.Homebanner.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the educator banner list; the list is null when "response" is absent.
 */
public class TutorBannerBaseResponse {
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
    private List<TutorBannerResponse> response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    /**
     * Reads the "response" list. The getter name differs from the wire name, so renaming either
     * breaks nothing.
     */
    public List<TutorBannerResponse> getTutorBannerResponse() {
        return response;
    }
}
