package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.CourseQuiz;

import java.util.List;

/**
 * One page of the quizzes of a tutor.
 */
public class QuizModelClass {
    /**
     * Read as sent; the item count of this page is the size of getQuizList().
     */
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;
    @SerializedName("next_page_url")
    @Expose
    private String nextPageUrl;
    @SerializedName("data")
    @Expose
    private List<CourseQuiz> data;

    public int getTotal() {
        return total;
    }

    public String getFirstPageUrl() {
        return firstPageUrl;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    /**
     * Maps the "data" key; null when that key is absent.
     */
    public List<CourseQuiz> getQuizList() {
        return data;
    }
}
