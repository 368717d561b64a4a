package com.telretix.app.response.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The coupon found for a typed code.
 */
public class CouponSearchResponse {
    /**
     * Carries fewer fields than Coupon: no name or description. discount is text and is read
     * together with type.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("type")
    @Expose
    private String type;

    public int getId() {
        return id;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getDiscount() {
        return discount;
    }

    public String getType() {
        return type;
    }
}
