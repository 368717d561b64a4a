/*
 * Gson model of the inner part of a terms-and-conditions reply: acceptance flag, message, user id
 * and id, read through getters.
 */
package com.telretix.app.forum.TermsCondition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsConditionResponse {
    @SerializedName("has_accepted")
    @Expose
    private int has_accepted;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("user_id")
    @Expose
    private Long user_id;
    @SerializedName("id")
    @Expose
    private String id;

    public Long getUser_id() {
        return user_id;
    }

    public boolean getHas_accepted() {

        // Only the value 1 counts as accepted; 0, any other number, or a missing field (left at 0)
        // gives false.
        return has_accepted == 1;

    }

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}
