/*
 * Holds the reply to a coupon request as Gson maps it from JSON: a status string, a numeric code,
 * and the "response" object parsed into CreditData.
 */
package com.telretix.app.Teacher.Model.SubscriptionAmount.ApplyCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.SubscriptionAmount.CreditData;

public class ApplyCouponResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * The JSON key is "response" while the field is promoCodeResponse, so the field can be renamed
     * without affecting parsing as long as the annotation keeps the key.
     */
    @SerializedName("response")
    @Expose
    private CreditData promoCodeResponse;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CreditData getPromoCodeResponse() {
        return promoCodeResponse;
    }

    public void setPromoCodeResponse(CreditData promoCodeResponse) {
        this.promoCodeResponse = promoCodeResponse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
