/*
 * Holds the string keys under which values are stored and read back through TelreTixPreferences,
 * so every caller uses the same spelling for each key.
 */
package com.telretix.app.preference;

/**
 * Key names for TelreTixPreferences. Changing a value orphans whatever was stored under the old
 * key.
 */
public class PrefsConstants {

    /**
     * Each value is used exactly as written as a SharedPreferences key, and those keys are
     * case-sensitive, so the mixed styles here ("isUserLoggedIn", "LOGIN_TYPE", "name") must be
     * kept character for character.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String TOKEN_TYPE = "token_type";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String EMAIL_ID = "email_id";
    public static final String IS_USER_LOGGED_IN = "isUserLoggedIn";
    public static final String PROFILE_NAME = "name";
    public static final String PROFILE_JOINED_DATE = "joined_date";
    public static final String PROFILE_AVATAR = "avatar";
    public static final String ABOUT = "about";
    /**
     * These two keys are opaque strings rather than readable words, but they are ordinary keys
     * like the rest; every value in this class must stay distinct, or two constants would read and
     * overwrite the same entry.
     */
    public static final String MP_USER_ID = "a273d7e3e8684fa10ebd5c2ec8f00031";
    public static final String MP_UNIQUE_ID = "094e5a89935d8e66b843ac0e3c7b819c";
    public static final String LOGIN_TYPE = "LOGIN_TYPE";
    public static final String APP_EXIT="AppExit";
    public static final String SPLASH_CHECK="SplashScreen";
    public static final String LOGIN_SKIP="LoginSkip";
    public static final String CATEGORY_DATA="CATEGORY_DATA";
    public static final String PREFERENCE_NAME_DATA="PREFERENCE_NAME_DATA";
    public static final String CATEGORY_PREFERENCE_DATA="CATEGORY_PREFERENCE_DATA";
    public static final String CATEGORY_PREFERENCE_NAME_DATA="CATEGORY_PREFERENCE_NAME_DATA";
    public static final String INTRO_SCREEN="INTRO_SCREEN";
    public static final String CART_DATA = "CART_DATA";
    public static final String OTP_VERIFIED ="OTP_VERIFIED";

    //promo details
    public static final String PROMO_CODE ="PROMO_CODE";
    /**
     * The promo, terms and credit keys live in the same preference file as the login and profile
     * keys, so clearAllPrefs removes them along with everything else.
     */
    public static final String PROMO_TOKEN ="PROMO_TOKEN";
    public static final String TC_ACCEPTED ="TC_ACCEPTED";
    public static final String APP_CREDITS="APP_CREDITS";
    public static final String USER_ID ="USER_ID";
    public static final String SELECTED_PREFERENCE_DATA_ID="SELECTED_PREFERENCE_DATA_ID";
    public static final String SELECTED_PREFERENCE_DATA_STRING="SELECTED_PREFERENCE_DATA_STRING";

    /**
     * The private constructor keeps the class from being instantiated; it exists only to carry
     * constants.
     */
    private PrefsConstants() {
    }
}
