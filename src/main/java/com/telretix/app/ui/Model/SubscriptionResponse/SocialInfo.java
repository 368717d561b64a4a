/*
 * Maps the JSON key provider_user_avatar to one string field that Gson reads and writes, with a
 * plain getter and setter for that field.
 */
package com.telretix.app.ui.Model.SubscriptionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialInfo {

    @SerializedName("provider_user_avatar")
    @Expose
    private String providerUserAvatar;

    public String getProviderUserAvatar() {
        return providerUserAvatar;
    }

    public void setProviderUserAvatar(String providerUserAvatar) {
        this.providerUserAvatar = providerUserAvatar;
    }

}
