package com.telretix.app.Educator.QA.Model.Campign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the campaign list; both campaign lists sit under "response".
 */
public class CampignBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Response is this package's class, not Retrofit's, because no Response type is imported here.
     */
    @SerializedName("response")
    @Expose
    private Response response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public Response getResponse() {
        return response;
    }
}
