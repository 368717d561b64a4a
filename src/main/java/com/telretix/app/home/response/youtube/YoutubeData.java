package com.telretix.app.home.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of YouTube classes; channel_id is filled by the channel lookup.
 */
public class YoutubeData {
    /**
     * Set only by the channel lookup. It is null on class list pages.
     */
    @SerializedName("channel_id")
    @Expose
    private String channel_id;
    @SerializedName("next_page_url")
    @Expose
    private String next_page_url;
    /**
     * Null when the "data" key is missing, so check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<YoutubeSnippet> data;

    public String getChannel_id() {
        return channel_id;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public List<YoutubeSnippet> getData() {
        return data;
    }
}
