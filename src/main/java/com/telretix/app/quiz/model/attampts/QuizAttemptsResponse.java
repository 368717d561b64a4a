package com.telretix.app.quiz.model.attampts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The attempt the server opened; its id is sent with each answer and with the final submit.
 */
public class QuizAttemptsResponse {

    /**
     * This is a primitive, so a missing id reads as 0 and is not flagged as missing.
     */
    @SerializedName("id")
    @Expose
    private int id;

    public int getId() {
        return id;
    }
}
