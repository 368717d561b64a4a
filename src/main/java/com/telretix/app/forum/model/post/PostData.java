/*
 * Wraps the "data" array of a feed reply so that Gson can map it into a list of FeedDataModel
 * items.
 */
package com.telretix.app.forum.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostData {

    /**
     * This stays null, not empty, when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<FeedDataModel> data = null;

    public List<FeedDataModel> getData() {
        return data;
    }

    public void setData(List<FeedDataModel> data) {
        this.data = data;
    }

}
