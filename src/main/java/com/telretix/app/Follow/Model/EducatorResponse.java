package com.telretix.app.Follow.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.AuthorDetailModel;

import java.util.List;

/**
 * One page of educators, institutes or users; nextPageUrl is null on the last page.
 */
public class EducatorResponse {
    /**
     * Null, not an empty list, when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<AuthorDetailModel> authorDetailModelList;

    /**
     * Also null when the key is missing, which reads the same as the last page.
     */
    @SerializedName("next_page_url")
    @Expose
    private String nextPageUrl;

    public List<AuthorDetailModel> getAuthorDetailModelList() {
        return authorDetailModelList;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }
}
