package com.telretix.app.home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.home.response.youtube.YoutubeSnippet;

import java.util.List;

/**
 * The live and scheduled YouTube classes.
 */
public class YoutubeLiveResponse {
    /**
     * Null when "data" is absent.
     */
    @SerializedName("data")
    @Expose
    private List<YoutubeSnippet> data;

    public List<YoutubeSnippet> getData() {
        return data;
    }
}
