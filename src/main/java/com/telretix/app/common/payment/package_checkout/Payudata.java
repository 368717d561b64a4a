package com.telretix.app.common.payment.package_checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * PayU parameters of a checkout: transaction id, amount, buyer details and the success/failure URLs.
 */
public class Payudata {
    @SerializedName("txnid")
    @Expose
    private String txnid;

    /**
     * Amount and tax are kept as the strings received, and nothing here checks that they are
     * numeric.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("tax")
    @Expose
    private String tax;

    @SerializedName("productinfo")
    @Expose
    private String productinfo;

    @SerializedName("firstname")
    @Expose
    private String firstname;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("surl")
    @Expose
    private String surl;

    @SerializedName("furl")
    @Expose
    private String furl;

    public String getTxnid() {
        return txnid;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Amount and surl are the only fields with setters; every other field keeps what Gson read.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTax() {
        return tax;
    }

    public String getProductinfo() {
        return productinfo;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getSurl() {
        return surl;
    }

    /**
     * Replacing surl leaves furl exactly as the server sent it.
     */
    public void setSurl(String surl) {
        this.surl = surl;
    }

    public String getFurl() {
        return furl;
    }
}
