/*
 * Body of the menu reply as Gson maps it: the menu items plus account flags for subscription,
 * expiry, OAuth and blocking.
 */
package com.telretix.app.Educator.main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EducatorMenuListData {
    @SerializedName("items")
    @Expose
    public List<EducatorMenuListItemDtls> items = null;
    /**
     * The flags are Boolean objects and stay null when their key is absent, so callers must check
     * for null before unboxing one into a boolean, or a NullPointerException is thrown.
     */
    @SerializedName("subscription_applicable")
    @Expose
    public Boolean subscriptionApplicable;
    @SerializedName("subscription_expired")
    @Expose
    public Boolean subscriptionExpired;
    @SerializedName("oauth_exists")
    @Expose
    public Boolean oauthExists;
    @SerializedName("blocked")
    @Expose
    public Boolean blocked;

    public List<EducatorMenuListItemDtls> getItems() {
        return items;
    }

    public Boolean getSubscriptionApplicable() {
        return subscriptionApplicable;
    }

    public Boolean getSubscriptionExpired() {
        return subscriptionExpired;
    }

    public Boolean getOauthExists() {
        return oauthExists;
    }

    public Boolean getBlocked() {
        return blocked;
    }

}
