package com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of live quizzes plus the totals used to count pages.
 */
public class LiveQuizResponse {
    /**
     * Page count is total over perPage, rounded up: 41 quizzes at 20 per page make 3 pages.
     */
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("per_page")
    @Expose
    private int perPage;
    @SerializedName("data")
    @Expose
    private List<QuizData> data;

    public int getTotal() {
        return total;
    }

    public int getPerPage() {
        return perPage;
    }

    /**
     * The getter name differs from the "data" key. Gson reads the field, so renaming this getter
     * does not change parsing.
     */
    public List<QuizData> getQuizDataList() {
        return data;
    }
}
