/*
 * Holds a Gson-parsed reply envelope with an int code, a status string and a WithdrawResponse
 * payload under "response". Field order in the class has no effect on parsing.
 */
package com.telretix.app.home.Model.WithdrawModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawBaseResponse {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Null when "response" is missing or JSON null; a missing "code" reads as 0.
     */
    @SerializedName("response")
    @Expose
    private WithdrawResponse withdrawResponse;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public WithdrawResponse getWithdrawResponse() {
        return withdrawResponse;
    }

    public void setWithdrawResponse(WithdrawResponse withdrawResponse) {
        this.withdrawResponse = withdrawResponse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
