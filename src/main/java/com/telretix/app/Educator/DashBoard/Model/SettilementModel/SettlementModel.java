/*
 * Wraps a settlement reply parsed by Gson. The JSON array under the response key becomes a list of
 * SettlementResponse items, held beside a numeric code and a status string. A reply without a
 * response key leaves the list null. Callers must check for that before handing the list to
 * BillingAdopter, which reads its size.
 */
package com.telretix.app.Educator.DashBoard.Model.SettilementModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettlementModel {

    @SerializedName("response")
    @Expose
    private List<SettlementResponse> settlementResponse;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<SettlementResponse> getSettlementResponse() {
        return settlementResponse;
    }

    public void setSettlementResponse(List<SettlementResponse> settlementResponse) {
        this.settlementResponse = settlementResponse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
