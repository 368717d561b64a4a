package com.telretix.app.forum.model.getcommentmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of comments; nextPageUrl is null on the last page.
 */
public class CommentListResponse {

    /**
     * May be null or empty on an empty page; check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<CommentModel> data;
    /**
     * Null on the last page, so stop requesting pages once it is null.
     */
    @SerializedName("next_page_url")
    @Expose
    private String nextPageUrl;

    public List<CommentModel> getData() {
        return data;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }
}
