package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.YoutubeLiveModel;

import java.util.List;

/**
 * The YouTube channels of a tutor.
 */
public class YoutubeLiveDataClass {
    /**
     * Only the first page address is mapped; no next page key is read.
     */
    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;
    @SerializedName("data")
    @Expose
    private List<YoutubeLiveModel> data;

    public String getFirstPageUrl() {
        return firstPageUrl;
    }

    public List<YoutubeLiveModel> getYoutubeLiveModels() {
        return data;
    }
}
