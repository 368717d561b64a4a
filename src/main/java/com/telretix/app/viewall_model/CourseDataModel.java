/*
 * Describes one course as Gson maps it from a JSON object, with each @SerializedName giving the
 * wire key for the field below it. Nested objects and the two lists reuse the response types from
 * the home popular-courses package, and the author is a User. Two fields, isAdView and
 * actual_amount, carry no mapping annotations and sit outside that key list. Extending the raw
 * ViewAllBaseModel lets these objects be held wherever that base type is expected. All state is
 * plain mutable fields with no checks, so any getter can return null for an absent key.
 */
package com.telretix.app.viewall_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.ebook.Model.User;
import com.telretix.app.home.response.popular.PopularCoursesAvgRating;
import com.telretix.app.home.response.popular.PopularCoursesCourseType;
import com.telretix.app.home.response.popular.PopularCoursesCustomerType;
import com.telretix.app.home.response.popular.PopularCoursesVideosDuration;

import java.util.List;

public class CourseDataModel extends ViewAllBaseModel {

    /**
     * Wrapper types are used throughout, so an id, count or category that is missing from the JSON
     * reads as null; unboxing one into an int without a check throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("category")
    @Expose
    private Integer category;
    @SerializedName("sub_category")
    @Expose
    private Integer subCategory;
    @SerializedName("customer_type")
    @Expose
    private PopularCoursesCustomerType customerType;
    @SerializedName("course_type")
    @Expose
    private PopularCoursesCourseType courseType;
    @SerializedName("course_name")
    @Expose
    private String courseName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("intro_video")
    @Expose
    private String introVideo;
    @SerializedName("video_type")
    @Expose
    private String videoType;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string becomes
     * String, a number becomes Double, an object becomes a map, and null stays null.
     */
    @SerializedName("upload_type")
    @Expose
    private Object uploadType;
    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;
    /**
     * Also Object: a JSON amount of 499 arrives as the Double 499.0, while "499" arrives as a
     * String, so readers must check the runtime type before using it.
     */
    @SerializedName("amount")
    @Expose
    private Object amount;
    @SerializedName("validity")
    @Expose
    private String validity;
    /**
     * Kept as a String, not a number, so turning it into a day count is left to the reader.
     */
    @SerializedName("validity_days")
    @Expose
    private String validityDays;
    @SerializedName("instruction_medium")
    @Expose
    private Integer instructionMedium;
    @SerializedName("expected_duration")
    @Expose
    private Object expectedDuration;
    @SerializedName("expected_topics")
    @Expose
    private Object expectedTopics;
    @SerializedName("admin_comment")
    @Expose
    private Object adminComment;
    @SerializedName("admin_status")
    @Expose
    private String adminStatus;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("students_course_count")
    @Expose
    private Integer studentsCourseCount;
    /**
     * The explicit null matches the default; Gson replaces the list only when the key is present,
     * and an empty JSON array gives an empty list rather than null.
     */
    @SerializedName("videos_duration")
    @Expose
    private List<PopularCoursesVideosDuration> videosDuration = null;
    @SerializedName("avg_rating")
    @Expose
    private List<PopularCoursesAvgRating> avgRating = null;
    @SerializedName("author")
    @Expose
    private User author;
    private boolean isAdView;
    private String actual_amount;

    public String getActual_amount() {
        return actual_amount;
    }

    /**
     * The only constructor takes the ad flag; because there is no no-argument constructor, Gson
     * allocates parsed instances without calling it, so they start with isAdView false.
     */
    public CourseDataModel(boolean isAdView) {
        this.isAdView = isAdView;
    }

    public boolean isAdView() {
        return isAdView;
    }

    public void setAdView(boolean adView) {
        isAdView = adView;
    }

    public String getValidity() {
        return validity;
    }

    public String getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(String validityDays) {
        this.validityDays = validityDays;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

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

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Integer getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(Integer subCategory) {
        this.subCategory = subCategory;
    }

    public PopularCoursesCustomerType getCustomerType() {
        return customerType;
    }

    public void setCustomerType(PopularCoursesCustomerType customerType) {
        this.customerType = customerType;
    }

    public PopularCoursesCourseType getCourseType() {
        return courseType;
    }

    public void setCourseType(PopularCoursesCourseType courseType) {
        this.courseType = courseType;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntroVideo() {
        return introVideo;
    }

    public void setIntroVideo(String introVideo) {
        this.introVideo = introVideo;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public Object getUploadType() {
        return uploadType;
    }

    public void setUploadType(Object uploadType) {
        this.uploadType = uploadType;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    /**
     * Returns the raw Object that Gson produced; see the field note above for the types it can be.
     */
    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Integer getInstructionMedium() {
        return instructionMedium;
    }

    public void setInstructionMedium(Integer instructionMedium) {
        this.instructionMedium = instructionMedium;
    }

    public Object getExpectedDuration() {
        return expectedDuration;
    }

    public void setExpectedDuration(Object expectedDuration) {
        this.expectedDuration = expectedDuration;
    }

    public Object getExpectedTopics() {
        return expectedTopics;
    }

    public void setExpectedTopics(Object expectedTopics) {
        this.expectedTopics = expectedTopics;
    }

    public Object getAdminComment() {
        return adminComment;
    }

    public void setAdminComment(Object adminComment) {
        this.adminComment = adminComment;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getStudentsCourseCount() {
        return studentsCourseCount;
    }

    public void setStudentsCourseCount(Integer studentsCourseCount) {
        this.studentsCourseCount = studentsCourseCount;
    }

    public List<PopularCoursesVideosDuration> getVideosDuration() {
        return videosDuration;
    }

    public void setVideosDuration(List<PopularCoursesVideosDuration> videosDuration) {
        this.videosDuration = videosDuration;
    }

    /**
     * May return null when the response had no avg_rating key; a present but empty array gives an
     * empty list.
     */
    public List<PopularCoursesAvgRating> getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(List<PopularCoursesAvgRating> avgRating) {
        this.avgRating = avgRating;
    }

    /**
     * Returns the nested User as parsed, or null if the author key is absent.
     */
    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }
}
