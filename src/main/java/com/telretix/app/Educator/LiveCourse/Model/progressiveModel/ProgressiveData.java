/*
 * Holds one course record decoded from a JSON response by Gson. Each field is bound to a
 * snake_case key through @SerializedName, and @Expose marks it for inclusion when the Gson
 * instance is built to skip unexposed fields. The class has no logic of its own: every getter
 * returns the stored field unchanged and every setter overwrites it. Keys missing from the JSON
 * leave int fields at 0 and String fields at null, so callers cannot tell an absent flag from one
 * sent as 0. Flags and ids are plain ints, while money, dates, status and media values stay
 * Strings, so any parsing or formatting happens in the code that reads them.
 */
package com.telretix.app.Educator.LiveCourse.Model.progressiveModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one and fill the
 * fields afterwards; an object built with new starts with every int at 0 and every String at null.
 */
public class ProgressiveData {

    @Expose
    @SerializedName("expected_topics")
    private int expectedTopics;
    @Expose
    @SerializedName("notification_flag")
    private int notificationFlag;
    @Expose
    @SerializedName("enable_custom_player")
    private int enableCustomPlayer;
    @Expose
    @SerializedName("allow_on_edusture")
    private int allowOnEdusture;
    @Expose
    @SerializedName("is_public")
    private int isPublic;
    /**
     * String fields keep the value as sent; Gson's String adapter also accepts a JSON number or
     * boolean for them and stores its text form, so a numeric key still decodes here.
     */
    @Expose
    @SerializedName("upload_video_type")
    private String uploadVideoType;
    /**
     * updated_at and created_at are stored as raw text with no date parsing, so comparing or
     * sorting them depends on whatever format the server sends.
     */
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("featured_status")
    private int featuredStatus;
    @Expose
    @SerializedName("admin_status")
    private String adminStatus;
    @Expose
    @SerializedName("expected_duration")
    private int expectedDuration;
    @Expose
    @SerializedName("instruction_medium")
    private int instructionMedium;
    /**
     * actual_amount and amount are both Strings, so code that does arithmetic on them has to parse
     * them and handle null when a key is absent.
     */
    @Expose
    @SerializedName("actual_amount")
    private String actualAmount;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("payment_mode")
    private String paymentMode;
    @Expose
    @SerializedName("upload_type")
    private String uploadType;
    @Expose
    @SerializedName("video_type")
    private String videoType;
    @Expose
    @SerializedName("intro_video")
    private String introVideo;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("about")
    private String about;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("validity")
    private int validity;
    /**
     * validity is an int while validity_days is a String; the two are decoded independently and
     * nothing here keeps them consistent with each other.
     */
    @Expose
    @SerializedName("validity_days")
    private String validityDays;
    @Expose
    @SerializedName("course_name")
    private String courseName;
    @Expose
    @SerializedName("course_type")
    private int courseType;
    @Expose
    @SerializedName("customer_type")
    private int customerType;
    @Expose
    @SerializedName("sub_category")
    private int subCategory;
    @Expose
    @SerializedName("category")
    private int category;
    @Expose
    @SerializedName("user_id")
    private int userId;
    /**
     * id and user_id both default to 0 when absent, so a 0 here may mean either a missing key or
     * an actual 0 sent by the server.
     */
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * allow_subscription is declared apart from the other fields but is decoded the same way; its
     * accessors sit first among the methods, next to those for validity_days.
     */
    @Expose
    @SerializedName("allow_subscription")
    private int allowSubscription;

    /**
     * Accessors only read or write the backing field, with no validation, copying or defaulting,
     * so a null String set here is returned as null.
     */
    public String getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(String validityDays) {
        this.validityDays = validityDays;
    }

    public int getAllowSubscription() {
        return allowSubscription;
    }

    public void setAllowSubscription(int allowSubscription) {
        this.allowSubscription = allowSubscription;
    }

    public String getUploadVideoType() {
        return uploadVideoType;
    }

    public void setUploadVideoType(String uploadVideoType) {
        this.uploadVideoType = uploadVideoType;
    }

    /**
     * getIsPublic returns the raw int, and reading a nonzero value as true is left to the caller.
     */
    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getEnableCustomPlayer() {
        return enableCustomPlayer;
    }

    public void setEnableCustomPlayer(int enableCustomPlayer) {
        this.enableCustomPlayer = enableCustomPlayer;
    }

    public int getAllowOnEdusture() {
        return allowOnEdusture;
    }

    public void setAllowOnEdusture(int allowOnEdusture) {
        this.allowOnEdusture = allowOnEdusture;
    }

    public int getNotificationFlag() {
        return notificationFlag;
    }

    public void setNotificationFlag(int notificationFlag) {
        this.notificationFlag = notificationFlag;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getFeaturedStatus() {
        return featuredStatus;
    }

    public void setFeaturedStatus(int featuredStatus) {
        this.featuredStatus = featuredStatus;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }

    public int getExpectedTopics() {
        return expectedTopics;
    }

    public void setExpectedTopics(int expectedTopics) {
        this.expectedTopics = expectedTopics;
    }

    public int getExpectedDuration() {
        return expectedDuration;
    }

    public void setExpectedDuration(int expectedDuration) {
        this.expectedDuration = expectedDuration;
    }

    public int getInstructionMedium() {
        return instructionMedium;
    }

    public void setInstructionMedium(int instructionMedium) {
        this.instructionMedium = instructionMedium;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getIntroVideo() {
        return introVideo;
    }

    public void setIntroVideo(String introVideo) {
        this.introVideo = introVideo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getValidity() {
        return validity;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public int getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(int subCategory) {
        this.subCategory = subCategory;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
