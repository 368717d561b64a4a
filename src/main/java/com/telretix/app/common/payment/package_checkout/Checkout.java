package com.telretix.app.common.payment.package_checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The checkout record the server created for a package purchase.
 */
public class Checkout {
    /**
     * This is a boxed Long, so a missing id stays null.
     */
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("txnid")
    @Expose
    private String txnid;

    /**
     * Price, tax and discount are kept as the strings received, so any arithmetic must parse them
     * first.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("tax")
    @Expose
    private String tax;

    @SerializedName("discount")
    @Expose
    private String discount;

    public Long getId() {
        return id;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getPrice() {
        return price;
    }

    public String getTax() {
        return tax;
    }

    public String getDiscount() {
        return discount;
    }
}
