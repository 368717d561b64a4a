/*
 * Describes one tutor record that Gson reads from JSON: scalar fields plus a nested user object
 * parsed as TutorDetail and a user_info object parsed as TutorInfo. Every field is a reference
 * type, so any key missing from the payload leaves null. Every field has a getter and a setter, so
 * the object can be edited freely after parsing.
 */
package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TutorDatum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * This is an Integer rather than a boolean, so the JSON must send a number here, and a missing
     * key leaves null, which throws if unboxed into an int.
     */
    @SerializedName("pathshala_employee")
    @Expose
    private Integer pathshalaEmployee;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("demo_video")
    @Expose
    private String demoVideo;
    @SerializedName("admin_status")
    @Expose
    private String adminStatus;
    @SerializedName("admin_comment")
    @Expose
    private String adminComment;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON itself: a number becomes a Double
     * (12 reads back as 12.0), text becomes a String, an object becomes a map, and null stays
     * null. Callers must check the type before casting.
     */
    @SerializedName("plan_log_id")
    @Expose
    private Object planLogId;
    /**
     * Parsed the same loose way as planLogId, so casting a numeric value to Integer fails because
     * it arrives as a Double.
     */
    @SerializedName("plan_id")
    @Expose
    private Object planId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("user")
    @Expose
    private TutorDetail user;
    @SerializedName("user_info")
    @Expose
    private TutorInfo userInfo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getPathshalaEmployee() {
        return pathshalaEmployee;
    }

    public void setPathshalaEmployee(Integer pathshalaEmployee) {
        this.pathshalaEmployee = pathshalaEmployee;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getDemoVideo() {
        return demoVideo;
    }

    public void setDemoVideo(String demoVideo) {
        this.demoVideo = demoVideo;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }

    public String getAdminComment() {
        return adminComment;
    }

    public void setAdminComment(String adminComment) {
        this.adminComment = adminComment;
    }

    public Object getPlanLogId() {
        return planLogId;
    }

    public void setPlanLogId(Object planLogId) {
        this.planLogId = planLogId;
    }

    public Object getPlanId() {
        return planId;
    }

    public void setPlanId(Object planId) {
        this.planId = planId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public TutorDetail getUser() {
        return user;
    }

    public void setUser(TutorDetail user) {
        this.user = user;
    }

    public TutorInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(TutorInfo userInfo) {
        this.userInfo = userInfo;
    }

}
