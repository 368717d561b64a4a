package com.telretix.app.CommonModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a "view all" or feed list. The items stay untyped: callers turn them into their own
 * model through Gson.
 */
public class ViewAllResponse {
    /**
     * Gson fills these with maps, lists and numbers, not model objects. Convert each item with
     * toJson and fromJson.
     */
    @SerializedName("data")
    @Expose
    private List<Object> dataModel;

    @SerializedName("next_page_url")
    @Expose
    private String next_page_url;

    /**
     * total and per_page arrive as strings. Parse them before doing arithmetic.
     */
    @SerializedName("total")
    @Expose
    private String total;

    @SerializedName("per_page")
    @Expose
    private String per_page;

    public List<Object> getDataModel() {
        return dataModel;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public String getTotal() {
        return total;
    }

    public String getPer_page() {
        return per_page;
    }
}
