package com.telretix.app.response.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The course of a cart entry, as far as the cart list shows it.
 */
public class CartCourse {
    @SerializedName("course_name")
    @Expose
    private String courseName;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * The price comes as text. Parse it before any sum, and expect the parse to fail on
     * non-numeric text.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getCourseName() {
        return courseName;
    }

    public String getImage() {
        return image;
    }

    public String getAmount() {
        return amount;
    }
}
