/*
 * Loads the app's feature switches, numeric thresholds and link strings from Firebase Remote
 * Config and copies them into static fields that other code reads through static getters. Building
 * an instance sets a one-hour fetch interval, starts fetches whose success listeners activate
 * newly fetched values, registers in-code defaults, and then reads every key at once. The fetches
 * and defaults finish asynchronously, so each construction stores whatever was already active, and
 * for the keys read through the three helpers it falls back to the local defaults map. Those
 * stored values stay until another construction or a setter replaces them.
 */
package com.telretix.app.remoteConfig;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * An instance holds only the Firebase handle. All results live in static fields, so every instance
 * writes to the same values, and every getter returns null until a constructor has run once.
 */
public class RemoteConfig {

    /**
     * Each key string below serves as both the defaults-map key and the read key. It must match
     * the parameter name on the Remote Config side, or reads see only the local default or the
     * library's static value.
     */
    private String PREFERENCE="feature_home_preference_enabled";
    private String CATAGORY="feature_home_catagory_enabled";
    private String ALL_CLASS="feature_youtube_live_all_class_enabled";
    private String FIREBASE_OTP="firebase_otp_enabled";
    private String VIDEO_VIEW_COUNT_ENABLE="show_video_view_count";
    private String OTP_AUTHENTICATION_ENABLE="otp_enable";
    private String NEW_HOME_PAGE_VISIBLE="new_home_page_visible";
    private String SCROLLLING_TIME_IN_SEC="scrolling_time_in_sec";
    private String SET_DEFAULT_QUIZ_IMAGE="set_default_quiz_image";
    private String  FOLLOWER_MINIMUM_COUNT="followers_minimium_count";
    private String STUDENTS_MINIMUM_COUNT="students_minimum_count";
    private String STUDENTS_COUNT_ENABLE="students_count_enable";
    private String FOLLOWERS_COUNT_ENABLE="followers_count_enable";
    private String MINIMUM_VERSION="minimum_version";
    private String IS_FORCEFUL_UPDATE="force_ful_update";
    private String EXO_PLAYER_DOWNLOAD_ENABLE="exo_player_download_enable";
    private String REPLAY_COMMENT_ENABLE="reply_comment_enable";
    private String GOOGLE_SIGN_IN_ENABLED="forum_notification_chat_with_institute_cut";
    private String OTP_LOGIN_FLOW_ENABLE="otp_login_flow_enable";
    private String QUIZ_SCREEN_CAPTURE_DISABLE="quiz_screen_capture_disable";
    private String ABOUT_US="about_us";
    private String CONTACT_US="contact_us";
    private String TERMS_CONDITIONS="terms_conditions";
    private String PRIVACY_POLICY="privacy_policy";
    private String PARTNER_URL="partner_url";
    private String ADVANCED_AD_UNIT="advanced_ad_unit";
    private String BANNER_AD_UNIT="banner_ad_unit";
    private String TUTOR_DURATION="tutor_duration";
    private String COURSE_PROMO_CODE_ENABLE="course_promo_code_enable";
    private String MOCKTEST_PROMO_CODE_ENABLE="mocktest_promo_code_enable";
    private String EBOOK_PROMO_CODE_ENABLE="ebook_promo_code_enable";
    private String VIEW_SETTING_ENABLE="view_setting_enable";


    /**
     * Handle to the shared instance from getInstance. Every fetch, activation and read in the
     * constructor goes through it.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Static so any class can read the values without holding an instance. A setter's override
     * lasts only until the next construction reassigns the field.
     */
    private static Boolean preference;
    private static Boolean catagory;
    private static Boolean all_class;
    private static Boolean firebase_otp;
    private static Boolean video_view_count;
    private static Boolean otp_enable;
    private static Boolean isNewHomePageVisible;
    /**
     * Numeric parameters are held as Double because readDouble and getDouble both yield doubles.
     * For example, the Integer default 3 is stored as 3.0.
     */
    private static Double scrolling_time_in_sec;
    private static Boolean set_default_quiz_image;
    private static Double followers_minimum_count;
    private static Double students_minumum_count;
    private static Boolean students_count_enable;
    private static Boolean followers_count_enable;
    private static Boolean is_forceful_update;
    private static Double minimum_version;
    private static Boolean exo_player_download_enable;
    private static Boolean google_sign_in_Enabled;
    private static Boolean reply_comment_enable;
    private static Boolean otp_login_flow_enable;
    private static Boolean quiz_screen_capture_disable;
    private static String about_us;
    private static String contact_us;
    private static String terms_conditions;
    private static String privacy_policy;
    private static String partner_url;
    private static String advanced_ad_unit;
    private static String banner_ad_unit;
    private static Double tutor_duration;
    private static Boolean course_promo_code_enable;
    private static Boolean mocktest_promo_code_enable;
    private static Boolean ebook_promo_code_enable;
    private static String view_setting_enable;



    public RemoteConfig(){



        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Fetches made within 3600 seconds of the last successful one are served from the cached
        // fetch instead of the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // fetch only downloads values and does not expose them to getters; the activate call in
        // the success listener does that. The listener runs after this constructor has already
        // done its reads, so values fetched here surface only in a later construction.
        mFirebaseRemoteConfig.fetch(3600)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // activate also returns a Task. Reads made after it completes see the
                        // fetched values, while reads already done keep what was active before.
                        mFirebaseRemoteConfig.activate();
                    }
                });

        // Local fallbacks, keyed by the same strings. The helpers check the runtime type of each
        // entry, so an entry of the wrong type (for example the String "true" under a Boolean key)
        // is skipped and the library's value is returned instead.
        Map<String, Object> defaultsMap = new HashMap<>();

        defaultsMap.put(PREFERENCE,false);
        defaultsMap.put(CATAGORY,true);
        defaultsMap.put(ALL_CLASS,true);
        defaultsMap.put(FIREBASE_OTP,true);
        defaultsMap.put(VIDEO_VIEW_COUNT_ENABLE,false);
        defaultsMap.put(OTP_AUTHENTICATION_ENABLE,true);
        defaultsMap.put(NEW_HOME_PAGE_VISIBLE,true);
        // Stored as an Integer. readDouble accepts any Number, so this reads back as 3.0.
        defaultsMap.put(SCROLLLING_TIME_IN_SEC,3);
        defaultsMap.put(SET_DEFAULT_QUIZ_IMAGE,true);
        defaultsMap.put(STUDENTS_COUNT_ENABLE,false);
        // Integer 500, which becomes 500.0 through readDouble. The follower threshold below
        // becomes 1000.0 the same way.
        defaultsMap.put(STUDENTS_MINIMUM_COUNT,500);
        defaultsMap.put(FOLLOWER_MINIMUM_COUNT,1000);
        defaultsMap.put(FOLLOWERS_COUNT_ENABLE,false);
        defaultsMap.put(IS_FORCEFUL_UPDATE,false);
        // Stored as a Double, so readDouble returns 1.79 unchanged while no fetched or registered
        // value exists for this key.
        defaultsMap.put(MINIMUM_VERSION,1.79);
        defaultsMap.put(EXO_PLAYER_DOWNLOAD_ENABLE,false);
        defaultsMap.put(GOOGLE_SIGN_IN_ENABLED,false);
        defaultsMap.put(REPLAY_COMMENT_ENABLE,false);
        defaultsMap.put(OTP_LOGIN_FLOW_ENABLE,true);
        defaultsMap.put(QUIZ_SCREEN_CAPTURE_DISABLE,false);
        // Link defaults, which readString returns while the key has no activated or registered
        // value.
        defaultsMap.put(PARTNER_URL,"https://www.shop.example/partner");
        defaultsMap.put(ABOUT_US,"https://www.shop.example/about-us");
        defaultsMap.put(CONTACT_US,"https://www.shop.example/contact-us");
        defaultsMap.put(TERMS_CONDITIONS,"https://www.shop.example/terms-and-conditions");
        defaultsMap.put(PRIVACY_POLICY,"https://www.shop.example/privacy-policy");
        defaultsMap.put(ADVANCED_AD_UNIT,"");
        defaultsMap.put(BANNER_AD_UNIT,"");
        // Integer 24, which becomes 24.0 through readDouble.
        defaultsMap.put(TUTOR_DURATION,24);
        defaultsMap.put(COURSE_PROMO_CODE_ENABLE,true);
        defaultsMap.put(VIEW_SETTING_ENABLE,"");




        // Defaults are applied asynchronously, so the reads below may run before this map is in
        // place; until then the keys with a non-zero default read it from this map.
        mFirebaseRemoteConfig.setDefaultsAsync(defaultsMap);


        // Same fetch-and-activate pairing as above, within the same one-hour window. Both
        // listeners run after the constructor returns, so none of the reads below depend on them.
        mFirebaseRemoteConfig.fetch(3600)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        mFirebaseRemoteConfig.activate();
                    }
                })
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {


                    }
                });



        // Keys read directly with getBoolean fall back to the library's static value, false, when
        // nothing is active or registered. For keys whose map default is also false, such as this
        // one, the result is the same as the map default even before setDefaultsAsync completes.
        preference= mFirebaseRemoteConfig.getBoolean(PREFERENCE);
        // Example: before any activation and before the defaults are registered,
        // getValue(CATAGORY) reports the static source and the map holds Boolean true, so catagory
        // becomes true instead of false. Once a fetched value is active, the source is remote and
        // getBoolean returns that value.
        catagory= readBoolean(defaultsMap, CATAGORY);
        all_class= readBoolean(defaultsMap, ALL_CLASS);
        video_view_count= mFirebaseRemoteConfig.getBoolean(VIDEO_VIEW_COUNT_ENABLE);
        firebase_otp=readBoolean(defaultsMap, FIREBASE_OTP);
        otp_enable=readBoolean(defaultsMap, OTP_AUTHENTICATION_ENABLE);
        isNewHomePageVisible=readBoolean(defaultsMap, NEW_HOME_PAGE_VISIBLE);
        // Example: with no active value, the map's Integer 3 passes the Number check and is stored
        // as 3.0.
        scrolling_time_in_sec=readDouble(defaultsMap, SCROLLLING_TIME_IN_SEC);
        set_default_quiz_image=readBoolean(defaultsMap, SET_DEFAULT_QUIZ_IMAGE);
        followers_minimum_count=readDouble(defaultsMap, FOLLOWER_MINIMUM_COUNT);
        students_count_enable=mFirebaseRemoteConfig.getBoolean(STUDENTS_COUNT_ENABLE);
        students_minumum_count=readDouble(defaultsMap, STUDENTS_MINIMUM_COUNT);
        followers_count_enable=mFirebaseRemoteConfig.getBoolean(FOLLOWERS_COUNT_ENABLE);
        is_forceful_update=mFirebaseRemoteConfig.getBoolean(IS_FORCEFUL_UPDATE);
        // Read through readDouble, so it is 1.79 until a default is registered or a remote value
        // is activated.
        minimum_version=readDouble(defaultsMap, MINIMUM_VERSION);
        exo_player_download_enable=mFirebaseRemoteConfig.getBoolean(EXO_PLAYER_DOWNLOAD_ENABLE);
        google_sign_in_Enabled=mFirebaseRemoteConfig.getBoolean(GOOGLE_SIGN_IN_ENABLED);
        reply_comment_enable=mFirebaseRemoteConfig.getBoolean(REPLAY_COMMENT_ENABLE);
        otp_login_flow_enable=readBoolean(defaultsMap, OTP_LOGIN_FLOW_ENABLE);
        quiz_screen_capture_disable=mFirebaseRemoteConfig.getBoolean(QUIZ_SCREEN_CAPTURE_DISABLE);
        // The link fields use readString so they carry the map's strings even before
        // setDefaultsAsync has applied them.
        partner_url =readString(defaultsMap, PARTNER_URL);
        about_us =readString(defaultsMap, ABOUT_US);
        contact_us =readString(defaultsMap, CONTACT_US);
        privacy_policy =readString(defaultsMap, PRIVACY_POLICY);
        terms_conditions =readString(defaultsMap, TERMS_CONDITIONS);
        advanced_ad_unit =mFirebaseRemoteConfig.getString(ADVANCED_AD_UNIT);
        banner_ad_unit =mFirebaseRemoteConfig.getString(BANNER_AD_UNIT);
        tutor_duration =readDouble(defaultsMap, TUTOR_DURATION);
        course_promo_code_enable=readBoolean(defaultsMap, COURSE_PROMO_CODE_ENABLE);
        // MOCKTEST_PROMO_CODE_ENABLE and EBOOK_PROMO_CODE_ENABLE have no entry in defaultsMap, so
        // getBoolean returns false for them until a remote value is activated.
        mocktest_promo_code_enable=mFirebaseRemoteConfig.getBoolean(MOCKTEST_PROMO_CODE_ENABLE);
        ebook_promo_code_enable=mFirebaseRemoteConfig.getBoolean(EBOOK_PROMO_CODE_ENABLE);
        view_setting_enable=mFirebaseRemoteConfig.getString(VIEW_SETTING_ENABLE);




    }

    /**
     * Returns the map entry only when the library reports the static source, meaning it has
     * neither an activated value nor a registered default for the key, and the entry is a Boolean.
     * Otherwise it defers to getBoolean, which returns the active remote value or the registered
     * default.
     */
    private boolean readBoolean(Map<String, Object> defaults, String key) {
        if (mFirebaseRemoteConfig.getValue(key).getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
                && defaults.get(key) instanceof Boolean) {
            return (Boolean) defaults.get(key);
        }
        return mFirebaseRemoteConfig.getBoolean(key);
    }

    /**
     * Same rule as readBoolean, but it accepts any Number and widens it. Example: TUTOR_DURATION's
     * Integer 24 returns 24.0. The primitive result is autoboxed into the Double field.
     */
    private double readDouble(Map<String, Object> defaults, String key) {
        if (mFirebaseRemoteConfig.getValue(key).getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
                && defaults.get(key) instanceof Number) {
            return ((Number) defaults.get(key)).doubleValue();
        }
        return mFirebaseRemoteConfig.getDouble(key);
    }

    /**
     * Same rule for String entries. Any other entry type, or no entry at all, falls through to
     * getString.
     */
    private String readString(Map<String, Object> defaults, String key) {
        if (mFirebaseRemoteConfig.getValue(key).getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
                && defaults.get(key) instanceof String) {
            return (String) defaults.get(key);
        }
        return mFirebaseRemoteConfig.getString(key);
    }

    /**
     * Returns the value set by the last construction or by a later setter, and null if no
     * RemoteConfig has been built yet.
     */
    public static Boolean getCourse_promo_code_enable() {
        return course_promo_code_enable;
    }

    /**
     * Replaces the value for every caller in the process until the next construction overwrites
     * it.
     */
    public static void setCourse_promo_code_enable(Boolean course_promo_code_enable) {
        RemoteConfig.course_promo_code_enable = course_promo_code_enable;
    }

    public static Boolean getMocktest_promo_code_enable() {
        return mocktest_promo_code_enable;
    }

    public static void setMocktest_promo_code_enable(Boolean mocktest_promo_code_enable) {
        RemoteConfig.mocktest_promo_code_enable = mocktest_promo_code_enable;
    }

    public static Boolean getEbook_promo_code_enable() {
        return ebook_promo_code_enable;
    }

    public static void setEbook_promo_code_enable(Boolean ebook_promo_code_enable) {
        RemoteConfig.ebook_promo_code_enable = ebook_promo_code_enable;
    }

    public static String getView_setting_enable() {
        return view_setting_enable;
    }

    public static void setView_setting_enable(String view_setting_enable) {
        RemoteConfig.view_setting_enable = view_setting_enable;
    }

    /**
     * Read directly with getString, so it has no local fallback from the defaults map.
     */
    public static String getBanner_ad_unit() {
        return banner_ad_unit;
    }

    public static void setBanner_ad_unit(String banner_ad_unit) {
        RemoteConfig.banner_ad_unit = banner_ad_unit;
    }

    public static String getAdvanced_ad_unit() {
        return advanced_ad_unit;
    }

    public static void setAdvanced_ad_unit(String advanced_ad_unit) {
        RemoteConfig.advanced_ad_unit = advanced_ad_unit;
    }

    public static Boolean getVideo_view_count() {
        return video_view_count;
    }

    public static void setVideo_view_count(Boolean video_view_count) {
        RemoteConfig.video_view_count = video_view_count;
    }

    public static Boolean getOtp_enable() {
        return otp_enable;
    }

    public static void setOtp_enable(Boolean otp_enable) {
        RemoteConfig.otp_enable = otp_enable;
    }

    public static Boolean getFirebase_otp() {
        return firebase_otp;
    }

    public static void setFirebase_otp(Boolean firebase_otp) {
        RemoteConfig.firebase_otp = firebase_otp;
    }

    public static Boolean getAll_class() {
        return all_class;
    }

    public static void setAll_class(Boolean all_class) {
        RemoteConfig.all_class = all_class;
    }

    public static Boolean getPreference() {
        return preference;
    }

    public static void setPreference(Boolean preference) {
        RemoteConfig.preference = preference;
    }

    public static Boolean getCatagory() {
        return catagory;
    }

    public static void setCatagory(Boolean catagory) {
        RemoteConfig.catagory = catagory;
    }

    public static Boolean getIsNewHomePageVisible() {
        return isNewHomePageVisible;
    }

    public static void setIsNewHomePageVisible(Boolean isNewHomePageVisible) {
        RemoteConfig.isNewHomePageVisible = isNewHomePageVisible;
    }

    /**
     * Holds 3.0 from the defaults map until a remote value is active.
     */
    public static Double getScrolling_time_in_sec() {
        return scrolling_time_in_sec;
    }

    public static void setScrolling_time_in_sec(Double scrolling_time_in_sec) {
        RemoteConfig.scrolling_time_in_sec = scrolling_time_in_sec;
    }

    public static Boolean getSet_default_quiz_image() {
        return set_default_quiz_image;
    }

    public static void setSet_default_quiz_image(Boolean set_default_quiz_image) {
        RemoteConfig.set_default_quiz_image = set_default_quiz_image;
    }

    /**
     * Holds 1000.0 from the Integer default until a remote value is active.
     */
    public static Double getFollowers_minimum_count() {
        return followers_minimum_count;
    }

    public static void setFollowers_minimum_count(Double followers_minimum_count) {
        RemoteConfig.followers_minimum_count = followers_minimum_count;
    }

    /**
     * Holds 500.0 from the Integer default until a remote value is active.
     */
    public static Double getStudents_minumum_count() {
        return students_minumum_count;
    }

    public static void setStudents_minumum_count(Double students_minumum_count) {
        RemoteConfig.students_minumum_count = students_minumum_count;
    }

    public static Boolean getStudents_count_enable() {
        return students_count_enable;
    }

    public static void setStudents_count_enable(Boolean students_count_enable) {
        RemoteConfig.students_count_enable = students_count_enable;
    }

    public static Boolean getFollowers_count_enable() {
        return followers_count_enable;
    }

    public static void setFollowers_count_enable(Boolean followers_count_enable) {
        RemoteConfig.followers_count_enable = followers_count_enable;
    }

    /**
     * Read directly with getBoolean, so it is false until an activated value says otherwise, which
     * matches its map default.
     */
    public static Boolean getIs_forceful_update() {
        return is_forceful_update;
    }

    public static void setIs_forceful_update(Boolean is_forceful_update) {
        RemoteConfig.is_forceful_update = is_forceful_update;
    }

    /**
     * Holds a double such as 1.79 from the defaults map.
     */
    public static Double getMinimum_version() {
        return minimum_version;
    }

    public static void setMinimum_version(Double minimum_version) {
        RemoteConfig.minimum_version = minimum_version;
    }

    public static Boolean getExo_player_download_enable() {
        return exo_player_download_enable;
    }

    public static void setExo_player_download_enable(Boolean exo_player_download_enable) {
        RemoteConfig.exo_player_download_enable = exo_player_download_enable;
    }

    /**
     * Read directly with getBoolean on the key string held in GOOGLE_SIGN_IN_ENABLED.
     */
    public static Boolean getGoogle_sign_in_Enabled() {
        return google_sign_in_Enabled;
    }

    public static void setGoogle_sign_in_Enabled(Boolean google_sign_in_Enabled) {
        RemoteConfig.google_sign_in_Enabled = google_sign_in_Enabled;
    }

    public static Boolean getReply_comment_enable() {
        return reply_comment_enable;
    }

    public static void setReply_comment_enable(Boolean reply_comment_enable) {
        RemoteConfig.reply_comment_enable = reply_comment_enable;
    }

    /**
     * Read through readBoolean, so it is true from the map before the defaults are registered.
     */
    public static Boolean getOtp_login_flow_enable() {
        return otp_login_flow_enable;
    }

    public static void setOtp_login_flow_enable(Boolean otp_login_flow_enable) {
        RemoteConfig.otp_login_flow_enable = otp_login_flow_enable;
    }

    /**
     * Read directly with getBoolean, so it is false until an activated value says otherwise, which
     * matches its map default.
     */
    public static Boolean getQuiz_screen_capture_disable() {
        return quiz_screen_capture_disable;
    }

    public static void setQuiz_screen_capture_disable(Boolean quiz_screen_capture_disable) {
        RemoteConfig.quiz_screen_capture_disable = quiz_screen_capture_disable;
    }

    public static String getAbout_us() {
        return about_us;
    }

    public static void setAbout_us(String about_us) {
        RemoteConfig.about_us = about_us;
    }

    public static String getContact_us() {
        return contact_us;
    }

    public static void setContact_us(String contact_us) {
        RemoteConfig.contact_us = contact_us;
    }

    public static String getTerms_conditions() {
        return terms_conditions;
    }

    public static void setTerms_conditions(String terms_conditions) {
        RemoteConfig.terms_conditions = terms_conditions;
    }

    public static String getPrivacy_policy() {
        return privacy_policy;
    }

    public static void setPrivacy_policy(String privacy_policy) {
        RemoteConfig.privacy_policy = privacy_policy;
    }

    /**
     * Holds the map string until an activated value replaces it.
     */
    public static String getPartner_url() {
        return partner_url;
    }

    public static void setPartner_url(String partner_url) {
        RemoteConfig.partner_url = partner_url;
    }

    /**
     * Holds 24.0 from the defaults map until a remote value is active.
     */
    public static Double getTutor_duration() {
        return tutor_duration;
    }

    /**
     * Overrides the cached duration only. The next construction reads the configured value again.
     */
    public static void setTutor_duration(Double tutor_duration) {
        RemoteConfig.tutor_duration = tutor_duration;
    }
}
