/*
 * Top-level shape of the comparison response. Gson fills four parts from the keys
 * data_for_comparison, accuracy, sectional_time and graph_data, and the first three of these split
 * figures between the logged-in user and others. Any part missing from the JSON stays null.
 */
package com.telretix.app.mocktest.model.mock_result_analysis_graph;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MockAnalysisCompareResponse {

    @Expose
    @SerializedName("data_for_comparison")
    private DataForComparison dataForComparison;

    @Expose
    @SerializedName("accuracy")
    private Accuracy accuracy;

    @Expose
    @SerializedName("sectional_time")
    private SectionalTime sectionalTime;

    @SerializedName("graph_data")
    private List<GraphData> graphDataList;

    public DataForComparison getDataForComparison() {
        return dataForComparison;
    }

    public void setDataForComparison(DataForComparison dataForComparison) {
        this.dataForComparison = dataForComparison;
    }

    public Accuracy getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Accuracy accuracy) {
        this.accuracy = accuracy;
    }

    public SectionalTime getSectionalTime() {
        return sectionalTime;
    }

    public void setSectionalTime(SectionalTime sectionalTime) {
        this.sectionalTime = sectionalTime;
    }

    public List<GraphData> getGraphDataList() {
        return graphDataList;
    }

    public void setGraphDataList(List<GraphData> graphDataList) {
        this.graphDataList = graphDataList;
    }

    @NotNull
    @Override
    public String toString() {
        // The printed label reads MockAnalysisResponseModel rather than the class name, which
        // matters when searching output for this object.
        return "MockAnalysisResponseModel{" +
                "dataForComparison=" + dataForComparison +
                ", accuracy=" + accuracy +
                ", sectionalTime=" + sectionalTime +
                ", graphDataList=" + graphDataList +
                '}';
    }
}
