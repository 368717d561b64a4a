package com.telretix.app.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The category filter tree; PathshalaApplication caches it in Hawk through CategoryHawk.
 */
public class FilterBaseResponse {
    /**
     * Gson leaves this null when the reply has no "response" key, so getResponse() can return
     * null.
     */
    @SerializedName("response")
    @Expose
    private List<FilterCategoryBaseModel> response;

    public List<FilterCategoryBaseModel> getResponse() {
        return response;
    }
}
