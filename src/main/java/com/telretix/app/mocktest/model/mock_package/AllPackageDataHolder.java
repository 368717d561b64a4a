/*
 * Gson target for a package listing split into live, free and paid groups, plus an order list and
 * a title list of plain strings. Any group missing from the JSON stays null, because nothing
 * initialises the fields. Getters return the stored list itself and setters keep the caller's
 * list, so a change made through either side shows up in the other.
 */
package com.telretix.app.mocktest.model.mock_package;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.MockTestPackage.PackageData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AllPackageDataHolder {

    /**
     * Nothing in this class links entries of the order or title lists to the three package groups.
     */
    @SerializedName("order")
    private List<String> orderList;

    @SerializedName("title")
    private List<String> titleList;

    @SerializedName("live")
    private List<PackageData> livePackageList;

    @SerializedName("free")
    private List<PackageData> freePackageList;

    @SerializedName("paid")
    private List<PackageData> paidPackageList;

    public List<String> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<String> orderList) {
        this.orderList = orderList;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public List<PackageData> getLivePackageList() {
        return livePackageList;
    }

    public void setLivePackageList(List<PackageData> livePackageList) {
        this.livePackageList = livePackageList;
    }

    public List<PackageData> getFreePackageList() {
        return freePackageList;
    }

    public void setFreePackageList(List<PackageData> freePackageList) {
        this.freePackageList = freePackageList;
    }

    public List<PackageData> getPaidPackageList() {
        return paidPackageList;
    }

    public void setPaidPackageList(List<PackageData> paidPackageList) {
        this.paidPackageList = paidPackageList;
    }

    /**
     * Concatenation turns a null list into the text "null", so the result is never null, as the
     * annotation promises.
     */
    @NotNull
    @Override
    public String toString() {
        return "AllPackageDataHolder{" +
                "orderList=" + orderList +
                ", titleList=" + titleList +
                ", livePackageList=" + livePackageList +
                ", freePackageList=" + freePackageList +
                ", paidPackageList=" + paidPackageList +
                '}';
    }
}
