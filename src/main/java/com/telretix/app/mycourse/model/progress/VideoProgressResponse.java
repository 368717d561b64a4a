/*
 * Carries a course's video progress for one user: course details, one Video_progress_data per
 * video, overall counts in Video_progress, ratings and the purchase time. It shares the course and
 * rating fields with QuizProgressResponse but holds video data in place of quiz attempts. Getters
 * return the held objects and arrays themselves, not copies.
 */
package com.telretix.app.mycourse.model.progress;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public class VideoProgressResponse
{
    private String id;
    private String image;
    private String user_id;
    private String course_name;
    private String profile_pic;
    private String description;
    private String intro_video;
    /**
     * Per-video entries; when null, Arrays.toString prints "null".
     */
    private Video_progress_data[]video_progress_data;
    private Student_rating[]student_rating;
    private Avg_rating[]avg_rating;
    /**
     * A single aggregate of counts, unlike the per-video array above.
     */
    private Video_progress video_progress;
    /**
     * The purchase time is wrapped in its own object, so reading it takes
     * getPurchased_at().getCreated_at() and needs a null check on the outer object first.
     */
    private Purchased_at purchased_at;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getDescription() {
        return description;
    }

    public String getIntro_video() {
        return intro_video;
    }

    public Video_progress_data[] getVideo_progress_data() {
        return video_progress_data;
    }

    public Student_rating[] getStudent_rating() {
        return student_rating;
    }

    public Avg_rating[] getAvg_rating() {
        return avg_rating;
    }

    public Video_progress getVideo_progress() {
        return video_progress;
    }

    public Purchased_at getPurchased_at() {
        return purchased_at;
    }

    @NotNull
    @Override
    public String toString() {
        return "VideoProgressResponse{" +
                "id='" + id + '\'' +
                ", image='" + image + '\'' +
                ", user_id='" + user_id + '\'' +
                ", course_name='" + course_name + '\'' +
                ", profile_pic='" + profile_pic + '\'' +
                ", description='" + description + '\'' +
                ", intro_video='" + intro_video + '\'' +
                ", video_progress_data=" + Arrays.toString(video_progress_data) +
                ", student_rating=" + Arrays.toString(student_rating) +
                ", avg_rating=" + Arrays.toString(avg_rating) +
                ", video_progress=" + video_progress +
                ", purchased_at=" + purchased_at +
                '}';
    }
}
