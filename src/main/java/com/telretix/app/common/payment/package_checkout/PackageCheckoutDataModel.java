/*
 * Gson model for a package checkout response, holding the object under the "checkout" key and the
 * one under "payudata"; @Expose keeps both when Gson skips unannotated fields.
 */
package com.telretix.app.common.payment.package_checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageCheckoutDataModel {

    @SerializedName("checkout")
    @Expose
    private Checkout checkout;
    @SerializedName("payudata")
    @Expose
    private Payudata payudata;

    public Checkout getCheckout() {
        return checkout;
    }

    public void setCheckout(Checkout checkout) {
        this.checkout = checkout;
    }

    public Payudata getPayudata() {
        return payudata;
    }

    public void setPayudata(Payudata payudata) {
        this.payudata = payudata;
    }

}
