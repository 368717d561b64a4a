/*
 * Holds the app's network string constants: relative endpoint paths, complete base addresses for
 * stored images and documents, a few capitalised values that repeat their own names and so read as
 * keys rather than paths, and one long timeout. As fields of an interface they are all implicitly
 * public, static and final, so callers read them directly or inherit them by implementing the
 * interface. Several names share one value, so changing the path under one name leaves its twin
 * untouched.
 */
package com.telretix.app.network;

public interface NetworkConstants {
    String ANSWER = "question/user/answers";
    String ATTEMPT_QUESTION = "users/response";
    String V2SEARCH = "v2/search";
    String PAYMENT = "payment";
    String PAYMENT_RECEIPT = "cart/payment";
    String PAYMENT_SUB_RECEIPT = "subscription/teacher/payment/update";
    String SOCKET_DATA = "SOCKET_DATA";
    String AUTH_FB = "auth/facebook";
    String AUTH_GOOGLE = "auth/google";
    String AUTH_OTP = "auth/otp";
    String QUIZ_LIST_QUE = "quizzes/";
    String VIEWLIST = "viewlist";
    String MY_COURSE_LIST = "enroll/course";
    String COUPON_LIST = "coupons/list";
    String NEW_COURSE_URL = "NEW_COURSE_URL";
    String APP_LOCATION = "APP_LOCATION";
    String APP_USER_URL = "APP_USER_URL";
    String USER_DETAILS = "v2/user/profile/";
    /**
     * The trailing L makes the last multiplication long, so 5 * 60 * 1000 gives 300,000 without
     * any int overflow concern.
     */
    long DEFAULT_TIMEOUT = 5 * 60 * 1000L;
    String BILLING_BASE_URL = "BILLING_BASE_URL";
    String NOTIFICATION_BASE_URL = "NOTIFICATION_BASE_URL";

    String HOME = "v2/dynamic/home";
    String CATEGORY = "basesettings/list";
    String FEATURED = "courselist";
    String QUIZ_LIST = "quizlist";
    /**
     * MCQ_FEED, MRQ_FEED and TF_FEED all hold the same path, so the three names reach one
     * endpoint.
     */
    String MCQ_FEED = "postsQuiz";
    String MRQ_FEED = "postsQuiz";
    String TF_FEED = "postsQuiz";

    /**
     * Values that end in a slash, like this one, let a segment appended directly after them become
     * a new path part.
     */
    String BASECATEGORYFILTER = "basecategoryfilter/";

    String PREFERENCE = "preference";
    String SUBJECT_BY_CATEGORY = "subject";

    String TUTOR_DETAIL = "author/";

    /**
     * These two hold the same values as FEATURED and QUIZ_LIST above.
     */
    String TUTOR_FILTER_COURSE_DATA_DETAIL = "courselist";
    String TUTOR_FILTER_DATA_DETAIL = "quizlist";
    String TUTOR_DATA_DETAIL = "tutordata/";
    String CONTACT = "contact";
    String CONTACT_RESEND = "contact/resend";
    String FORGOT_PASSWORD = "forgot/password";
    String SEARCH = "search";
    String NOTIFICATION = "notification";
    String POSTS = "posts";
    String COMMENT_NEW_FEED = "posts/comments";
    String REPORT_FEED = "posts/report";
    String REMOVE_FEED = "reportPost";
    /**
     * These two start with a slash instead, so they join onto a preceding value that has none at
     * its end.
     */
    String COMMENT_REPLY_FEED = "/commentReply";
    String SAVE_POST_FEED = "/savePost";

    /**
     * Differs from NOTIFICATION only in letter case, and its value is the capitalised word rather
     * than a path.
     */
    String Notification = "NOTIFICATION";
    String USER_DATA = "USER_DATA";
    String HOME_DATA = "HOME_DATA";
    String FORUM_DATA = "FORUM_DATA";
    String MOCK_TEST_DATA = "MOCK_TEST_DATA";
    String HOME_BANNER = "banner";
    String NOTIFICATION_DATA = "settings";
    String NOTIFICATION_LIST = "user/notifications";
    String NOTIFICATION_COUNT = "unread/count";
    String NOTIFICATION_READ = "read/notification";
    String GET_USER_DATA = "auth/user";
    /**
     * Same value as NOTIFICATION.
     */
    String NOTIFICATION_STORE = "notification";
    String NOTIFICATION_DELETE = "delete/notifications";
    String MARK_ALL_NOTIFICATION = "read/notifications";
    String UPDATE_VIDEO_VIEW_COUNT = "chapter/view-count";
    String REGISTER_DEVICE = "v2/device";
    String VIDEO_LIST = "video_list";

    String LAST_PLAYED_DURATION = "last_played_duration";
    String CURRENT_COURSE_ITEM = "current_course_item";
    String SIGN_OUT = "signout";
    String SIGN_IN = "signin";
    String SIGN_UP = "signup";
    String SIGN_UP_VERIFY = "signup-varify";
    String VERIFY_USER = "verify";

    /**
     * Holds the same value as REMOVE_FEED.
     */
    String DELETE_FEED = "reportPost";
    String NOTIFICATION_READ_BATCH_ID = "read/notification/batchId";

    /**
     * Unlike the relative paths, this and the other storage entries are complete https base
     * addresses, each ending in a slash so a file name can follow.
     */
    String QUIZ = "https://storage.example/prod/images/quizzes/";

    String PROFILE_URL = "https://storage.example/prod/images/profiles/";
    String COURSES_IMG_BASE_URL = "https://storage.example/prod/images/courses/";
    String LIVECLASSES_IMG_BASE_URL = "https://storage.example/prod/images/livecourses/";
    String LIVECLASSES_SUB_BASE_URL = "https://storage.example/prod/images/subscription/";
    String LIVECLASSES_DOC_BASE_URL = "https://storage.example/prod/docs/livecourses/";
    String YOUTUBE_CHANNEL = "youtube/channel/";
    String YOUTUBE_LIVE_LIKE = "like_unlike";
    String YOUTUBE_CLASSES = "youtube/scheduled/classes/";
    String BANNER_IMG_BASE_URL = "https://storage.example/prod/images/banners/";

    String REFUND = "refund/";

    String CHAT = "chat";
    String LIVE_CHAT = "live/chat";
    String LIVE_CHAT_LOAD = "live/chat/load/";
    String LIVE_CHAT_EVENT = "live/chat/event";

    String CURRENT_COURSE_RESPONSE_ITEM = "current_course_response_item";
    String MY_QUIZ_LIST = "quiz/attempts";
    String USER_DASHBOARD = "student/dashboard";
    String MY_LIVE_CLASSES = "students/live/courses";
    String TOP_EDUCATOR = "updated/top/educators";
    String TOP_INSTITUTE = "updated/top/institutes";
    String COUPON_SEARCH = "coupons/search";
    String COUPON_USED = "usedcoupons/";
    /**
     * Path for the top users list.
     */
    String TOP_USER = "top/users";
    String CHECK_COURSE_ENROLL_STATUS = "enroll/course/";
    String COURSE_DETAIL_NON_LOGIN = "course/";
    String COURSE_DETAIL_NON_LOGIN_VIEW_COURSES = "student/course/";
    String EBOOK_PACKAGE = "ebook/packages/";
    String EBOOK_SUBSCRIBED = "ebook/subscribed";
    String USER_FOLLOW = "user-follow";
    String USER_FOLLOWING = "user/following";
    String USER_FOLLOWER = "user/followers";
    String APP_SHARE = "app";

    String VIEW_ALL_POPULAR_COURSES = "dynamic/popular_course";
    String VIEW_ALL_FEATURED_COURSES = "dynamic/featured_courses";
    String VIEW_ALL_POPULAR_FREE_COURSES = "dynamic/popular_free_courses";
    String VIEW_ALL_QUIZZES = "dynamic/quiz";
    String VIEW_ALL_YOUTUBE_LIVE = "dynamic/youtube_live";
    String VIEW_ALL_COURSE = "dynamic/course";


}
