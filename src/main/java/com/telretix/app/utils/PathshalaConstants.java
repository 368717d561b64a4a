/*
 * Holds the app's shared constants: string keys and labels, integer ids and request codes, section
 * tags and a few small enums, all static and with no behaviour. Most members are compile-time
 * constants, which the Java compiler copies into each use, so reading them does not initialise
 * this class. The two download directories are different: they are computed when the class
 * initialises, from the application instance, so that instance must already exist by then.
 * FEED_FILTER and FILTER_VIEW_ALL are not final, so they act as mutable state shared by every
 * reader in the process.
 */
package com.telretix.app.utils;

import com.telretix.app.app.PathshalaApplication;

public class PathshalaConstants {

    /**
     * Not final, so a reassignment anywhere is seen by every later reader. Reading or writing it
     * initialises the class, and that also evaluates the download directory paths further down.
     */
    public static String FEED_FILTER = "1";
    /**
     * Keys are matched by their text, not by field name, so two fields with equal text act as the
     * same key, and changing a key's text breaks every value stored under the old text.
     */
    public static final String PACKAGE_ID = "package_id";
    public static final String CHANNEL_ID = "CHANNEL_ID";
    public static final String CHANNEL_ID_EXPIRY = "CHANNEL_ID_EXPIRY";
    public static final String FEED_ID_1 = "FEED_ID_1";
    public static final String FEED_ID_2 = "FEED_ID_2";
    public static final String FEED_ID_3 = "FEED_ID_3";


    /**
     * Declaration order fixes each constant's ordinal(), so reordering the constants changes any
     * value taken from ordinal().
     */
    public enum TAB_SOLUTION {
        TAB_CORRECT,
        TAB_INCORRECT,
        TAB_UNATTEMPTED
    }
    public enum TYPE_VIEW_ALL {
        TYPE_QUIZ ,
        TYPE_COURSE ,
        TYPE_POPULAR_FREE_COURSES ,
        TYPE_FEATURED_COURSES ,
        TYPE_POPULAR_COURSES ,
        TYPE_YOUTUBE_LIVE ,
        TYPE_MY_QUIZ
    }
    /**
     * The three states are listed in sequence, but the enum itself does not enforce moving from
     * one state to the next.
     */
    public enum RegisterButtonState {
        SEND_OTP, VERIFY_OTP, CONTINUE
    }


    public enum ActivityType {
        SPLASH_SCREEN,COURSE_DETAIL,PROFILE,QUIZ,MOCK_TEST,YOUTUBE_LIVE,SUBSCRIPTION,OTHERS
    }

    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String COUPON_ID = "COUPON_ID";
    public static final String NOTIFICATION_TIME="notificationTime";
    public static final String ALERT_TYPE_REMINDER="ALERT_TYPE_REMINDER";
    public static final long TIME_TO_NEXT_REMINDER=6000;
    public static final String NOTIFICATION_QUIZ_ID = "NOTIFICATION_QUIZ_ID";
    public static final String NOTIFICATION_COURSE_ID = "NOTIFICATION_COURSE_ID";

    /**
     * Has the same text, "QUIZ", as QUIZ_SECTION and as the QUIZ tags in the nested classes, so
     * comparing by value cannot tell these apart.
     */
    public static final String MY_QUIZ = "QUIZ";
    public static final String COUPON_CODE = "COUPON_CODE";
    public static final String DISCOUNT = "DISCOUNT";

    public static final String CHANNEL = "channel";
    public static final String VIDEO_ID_ = "video_id";
    /**
     * Lower-case "channel_id" differs from CHANNEL_ID above only in case; string keys are
     * case-sensitive, so these are two separate keys.
     */
    public static final String CHANNEL_ID_ = "channel_id";
    public static final String TITLE_ = "title";
    public static final String EMPTY_STRING = "";
    public static final String TUTOR_ID = "tutor_id";
    public static final String TUTOR_NAME = "tutor_name";
    public static final String AUTHOR_ID = "author_id";
    public static final String COURSE_ID = "CourseId";
    /**
     * Has the same text as CREATED_BY further down.
     */
    public static final String LIVE_MOCK_TEST_CREATED_BY = "created_by";
    public static final String LIVE_MOCKTEST_BATCH_ID = "batch_id";
    public static final String LIVE_VIDEO_ID = "live_video_id";
    public static final String LIVE_CLASSES_DATA = "live_classes_data";
    public static final String LIVE_CLASSES_POSITION = "live_classes_POSITION";
    public static final String LIVE_CLASSES_ID = "live_classes_id";
    public static final String NOTIFY_TITLE = "notify_title";
    public static final String NOTIFY_URL = "notify_url";
    public static final String NOTIFY_MSG = "notify_msg";
    public static final String INTRO_VIDEO = "intro_video";
    /**
     * The unit is carried in each name: 30 minutes for the debug interval and 3 hours for the
     * production one, so each must be converted with its own unit.
     */
    public static final long ANALYTICS_DEBUG_DATA_UPDATE_TIME_IN_MINS = 30;
    public static final long ANALYTICS_PROD_DATA_UPDATE_TIME_IN_HOUR = 3;
    public static final String TITLE = "TITLE";
    public static final String HASH = "hash";
    public static final String VIDEO_ID = "videoId";
    public static final String TOPIC_ID = "topicId";
    public static final String ASSIGNMENT_ID = "assignmentId";
    public static final String PLAYBACK_POSITION = "playbackPosition";

    public static final String EXTRA_QUIZ="EXTRA_QUIZ";
    public static final String EXTRA_COURSE="EXTRA_COURSE";
    public static final String EXTRA_EDUCATOR="EXTRA_EDUCATOR";
    public static final String EXTRA_YOUTUBE="EXTRA_YOUTUBE";



    public static final String IS_FROM_SOCIAL = "isFromSocial";

    public static final String IS_YOUTUBE_VIDEO = "isYoutoutube";
    public static final String KEY_COURSE = "course";

    public static final String NOTIFICATION_SCRN = "notification_scrn";
    public static final String QUIZ_SCORE = "QUIZ_SCORE";
    public static final String QUIZ_DURATION = "QUIZ_DURATION";
    public static final String QUIZ_QUES = "QUIZ_QUES";
    public static final String QUIZ_TITLE = "QUIZ_TITLE";
    public static final String QUIZ_MIN_SCORE = "QUIZ_MIN_SCORE";

    public static final String LOGOUT = "logout";
    /**
     * The leading space lets it follow a number directly: a count of 12 concatenated with it reads
     * "12 likes". COMMENT_LABEL and ATTEMPTS_LABEL below work the same way.
     */
    public static final String LIKE_LABEL = " likes";
    public static final String COMMENT_LABEL = " comments";
    public static final String ATTEMPTS_LABEL = " attempts";
    public static final String CURRENT_WINDOW_INDEX = "currentWindow";

    public static final String MY_MOCKTEST = "MOCKTEST";

    public static final String HOME_BANNER = "home banner";

    public static final String LIVE_COURSE = "live course (premium)";

    public static final String WEB = "Web view";
    public static final String PushNotification = "push_notification";

    public static final String DOWNLOADED_VIDEOS="DOWNLOADED_VIDEOS";
    public static final String DOWNLOADED_VIDEOS_NUMBER="DOWNLOADED_VIDEOS_NUMBER";

    public static final String VIDEO_NOTIFICATION_ID = "VIDEO_NOTIFICATION_ID";
    public static final String DOCUMENT_NOTIFICATION_ID = "DOCUMENT_NOTIFICATION_ID";
    public static final String NOTIFICATION_VIDEO_TITLE = "VIDEO_TITLE";
    public static final String NOTIFICATION_DOWNLOAD_URL = "NOTIFICATION_DOWNLOAD_URL";

    public static final String FROM_QUIZ_LIST = "FROM_QUIZ_LIST";
    public static final String FROM_MY_COURSE = "FROM_MY_COURSE";
    public static final String MY_COURSE_SINGLE_AD = "SINGLE";
    public static final String MY_COURSE_COMBO_AD = "COMBO";
    public static final String MY_COURSE_USER = "STUDENT";
    public static final String MY_COURSE_DATA = "USERDATA";


    public static final int SPLASH_TIME_OUT = 1000;
    /**
     * Has the same text as HOME_INSTITUTE_SECTION further down, so the two are interchangeable in
     * string comparisons.
     */
    public static final String HOME_B_SECTION = "HOME_INSTITUTE_SECTION";
    public static final String HOME_COURSE_SECTION = "HOME_COURSE_SECTION";
    public static final String HOME_QUIZ_SECTION = "HOME_QUIZ_SECTION";
    public static final String HOME_EDUCATOR_SECTION = "HOME_EDUCATOR_SECTION";
    /**
     * The home container ids in this block run from 111 to 117 without gaps.
     */
    public static final int HOME_BANNER_CONTAINER_ID = 111;
    public static final int HOME_CATEGORY_CONTAINER_ID = 112;
    public static final int HOME_RECENTLY_ADDED_CONTAINER_ID = 113;
    public static final int HOME_FEATURE_CONTAINER_ID = 114;
    public static final int HOME_POPULAR_CONTAINER_ID = 115;
    public static final int HOME_YOUTUBE_CONTAINER_ID = 116;
    public static final int HOME_PREFERENCE_CONTAINER_ID = 117;


    /**
     * Holds 117, the same value as HOME_PREFERENCE_CONTAINER_ID, so a numeric comparison cannot
     * tell the two apart.
     */
    public static final int MY_COURSE_DATA_CONTAINER_ID = 117;
    public static final int MY_COURSE_USER_CONTAINER_ID = 118;
    public static final int MY_COURSE_SINGLE_CONTAINER_ID = 119;
    public static final int MY_COURSE_COMBO_CONTAINER_ID = 120;


    /**
     * Ids 121 to 131 in this block are all distinct. MY_QUIZ_ID (122) is declared before
     * MY_COURSE_ID (121), so declaration order does not follow numeric order.
     */
    public static final int MY_QUIZ_ID = 122;
    public static final int MY_COURSE_ID = 121;
    public static final int MY_EDUCATOR_ID = 123;
    public static final int MY_INSTITUTE_ID = 124;

    public static final int MY_EXTRA_COURSE_ID = 125;
    public static final int MY_EXTRA_QUIZ_ID = 126;
    public static final int MY_EXTRA_EDUCATOR_ID = 127;
    public static final int MY_EXTRA_YOUTUBE_ID = 128;
    public static final int QUIZ_MY_ID = 129;
    public static final int EDUCATOR_UNFOLLOW_ID = 130;
    public static final int INSTITUTE_UNFOLLOW_ID = 131;


    /**
     * This is a provider id; TYPE_FB, further down, holds 11.
     */
    public static final int TYPE_GOOGLE = 12;
    public final static long IMAGE_QUALITY_LIMIT = 512;

    /**
     * Continues the numbering after 131 with 132, 133 and 134.
     */
    public static final int MY_MOCKTEST_CONTAINER_ID = 132;
    public static final int INSTITUTE_SUB_LIVELASSES_ID = 133;
    public static final int INSTITUTE_SUB_EBOOK = 134;

    public static final String HOME_INSTITUTE_SECTION = "HOME_INSTITUTE_SECTION";
    /**
     * The mock test payment type is the text "package", not a word containing "mock".
     */
    public static final String EBOOK_PAYMENT_TYPE = "ebook";
    public static final String MOCK_PAYMENT_TYPE = "package";


    public static final String MY_SUB_LIVELASSES_ID = "sub_live_classes";
    public static final String MY_SUB_EBOOK_ID = "sub_ebook";

    public static final String QUIZ_ID = "QUIZ_ID";
    public static final String MOCK_TEST_ID = "MOCK_TEST_ID";


    public static final int COURSE_COUNT_NEW_THRESHOLD = 10;

    /**
     * The value includes the single quote characters at both ends, so it is not equal to the bare
     * word.
     */
    public static final String ACTION = "'action'";
    public static final String DESCRIPTION = "'description'";

    public static final String COLON = ":";
    public static final String HYPHEN = "-";

    /**
     * The codes 307, 306, 2619, 2720 and 2719 in this block are all distinct from each other and
     * from the provider ids 11 and 12.
     */
    public static final int GOOGLE_CANCEL = 307;
    public static final int FACEBOOK_CANCEL = 306;
    public static final int TYPE_FB = 11;
    public static final int LOGIN_FAIL = 2619 ;
    public static final int COUPON_REQUEST_CODE = 2720 ;
    public static final int DETAIL_ERROR = 2719 ;
    public static final String EDUCATOR_FOLLOWED = "educator_followed";
    public static final String INSTITUTE_FOLLOWED = "institute_followed";
    public static final String POPULAR_FREE = "popular_free";
    public static final String FEATURED = "featured";
    public static final String POPULAR = "popular";
    public static final String THRESHOLD_COUNT = "THRESHOLD_COUNT";
    public static final String SCHEDULED_TYPE = "scheduledType";
    public static final String SCHEDULED_FLAG = "scheduledFlag";
    public static final String SCHEDULED_TIME = "scheduledTime";
    public static final String IS_OFFLINE_VIDEO = "IS_OFFLINE_VIDEO";

    public final static String FOLLOWING_COUNT = "following_count";
    public final static String FOLLOWER_COUNT = "follower_count";
    public static final String SPACE = " ";
    /**
     * Each section id is one digit from 1 to 5 repeated four times, so none of them overlaps the
     * 111–134 container ids above.
     */
    public static final int COURSE_SECTION_ID = 1111;
    public static final int EBOOK_SECTION_ID = 2222;
    public static final int MOCK_SECTION_ID = 3333;
    public static final int QUIZ_SECTION_ID = 4444;
    public static final int YOUTUBE_SECTION_ID = 5555;
    public static final String LIVE_MOCKTEST_NFY_CHANNEL = "mocktest_live";
    /**
     * Has the same text as LIVE_MOCK_TEST_CREATED_BY.
     */
    public static final String CREATED_BY = "created_by";
    public static final String EBOOK_SECTION = "EBOOK";
    public static final String MOCK_SECTION = "MOCK";
    public static final String QUIZ_SECTION = "QUIZ";
    public static final String YOUTUBE_SECTION = "YOUTUBE";
    public static final String COURSE_SECTION = "COURSE";
    public static final String HOME_BANNER_SECTION = "BANNER";
    public static final String HOME_CATEGORY_SECTION = "CATEGORY";
    public static final String HOME_RECENTLY_ADDED_SECTION = "RECENTLY";
    public static final String HOME_FEATURE_SECTION = "FEATURE";
    public static final String HOME_POPULAR_SECTION = "POPULAR";
    /**
     * Has the same text, "YOUTUBE", as YOUTUBE_SECTION, so the home tag and the section tag for
     * YouTube compare equal.
     */
    public static final String HOME_YOUTUBE_SECTION = "YOUTUBE";
    public static final String HOME_PREFERENCE_SECTION = "PREFERENCE";
    /**
     * The unit, megabytes, comes from the name; the threshold is 800.
     */
    public static final long MIN_SPACE_REQ_MB = 800;

    //dashboard contants

    public static final String DASHBOARD = "dashboard";
    public static final String SCHEDULED_CLASSES_DATA = "SCHEDULED_CLASSES_DATA";
    public static final String TYPE = "type";

    public static final String SCHEDULED_CLASSES_CATEGORY = "SCHEDULED_CLASSES_CATEGORY";
    public static final String DELIMITER = ",";

    public enum RegisterType {
        SIGN_IN, SIGN_UP
    }


    public enum YoutubeClassesType {
        SCHEDULED, ALL
    }

    //youtube keys
    public static final String YOUTUBE_CONST_PARAM = "youtubeResponseParam";
    /**
     * The prefix already ends with the query key and '=', so a video id is appended directly with
     * no separator.
     */
    public static final String YOUTUBE_URL = "https://www.youtube.com/watch?v=";
    public static final String YOUTUBE_LAUNCH_FROM_CLASS_CLICK = "YOUTUBE_LAUNCH_FROM_CLASS_CLICK";
    public static final String YOUTUBE_SNIPPET_FROM_NOTIF = "YOUTUBE_SNIPPET_FROM_NOTIF";
    public static final String YOUTUBE_CHANNEL_ID_PARAM = "channelId";
    public static final String YOUTUBE_IDX_PARAM = "index";
    public static final String YOUTUBE_SNIPPET_LIST_TYPE = "classesType";
    public static final String YOUTUBE_LAUNCH_FROM_NOTIFICATION = "YOUTUBE_LAUNCH_FROM_NOTIFICATION";


    public enum FeedScreenType {
        FEED_SCREEN, MY_POST, BOOK_MARK, COMMENT, GROUP
    }




    /**
     * Evaluated once, when the class initialises. The application's external files directory, a
     * File, is turned into its path text and joined with the relative suffix.
     * PathshalaApplication.getInstance() must return an instance at that moment; otherwise
     * initialisation throws, and the class stays unusable for the rest of the process.
     */
    public static final String DOWNLOAD_DIRECTORY_VIDEO =  PathshalaApplication.getInstance().getApplicationContext().getExternalFilesDir(null) + "/.temp/video";
    /**
     * Uses the same root as the video directory, with a docs subfolder in place of video under the
     * same dot-prefixed temp folder.
     */
    public static final String DOWNLOAD_DIRECTORY_DOCS =  PathshalaApplication.getInstance().getApplicationContext().getExternalFilesDir(null) + "/.temp/docs";

    /**
     * The value has no trailing space, so joining it with a token needs a separator such as SPACE.
     */
    public static final String TOKEN_TYPE_VALUE = "Bearer";
    public static final String FORWARD_SLASH = "/";
    /**
     * A non-final flag shared by every reader in the process, so a change in one place is seen
     * everywhere.
     */
    public static boolean FILTER_VIEW_ALL = false;

    /**
     * Holds only screen tag strings. Many of its values match those in CurrentActivityName
     * exactly, so equal tags from the two classes compare equal.
     */
    public static final class EducatorActivity {
        public static final String DASHBOARD = "DASHBOARD";
        public static final String HOME = "HOME";
        public static final String CATG_PREFERNCE = "CATEGORY_PREFERENCE";
        public static final String EBOOK = "EBOOK";
        public static final String NOTIFICATION = "NOTIFICATION";
        public static final String HOME_BANNER = "HOME_BANNER";
        public static final String My_SUBSCRIPTION = "SUBSCRIPTION";
        public static final String MY_ACCOUNT = "MY_ACCOUNT";
        public static final String MOCK_TEST = "MOCK_TEST";
        public static final String QUIZ = "QUIZ";
        public static final String FORUM = "FORUM";
        public static final String Q_AND_A = "Q_AND_A";
        public static final String SEARCH = "SEARCH";
    }

    ;

    /**
     * Covers a subset of the EducatorActivity tags, with identical text for each shared name; it
     * lacks DASHBOARD, NOTIFICATION, HOME_BANNER and Q_AND_A.
     */
    public static final class CurrentActivityName {
        public static final String HOME = "HOME";
        public static final String CATG_PREFERNCE = "CATEGORY_PREFERENCE";
        public static final String EBOOK = "EBOOK";
        public static final String My_SUBSCRIPTION = "SUBSCRIPTION";
        public static final String MY_ACCOUNT = "MY_ACCOUNT";
        public static final String MOCK_TEST = "MOCK_TEST";
        public static final String QUIZ = "QUIZ";
        public static final String FORUM = "FORUM";
        public static final String SEARCH = "SEARCH";

    }

    ;


}
