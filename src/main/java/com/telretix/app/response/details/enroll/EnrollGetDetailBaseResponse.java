package com.telretix.app.response.details.enroll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to the enrolment check of a course; code 200 means enrolled.
 */
public class EnrollGetDetailBaseResponse {
    /**
     * A primitive, so a missing code reads 0, which is never 200.
     */
    @SerializedName("code")
    @Expose
    private int code;

    public int getCode() {
        return code;
    }
}
