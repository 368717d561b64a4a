/*
 * Holds a Gson-parsed reply envelope: an int code, a status string and a nested CreditResponse
 * payload under the "response" key. Plain getters and setters pass the values through with no
 * checks.
 */
package com.telretix.app.home.Model.CreditModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditBaseResponse {

    @SerializedName("code")
    @Expose
    private int code;

    /**
     * Null when the reply has no "response" key or holds JSON null there; a missing "code" reads
     * as 0.
     */
    @SerializedName("response")
    @Expose
    private CreditResponse creditResponse;

    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CreditResponse getCreditResponse() {
        return creditResponse;
    }

    public void setCreditResponse(CreditResponse creditResponse) {
        this.creditResponse = creditResponse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
