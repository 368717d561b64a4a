package com.telretix.app.response.mycourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.ChapterVideo;

/**
 * Envelope of one chapter video.
 */
public class ChapterVideoResponse {
    /**
     * The video object sits under response, which is null when that key is absent.
     */
    @SerializedName("response")
    @Expose
    private ChapterVideo response;

    public ChapterVideo getResponse() {
        return response;
    }
}
