package com.telretix.app.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Referral promo code given to a user, with its token.
 */
public class PromoDetails {
    /**
     * Both fields stay null when the user has no promo_details object.
     */
    @SerializedName("promo_code")
    @Expose
    private String promoCode;

    @SerializedName("token")
    @Expose
    private String token;

    public String getPromoCode() {
        return promoCode;
    }

    public String getToken() {
        return token;
    }
}
