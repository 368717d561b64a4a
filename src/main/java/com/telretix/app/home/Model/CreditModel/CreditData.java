package com.telretix.app.home.Model.CreditModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One credit entry.
 */
public class CreditData {
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Sent as a String; parse it before any arithmetic.
     */
    @SerializedName("credits")
    @Expose
    private String credits;
    /**
     * A String as sent; compare it as text.
     */
    @SerializedName("transaction_type")
    @Expose
    private String transactionType;

    public String getProductName() {
        return productName;
    }

    public String getType() {
        return type;
    }

    public String getCredits() {
        return credits;
    }

    public String getTransactionType() {
        return transactionType;
    }
}
