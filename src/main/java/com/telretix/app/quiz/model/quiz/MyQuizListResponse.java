package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of attempted quizzes with the paging totals used to work out the page count.
 */
public class MyQuizListResponse {

    @SerializedName("data")
    @Expose
    private List<MyQuizListDatum> data;
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * Both totals are boxed and may be null, and a null or zero perPage cannot divide total. For
     * example, total 25 and perPage 10 give 3 pages, with 5 on the last.
     */
    @SerializedName("per_page")
    @Expose
    private Integer perPage;

    public List<MyQuizListDatum> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getPerPage() {
        return perPage;
    }
}
