/*
 * Holds one course as parsed from JSON. Because it is a RecyclerViewItem, it can be placed in
 * RecyclerViewItem lists such as the one TeacherAdapter takes. Fields without @SerializedName use
 * their snake_case field name as the JSON key, while the annotated ones map snake_case keys onto
 * camelCase fields. Nested lists carry the per-course sold counts, enrolled counts, author course
 * counts and rating rows.
 */
package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

public class CourseModel extends RecyclerViewItem {

    /**
     * Plain int fields read as 0 when their key is absent, so a 0 for id, category or validity can
     * mean the value was missing.
     */
    private int id;
    private int user_id;
    private int category;
    private int sub_category;
    /**
     * Object-typed fields hold whatever JSON shape arrives: Gson yields a String, Double, Boolean,
     * list or map. Callers must check the type before casting.
     */
    private Object course_type;
    private String course_name;
    private int validity;
    private String description;
    private String about;
    private String image;
    private String intro_video;
    private String video_type;
    private Object upload_type;
    private String payment_mode;
    /**
     * Both amount and actual_amount are strings, so any price arithmetic needs parsing first.
     */
    private String amount;
    @SerializedName("instruction_medium")
    private int instructionMedium;
    @SerializedName("expected_duration")
    private int expectedDuration;
    @SerializedName("expected_topics")
    private int expectedTopics;
    @SerializedName("admin_comment")
    private Object adminComment;
    @SerializedName("admin_status")
    private String adminStatus;
    private String status;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("stream_url")
    private String streamUrl;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("featured_status")
    private int featuredStatus;
    @SerializedName("notification_flag")
    private int notificationFlag;
    @SerializedName("allow_on_edusture")
    private int allowOnEdusture;
    /**
     * These lists are null, not empty, when their keys are missing; each element is a single count
     * or rating row.
     */
    private List<CourseSoldCountModel> courses_sold_count;
    private List<AuthorCoursesCountModel> author_courses_count;
    private List<StudentEnrolledCountModel> courses_enrolled_count;
    private List<AverageRatingModel> avg_rating;
    private String actual_amount;

    /**
     * The constructor is protected, so only subclasses and this package can create an instance
     * directly, and level is passed on to RecyclerViewItem. Gson finds no no-argument constructor
     * and builds parsed instances without calling this one.
     */
    protected CourseModel(int level) {
        super(level);
    }

    public int getId() {
        return id;
    }

    /**
     * These getter names drop the underscores of fields such as user_id and sub_category, while
     * the later list getters keep them.
     */
    public int getUserId() {
        return user_id;
    }

    public int getCategory() {
        return category;
    }

    public int getSubCategory() {
        return sub_category;
    }

    public Object getCourseType() {
        return course_type;
    }

    public String getCourseName() {
        return course_name;
    }

    public int getValidity() {
        return validity;
    }

    public String getDescription() {
        return description;
    }

    public String getAbout() {
        return about;
    }

    public String getImage() {
        return image;
    }

    public String getIntroVideo() {
        return intro_video;
    }

    public String getVideoType() {
        return video_type;
    }

    public Object getUploadType() {
        return upload_type;
    }

    public String getPaymentMode() {
        return payment_mode;
    }

    public String getAmount() {
        return amount;
    }

    public int getInstructionMedium() {
        return instructionMedium;
    }

    public int getExpectedDuration() {
        return expectedDuration;
    }

    public int getExpectedTopics() {
        return expectedTopics;
    }

    public Object getAdminComment() {
        return adminComment;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getFeaturedStatus() {
        return featuredStatus;
    }

    public int getNotificationFlag() {
        return notificationFlag;
    }

    public int getAllowOnEdusture() {
        return allowOnEdusture;
    }

    public List<CourseSoldCountModel> getCourses_sold_count() {
        return courses_sold_count;
    }

    public List<AuthorCoursesCountModel> getAuthor_courses_count() {
        return author_courses_count;
    }

    public List<StudentEnrolledCountModel> getCourses_enrolled_count() {
        return courses_enrolled_count;
    }

    public List<AverageRatingModel> getAvg_rating() {
        return avg_rating;
    }

    public String getActual_amount() {
        return actual_amount;
    }
}
