package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body that reports a PayU result back to the server.
 */
public class PaymentConfirmationRequest {
    /**
     * txn_status and status are separate keys, and each is set on its own.
     */
    @SerializedName("txn_status")
    @Expose
    private String txnStatus;

    @SerializedName("txnid")
    @Expose
    private String txnid;

    @SerializedName("mihpayid")
    @Expose
    private String mihpayid;

    @SerializedName("firstname")
    @Expose
    private String firstname;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Amounts stay strings, so they are sent exactly as set, with no float rounding or
     * reformatting.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("net_amount_debit")
    @Expose
    private String netAmountDebit;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The key is unmappedstatus in one word, while the field is camel-cased. The key is what the
     * server sees.
     */
    @SerializedName("unmappedstatus")
    @Expose
    private String unMappedStatus;

    /**
     * Without a setPlatform call, the platform key is left out under Gson's default settings.
     */
    @SerializedName("platform")
    @Expose
    private String platform;

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public void setMihpayid(String mihpayid) {
        this.mihpayid = mihpayid;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setNetAmountDebit(String netAmountDebit) {
        this.netAmountDebit = netAmountDebit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnMappedStatus(String unMappedStatus) {
        this.unMappedStatus = unMappedStatus;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
