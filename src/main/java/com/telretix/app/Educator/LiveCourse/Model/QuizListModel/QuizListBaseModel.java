package com.telretix.app.Educator.LiveCourse.Model.QuizListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.CourseQuiz;

import java.util.List;

/**
 * Envelope of the quiz list of the course-list path: the educator's quizzes matching a keyword.
 */
public class QuizListBaseModel {
    /**
     * Gson fills these by serialized name. A missing key leaves null or 0.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * A plain list with no totals. The dialog shows each quiz's title and sends its id as quizId.
     */
    @SerializedName("response")
    @Expose
    private List<CourseQuiz> response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<CourseQuiz> getResponse() {
        return response;
    }
}
