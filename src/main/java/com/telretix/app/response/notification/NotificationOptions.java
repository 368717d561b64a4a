/*
 * Carries the options object nested under a notification: Gson fills each annotated field from the
 * JSON key named in its @SerializedName, and callers read the values back through getters. The
 * keys cover ids for packages, courses, quizzes, topics, tutors, live sessions, channels, posts,
 * comments and groups, alongside title, description, image and URL text. A given payload may fill
 * only some of them and leave the rest null or 0.
 */
package com.telretix.app.response.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class NotificationOptions {
    @SerializedName("schedule_type")
    @Expose
    private String schedule_type;

    public String getPackage_id() {
        return package_id;
    }

    public String getSubscription_id() {
        return subscription_id;
    }

    public String getAuthor_id() {
        return author_id;
    }

    /**
     * String fields such as this also accept a JSON number, which Gson keeps as its text, so 42
     * arrives as "42".
     */
    @SerializedName("package_id")
    @Expose
    private String package_id;

    @SerializedName("subscription_id")
    @Expose
    private String subscription_id;

    @SerializedName("author_id")
    @Expose
    private String author_id;

    @SerializedName("group_id")
    @Expose
    private String groupId;

    public String getCategory_id() {
        return category_id;
    }

    @SerializedName("category_id")
    @Expose
    private String category_id;

    @SerializedName("video_type")
    @Expose
    private String video_type;

    @SerializedName("video_password")
    @Expose
    private String video_password;

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * This maps created_by inside options, which is separate from the created_by key one level up
     * on Notification; the two may differ, or either may be absent.
     */
    @SerializedName("created_by")
    @Expose
    private String createdBy;

    @SerializedName("mocktest_package_id")
    @Expose
    private String mocktestPackageId;

    @SerializedName("ebook_package_id")
    @Expose
    private String ebookPackageId;

    @SerializedName("live_course_id")
    @Expose
    private String liveCourseId;

    /**
     * assignment_id, topic_id, course_id, quiz_id and tutor_id are primitive int. A missing key
     * leaves 0, so 0 can't be told apart from an absent id, and a value that is not numeric makes
     * the Gson parse fail.
     */
    @SerializedName("assignment_id")
    @Expose
    private int assignment_id;

    @SerializedName("topic_id")
    @Expose
    private int topic_id;

    public String getTitle() {
        return title;
    }

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * video_id and live_id stay String while course_id and quiz_id are int, so comparing ids
     * across these fields needs a conversion on one side.
     */
    @SerializedName("video_id")
    @Expose
    private String video_id;

    @SerializedName("promo_url")
    @Expose
    private String promo_url;

    @SerializedName("download_url")
    @Expose
    private String download_url;

    public String getAction() {
        return action;
    }

    @SerializedName("action")
    @Expose
    private String action;

    public String getDescription() {
        return description;
    }


    @SerializedName("description")
    @Expose
    private String description;

    public String getImage_url() {
        return image_url;
    }

    @SerializedName("image_url")
    @Expose
    private String image_url;

    public String getNotification_image_url() {
        return notification_image_url;
    }

    @SerializedName("notification_image_url")
    @Expose
    private String notification_image_url;

    @SerializedName("channel")
    @Expose
    private String channel;

    @SerializedName("course_id")
    @Expose
    private int courseId;

    @SerializedName("quiz_id")
    @Expose
    private int quizId;

    public String getVideo_id() {
        return video_id;
    }

    @SerializedName("tutor_id")
    @Expose
    private int tutor_id;

    public String getLive_id() {
        return live_id;
    }

    @SerializedName("live_id")
    @Expose
    private String live_id;

    public String getChannel_id() {
        return channel_id;
    }

    @SerializedName("channel_id")
    @Expose
    private String channel_id;

    @SerializedName("post_id")
    @Expose
    private String postId;

    public String getCommentId() {
        return commentId;
    }

    @SerializedName("comment_id")
    @Expose
    private String commentId;

    public String getGroupId() {
        return groupId;
    }

    /**
     * This is one of only four setters, with download_url, promo_url and liveCourseId; every other
     * field keeps the value Gson parsed.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getVideo_password() {
        return video_password;
    }

    public String getVideo_type() {
        return video_type;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getPromo_url() {
        return promo_url;
    }

    public void setPromo_url(String promo_url) {
        this.promo_url = promo_url;
    }

    public String getMocktestPackageId() {
        return mocktestPackageId;
    }

    public String getEbookPackageId() {
        return ebookPackageId;
    }

    public String getLiveCourseId() {
        return liveCourseId;
    }

    public void setLiveCourseId(String liveCourseId) {
        this.liveCourseId = liveCourseId;
    }

    public int getAssignment_id() {
        return assignment_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getChannel() {
        return channel;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getQuizId() {
        return quizId;
    }

    public int getTutor_id() {
        return tutor_id;
    }

    public String getSchedule_type() {
        return schedule_type;
    }

    public String getPostId() {
        return postId;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints only some of the fields. package_id, subscription_id, author_id, groupId,
        // category_id, video_type, video_password, createdBy, mocktestPackageId, ebookPackageId,
        // liveCourseId, promo_url and download_url are left out, so a log of this string does not
        // show them.
        return "NotificationOptions{" +
                "schedule_type='" + schedule_type + '\'' +
                ", channel='" + channel + '\'' +
                ", courseId=" + courseId +
                ", image_url='" + image_url + '\'' +
                ", notification_image_url='" + notification_image_url + '\'' +
                ", title='" + title + '\'' +
                ", action='" + action + '\'' +
                ", description='" + description + '\'' +
                ", live_id='" + live_id + '\'' +
                ", channel_id='" + channel_id + '\'' +
                ", video_id='" + video_id + '\'' +
                ", tutor_id=" + tutor_id +
                ", assignment_id=" + assignment_id +
                ", topic_id=" + topic_id +
                ", quizId=" + quizId +
                ", postId=" + postId +
                ", commentId=" + commentId +
                '}';
    }
}
