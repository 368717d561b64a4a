/*
 * Gson model of the home payload, holding six independent sections under their JSON keys: popular
 * courses, courses, quizzes, featured courses, YouTube live and popular free courses. Gson leaves
 * any section missing from the JSON as null. Each getter can therefore return null, and callers
 * must check before use.
 */
package com.telretix.app.home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeResponse {

    @SerializedName("popular_courses")
    @Expose
    private PopularCoursesResponse popularCourses;
    @SerializedName("courses")
    @Expose
    private CoursesResponse courses;
    @SerializedName("quizzes")
    @Expose
    private QuizzesResponse quizzes;
    @SerializedName("featured_courses")
    @Expose
    private FeaturedCoursesResponse featuredCourses;
    @SerializedName("youtube_live")
    @Expose
    private YoutubeLiveBaseResponse youtubeLive;
    @SerializedName("popular_free_courses")
    @Expose
    private PopularFreeCoursesResponse popularFreeCourses;

    public CoursesResponse getCourses() {
        return courses;
    }

    public FeaturedCoursesResponse getFeaturedCourses() {
        return featuredCourses;
    }

    public PopularCoursesResponse getPopularCourses() {
        return popularCourses;
    }

    public PopularFreeCoursesResponse getPopularFreeCourses() {
        return popularFreeCourses;
    }

    public QuizzesResponse getQuizzes() {
        return quizzes;
    }

    public YoutubeLiveBaseResponse getYoutubeLive() {
        return youtubeLive;
    }
}
