/*
 * Groups the two parts of a chat reply payload: a TeacherData object read from teacher_data and a
 * ChatDataHolder read from chat. ChatResponse holds an instance of this class under its response
 * key.
 */
package com.telretix.app.response.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatResponseData {

    /**
     * Each nested object stays null when its key is missing from the JSON.
     */
    @SerializedName("teacher_data")
    @Expose
    private TeacherData teacherData = null;

    @SerializedName("chat")
    @Expose
    private ChatDataHolder chatDataHolder = null;

    public TeacherData getTeacherData() {
        return teacherData;
    }

    public void setTeacherData(TeacherData teacherData) {
        this.teacherData = teacherData;
    }

    public ChatDataHolder getChatDataHolder() {
        return chatDataHolder;
    }

    public void setChatDataHolder(ChatDataHolder chatDataHolder) {
        this.chatDataHolder = chatDataHolder;
    }

    /**
     * Delegates to the nested objects' toString methods; null parts print as null.
     */
    @Override
    public String toString() {
        return "ChatResponseData{" +
                "teacherData=" + teacherData +
                ", chatDataHolder=" + chatDataHolder +
                '}';
    }
}
