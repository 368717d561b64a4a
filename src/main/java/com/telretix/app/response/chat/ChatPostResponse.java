/*
 * Wraps a reply with a status string, a numeric code and a ChatData payload under the JSON key
 * response. Gson fills the fields by their annotated keys, and the getters hand back the parsed
 * values.
 */
package com.telretix.app.response.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.QA.ChatData;

import org.jetbrains.annotations.NotNull;

public class ChatPostResponse {
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The explicit null matches the default; the field stays null when the reply has no response
     * key.
     */
    @SerializedName("response")
    @Expose
    private ChatData chatData = null;

    /**
     * Boxed Integer, so a missing code reads as null rather than 0.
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

    public ChatData getChatData() {
        return chatData;
    }

    public void setChatData(ChatData chatData) {
        this.chatData = chatData;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Prints chatData through its own toString, so the nested payload's format shapes this output.
     */
    @NotNull
    @Override
    public String toString() {
        return "ChatPostResponse{" +
                "status='" + status + '\'' +
                ", chatData=" + chatData +
                ", code=" + code +
                '}';
    }
}
