/*
 * Gson model of a whole terms-and-conditions reply: status text, numeric code and the nested
 * TermsConditionResponse.
 */
package com.telretix.app.forum.TermsCondition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsConditionStatusModel {
    @SerializedName("status")
    @Expose
    private String staus;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("response")
    @Expose
    private TermsConditionResponse response;

    public String getStaus() {
        return staus;
    }

    public int getCode() {
        return code;
    }

    public TermsConditionResponse getResponse() {
        return response;
    }
}
