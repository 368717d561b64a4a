package com.telretix.app.mocktest.model.mock_package;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One page of purchased packages. total and per_page arrive as text and are parsed by the caller.
 */
public class MyPackageDataHolder {

    /**
     * Maps the JSON key "data". It may be null on an empty reply.
     */
    @SerializedName("data")
    private List<MyPackageData> packageList;
    /**
     * Text. A total of "45" with per_page "10" spans five pages, the last holding 5.
     */
    private String total;
    private String per_page;

    public List<MyPackageData> getPackageList() {
        return packageList;
    }

    public String getTotal() {
        return total;
    }

    public String getPer_page() {
        return per_page;
    }

    @NotNull
    @Override
    public String toString() {
        return "MyPackageDataHolder{" +
                "packageList=" + packageList +
                ", total='" + total + '\'' +
                ", per_page='" + per_page + '\'' +
                '}';
    }
}
