/*
 * Gson model for a report request, pairing a post id with a numeric report type under fixed JSON
 * keys.
 */
package com.telretix.app.forum.model.reportmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportInputDataModel {
    /**
     * These boxed Integer fields stay null until set. By default Gson leaves null fields out of
     * the JSON it writes.
     */
    @SerializedName("post_id")
    @Expose
    private Integer postId;
    @SerializedName("reported_type")
    @Expose
    private Integer reportedType;

    public Integer getPostId() {
        return postId;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public Integer getReportedType() {
        return reportedType;
    }

    public void setReportedType(Integer reportedType) {
        this.reportedType = reportedType;
    }
}
