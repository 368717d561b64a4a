/*
 * Top-level envelope for a quiz progress reply: code and status strings around a
 * QuizProgressResponse payload. toString nests the payload's own toString, so one log line shows
 * the whole tree.
 */
package com.telretix.app.mycourse.model.progress;

import org.jetbrains.annotations.NotNull;

public class QuizProgressBaseResponse
{
    private String code;
    private QuizProgressResponse response;
    private String status;

    public String getCode() {
        return code;
    }

    public QuizProgressResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    @NotNull
    @Override
    public String toString() {
        return "QuizProgressBaseResponse{" +
                "code='" + code + '\'' +
                ", response=" + response +
                ", status='" + status + '\'' +
                '}';
    }
}
