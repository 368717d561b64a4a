/*
 * Gson target pairing a Checkout object with payment data, read from the keys "checkout" and
 * "payudata"; setters replace the references and getters return them unchanged.
 */
package com.telretix.app.mocktest.model.mock_package_checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MockPackageCheckoutDataModel {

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
