/*
 * Collects the options of one payment as a Gson-mapped bean: a mode, a coupon id, a credit type
 * and four promo fields. Each field maps to the snake_case key in its @SerializedName. The string
 * fields stay null until set, while the double and the boolean start at 0.0 and false, so those
 * two always hold a value.
 */
package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequest {

    @SerializedName("mode")
    @Expose
    private String mode;

    @SerializedName("coupon_id")
    @Expose
    private String couponId;

    @SerializedName("credit_type")
    @Expose
    private String creditType;

    @SerializedName("promo_token")
    @Expose
    private String promo_token;

    @SerializedName("promo_code")
    @Expose
    private String promo_code;

    /**
     * The field is a primitive double, so the Double getter and setter box and unbox across it.
     */
    @SerializedName("promo_discount_amount")
    @Expose
    private double promo_discount_amount;

    /**
     * Defaults to false until set.
     */
    @SerializedName("apply_promo")
    @Expose
    private boolean apply_promo;


    public String getPromo_token() {
        return promo_token;
    }

    public void setPromo_token(String promo_token) {
        this.promo_token = promo_token;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    /**
     * Autoboxes the primitive, so this never returns null; an unset amount reads as 0.0.
     */
    public Double getPromo_discount_amount() {
        return promo_discount_amount;
    }

    /**
     * Unboxing a null argument throws NullPointerException, so callers must pass a real number.
     */
    public void setPromo_discount_amount(Double promo_discount_amount) {
        this.promo_discount_amount = promo_discount_amount;
    }

    public boolean isApply_promo() {
        return apply_promo;
    }

    public void setApply_promo(boolean apply_promo) {
        this.apply_promo = apply_promo;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCreditType() {
        return creditType;
    }

    public void setCreditType(String creditType) {
        this.creditType = creditType;
    }
}
