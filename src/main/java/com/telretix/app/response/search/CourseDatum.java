package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.response.chat.User;

import java.util.List;

/**
 * A course found by search.
 */
public class CourseDatum {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("course_name")
    @Expose
    private String courseName;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * The price arrives as a String; parse it before doing arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;

    /**
     * Course results name the person author, while quiz results use user.
     */
    @SerializedName("author")
    @Expose
    private User author;

    /**
     * The average rating arrives as a list; check its size before reading an element.
     */
    @SerializedName("avg_rating")
    @Expose
    private List<CourseAvgRating> avgRating;

    public Integer getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getImage() {
        return image;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public User getAuthor() {
        return author;
    }

    public List<CourseAvgRating> getAvgRating() {
        return avgRating;
    }
}
