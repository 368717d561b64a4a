/*
 * Gson maps a followers reply onto this class: the status, code and response keys fill the
 * matching fields, and the getters only read them back.
 */
package com.telretix.app.account.model.usersocialstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowersResponseModel {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("response")
    @Expose
    public Response response;
    public String getStatus() {
        return status;
    }

    public Response getResponse() {
        return response;
    }

    public Integer getCode() {
        return code;
    }
}
