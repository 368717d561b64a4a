/*
 * Contract for building a share URL in steps: Initialise sets the listener, a Set method picks the
 * content and stores its URL, then GenerateDynamicLink delivers the result.
 */
package com.telretix.app.dynamicLink;

public interface DynamicLinkPresenter {

    void Initialise(DynamicLinkListener dynamicLinkListener);

    void SetCourseDetailUrl(String courseId);

    void SetMockTestDetailUrl(String mocktestId);

    void SetEbookDetailUrl(String ebookId);

    void SetCourseUrl(String courseId, String videoId);

    void SetGroupUrl(String code);

    void SetQuizUrl(String quizId);

    void SetYoutubeLiveUrl(String id, String videoId, String quizId, String courseId, String downloadUrl);

    void SetTeacherUrl(String authorId);

    void SetForumUrl();

    /**
     * Must follow Initialise, because the shown implementation calls the listener directly.
     */
    void GenerateDynamicLink();

    void setMockTestUrl(String mocktestId);

    void setEbookUrl(String ebookId);

    void setSubscriptionUrl(String authorId, String subscriptionId, boolean isClientId, int tabCount, Integer categoryId);

    void setAppUrl();
}
