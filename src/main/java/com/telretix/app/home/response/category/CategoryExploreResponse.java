package com.telretix.app.home.response.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the exam categories.
 */
public class CategoryExploreResponse {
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
     * Null when "response" is missing. Here the list is the response itself.
     */
    @SerializedName("response")
    @Expose
    private List<CategoryResponse> response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<CategoryResponse> getResponse() {
        return response;
    }
}
