/*
 * Static wrappers over Hawk key-value storage. One key holds the whole CourseAnalyticModel, and
 * another holds a boolean for whether the user has rated the course.
 */
package com.telretix.app.mycourse.analytics;

import android.util.Log;

import com.orhanobut.hawk.Hawk;

public class CourseHawk {

    public static void saveCourseAnalyticModel(CourseAnalyticModel courseList) {
        Log.d("courseModel save",courseList.toString());
        Hawk.put("courseList", courseList);
    }
    public static CourseAnalyticModel getCourseAnalyticModel() {
        // Gives a new empty model when nothing is stored yet.
        return Hawk.get("courseList", new CourseAnalyticModel());
    }

    public static boolean isUserRated(){
        return Hawk.get("isUserRatedCourse",false);
    }
    public static void setUserRated(boolean status){
        Hawk.put("isUserRatedCourse",status);
    }
}
