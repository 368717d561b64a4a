/*
 * Holds the total video duration for a single topic, with its topic id and an upload type of any
 * JSON shape. It is parsed by Gson from snake_case keys, like the course and chapter duration
 * models.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicVideosDuration {

    @SerializedName("total_duration")
    @Expose
    private Double totalDuration;

    @SerializedName("topic_id")
    @Expose
    private Integer topicId;

    /**
     * As an Object, it holds a String, Double, map or list depending on the JSON value, and
     * callers must cast it.
     */
    @SerializedName("upload_type")
    @Expose
    private Object uploadType;

    public Double getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(Double totalDuration) {
        this.totalDuration = totalDuration;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public Object getUploadType() {
        return uploadType;
    }

    public void setUploadType(Object uploadType) {
        this.uploadType = uploadType;
    }

}
