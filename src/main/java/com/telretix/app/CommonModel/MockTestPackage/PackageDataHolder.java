package com.telretix.app.CommonModel.MockTestPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of mock-test packages.
 */
public class PackageDataHolder {
    /**
     * Null when the key is absent.
     */
    @SerializedName("data")
    @Expose
    private List<PackageData> packageList;

    /**
     * Kept as a string, so parse it before comparing it with a page number.
     */
    @SerializedName("last_page")
    @Expose
    private String last_page;

    public List<PackageData> getPackageList() {
        return packageList;
    }

    public String getLast_page() {
        return last_page;
    }
}
