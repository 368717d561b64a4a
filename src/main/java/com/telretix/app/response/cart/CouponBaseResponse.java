package com.telretix.app.response.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the coupon list.
 */
public class CouponBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Here response is a coupon array; in the coupon search it is a single object.
     */
    @SerializedName("response")
    @Expose
    private List<Coupon> response;

    public String getStatus() {
        return status;
    }

    public List<Coupon> getResponse() {
        return response;
    }
}
