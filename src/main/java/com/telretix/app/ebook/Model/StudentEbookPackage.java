package com.telretix.app.ebook.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's purchase of an e-book package; checkout_id is null when not paid online.
 */
public class StudentEbookPackage {
    @SerializedName("checkout_id")
    @Expose
    private String checkoutId;
    /**
     * Kept as the raw string sent by the server, with no mapping here.
     */
    @SerializedName("payment_mode")
    @Expose
    private String payment_mode;

    public String getCheckoutId() {
        return checkoutId;
    }

    public String getPayment_mode() {
        return payment_mode;
    }
}
