package com.telretix.app.ebook.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of e-books; next_page_url is null on the last page.
 */
public class EbookBaseResponseModel {
    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;
    /**
     * This is null on the last page.
     */
    @SerializedName("next_page_url")
    @Expose
    private String nextPageUrl;
    /**
     * This is null, not an empty list, when the key is absent.
     */
    @SerializedName("data")
    @Expose
    private List<EbookBaseModel> data;

    public String getFirstPageUrl() {
        return firstPageUrl;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public List<EbookBaseModel> getData() {
        return data;
    }
}
