/*
 * Gson envelope for a package-details reply: a boxed success flag that is null if absent, a
 * message, and the MockPackageResponseModel payload under "data". Everything is read-only through
 * getters.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MockPackageStatusModel {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private MockPackageResponseModel data;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public MockPackageResponseModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

}
