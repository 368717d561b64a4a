/*
 * Carries one author's profile as parsed from JSON by Gson, plus two flags used only on the client
 * side. Annotated fields take their snake_case JSON keys, while the unannotated ones
 * (educator_insights, rating, following_count, published_courses and isAdView) match keys equal to
 * their field names. Nested data arrives as StudentPreference, RatingAverageModel,
 * EducatorInsightsModel, TeacherInfo and UserInfo objects. AuthorResponse extends this class to
 * wrap a nested author together with follow data.
 */
package com.telretix.app.Teacher.Model;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.response.tutor.TeacherInfo;
import com.telretix.app.response.tutor.UserInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AuthorDetailModel {

    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("email_otp")
    @Expose
    private String emailOtp;
    /**
     * emailVerify, phoneOtp and the other int fields read as 0 when their key is absent, so a sent
     * 0 cannot be told apart from a missing one.
     */
    @SerializedName("email_verify")
    @Expose
    private int emailVerify;
    @SerializedName("firebase_token")
    @Expose
    private String firebaseToken;
    @SerializedName("follower_count")
    @Expose
    private int followerCount;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("course_sold")
    @Expose
    private int  courseSold;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("phone_otp")
    @Expose
    private int phoneOtp;
    /**
     * The phone_verify key lands in the field named photoVerify, and its getter and setter use
     * that name as well.
     */
    @SerializedName("phone_verify")
    @Expose
    private String photoVerify;
    @SerializedName("pic")
    @Expose
    private String picture;

    /**
     * This is a boxed Integer, so unlike the int counts it stays null when the key is absent.
     */
    @Expose
    @SerializedName("students_course_count")
    private Integer studentsCount;

    @Expose
    @SerializedName("student_preferences")
    private List<StudentPreference> studentPreferences;


    @Expose
    @SerializedName("rating_avg")
    private List<RatingAverageModel> ratingAverage;

    private EducatorInsightsModel educator_insights;

    private String rating;
    /**
     * Set by the constructor for objects built in code; a parsed object gets it only if the
     * payload has an isAdView key.
     */
    private boolean isAdView;

    @SerializedName("reviews_count")
    @Expose
    private int reviewsCount;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("teacher_info")
    @Expose
    private TeacherInfo teacherInfo;
    @SerializedName("user_info")
    @Expose
    private UserInfo userInfo;

    private int following_count;

    /**
     * Gson's default construction skips this constructor, because it takes an argument and no
     * no-argument one exists. Parsed instances therefore start with isAdView false and isLoading
     * null.
     */
    public AuthorDetailModel(boolean isAdView){
        this.isAdView=isAdView;
    }

    public boolean isAdView() {
        return isAdView;
    }

    public void setAdView(boolean adView) {
        isAdView = adView;
    }

    public int getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
    }

    public EducatorInsightsModel getEducator_insights() {
        return educator_insights;
    }

    public String getRating() {
        return rating;
    }

    /**
     * The element type is Object, so Gson fills this list with maps, lists, strings, doubles or
     * booleans according to the JSON shape, not with typed course objects.
     */
    private List<Object> published_courses;

    @Ignore
    private Boolean isLoading;

    /**
     * Never returns null. A null flag, as on a freshly parsed object or after setLoading(null), is
     * replaced by false and written back before it is returned.
     */
    public Boolean getLoading() {
        if(isLoading==null){
            isLoading=false;
        }
        return isLoading;
    }

    public void setLoading(Boolean loading) {
        isLoading = loading;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @SerializedName("published_courses")
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailOtp() {
        return emailOtp;
    }

    public void setEmailOtp(String emailOtp) {
        this.emailOtp = emailOtp;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    public void setEmailVerify(int emailVerify) {
        this.emailVerify = emailVerify;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getCourseSold() {
        return courseSold;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPhoneOtp() {
        return phoneOtp;
    }

    public void setPhoneOtp(int phoneOtp) {
        this.phoneOtp = phoneOtp;
    }

    public String getPhotoVerify() {
        return photoVerify;
    }

    public void setPhotoVerify(String photoVerify) {
        this.photoVerify = photoVerify;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<RatingAverageModel> getRatingAverage() {
        return ratingAverage;
    }

    public void setRatingAverage(List<RatingAverageModel> ratingAverage) {
        this.ratingAverage = ratingAverage;
    }

    public Integer getStudentsCount() {
        return studentsCount;
    }

    public void setStudentsCount(Integer studentsCount) {
        this.studentsCount = studentsCount;
    }

    public List<StudentPreference> getStudentPreferences() {
        return studentPreferences;
    }

    public void setStudentPreferences(List<StudentPreference> studentPreferences) {
        this.studentPreferences = studentPreferences;
    }

    public void setEducator_insights(EducatorInsightsModel educator_insights) {
        this.educator_insights = educator_insights;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public List<Object> getPublished_courses() {
        return published_courses;
    }

    public void setPublished_courses(List<Object> published_courses) {
        this.published_courses = published_courses;
    }

    /**
     * Prints most fields as name=value pairs with strings quoted; courseSold, isAdView and
     * following_count are left out. Lists and nested objects print through their own toString.
     */
    @NotNull
    @Override
    public String toString() {
        return "AuthorDetailModel{" +
                "createdAt='" + createdAt + '\'' +
                ", email='" + email + '\'' +
                ", emailOtp='" + emailOtp + '\'' +
                ", emailVerify=" + emailVerify +
                ", firebaseToken='" + firebaseToken + '\'' +
                ", followerCount=" + followerCount +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", phoneOtp=" + phoneOtp +
                ", photoVerify='" + photoVerify + '\'' +
                ", picture='" + picture + '\'' +
                ", ratingAverage=" + ratingAverage +
                ", educator_insights=" + educator_insights +
                ", rating='" + rating + '\'' +
                ", reviewsCount=" + reviewsCount +
                ", updatedAt='" + updatedAt + '\'' +
                ", teacherInfo=" + teacherInfo +
                ", userInfo=" + userInfo +
                ", studentsCount=" + studentsCount +
                ", studentPreferences=" + studentPreferences +
                ", published_courses=" + published_courses +
                ", isLoading=" + isLoading +
                '}';
    }
}
