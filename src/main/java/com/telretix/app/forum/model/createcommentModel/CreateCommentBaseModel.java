package com.telretix.app.forum.model.createcommentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for a created comment. Callers only look at the HTTP status (201, or 200 for an
 * attachment).
 */
public class CreateCommentBaseModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The Java name differs from the JSON key "response"; null when absent.
     */
    @SerializedName("response")
    @Expose
    private CreateCommentResponse createCommentResponse;
    /**
     * Boxed, unlike the other envelopes, so a missing code is null rather than 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    public String getStatus() {
        return status;
    }

    public CreateCommentResponse getCreateCommentResponse() {
        return createCommentResponse;
    }

    public Integer getCode() {
        return code;
    }
}
