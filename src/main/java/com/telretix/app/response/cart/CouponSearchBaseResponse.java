package com.telretix.app.response.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a coupon search.
 */
public class CouponSearchBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * This is a single coupon, not a list. Gson leaves it null when the key is absent.
     */
    @SerializedName("response")
    @Expose
    private CouponSearchResponse response;

    public String getStatus() {
        return status;
    }

    public CouponSearchResponse getResponse() {
        return response;
    }
}
