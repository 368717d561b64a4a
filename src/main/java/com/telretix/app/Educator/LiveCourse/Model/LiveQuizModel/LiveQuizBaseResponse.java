package com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of one page of the quizzes of a live class.
 */
public class LiveQuizBaseResponse {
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
     * Holds one page. The quiz list itself sits a level down, in LiveQuizResponse.
     */
    @SerializedName("response")
    @Expose
    private LiveQuizResponse response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public LiveQuizResponse getResponse() {
        return response;
    }
}
