package com.telretix.app.response.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A coupon offered in the coupon list.
 */
public class Coupon {
    /**
     * Only getters are given, so the app reads these values and never changes them.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    /**
     * discount arrives as text and is read together with type; parse it before using it in a sum.
     */
    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("type")
    @Expose
    private String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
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
