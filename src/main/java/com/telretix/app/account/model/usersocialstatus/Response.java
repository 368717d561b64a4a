package com.telretix.app.account.model.usersocialstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of followers or followed users; nextPageUrl is null on the last page.
 */
public class Response {
    @SerializedName("current_page")
    @Expose
    public Integer currentPage;
    /**
     * Starts null and stays null when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    public List<User> data = null;
    @SerializedName("next_page_url")
    @Expose
    public String nextPageUrl;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public List<User> getData() {
        return data;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }
}
