package com.telretix.app.Subscription.Model.UserSubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The exam category a subscription is for.
 */
public class Category {
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Gson leaves id at 0 and value null when the category object lacks the key.
     */
    @SerializedName("value")
    @Expose
    private String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
