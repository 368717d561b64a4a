package com.telretix.app.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The OAuth client a user signed in through.
 */
public class OauthInfo {
    /**
     * Boxed, so a missing id reads as null, not 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }
}
