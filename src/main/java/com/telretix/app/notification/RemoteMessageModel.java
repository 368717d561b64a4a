/*
 * Mutable holder for the data of one remote message. Other code fills it through the setters and
 * reads it back through the getters. No method here validates, parses or links one field to
 * another. The strings start as empty values, except channelId, which starts as null, and
 * createdBy starts at 0. That lets most getters be used without a null check until a setter stores
 * null. toString prints only part of the fields and is meant for logging.
 */
package com.telretix.app.notification;

import org.jetbrains.annotations.NotNull;

public class RemoteMessageModel {
    /**
     * The empty-string default means callers can call isEmpty or equals on the getter result
     * directly, as long as nothing has stored null.
     */
    private String title = "";
    private String description = "";
    private String channelName = "";
    /**
     * courseId and courseClassId are independent strings. Setting one leaves the other unchanged.
     */
    private String courseId = "";
    private String quizId = "";
    private String batchId = "";
    private String topic = "";
    private String videoId = "";
    /**
     * channelId alone defaults to null, so reads of it need a null check. toString shows it as
     * channelId='null' until it is set.
     */
    private String channelId = null;
    private String notify_msg = "";
    private String assignment_id = "";
    private String topic_id = "";
    private String chatType = "";
    /**
     * type and action are kept as two separate strings. Nothing in this class derives one from the
     * other or restricts their values.
     */
    private String type = "";
    private String action = "";
    private String notificationImageUrl = "";
    private String basicImageUrl = "";
    private String mockId = "";
    private String eBookId = "";
    private String promoUrl = "";
    private String postId = "";
    private String groupId = "";
    private String commentId = "";
    /**
     * The three package ids (live mock test, mock test, ebook) are separate from mockId and
     * eBookId. Each one is read and written on its own.
     */
    private String live_mocktest_package_id = "";
    private String courseClassId = "";
    private String mocktest_package_id = "";
    private String ebook_package_id = "";
    private String download_url = "";
    private String subscription_id = "";
    private String author_id = "";
    private String category_id = "";
    private String user_type = "";
    /**
     * chat_id, user_id and chat_with_user are plain strings with no relation enforced between them
     * here.
     */
    private String chat_id = "";
    private String user_id = "";
    private String chat_with_user = "";
    /**
     * Stored and returned as the plain text that was set. toString does not print it.
     */
    private String video_password = "";
    private String video_type = "";
    /**
     * created_by (String) and createdBy (int) are two separate fields. Setting one never updates
     * the other, and toString prints only the int.
     */
    private String created_by = "";
    private int createdBy = 0;

    public String getSubscription_id() {
        return subscription_id;
    }

    /**
     * Like the other setters, this stores the argument as given, with no trimming or null check.
     * Passing null replaces the empty default, so later getter calls return null.
     */
    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getChat_with_user() {
        return chat_with_user;
    }

    public void setChat_with_user(String chat_with_user) {
        this.chat_with_user = chat_with_user;
    }

    /**
     * Returned exactly as stored. Nothing here checks that it is a well-formed address, and empty
     * means it was never set.
     */
    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }




    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getVideo_password() {
        return video_password;
    }

    public void setVideo_password(String video_password) {
        this.video_password = video_password;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public String getLive_mocktest_package_id() {
        return live_mocktest_package_id;
    }

    public void setLive_mocktest_package_id(String live_mocktest_package_id) {
        this.live_mocktest_package_id = live_mocktest_package_id;
    }

    public String getMocktest_package_id() {
        return mocktest_package_id;
    }

    public void setMocktest_package_id(String mocktest_package_id) {
        this.mocktest_package_id = mocktest_package_id;
    }

    public String getEbook_package_id() {
        return ebook_package_id;
    }

    public void setEbook_package_id(String ebook_package_id) {
        this.ebook_package_id = ebook_package_id;
    }

    public String getCourseClassId() {
        return courseClassId;
    }

    public void setCourseClassId(String courseClassId) {
        this.courseClassId = courseClassId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Unlike most getters, this one returns null when no setter call has happened.
     */
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getNotify_msg() {
        return notify_msg;
    }

    public void setNotify_msg(String notify_msg) {
        this.notify_msg = notify_msg;
    }

    public String getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getNotificationImageUrl() {
        return notificationImageUrl;
    }

    public void setNotificationImageUrl(String notificationImageUrl) {
        this.notificationImageUrl = notificationImageUrl;
    }

    public String getBasicImageUrl() {
        return basicImageUrl;
    }

    public void setBasicImageUrl(String basicImageUrl) {
        this.basicImageUrl = basicImageUrl;
    }

    /**
     * Returns 0 when unset. That is indistinguishable from an explicit setCreatedBy(0).
     */
    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getMockId() {
        return mockId;
    }

    public void setMockId(String mockId) {
        this.mockId = mockId;
    }

    public String geteBookId() {
        return eBookId;
    }

    public void seteBookId(String eBookId) {
        this.eBookId = eBookId;
    }

    public String getPromoUrl() {
        return promoUrl;
    }

    public void setPromoUrl(String promoUrl) {
        this.promoUrl = promoUrl;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * Builds a one-line label from title through commentId plus createdBy. The group, chat, user,
     * package, subscription, author, category, download, video, courseClassId and created_by
     * fields are left out, so a logged instance never shows them. Example: a fresh instance prints
     * every listed string as '' except channelId='null', and ends with createdBy=0.
     */
    @NotNull
    @Override
    public String toString() {
        return "RemoteMessageModel{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", channelName='" + channelName + '\'' +
                ", batchId='" + batchId + '\'' +
                ", topic='" + topic + '\'' +
                ", videoId='" + videoId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", notify_msg='" + notify_msg + '\'' +
                ", assignment_id='" + assignment_id + '\'' +
                ", topic_id='" + topic_id + '\'' +
                ", chatType='" + chatType + '\'' +
                ", type='" + type + '\'' +
                ", action='" + action + '\'' +
                ", notificationImageUrl='" + notificationImageUrl + '\'' +
                ", basicImageUrl='" + basicImageUrl + '\'' +
                ", courseId='" + courseId + '\'' +
                ", quizId='" + quizId + '\'' +
                ", mockId='" + mockId + '\'' +
                ", eBookId='" + eBookId + '\'' +
                ", promoUrl='" + promoUrl + '\'' +
                ", postId='" + postId + '\'' +
                ", commentId='" + commentId + '\'' +
                ", createdBy=" + createdBy +
                '}';
    }
}
