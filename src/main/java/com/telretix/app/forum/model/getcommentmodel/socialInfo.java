/*
 * Holds the nested "social_info" object with a single avatar string, as mapped by Gson. Both User
 * models share it.
 */
package com.telretix.app.forum.model.getcommentmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class socialInfo {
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
