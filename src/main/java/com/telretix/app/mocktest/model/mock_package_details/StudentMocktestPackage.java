package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's enrolment in a package; checkoutId is null until the package is paid for.
 */
public class StudentMocktestPackage {

    @SerializedName("checkout_id")
    @Expose
    private Long checkoutId;

    /**
     * isUnlocked reads this only from the first record in the list.
     */
    public Long getCheckoutId() {
        return checkoutId;
    }
}
