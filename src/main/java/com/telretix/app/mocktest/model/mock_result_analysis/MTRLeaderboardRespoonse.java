/*
 * Wraps two leaderboards of the same shape, one under the JSON key package and one under mocktest,
 * each decoded into MTRLeaderboardData.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import com.google.gson.annotations.SerializedName;

public class MTRLeaderboardRespoonse {

    @SerializedName("package")
    private MTRLeaderboardData packageData;

    @SerializedName("mocktest")
    private MTRLeaderboardData mocktestData;

    public MTRLeaderboardData getPackageData() {
        return packageData;
    }

    public void setPackageData(MTRLeaderboardData packageData) {
        this.packageData = packageData;
    }

    public MTRLeaderboardData getMocktestData() {
        return mocktestData;
    }

    public void setMocktestData(MTRLeaderboardData mocktestData) {
        this.mocktestData = mocktestData;
    }

    @Override
    public String toString() {
        return "MTRLeaderboardRespoonse{" +
                "packageData=" + packageData +
                ", mocktestData=" + mocktestData +
                '}';
    }
}
