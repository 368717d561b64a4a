package com.telretix.app.mocktest.model.mock_package_checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to adding a mock test package to the cart: the checkout and payment data in "data".
 */
public class MockPackageCheckoutResponseModel {

    @SerializedName("data")
    @Expose
    private MockPackageCheckoutDataModel data;

    /**
     * Null when the reply has no "data" object, so check it before reading the checkout.
     */
    public MockPackageCheckoutDataModel getData() {
        return data;
    }
}
