/*
 * Builds share URLs for app content by joining a fixed web base, a path segment and query
 * parameters. Each setter writes its result to the shared dynamicUrl field, replacing any earlier
 * value. Most setters read the user id, promo token, promo code or client id from the application
 * singleton when they are called, so the URL reflects the current session. GenerateDynamicLink
 * reports a fixed store-page URL to the listener as a success, then dismisses the application's
 * progress dialog.
 */
package com.telretix.app.dynamicLink;

import android.util.Log;

import com.telretix.app.app.PathshalaApplication;

public class DynamicLinkUtil implements DynamicLinkPresenter {
    /**
     * Stays null until Initialise runs, and GenerateDynamicLink dereferences it, so calling that
     * first throws NullPointerException.
     */
    private DynamicLinkListener dynamicLinkListener = null;
    private String baseUrl = "https://share-links.example";
    /**
     * Holds the last URL built by any setter, or null before the first one.
     */
    private String dynamicUrl = null;
    /**
     * Ends in a slash, so setters append paths without a leading one, such as "course/42".
     */
    private String dynamiclinkBaseUrl = "https://learning-portal.example/";

    @Override
    public void Initialise(DynamicLinkListener dynamicLinkListener) {
        this.dynamicLinkListener = dynamicLinkListener;
    }

    public void SetCourseDetailUrl(String id) {
        Log.d("link", "SetCourseUrl: " + id + "   ");
        // For id "42" this gives base + "course/42?token=T&promo_code=P"; values are concatenated
        // as they are, without URL encoding, and a null becomes the text "null".
        dynamicUrl = dynamiclinkBaseUrl + "course/" + id
                + "?token=" + PathshalaApplication.getInstance().getPromoToken()
                + "&promo_code=" + PathshalaApplication.getInstance().getPromoCode();
    }

    public void SetMockTestDetailUrl(String id) {

         // Query order is user_id, token, promo_code.
         dynamicUrl = dynamiclinkBaseUrl + "mocktest/" + id + "?user_id=" +
                 PathshalaApplication.getInstance().getPathshalaUserId() + "&token=" +
                 PathshalaApplication.getInstance().getPromoToken() + "&promo_code=" +
                 PathshalaApplication.getInstance().getPromoCode();

    }

    public void SetEbookDetailUrl(String id) {

        dynamicUrl = dynamiclinkBaseUrl + "ebook/" + id + "?user_id=" +
                PathshalaApplication.getInstance().getPathshalaUserId() + "&token=" +
                PathshalaApplication.getInstance().getPromoToken() + "&promo_code=" +
                PathshalaApplication.getInstance().getPromoCode();

    }

    public void SetCourseUrl(String id, String videoId) {
        Log.d("link", "SetCourseUrl: " + id + "   " + videoId);
        // video_id comes first, so token and promo_code follow with "&".
        dynamicUrl = dynamiclinkBaseUrl + "course/" + id + "?video_id=" + videoId
        +"&token=" + PathshalaApplication.getInstance().getPromoToken()
                + "&promo_code=" + PathshalaApplication.getInstance().getPromoCode();
    }

    public void SetGroupUrl(String code) {
        Log.d("link", "SetCourseUrl: " + code);
        dynamicUrl = dynamiclinkBaseUrl + "student/community/group/" + code;
    }

    public void SetQuizUrl(String id) {
        Log.d("link", "SetCourseUrl: " + id);
        dynamicUrl = dynamiclinkBaseUrl + "quiz/" + id;
    }

    public void SetYoutubeLiveUrl(String id, String videoId, String quizId, String courseId, String downloadUrl) {
        Log.d("link", "SetCourseUrl: " + id);
        // A null argument shows up as the text "null" in its parameter.
        dynamicUrl = dynamiclinkBaseUrl + "youtube_live/" + id + "?video_id=" + videoId + "&quiz_id=" + quizId
                + "&course_id=" + courseId + "&download_url=" + downloadUrl;
    }

    public void SetTeacherUrl(String id) {
        Log.d("link", "SetCourseUrl: " + id);
        dynamicUrl = dynamiclinkBaseUrl + "tutor/" + id;
    }

    public void SetForumUrl() {
        Log.d("link", "forum: ");
        // Fixed path with no query parameters.
        dynamicUrl = dynamiclinkBaseUrl + "forum/null";
    }

    public void GenerateDynamicLink() {
        // The URL passed is a constant and does not depend on dynamicUrl; the listener runs before
        // the dialog is dismissed.
        dynamicLinkListener.OnDynamicLinkSuccessListener("https://play.google.com/store/apps/details?id=com.example.app");
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void setMockTestUrl(String id) {

        // Unlike SetMockTestDetailUrl, this adds only user_id, with no token or promo_code.
        dynamicUrl = dynamiclinkBaseUrl + "mocktest/" + id + "?user_id="
                + PathshalaApplication.getInstance().getPathshalaUserId();

    }

    @Override
    public void setEbookUrl(String id) {
        dynamicUrl = dynamiclinkBaseUrl + "ebook/" + id + "?user_id=" +
                PathshalaApplication.getInstance().getPathshalaUserId();
    }

    @Override
    public void setSubscriptionUrl(String authorId, String subscriptionId, boolean isClientId, int tabCount, Integer categoryId) {

        // A null categoryId is concatenated as the text "null".
        dynamicUrl = dynamiclinkBaseUrl + "tutor/" + authorId + "?user_id=" +
                PathshalaApplication.getInstance().getPathshalaUserId() +
                "&Client_id=" + PathshalaApplication.getInstance().getClient_id() +
                "&token=" + PathshalaApplication.getInstance().getPromoToken()
                + "&promo_code=" + PathshalaApplication.getInstance().getPromoCode() + "" +
                "&subscription_id=" + subscriptionId + "&category_id=" + categoryId;
    }

    @Override
    public void setAppUrl() {
        // The client id is a path segment here, not a query parameter.
        dynamicUrl = dynamiclinkBaseUrl + "app/" + PathshalaApplication.getInstance().getClient_id()
                + "?token=" + PathshalaApplication.getInstance().getPromoToken()
                + "&promo_code=" + PathshalaApplication.getInstance().getPromoCode();
    }

}
