/*
 * Holds time-per-section figures from the JSON keys "others" and "loggedin_user".
 * sectionalTimeUser picks out the logged-in user's first record.
 */
package com.telretix.app.mocktest.model.mock_result_analysis_graph;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class SectionalTime {

    /**
     * The two lists use different element types: others maps to SectionalTimeDataHolder, while the
     * user list maps to SectionalTimeData. Each side therefore needs its own element handling.
     */
    @SerializedName("others")
    private List<SectionalTimeDataHolder> sectionalTimeOthersList;
    @SerializedName("loggedin_user")
    private List<SectionalTimeData> sectionalTimeUserList;

    /**
     * Returns element 0 of the user list, or null when that list is missing or empty.
     */
    public SectionalTimeData sectionalTimeUser() {
        if (getSectionalTimeUserList() != null && getSectionalTimeUserList().size()>0) {
            return getSectionalTimeUserList().get(0);
        }
        return null;
    }

    public List<SectionalTimeDataHolder> getSectionalTimeOthersList() {
        return sectionalTimeOthersList;
    }

    public void setSectionalTimeOthersList(List<SectionalTimeDataHolder> sectionalTimeOthersList) {
        this.sectionalTimeOthersList = sectionalTimeOthersList;
    }

    public List<SectionalTimeData> getSectionalTimeUserList() {
        return sectionalTimeUserList;
    }

    public void setSectionalTimeUserList(List<SectionalTimeData> sectionalTimeUserList) {
        this.sectionalTimeUserList = sectionalTimeUserList;
    }

    @Override
    public String toString() {
        return "SectionalTime{" +
                "sectionalTimeOthersList=" + sectionalTimeOthersList +
                ", sectionalTimeUserList=" + sectionalTimeUserList +
                '}';
    }
}
