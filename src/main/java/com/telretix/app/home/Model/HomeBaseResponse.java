/*
 * Gson envelope for a response whose payload is a list of OrderResponse items. It also holds a
 * status string and an int code, which stays 0 when the JSON omits it.
 */
package com.telretix.app.home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeBaseResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("response")
    @Expose
    private List<OrderResponse> response;
    @SerializedName("code")
    @Expose
    private int code;

    public String getStatus() {
        return status;
    }

    public List<OrderResponse> getResponse() {
        return response;
    }

    public int getCode() {
        return code;
    }
}
