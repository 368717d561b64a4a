/*
 * Wraps a reply with a status string, a numeric code and a ChatResponseData payload under the JSON
 * key response. It has the same envelope as ChatPostResponse but a different payload type, so each
 * reply shape needs the matching class.
 */
package com.telretix.app.response.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class ChatResponse {
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Remains null when the response key is absent, so check before reading the teacher or chat
     * parts.
     */
    @SerializedName("response")
    @Expose
    private ChatResponseData chatResponseData = null;

    /**
     * Boxed, so an absent code is null and unboxing it would throw.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ChatResponseData getChatResponseData() {
        return chatResponseData;
    }

    public void setChatResponseData(ChatResponseData chatResponseData) {
        this.chatResponseData = chatResponseData;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Nests chatResponseData's own toString, which in turn prints its teacher and chat parts.
     */
    @NotNull
    @Override
    public String toString() {
        return "ChatResponse{" +
                "status='" + status + '\'' +
                ", chatResponseData=" + chatResponseData +
                ", code=" + code +
                '}';
    }
}
