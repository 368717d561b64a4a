package com.telretix.app.response.tutor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of an educator's details.
 */
public class TutorBaseResponse {
    /**
     * Null when the envelope has no response key.
     */
    @SerializedName("response")
    @Expose
    private TutorResponse response;

    public TutorResponse getResponse() {
        return response;
    }
}
