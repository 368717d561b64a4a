/*
 * Carries a course's quiz progress for one user: course details, the user's quiz attempts, student
 * ratings and average ratings. Values are exposed only through getters, and the three arrays are
 * returned as the very arrays this object holds, so changing a returned array changes this object.
 */
package com.telretix.app.mycourse.model.progress;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public class QuizProgressResponse
{
    private String id;
    private String image;
    private String profile_pic;
    private String description;
    private String user_id;
    private String course_name;
    private String intro_video;
    /**
     * Any of these arrays can be null; getters return it as is and toString prints "null" for it
     * through Arrays.toString.
     */
    private Quiz_attempts[]  quiz_attempts;
    private Student_rating[] student_rating;
    private Avg_rating[] avg_rating;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getDescription() {
        return description;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getIntro_video() {
        return intro_video;
    }

    public Quiz_attempts[] getQuiz_attempts() {
        return quiz_attempts;
    }

    public Student_rating[] getStudent_rating() {
        return student_rating;
    }

    public Avg_rating[] getAvg_rating() {
        return avg_rating;
    }

    @NotNull
    @Override
    public String toString() {
        // Arrays.toString prints each element's own toString, where concatenating an array
        // directly would give only its type and hash.
        return "QuizProgressResponse{" +
                "id='" + id + '\'' +
                ", image='" + image + '\'' +
                ", profile_pic='" + profile_pic + '\'' +
                ", description='" + description + '\'' +
                ", user_id='" + user_id + '\'' +
                ", course_name='" + course_name + '\'' +
                ", intro_video='" + intro_video + '\'' +
                ", quiz_attempts=" + Arrays.toString(quiz_attempts) +
                ", student_rating=" + Arrays.toString(student_rating) +
                ", avg_rating=" + Arrays.toString(avg_rating) +
                '}';
    }
}
