/*
 * Holds a registration flag and a count as primitive ints, so each reads 0 when its key is absent;
 * is_registered is mapped by annotation and count by the field name.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class MockPackageRegisteredModel {

    @SerializedName("is_registered")
    private int isRegistered;

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsRegistered() {
        return isRegistered;
    }

    public void setIsRegistered(int isRegistered) {
        this.isRegistered = isRegistered;
    }

    @NotNull
    @Override
    public String toString() {
        // The label printed here is MockPackageRegisteredResponseModel, not this class's name, so
        // log searches must use that text.
        return "MockPackageRegisteredResponseModel{" +
                "count=" + count +
                ", isRegistered=" + isRegistered +
                '}';
    }
}
