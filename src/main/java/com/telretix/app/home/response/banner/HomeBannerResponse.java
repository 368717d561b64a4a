package com.telretix.app.home.response.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the home banners.
 */
public class HomeBannerResponse {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Reads 0 when "code" is missing.
     */
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when "response" is missing. Here the list is the response itself, not wrapped in an
     * object.
     */
    @SerializedName("response")
    @Expose
    private List<HomeBanner> response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<HomeBanner> getResponse() {
        return response;
    }
}
