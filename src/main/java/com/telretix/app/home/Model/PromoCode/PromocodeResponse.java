/*
 * Holds a Gson-parsed reply envelope: a PromoCodeData payload under "response", plus the status
 * string and int code, with plain accessors.
 */
package com.telretix.app.home.Model.PromoCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromocodeResponse {

    /**
     * Null when the reply has no "response" object, so callers check it before reading any credit
     * field.
     */
    @SerializedName("response")
    @Expose
    private PromoCodeData promoCodeData;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("code")
    @Expose
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PromoCodeData getPromoCodeData() {
        return promoCodeData;
    }

    public void setPromoCodeData(PromoCodeData promoCodeData) {
        this.promoCodeData = promoCodeData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
