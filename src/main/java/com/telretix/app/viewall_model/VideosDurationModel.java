/*
 * Maps one video-duration entry from JSON: a total duration as a Double, the course id, the upload
 * type as text, and a students_log array.
 */
package com.telretix.app.viewall_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideosDurationModel {

    @SerializedName("total_duration")
    @Expose
    private Double total_duration;
    @SerializedName("course_id")
    @Expose
    private Integer course_id;
    @SerializedName("upload_type")
    @Expose
    private String upload_type;

    /**
     * Each array element becomes a StudentLogModel, which has no fields, so only the list's size
     * carries information; a missing key leaves the list null.
     */
    @SerializedName("students_log")
    @Expose
    private List<StudentLogModel> studentLogModelList;

    public Double getTotal_duration() {
        return total_duration;
    }

    public void setTotal_duration(Double total_duration) {
        this.total_duration = total_duration;
    }

    public Integer getCourse_id() {
        return course_id;
    }

    public void setCourse_id(Integer course_id) {
        this.course_id = course_id;
    }

    public String getUpload_type() {
        return upload_type;
    }

    public void setUpload_type(String upload_type) {
        this.upload_type = upload_type;
    }

    public List<StudentLogModel> getStudentLogModelList() {
        return studentLogModelList;
    }

    public void setStudentLogModelList(List<StudentLogModel> studentLogModelList) {
        this.studentLogModelList = studentLogModelList;
    }
}
