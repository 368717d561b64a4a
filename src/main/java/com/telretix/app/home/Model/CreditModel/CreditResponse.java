package com.telretix.app.home.Model.CreditModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Credit details of the user: the coupon balance and the credit history.
 */
public class CreditResponse {
    /**
     * Either block is null when its key is absent from the reply.
     */
    @SerializedName("user_coupon")
    @Expose
    private UserCoupon userCoupon;
    @SerializedName("credit_history")
    @Expose
    private CreditHistory creditHistory;

    public UserCoupon getUserCoupon() {
        return userCoupon;
    }

    public CreditHistory getCreditHistory() {
        return creditHistory;
    }
}
