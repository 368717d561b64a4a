package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.MockTestPackage.PackageData;

/**
 * One mock test package line of a transaction.
 */
public class MocktestCheckoutItem {
    /**
     * Reuses the shared mock test PackageData. It is null when mocktest_pkg_dtls is missing.
     */
    @SerializedName("mocktest_pkg_dtls")
    @Expose
    private PackageData mocktest_pkg_dtls;

    public PackageData getMocktest_pkg_dtls() {
        return mocktest_pkg_dtls;
    }
}
