/*
 * Gson model for one featured course in the home response, carrying its identity, pricing, author
 * and rating data. Each field maps to its JSON key through @SerializedName and also carries
 * @Expose, so all fields are read even when Gson is built to take only exposed fields. The object
 * is a plain holder: getters return the stored values as they are, and setters replace them
 * without checks.
 */
package com.telretix.app.home.response.featured;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturedCoursesDatum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("course_name")
    @Expose
    private String courseName;
    /**
     * Typed as Object so any JSON shape is accepted; under Gson's default mapping a number arrives
     * as a Double and a string as a String, so callers must check the runtime type before using
     * it.
     */
    @SerializedName("amount")
    @Expose
    private Object amount;
    /**
     * Decoded as an Integer, unlike amount, so it can be read directly without a type check.
     */
    @SerializedName("plan_amount")
    @Expose
    private Integer planAmount;
    @SerializedName("customer_type")
    @Expose
    private String customerType;
    @SerializedName("course_type")
    @Expose
    private String courseType;
    @SerializedName("author")
    @Expose
    private FeaturedCoursesAuthor author;

    @SerializedName("user_id")
    @Expose
    private Integer userId;
    /**
     * Stays null when the response has no avg_rating key, so callers must null-check before
     * iterating. The blank line does not detach these annotations from the field.
     */
    @SerializedName("avg_rating")

    @Expose
    private List<FeaturedCoursesAvgRating> avgRating = null;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Integer getPlanAmount() {
        return planAmount;
    }

    public void setPlanAmount(Integer planAmount) {
        this.planAmount = planAmount;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public FeaturedCoursesAuthor getAuthor() {
        return author;
    }

    public void setAuthor(FeaturedCoursesAuthor author) {
        this.author = author;
    }

    public List<FeaturedCoursesAvgRating> getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(List<FeaturedCoursesAvgRating> avgRating) {
        this.avgRating = avgRating;
    }

}
