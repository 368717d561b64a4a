package com.telretix.app.forum.model.feedserviceoutput;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Author of a comment reply: the name and the user type shown under it.
 */
public class User__ {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Shown as the server sends it; null when the key is missing.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
