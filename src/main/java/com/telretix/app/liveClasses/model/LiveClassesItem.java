package com.telretix.app.liveClasses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One live-course subscription of the user (an item of "response" in students/live/courses): the
 * course with its classes, the educator and the enrolment dates.
 */
public class LiveClassesItem implements Serializable {

    /**
     * These are Integer rather than int, so a missing key reads as null instead of 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The dates stay as the raw server strings and must be parsed wherever they are compared.
     */
    @SerializedName("validity_date")
    @Expose
    private String validityDate;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("time_to_go_live")
    @Expose
    private String timeToGoLive;
    @SerializedName("live_courses")
    @Expose
    private LiveClassesCoursesItem liveClassesCoursesItem;
    /**
     * The JSON key is "user", but it holds the educator. Author must stay Serializable too, or
     * serializing the item fails.
     */
    @SerializedName("user")
    @Expose
    private Author userModel;

    public Integer getId() {
        return id;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTimeToGoLive() {
        return timeToGoLive;
    }

    public LiveClassesCoursesItem getLiveClassesCoursesItem() {
        return liveClassesCoursesItem;
    }

    public Author getUserModel() {
        return userModel;
    }

    /**
     * The educator who runs the course.
     */
    public static class Author implements Serializable {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
