/*
 * Row item for the multilevelview RecyclerViewItem tree, holding a mock test's listing fields with
 * plain getters and setters. The only constructor is protected and takes the tree level, so
 * instances come from this package or a subclass. Fields are filled through the setters
 * afterwards, and each one stays null or 0 until set.
 */
package com.telretix.app.Teacher.Model;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

public class MocktestModel extends RecyclerViewItem {

    private int id;
    private String title;
    /**
     * price and actual_amount are kept as strings, so any arithmetic or comparison on them needs
     * the caller to parse them first.
     */
    private String price;
    private String actual_amount;
    private String header_url;
    /**
     * live is an int, not a boolean, and its meaning is left to the code that reads it.
     */
    private int live;
    private int students_enrolled_count;

    private List<AverageRatingModel> avg_rating;

    protected MocktestModel(int level) {
        super(level);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }


    public String getPrice() {
        return price;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public String getHeader_url() {
        return header_url;
    }

    public int getLive() {
        return live;
    }

    public int getStudents_enrolled_count() {
        return students_enrolled_count;
    }

    public List<AverageRatingModel> getAvg_rating() {
        return avg_rating;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setPrice(String price) {
        this.price = price;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public void setLive(int live) {
        this.live = live;
    }

    public void setStudents_enrolled_count(int students_enrolled_count) {
        this.students_enrolled_count = students_enrolled_count;
    }

    public void setAvg_rating(List<AverageRatingModel> avg_rating) {
        this.avg_rating = avg_rating;
    }
}
