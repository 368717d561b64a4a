/*
 * Holds comparison data under the JSON keys "others" and "loggedin_user", which Gson binds to two
 * lists of DataForComparisonData. dataForComparisonUser reduces the user list to one entry for
 * callers that expect a single record.
 */
package com.telretix.app.mocktest.model.mock_result_analysis_graph;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class DataForComparison {

    @SerializedName("others")
    private List<DataForComparisonData> dataForComparisonOthersList;
    @SerializedName("loggedin_user")
    private List<DataForComparisonData> dataForComparisonUserList;

    /**
     * Yields element 0 of the user list, or null when that list was absent from the JSON or
     * arrived empty. For a list of three entries, only the first is returned.
     */
    public DataForComparisonData dataForComparisonUser() {
        if (getDataForComparisonUserList() != null && getDataForComparisonUserList().size()>0) {
            return getDataForComparisonUserList().get(0);
        }
        return null;
    }

    public List<DataForComparisonData> getDataForComparisonOthersList() {
        return dataForComparisonOthersList;
    }

    public void setDataForComparisonOthersList(List<DataForComparisonData> dataForComparisonOthersList) {
        this.dataForComparisonOthersList = dataForComparisonOthersList;
    }

    public List<DataForComparisonData> getDataForComparisonUserList() {
        return dataForComparisonUserList;
    }

    public void setDataForComparisonUserList(List<DataForComparisonData> dataForComparisonUserList) {
        this.dataForComparisonUserList = dataForComparisonUserList;
    }

    @Override
    public String toString() {
        return "DataForComparison{" +
                "dataForComparisonOthersList=" + dataForComparisonOthersList +
                ", dataForComparisonUserList=" + dataForComparisonUserList +
                '}';
    }
}
