/*
 * Top-level envelope for a video progress reply, mirroring QuizProgressBaseResponse: code and
 * status strings around a VideoProgressResponse payload, with toString nesting the payload's text.
 */
package com.telretix.app.mycourse.model.progress;

import org.jetbrains.annotations.NotNull;

public class VideoProgressBaseResponse
{
    private String code;
    private VideoProgressResponse response;
    private String status;

    public String getCode() {
        return code;
    }

    public VideoProgressResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    @NotNull
    @Override
    public String toString() {
        return "VideoProgressBaseResponse{" +
                "code='" + code + '\'' +
                ", response=" + response +
                ", status='" + status + '\'' +
                '}';
    }
}
