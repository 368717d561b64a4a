package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One course as the detail screen shows it. userId arrives as text and is parsed where an id is
 * needed; isFollowing is above 0 when the user follows the author and is changed in place after a
 * follow or unfollow.
 */
public class Data {

    @Expose
    @SerializedName("courseName")
    private String courseName;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("introVideo")
    private String introVideo;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("about")
    private String about;
    @Expose
    @SerializedName("customerType")
    private String customerType;
    @Expose
    @SerializedName("courseType")
    private String courseType;
    @Expose
    @SerializedName("validity")
    private String validity;
    /**
     * Boxed, so a missing value is null. totalDuration below is a primitive and becomes 0 instead.
     */
    @Expose
    @SerializedName("soldCount")
    private Integer soldCount;
    /**
     * Length of all videos in seconds; 0 when absent.
     */
    @Expose
    @SerializedName("totalDuration")
    private double totalDuration;
    @Expose
    @SerializedName("paymentMode")
    private String paymentMode;
    /**
     * Both prices are text; parse them before comparing or computing a discount.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("actualAmount")
    private String actualAmount;
    @Expose
    @SerializedName("userId")
    private String userId;
    /**
     * Null when absent. Comparing it with 0 unboxes it and throws on null.
     */
    @Expose
    @SerializedName("isFollowing")
    private Integer isFollowing;
    @Expose
    @SerializedName("author")
    private Author author;
    @Expose
    @SerializedName("ratingDetails")
    private RatingDetails ratingDetails;
    /**
     * These lists are null, not empty, when their keys are missing.
     */
    @Expose
    @SerializedName("include")
    private List<Include> include;
    @Expose
    @SerializedName("requirement")
    private List<Requirement> requirement;
    @Expose
    @SerializedName("courseTopics")
    private List<CourseTopic> courseTopics;

    public String getCourseName() {
        return courseName;
    }

    public String getImage() {
        return image;
    }

    public String getIntroVideo() {
        return introVideo;
    }

    public String getDescription() {
        return description;
    }

    public String getAbout() {
        return about;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getValidity() {
        return validity;
    }

    public Integer getSoldCount() {
        return soldCount;
    }

    public double getTotalDuration() {
        return totalDuration;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getAmount() {
        return amount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getIsFollowing() {
        return isFollowing;
    }

    /**
     * Changes this object in place, so every holder of the same Data sees the new follow state.
     */
    public void setIsFollowing(Integer isFollowing) {
        this.isFollowing = isFollowing;
    }

    public Author getAuthor() {
        return author;
    }

    public RatingDetails getRatingDetails() {
        return ratingDetails;
    }

    public List<Include> getInclude() {
        return include;
    }

    public List<Requirement> getRequirement() {
        return requirement;
    }

    public List<CourseTopic> getCourseTopics() {
        return courseTopics;
    }
}
