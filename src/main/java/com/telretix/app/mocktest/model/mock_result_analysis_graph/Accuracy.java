/*
 * Holds accuracy figures split by the JSON keys "others" and "loggedin_user", which Gson maps onto
 * the two lists. accuracyDataUser picks the logged-in user's single entry out of its list.
 */
package com.telretix.app.mocktest.model.mock_result_analysis_graph;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Accuracy {

    @SerializedName("others")
    private List<AccuracyData> accuracyOthersList;
    @SerializedName("loggedin_user")
    private List<AccuracyData> accuracyUserList;

    /**
     * Returns the first user entry, or null when the list is null or empty. Any further entries
     * are ignored, and callers must check for null.
     */
    public AccuracyData accuracyDataUser() {
        if (getAccuracyUserList() != null && getAccuracyUserList().size()>0) {
            return getAccuracyUserList().get(0);
        }
        return null;
    }

    public List<AccuracyData> getAccuracyOthersList() {
        return accuracyOthersList;
    }

    public void setAccuracyOthersList(List<AccuracyData> accuracyOthersList) {
        this.accuracyOthersList = accuracyOthersList;
    }

    public List<AccuracyData> getAccuracyUserList() {
        return accuracyUserList;
    }

    public void setAccuracyUserList(List<AccuracyData> accuracyUserList) {
        this.accuracyUserList = accuracyUserList;
    }

    @Override
    public String toString() {
        return "Accuracy{" +
                "accuracyOthersList=" + accuracyOthersList +
                ", accuracyUserList=" + accuracyUserList +
                '}';
    }
}
