package com.telretix.app.response.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.QA.ChatData;

import java.util.List;

/**
 * One page of course chat messages.
 */
public class ChatDataHolder {
    @SerializedName("data")
    @Expose
    private List<ChatData> data;

    /**
     * last_page reads 0 when absent and next_page_url stays null, so paging code must handle both.
     */
    @SerializedName("last_page")
    @Expose
    private int last_page;

    @SerializedName("next_page_url")
    @Expose
    private String next_page_url;

    public List<ChatData> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public String getNext_page_url() {
        return next_page_url;
    }
}
