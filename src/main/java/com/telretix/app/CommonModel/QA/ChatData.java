package com.telretix.app.CommonModel.QA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.response.chat.ChatReply;
import com.telretix.app.response.chat.User;

/**
 * One course chat message. isLocalUpdate marks the copy shown before the server confirms a post;
 * isAdView marks an ad row. Neither comes from the server.
 */
public class ChatData {
    /**
     * Boxed, so a missing id stays null. Unboxing it into an int would then throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("attachment")
    @Expose
    private String attachment;

    @SerializedName("published")
    @Expose
    private String published;

    @SerializedName("to_id")
    @Expose
    private String toId;

    @SerializedName("reply")
    @Expose
    private ChatReply reply;

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("type_id")
    @Expose
    private Integer typeId;

    @SerializedName("course_name")
    @Expose
    private String courseName;

    /**
     * Boxed like id and typeId. Check for null before unboxing.
     */
    @SerializedName("is_read")
    @Expose
    private Integer isRead;

    /**
     * Starts false. setLocalUpdate marks the unconfirmed copy so it can be told apart from the
     * server's version.
     */
    private boolean isLocalUpdate;

    /**
     * This flag has no setter in this class, so it keeps its default of false unless
     * deserialization fills it.
     */
    private boolean isAdView;

    public Integer getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Only comment, attachment, reply and the local flag can change after parsing. The other
     * fields are read-only.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getPublished() {
        return published;
    }

    public String getToId() {
        return toId;
    }

    public ChatReply getReply() {
        return reply;
    }

    public void setReply(ChatReply reply) {
        this.reply = reply;
    }

    public User getUser() {
        return user;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public boolean isLocalUpdate() {
        return isLocalUpdate;
    }

    public void setLocalUpdate(boolean isLocalUpdate) {
        this.isLocalUpdate = isLocalUpdate;
    }

    public boolean isAdView() {
        return isAdView;
    }
}
