package com.telretix.app.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "payuResponse" JSON that PayU CheckoutPro hands back after a payment attempt.
 */
public class PayUMoneyProResponse {
    /**
     * PayU's payment id. The cart sends it as mihpayid through String.valueOf, so a missing id is
     * sent as "null".
     */
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("txnid")
    @Expose
    private String txnid;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Both status and unmappedstatus are forwarded to the server as received.
     */
    @SerializedName("unmappedstatus")
    @Expose
    private String unmappedstatus;

    /**
     * Amount and discount stay strings as PayU sends them. The amount is also sent as the net
     * amount debited.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("discount")
    @Expose
    private String discount;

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

    public Long getId() {
        return id;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getStatus() {
        return status;
    }

    public String getUnmappedstatus() {
        return unmappedstatus;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscount() {
        return discount;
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
}
