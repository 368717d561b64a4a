/*
 * Gson model for a reply envelope: the "response" JSON object becomes a nested
 * CreditDetailsResponse, next to an int "code" and a "status" string. Every field carries @Expose,
 * so it is still mapped when Gson is set to skip fields without that annotation.
 */
package com.telretix.app.Teacher.Model.CreditsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditDetailsBaseResponse {

    @Expose
    @SerializedName("response")
    private CreditDetailsResponse creditDetailsResponse;

    /**
     * code stays 0 when the key is missing, because it is a primitive int.
     */
    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("status")
    private String status;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CreditDetailsResponse getCreditDetailsResponse() {
        return creditDetailsResponse;
    }

    public void setCreditDetailsResponse(CreditDetailsResponse creditDetailsResponse) {
        this.creditDetailsResponse = creditDetailsResponse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
