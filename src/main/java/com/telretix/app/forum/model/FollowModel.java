package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An educator in the follow list.
 */
public class FollowModel {

    /**
     * Only the name is mapped; Gson ignores the other keys.
     */
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
