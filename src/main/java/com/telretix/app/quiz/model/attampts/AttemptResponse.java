package com.telretix.app.quiz.model.attampts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to submitting a quiz attempt. Callers only check that a body arrived; its fields are not
 * read, so only the common status envelope is mapped.
 */
public class AttemptResponse {

    /**
     * This is a primitive, so a missing key reads as 0.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }
}
