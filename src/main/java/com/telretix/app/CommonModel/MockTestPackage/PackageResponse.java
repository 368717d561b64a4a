package com.telretix.app.CommonModel.MockTestPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the mock-test package list; success is "true" when it worked.
 */
public class PackageResponse {
    /**
     * A string, not a boolean, so compare it with "true" as text. A null value is not a success.
     */
    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("data")
    @Expose
    private PackageDataHolder data;

    public String getSuccess() {
        return success;
    }

    public PackageDataHolder getData() {
        return data;
    }
}
