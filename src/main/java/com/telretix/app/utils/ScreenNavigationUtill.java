/*
 * Works out which screen the app opens first and returns an Intent for it, so callers start it
 * without further checks. A missing role or a logged-out user goes to OTP login, and a non-student
 * role goes to the educator dashboard. A student with preferred categories is routed by the first
 * non-null deep-link value read from SplashActivity's static getters, tried in a fixed order, and
 * falls back to the home screen. Those values must be set before this runs, since nothing else is
 * consulted. Numeric ids arrive as strings and are parsed here, so a non-numeric value throws
 * NumberFormatException instead of falling through.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.GroupDetailActivity;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;

public class ScreenNavigationUtill {


    /**
     * Picks the first screen to open from the stored role, login state and deep-link values held
     * by SplashActivity; never returns null.
     */
    public static Intent ScreenNavigation(Context context){
        Intent intent = null;
        UserHawkUtil hawkUtil=new UserHawkUtil();
        // Role comes from the stored profile, which is never null because UserHawkUtil returns an
        // empty UserResponse when nothing is stored; an empty profile has a null role and so
        // reaches OTP login.
        if (hawkUtil.getUserDetail().getSelectedUserRole() != null && PathshalaApplication.getInstance().isUserLoggedIn()) {
            // Roles are compared by ordinal; every role other than student takes the dashboard
            // branch below.
            if (hawkUtil.getUserDetail().getSelectedUserRole().ordinal() == UserResponse.AppUserRole
                    .student.ordinal()) {
                // Deep links are followed only after the student has at least one preferred
                // category; an empty or null list sends the student to category selection instead.
                if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null &&
                        (PathshalaApplication.getInstance().getPreferenceCategoryList().size() > 0
                ) ){
                    // The checks run in priority order and the first non-null value wins; for
                    // example, if both a mock id and a course id are set, only the mock package
                    // opens.
                    if(SplashActivity.getMockId() != null){


                        intent = new Intent(context, MockPackageDetailActivity.class);
                        // The mock package id travels as a long, while the e-book branch below
                        // sends its package id as a String under the same key.
                        intent.putExtra("package_id",Long.parseLong(SplashActivity.getMockId()));
                    }else if(SplashActivity.getEbookId() != null){


                        intent = new Intent(context, EBookPackageDtlActivity.class);
                        intent.putExtra("package_id", String.valueOf(SplashActivity.getEbookId()));
                    }else if(SplashActivity.getSubscriptionId() != null ){


                        intent = new Intent(context, SubscriptionActivity.class);
                        // The same stored subscription id is sent as client_id when the client
                        // flag is set, and as subscription_id otherwise.
                        if ((SplashActivity.isIsClientId())) {
                            intent.putExtra("client_id", Integer.parseInt(SplashActivity.getSubscriptionId()));
                        }else if(SplashActivity.getSubscriptionId() != null){
                            intent.putExtra("subscription_id", Integer.parseInt(SplashActivity.getSubscriptionId()));
                        }
                        // Category is optional and only added when present.
                        if (SplashActivity.getCategory_id() != null) {
                            intent.putExtra("category_id", Integer.parseInt(SplashActivity.getCategory_id()));
                        }
                    }else if(SplashActivity.getCode() != null ){


                        // A group code opens the forum group screen, flagged as coming from a
                        // notification.
                        intent = new Intent(context, GroupDetailActivity.class);
                        intent.putExtra("is_from_notification",true);
                        intent.putExtra("group_code",SplashActivity.getCode());
                    }else if(SplashActivity.getCourse_id() != null ){

                           // A video id, or an assignment id other than -1, opens the detailed
                           // course view; for example, course "12" with no video and assignment -1
                           // opens CourseDetailActivity2 with CourseId 12.
                           if (SplashActivity.getVideoId() != null || SplashActivity.getAssignment_id() != -1){
                            intent = new Intent(context, CourseDetailedViewActivity.class);
                            intent.putExtra("CourseId", Integer.parseInt(SplashActivity.getCourse_id()));
                            intent.putExtra("videoId", SplashActivity.getVideoId());
                            intent.putExtra("is_splash_scrn", true);
                            intent.putExtra("assignmentId", SplashActivity.getAssignment_id());
                            intent.putExtra("topicId", SplashActivity.getTopic_id());
                        } else {
                            intent = new Intent(context, CourseDetailActivity2.class);
                            intent.putExtra("CourseId", Integer.parseInt(SplashActivity.getCourse_id()));
                        }
                    }else if(SplashActivity.getQuizeId() != null ){


                        intent = new Intent(context , QuizIntroductionActivity.class);
                        intent.putExtra("QUIZ_ID", Integer.parseInt(SplashActivity.getQuizeId()));
                        intent.putExtra("FROM_QUIZ_LIST", true);
                    }else if(SplashActivity.getChannel_id() != null ){

                        Log.e("viee","VideoId"+SplashActivity.getVideoId());
                        // Live video screen: the channel and video ids are always passed, while
                        // the course, download URL and quiz ids are added only when present.
                        intent = new Intent(context, YoutubeLiveActivity.class);
                        intent.putExtra("CHANNEL_ID", SplashActivity.getChannel_id());
                        intent.putExtra("VIDEO_NOTIFICATION_ID", SplashActivity.getVideoId());

                        if (SplashActivity.getYoutubeCourseId() != null) {
                            intent.putExtra("NOTIFICATION_COURSE_ID", SplashActivity.getYoutubeCourseId());
                        }

                        if (SplashActivity.getDownloadUrl() != null) {
                            intent.putExtra("NOTIFICATION_DOWNLOAD_URL", SplashActivity.getDownloadUrl());
                        }

                        if (SplashActivity.getYoutubeQuizId() != null) {
                            intent.putExtra("NOTIFICATION_QUIZ_ID", SplashActivity.getYoutubeQuizId());
                        }

                        intent.putExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION", true);
                    }else if(SplashActivity.getTutor_id() != null){

                        // A tutor id opens the teacher screen, passed as author_id.
                        intent = new Intent(context , TeacherScreenActivity.class);
                        intent.putExtra("author_id", Integer.parseInt(SplashActivity.getTutor_id()));
                    }else if(SplashActivity.getLive_mock_test_package_id() != null){

                        // A live mock test reuses the mock package screen and adds creator, batch
                        // and a push_notification flag.
                        intent = new Intent(context, MockPackageDetailActivity.class);
                        intent.putExtra("package_id", Long.parseLong(SplashActivity.getLive_mock_test_package_id()));
                        intent.putExtra("created_by", SplashActivity.getLive_mock_test_created_by());
                        intent.putExtra("batch_id", SplashActivity.getLive_mock_test_batch_id());
                        intent.putExtra("push_notification", true);
                    }else if (SplashActivity.getNotify_msg()!= null){

                        // A notification message with no other target opens home and hands it the
                        // message.
                        intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("notify_msg",SplashActivity.getNotify_msg());
                    }else if(SplashActivity.getPost_id() != null){

                        // A post deep link opens the feed screen, on that post when it carries a
                        // real post id.
                        if (SplashActivity.getPost_id().equalsIgnoreCase("null")) {

                                // The literal text "null", in any case, counts as no post, so the
                                // feed opens without a post_id.
                                intent = new Intent(context, FeedActivity.class);

                            } else {
                                intent = new Intent(context, FeedActivity.class);
                                intent.putExtra("post_id", SplashActivity.getPost_id());
                            }

                       }else {

                        // A student with categories but no deep-link value lands on home.
                        intent = new Intent(context, HomeActivity.class);
                       }


                } else if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                    // A logged-in student with no preferred categories picks categories first.
                    intent = new Intent(context, CategoryCardPreferenceActivity.class);
                } else {
                  intent=  launchActivity(context);
                }
            } else {
                intent = new Intent(context, DashBoardActivity.class);
            }

        } else {
            intent=  launchActivity(context);
        }
        return intent;
    }

    /**
     * Builds the OTP login Intent used by both logged-out paths above.
     */
    public static Intent launchActivity(Context context) {
        return new Intent(context, OtpLoginActivity.class);
    }
}
