/*
 * Holds performance data under the JSON keys "others" and "loggedin_user", which Gson binds to two
 * PerformanceData lists. dataUser extracts the logged-in user's record.
 */
package com.telretix.app.mocktest.model.mock_result_analysis_graph;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public class PerformanceResponse {

    @SerializedName("others")
    private List<PerformanceData> dataOthersList;
    @SerializedName("loggedin_user")
    private List<PerformanceData> dataUserList;

    /**
     * Returns the first entry of the user list, or null when the list is null or empty, so callers
     * need a null check before reading it.
     */
    public PerformanceData dataUser() {
        if (getDataUserList() != null && getDataUserList().size()>0) {
            return getDataUserList().get(0);
        }
        return null;
    }

    public List<PerformanceData> getDataOthersList() {
        return dataOthersList;
    }

    public void setDataOthersList(List<PerformanceData> dataOthersList) {
        this.dataOthersList = dataOthersList;
    }

    public List<PerformanceData> getDataUserList() {
        return dataUserList;
    }

    public void setDataUserList(List<PerformanceData> dataUserList) {
        this.dataUserList = dataUserList;
    }

    @NotNull
    @Override
    public String toString() {
        // Output is labelled MockAnalysisPerformanceResponse rather than with the class name.
        return "MockAnalysisPerformanceResponse{" +
                "dataOthersList=" + dataOthersList +
                ", dataUserList=" + dataUserList +
                '}';
    }
}
