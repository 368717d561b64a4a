/*
 * Holds one ebook entry as parsed from JSON. As a RecyclerViewItem, it can go in the same item
 * lists as courses. Prices are strings, the enrolment count is an int, and ratings come as a list
 * of AverageRatingModel rows.
 */
package com.telretix.app.Teacher.Model;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

public class EbookModel extends RecyclerViewItem {
    private int id;
    private String title;
    private String actual_amount;
    private String price;
    private String header_url;
    private int students_enrolled_count;
    private List<AverageRatingModel> avg_rating;

    /**
     * The constructor is protected and passes level to RecyclerViewItem; Gson-built instances skip
     * it.
     */
    protected EbookModel(int level) {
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

    public int getStudents_enrolled_count() {
        return students_enrolled_count;
    }

    public List<AverageRatingModel> getAvg_rating() {
        return avg_rating;
    }
}
