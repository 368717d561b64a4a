package com.telretix.app.common.payment.package_checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a package checkout request.
 */
public class PackageCheckoutResponseModel {
    /**
     * This is null when the answer has no "data" object.
     */
    @SerializedName("data")
    @Expose
    private PackageCheckoutDataModel data;

    public PackageCheckoutDataModel getData() {
        return data;
    }
}
