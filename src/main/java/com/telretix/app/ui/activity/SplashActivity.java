/*
 * Acts as the launch screen: it registers the device for push messages, checks the installed
 * version against a remote minimum, copies launch data from notification extras or a Firebase
 * dynamic link into static fields, and then forwards to the next screen. onCreate drives the flow:
 * UpdateAppRequired runs first and may raise isUpdating, the extras are parsed next, and then
 * either the normal path (intro or delayed home routing) or a delayed notification path (alarm
 * scheduling or DeepLink) is taken. DeepLink fills more static fields from the link's path and
 * query before buildIntent picks the target. The statics belong to the class, so they outlive this
 * activity after finish() and are exposed through public static accessors.
 */
package com.telretix.app.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.PartnerUs.RegisterScreen;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.Hawk.PromoHawkHandler;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationAlarmManagerUtil;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.UserHawkUtil;
import com.orhanobut.hawk.Hawk;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Launch values live in static fields and are overwritten only when a new notification or link
 * carries them, so a value from an earlier launch in the same process stays until replaced;
 * nothing in this class resets them.
 */
public class SplashActivity extends Activity {

    /**
     * Assigned in onCreate after UpdateAppRequired has already built the update dialog; the
     * dialog's "no thanks" handler can still use it because button clicks are handled only after
     * onCreate returns.
     */
    private TelreTixPreferences prefManager;
    /**
     * -1 means no assignment was supplied. onCreate updates it only when a course_id extra is
     * present, reading with -1 as the default, so a course notification without an int assignment
     * extra leaves it at -1.
     */
    private static int assignment_id = -1;
    private static String channel_id;
    private static String courseId;
    private static String quizeId;
    private static String videoId;
    private static String mockId;
    private static String ebookId;
    private static String subscriptionId;
    private static String code;
    private static String userId;
    private static String tutor_id;
    private static String notify_msg;
    private static String post_id;
    private static String channel;
    private static String downloadUrl;
    private static String tabCount;
    private static String category_id;
    /**
     * Defaults to false and changes only through tutor links that carry both subscription_id and
     * isClientId.
     */
    private static boolean isClientId;

    /**
     * Set together with the created-by and batch fields below, and only from notification bundles
     * whose channel is "mocktest_live".
     */
    private static String Live_mock_test_package_id;

    public static String getLive_mock_test_package_id() {
        return Live_mock_test_package_id;
    }

    public static void setLive_mock_test_package_id(String live_mock_test_package_id) {
        Live_mock_test_package_id = live_mock_test_package_id;
    }

    public static String getLive_mock_test_created_by() {
        return Live_mock_test_created_by;
    }

    public static void setLive_mock_test_created_by(String live_mock_test_created_by) {
        Live_mock_test_created_by = live_mock_test_created_by;
    }

    public static String getLive_mock_test_batch_id() {
        return Live_mock_test_batch_id;
    }

    public static void setLive_mock_test_batch_id(String live_mock_test_batch_id) {
        Live_mock_test_batch_id = live_mock_test_batch_id;
    }

    private static String Live_mock_test_created_by;
    private static String Live_mock_test_batch_id;



    public static String getCategory_id() {
        return category_id;
    }

    public static void setCategory_id(String category_id) {
        SplashActivity.category_id = category_id;
    }

    public static String getTabCount() {
        return tabCount;
    }

    public static void setTabCount(String tabCount) {
        SplashActivity.tabCount = tabCount;
    }

    public static String getDownloadUrl() {
        return downloadUrl;
    }

    public static void setDownloadUrl(String downloadUrl) {
        SplashActivity.downloadUrl = downloadUrl;
    }

    /**
     * Filled only from "youtube_live" dynamic links, and only when the matching query parameter is
     * present and non-empty.
     */
    private static String youtubeQuizId;
    private static String youtubeCourseId;

    public static String getYoutubeQuizId() {
        return youtubeQuizId;
    }

    public static void setYoutubeQuizId(String youtubeQuizId) {
        SplashActivity.youtubeQuizId = youtubeQuizId;
    }

    public static String getYoutubeCourseId() {
        return youtubeCourseId;
    }

    public static void setYoutubeCourseId(String youtubeCourseId) {
        SplashActivity.youtubeCourseId = youtubeCourseId;
    }

    /**
     * Bundle keys for launch extras; onCreate looks up the course, assignment, quiz, topic, video
     * and tutor keys here and spells some other keys inline.
     */
    private static final String COURSE_ID = "course_id";
    private static final String ASSIGNMENT_ID = "assignment_id";
    private static final String CHANNEL_ID = "channel_id";
    private static final String QUIZ_ID = "quiz_id";
    private static final String TOPIC_ID = "topic_id";
    private static final String VIDEO_ID = "video_id";
    private static final String VIDEO_TYPE = "video_type";
    private static final String DOWNLOAD_URL = "download_url";
    private static final String CHANNEL_KEY = "channel";
    private static final String TUTOR_ID = "tutor_id";
    private static final String DEFAULT_CHANNEL = "general";




    public static int getAssignment_id() {
        return assignment_id;
    }

    public static void setAssignment_id(int assignment_id) {
        SplashActivity.assignment_id = assignment_id;
    }

    public static String getChannel_id() {
        return channel_id;
    }

    public static void setChannel_id(String channel_id) {
        SplashActivity.channel_id = channel_id;
    }

    /**
     * Returns -1 unless a course notification supplied an int topic extra.
     */
    public static int getTopic_id() {
        return topic_id;
    }

    public static void setTopic_id(int topic_id) {
        SplashActivity.topic_id = topic_id;
    }



    /**
     * Same -1 convention as assignment_id: it is read from the intent only inside the course_id
     * branch of onCreate.
     */
    private static int topic_id = -1;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Becomes true once the update dialog has been shown; while true, onCreate skips both the
     * normal navigation and the delayed notification routing, leaving the dialog buttons to decide
     * what happens next.
     */
    private Boolean isUpdating = false;
    /**
     * Set only for "youtube_live" notifications whose scheduledFlag is "1"; it makes the delayed
     * task schedule an alarm with the launching intent instead of routing now.
     */
    private boolean requireScheduleNotification = false;

    private CommunicationManager communicationManager;

    public static String getNotify_msg() {
        return notify_msg;
    }

    public static void setNotify_msg(String notify_msg) {
        SplashActivity.notify_msg = notify_msg;
    }

    public static String getTutor_id() {
        return tutor_id;
    }

    public static void setTutor_id(String tutor_id) {
        SplashActivity.tutor_id = tutor_id;
    }

    public static String getPost_id() {
        return post_id;
    }

    public static void setPost_id(String post_id) {
        SplashActivity.post_id = post_id;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channel) {
        SplashActivity.channel = channel;
    }

    /**
     * Writes the same channel_id field as setChannel_id and setChannelKey; the separate channel
     * field is left untouched.
     */
    public static void setChannelId(String channel) {
        SplashActivity.channel_id = channel;
    }

    public static String getCourse_id() {
        return courseId;
    }

    public static void setCourse_id(String courseId) {
        SplashActivity.courseId = courseId;
    }

    /**
     * Reads channel_id, the same value getChannel_id returns.
     */
    public static String getChannelKey() {
        return channel_id;
    }

    public static void setChannelKey(String channelKey) {
        SplashActivity.channel_id = channelKey;
    }

    public static String getQuizeId() {
        return quizeId;
    }

    public static void setQuizeId(String quizeId) {
        SplashActivity.quizeId = quizeId;
    }

    public static String getVideoId() {
        return videoId;
    }

    public static void setVideoId(String videoId) {
        SplashActivity.videoId = videoId;
    }


    public static String getCode() {
        return code;
    }

    public static void setCode(String code) {
        SplashActivity.code = code;
    }

    /**
     * Returns the value stored by setUserId, which link handling may write more than once per
     * link, the last write winning.
     */
    public static String getUserId_2() {
        return userId;
    }

    public static void setUserId(String userId) {
        SplashActivity.userId = userId;
    }

    public static String getMockId() {
        return mockId;
    }

    public static void setMockId(String mockId) {
        SplashActivity.mockId = mockId;
    }

    public static String getEbookId() {
        return ebookId;
    }

    public static void setEbookId(String ebookId) {
        SplashActivity.ebookId = ebookId;
    }

    public static String getSubscriptionId() {
        return subscriptionId;
    }

    public static void setSubscriptionId(String subscriptionId) {
        SplashActivity.subscriptionId = subscriptionId;
    }

    public static boolean isIsClientId() {
        return isClientId;
    }

    public static void setIsClientId(boolean isClientId) {
        SplashActivity.isClientId = isClientId;
    }

    /**
     * Logs one Base64 hash per signing certificate of the given package. A missing package or
     * unavailable digest algorithm is caught and printed, so the caller never sees an exception
     * from here.
     */
    public static void createKeyHash(Activity activity, String yourPackage) {
        try {
            @SuppressLint("PackageManagerGetSignatures") PackageInfo info = activity.getPackageManager().getPackageInfo(yourPackage, PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // "SHA" is the standard Java alias for SHA-1; a fresh digest is taken per
                // signature so one certificate's bytes never mix into another's hash.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT output ends with a newline, so each logged hash carries a
                // trailing line break.
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

        /**
         * Order matters here: the version check must run before the navigation decision because it
         * sets isUpdating, and the extras must be copied into the statics before any delayed
         * routing reads them.
         */
        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            communicationManager = CommunicationManager.getInstance();
            createKeyHash(SplashActivity.this, "com.telretix.app");

            // The token fetch is asynchronous, so the server push can finish after navigation has
            // started; the success listener is scoped to this activity and is dropped when the
            // activity stops.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(SplashActivity.this, new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    String newToken = instanceIdResult.getToken();
                    Log.e("Token", newToken);

                    NotificationFirebaseUtil.PushDeviceDataToServer(SplashActivity.this,
                            CommunicationManager.getInstance(), newToken, true);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {

                    // On failure the push still happens, using the token the older synchronous
                    // getToken() call returns at that moment.
                    NotificationFirebaseUtil.PushDeviceDataToServer(SplashActivity.this,
                            CommunicationManager.getInstance(), FirebaseInstanceId.getInstance().getToken(), true);
                }
            });

            // Topic subscription runs on every launch, whatever the login state.
            NotificationFirebaseUtil.subscribeToTopic("sign_in");

            // May show a non-cancelable dialog and set isUpdating, which the checks further down
            // rely on.
            UpdateAppRequired();
            if (getIntent().getExtras() != null) {
                Bundle bundle =getIntent().getExtras();
                Log.d("SplashActivity Data: ", bundle.toString());
                // Only a course extra triggers reading the assignment and topic ids, so those two
                // ints are never refreshed for notifications without a course.
                if (getIntent().getExtras().get(COURSE_ID) != null) {
                    setCourse_id(getIntent().getExtras().get(COURSE_ID).toString());
                    // getIntExtra yields -1 when the extra is absent or not stored as an int.
                    assignment_id = getIntent().getIntExtra(ASSIGNMENT_ID,-1);
                    topic_id = getIntent().getIntExtra(TOPIC_ID,-1);

                }if (getIntent().getExtras().get(QUIZ_ID) != null) {
                    setQuizeId(getIntent().getExtras().get(QUIZ_ID).toString());


                }if (getIntent().getExtras().get(VIDEO_ID) != null) {
                    setVideoId(getIntent().getExtras().get(VIDEO_ID).toString());


                }  if (getIntent().getExtras().get(TUTOR_ID) != null) {
                    setTutor_id(getIntent().getExtras().get(TUTOR_ID).toString());

                }
                if (getIntent().getExtras().get("notify_msg") != null) {
                    setNotify_msg(getIntent().getExtras().get("notify_msg").toString());

                }
                // Object.equals against a String, so only a channel extra stored as the string
                // "youtube_live" matches; the schedule flag likewise matches only the string "1".
                if (getIntent().getExtras().get("channel") != null && getIntent().getExtras().get("channel").equals("youtube_live")) {
                    if (getIntent().getExtras().get("scheduledFlag") != null && getIntent().getExtras().get("scheduledFlag").equals("1"))
                        requireScheduleNotification = true;
                    if (getIntent().getExtras().get("channel_id") != null)
                        channel_id = getIntent().getExtras().get("channel_id").toString();
                }

                // Copies the live mock test package, batch and creator from the bundle as strings;
                // any of them may be null if the bundle lacks it.
                if (getIntent().getExtras().get("channel")!=null && bundle.getString("channel").equals("mocktest_live") ){
                    setLive_mock_test_package_id(bundle.getString("package_id"));
                    setLive_mock_test_batch_id(bundle.getString("batch_id"));
                    setLive_mock_test_created_by(bundle.getString("created_by"));
                }



            }

            Log.d("notification", "onCreate: intent "+getCourse_id()+getQuizeId()+getVideoId());


            prefManager = new TelreTixPreferences(this);


            // Any extras at all count as a notification launch, not only push payloads.
            Boolean is_Notification = getIntent().getExtras() != null;
            Log.d("notification", "onMessageReceived: "+PathshalaApplication.getInstance().isUserLoggedIn()+"\n"+ PathshalaApplication.getInstance()+"\n"+is_Notification);
            // Cases: no extras goes the normal way; extras without network also go the normal way;
            // extras with network skip this and rely on the delayed routing below; an update
            // prompt blocks both.
            if (!(is_Notification && NetworkUtil.checkNetworkStatus(this)) && !isUpdating) {
                // A true INTRO_SCREEN flag leads to home routing after the splash delay; otherwise
                // the intro screen opens at once and this activity finishes.
                if (prefManager.getBoolean("INTRO_SCREEN")) {
                    Log.d("notification", "onCreate: intent "+is_Notification);
                    moveToLoginScreen();
                } else {
                    launchIntroScreen();
                }
            }
            // Runs on every path, even after launchIntroScreen has already called finish().
            setContentView(R.layout.activity_splash);

            // With extras but no network this delayed task still runs alongside the normal path;
            // NotificationNavigation then re-checks the network and does nothing while offline.
            if (is_Notification && !isUpdating) {

                new Handler().postDelayed(() -> {

                    // The scheduled case hands the original intent to the alarm helper instead of
                    // opening a screen now.
                    if(requireScheduleNotification)
                    {
                        NotificationAlarmManagerUtil.scheduleAlarmManager(SplashActivity.this, null,getIntent());
                    } else {
                        NotificationNavigation();
                    }
                }, PathshalaConstants.SPLASH_TIME_OUT);

            }

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        }

        /**
         * Routes through DeepLink only if extras exist and the network is up at the moment the
         * delay expires; otherwise no screen is started from here.
         */
        private void NotificationNavigation(){
            Bundle bundle = getIntent().getExtras();
            if (bundle!=null && (NetworkUtil.checkNetworkStatus(this))) {
                showNotification();
                // Logs every extra key and value after the link lookup has been started, for
                // tracing which fields came in.
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    Log.d("notification", "Key: " + key + " Value: " + value);
                }
            }
        }

        /**
         * Parses versionName as a number and compares it with the remote minimum: for example
         * versionName "2.5" with a minimum of 3.0 gives 2.5 < 3.0, so the dialog is shown and
         * isUpdating becomes true; with a minimum of 2.0 nothing happens.
         */
        private void UpdateAppRequired(){
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);

                // versionName must be a plain decimal such as "2.5" for this parse.
                Double version = Double.parseDouble(info.versionName);

                Log.d("version", "ClearCacheIfRequired: " + info);
                if (version < RemoteConfig.getMinimum_version() ) {

                    isUpdating = true;

                    showLogoutConfirmationDialog(RemoteConfig.getIs_forceful_update());
                    Log.d("version", "onCreate: "+version+ RemoteConfig.getMinimum_version());
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds the update prompt; a forced update offers only the update button, an optional one
         * also offers "no thanks", which resumes the normal intro or home routing.
         */
        private void showLogoutConfirmationDialog(final Boolean is_forceFulUpdate) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.update_version));
            builder.setPositiveButton(getString(R.string.update), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Opens the store page and dismisses the dialog, but this activity neither
                    // navigates nor finishes, so returning to the app shows the splash again.
                    redirectStore("https://play.google.com/store/apps/details?id=com.cnmsirlive.com");
                    dialog.dismiss();
                }

            });


            // Unboxes the remote flag; when false, the negative button repeats the same
            // INTRO_SCREEN decision onCreate would have made.
            if (!is_forceFulUpdate) {
                builder.setNegativeButton(getString(R.string.nothanks), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        if (prefManager.getBoolean("INTRO_SCREEN")) {
                            moveToLoginScreen();
                        } else {
                            launchIntroScreen();
                            }

                        }

                        });
                    }

            // Blocks back-press and outside-tap dismissal, so with a forced update the only way
            // past the dialog is the update button.
            builder.setCancelable(false);

            builder.show();
        }

        /**
         * Delays routing by the splash timeout; the no-argument Handler posts to the main thread's
         * looper because this is called from onCreate or a dialog click.
         */
        private void moveToLoginScreen () {

            new Handler().postDelayed(new Runnable() {


                @Override
                public void run() {
                    launchHomeScreen();
                }
            }, PathshalaConstants.SPLASH_TIME_OUT);
        }

        /**
         * Public entry point that starts the dynamic link lookup.
         */
        public void showNotification () {
            DeepLink();
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets the store page open in its own task instead of on top of
         * this activity's stack.
         */
        private void redirectStore (String updateUrl){
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(updateUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        /**
         * Clearing must come before writing the "version" flag, otherwise clearAllPrefs would
         * erase the flag just written.
         */
        private void ClearCache () {
            TelreTixPreferences telreTixPreferences = new TelreTixPreferences(this);
            telreTixPreferences.clearAllPrefs();
            telreTixPreferences.addOrUpdateBoolean("version",true);
        }

        /**
         * Chooses the next screen from the cached user and role: student with login and at least
         * one category preference goes home, student logged in without categories goes to category
         * selection, logged-out student goes wherever ScreenNavigationUtill.launchActivity
         * chooses, any other role goes to the dashboard, and a missing user or role wipes stored
         * data and opens OTP login.
         */
        private void launchHomeScreen () {

            // A NumberFormatException thrown while deciding is swallowed, in which case no screen
            // is started and the splash stays up.
            try {
                UserHawkUtil userHawkUtil = new UserHawkUtil();
                if (userHawkUtil.getUserDetail() != null && userHawkUtil.getUserDetail().getSelectedUserRole() != null) {


                    // Roles are compared by enum ordinal position against the student constant.
                    if (userHawkUtil.getUserDetail().getSelectedUserRole().ordinal() == UserResponse.AppUserRole.student.ordinal()) {
                        // A null category list and an empty one are both treated as having no
                        // preferences.
                        if(PathshalaApplication.getInstance().isUserLoggedIn() && PathshalaApplication.getInstance().getPreferenceNameCategoryList() !=null  && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size()>0){
                            Log.e("Error","Category preference Not null");
                            Intent expertIntent = new Intent(this, HomeActivity.class);
                            startActivity(expertIntent);
                            finish();
                        }
                        else
                        if(PathshalaApplication.getInstance().isUserLoggedIn()){
                            Intent expertIntent = new Intent(this, CategoryCardPreferenceActivity.class);
                            startActivity(expertIntent);
                            finish();
                        }else{
                            Intent launchingActivity = ScreenNavigationUtill.launchActivity(this);
                            startActivity(launchingActivity);
                            finish();
                        }

                    } else {
                        // Every role other than student reaches the dashboard, whatever the login
                        // state.
                        Intent dashboardIntent = new Intent(SplashActivity.this, DashBoardActivity.class);
                        startActivity(dashboardIntent);
                        finish();
                    }
                } else {

                    // Both the Hawk store and the preferences are cleared before sending the user
                    // to OTP login, so no stale session data carries over.
                    Hawk.deleteAll();

                    TelreTixPreferences telreTixPreferences = new TelreTixPreferences(SplashActivity.this);
                    telreTixPreferences.clearAllPrefs();


                    Intent login_SCreen = new Intent(SplashActivity.this, OtpLoginActivity.class);
                    startActivity(login_SCreen);
                    finish();
                }
            }catch (NumberFormatException ignored){


            }

        }


        /**
         * Starts the intro screen and finishes so the splash is not kept on the back stack.
         */
        private void launchIntroScreen () {
            startActivity(new Intent(SplashActivity.this, IntroductionActivity.class));
            finish();
        }

        /**
         * The target is chosen by ScreenNavigationUtill.ScreenNavigation; DeepLink calls this only
         * after storing all link fields, so anything that reads those statics during the call sees
         * them.
         */
        private void buildIntent () {
            Intent launchingActivity = ScreenNavigationUtill.ScreenNavigation(this);
            startActivity(launchingActivity);
            finish();
        }

        /**
         * Resolves a Firebase dynamic link from the launching intent. A "partner" link opens
         * registration, any other link has its path and query copied into the statics before
         * buildIntent, and a null result or a failure goes straight to buildIntent.
         */
        private void DeepLink () {
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                        @Override
                        public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {

                            // The last path segment is compared ignoring case, so "/Partner" also
                            // matches; this branch starts registration with is_dynamic_link true
                            // and does not call buildIntent or finish.
                            if (pendingDynamicLinkData != null && pendingDynamicLinkData.getLink().getLastPathSegment()!=null && pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 1).equalsIgnoreCase("partner")) {
                                Intent intent = new Intent(SplashActivity.this, RegisterScreen.class);
                                intent.putExtra("is_dynamic_link", true);
                                startActivity(intent);
                            } else if (pendingDynamicLinkData != null) {
                                // At least two path segments are needed because the type is read
                                // from index size - 2; a single-segment path such as "/course"
                                // skips all parsing and goes straight to buildIntent.
                                if (pendingDynamicLinkData.getLink().getLastPathSegment()!=null && pendingDynamicLinkData.getLink().getPathSegments().size() >= 2) {
                                    // Deep link to the mock test list
                                    if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("mocktest")) {
                                        // For a path like "/mocktest/42?user_id=7" the segments
                                        // are [mocktest, 42], so the type is "mocktest", the mock
                                        // id becomes "42" and the user id "7".
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            setMockId(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("user_id") != null) {
                                            setUserId(pendingDynamicLinkData.getLink().getQueryParameter("user_id"));
                                        }

                                        // Promo data is stored only when both promo_code and token
                                        // are present; the expiry time is written just before it.
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("promo_code") != null && pendingDynamicLinkData.getLink().getQueryParameter("token") != null) {
                                            storePromoSelectedTime();
                                            // Mock test promos pass the literal "app" as the third
                                            // value.
                                            PromoHawkHandler.addPromoData(pendingDynamicLinkData.getLink().getQueryParameter("promo_code"),pendingDynamicLinkData.getLink().getQueryParameter("token"),"app");
                                        }
                                    }
                                    // Deep link to the app
                                    if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("app")) {
                                        // "app" links store promos with the same literal "app"
                                        // third value as mock test links.
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("promo_code") != null && pendingDynamicLinkData.getLink().getQueryParameter("token") != null) {
                                            storePromoSelectedTime();
                                            PromoHawkHandler.addPromoData(pendingDynamicLinkData.getLink().getQueryParameter("promo_code"),pendingDynamicLinkData.getLink().getQueryParameter("token"),"app");
                                        }
                                    }
                                    // Deep link to the ebook list
                                    if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("ebook")) {
                                        // An ebook link such as "/ebook/5?user_id=3" sets the
                                        // ebook id "5" and the user id "3".
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            setEbookId(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("user_id") != null) {
                                            setUserId(pendingDynamicLinkData.getLink().getQueryParameter("user_id"));
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("promo_code") != null && pendingDynamicLinkData.getLink().getQueryParameter("token") != null) {
                                            storePromoSelectedTime();
                                            PromoHawkHandler.addPromoData(pendingDynamicLinkData.getLink().getQueryParameter("promo_code"),pendingDynamicLinkData.getLink().getQueryParameter("token"),"app");
                                        }
                                    }

                                    // This tutor block runs only when subscription_id is present;
                                    // the later else-if chain also sets the tutor id for any tutor
                                    // link.
                                    if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("tutor")) {
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("subscription_id") != null) {
                                            if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                                setTutor_id(pendingDynamicLinkData.getLink().getLastPathSegment());
                                            }
                                            if (pendingDynamicLinkData.getLink().getQueryParameter("user_id") != null) {
                                                setUserId(pendingDynamicLinkData.getLink().getQueryParameter("user_id"));
                                            }
                                            if (pendingDynamicLinkData.getLink().getQueryParameter("isClientId") != null) {
                                                // A non-numeric value is treated as false.
                                                try {
                                                    // Positive integers mean true: "3" gives true, while
                                                    // "0" and "-1" give false.
                                                    setIsClientId(Integer.parseInt(pendingDynamicLinkData.getLink().getQueryParameter("isClientId")) > 0 ? true : false);
                                                } catch (NumberFormatException e) {
                                                    setIsClientId(false);
                                                }
                                            }

                                            if (pendingDynamicLinkData.getLink().getQueryParameter("promo_code") != null && pendingDynamicLinkData.getLink().getQueryParameter("token") != null) {
                                                storePromoSelectedTime();
                                                // Tutor promos pass the subscription id as the third
                                                // value instead of "app".
                                                PromoHawkHandler.addPromoData(pendingDynamicLinkData.getLink().getQueryParameter("promo_code"),pendingDynamicLinkData.getLink().getQueryParameter("token"), pendingDynamicLinkData.getLink().getQueryParameter("subscription_id"));
                                            }

                                            if (pendingDynamicLinkData.getLink().getQueryParameter("tab_count") != null) {
                                                setTabCount(pendingDynamicLinkData.getLink().getQueryParameter("tab_count"));
                                            }
                                            if (pendingDynamicLinkData.getLink().getQueryParameter("subscription_id") != null) {
                                                setSubscriptionId(pendingDynamicLinkData.getLink().getQueryParameter("subscription_id"));
                                            }
                                            if (pendingDynamicLinkData.getLink().getQueryParameter("category_id") != null) {
                                                setCategory_id(pendingDynamicLinkData.getLink().getQueryParameter("category_id"));
                                            }
                                        }
                                    }

                                    // Second check for "app" links: the last segment is stored as
                                    // the user id, then a user_id query overrides it, so
                                    // "/app/15?user_id=9" ends with "9" and "/app/15" with "15".
                                    if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("app")) {
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            setUserId(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("user_id") != null) {
                                            setUserId(pendingDynamicLinkData.getLink().getQueryParameter("user_id"));
                                        }
                                    }


                                    // Only one branch of this chain runs, selected by the
                                    // second-to-last segment, independent of the separate checks
                                    // above it.
                                    if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("group")) {
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            setCode(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                    }else if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("course")) {
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            setCourse_id(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("video_id") != null) {
                                            setVideoId(pendingDynamicLinkData.getLink().getQueryParameter("video_id"));
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("user_id") != null) {
                                            setUserId(pendingDynamicLinkData.getLink().getQueryParameter("user_id"));
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("promo_code") != null && pendingDynamicLinkData.getLink().getQueryParameter("token") != null) {
                                            storePromoSelectedTime();
                                            // Course promos pass the course id taken from the last
                                            // path segment as the third value.
                                            PromoHawkHandler.addPromoData(pendingDynamicLinkData.getLink().getQueryParameter("promo_code"),pendingDynamicLinkData.getLink().getQueryParameter("token"), pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                    } else if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("quiz")) {
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            setQuizeId(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                    } else if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("youtube_live")) {
                                        Log.d("link", "onSuccess: "+pendingDynamicLinkData.getLink().getLastPathSegment());
                                        // Empty course_id, quiz_id and download_url values are
                                        // ignored, so earlier values in these statics survive such
                                        // a link.
                                        if(pendingDynamicLinkData.getLink().getQueryParameter("course_id") != null && !pendingDynamicLinkData.getLink().getQueryParameter("course_id").isEmpty()){
                                            setYoutubeCourseId(pendingDynamicLinkData.getLink().getQueryParameter("course_id"));
                                        }
                                        if(pendingDynamicLinkData.getLink().getQueryParameter("quiz_id") != null && !pendingDynamicLinkData.getLink().getQueryParameter("quiz_id").isEmpty()){
                                            setYoutubeQuizId(pendingDynamicLinkData.getLink().getQueryParameter("quiz_id"));
                                        }
                                        if(pendingDynamicLinkData.getLink().getQueryParameter("download_url") != null && !pendingDynamicLinkData.getLink().getQueryParameter("download_url").isEmpty()) {
                                            setDownloadUrl(pendingDynamicLinkData.getLink().getQueryParameter("download_url"));
                                        }
                                        Log.d("link", "onSuccess: "+pendingDynamicLinkData.getLink().getQueryParameter("video_id"));
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            // The last path segment becomes the channel id, e.g.
                                            // "/youtube_live/abc?video_id=v1" gives channel "abc"
                                            // and video "v1".
                                            setChannelId(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("video_id") != null) {
                                            setVideoId(pendingDynamicLinkData.getLink().getQueryParameter("video_id"));
                                        }
                                    }else if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("tutor")) {
                                        // Reached for any tutor link, with or without
                                        // subscription_id, so the tutor id is set even when the
                                        // block above was skipped.
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            setTutor_id(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                    }else if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("forum")) {
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            setPost_id(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                    }


                                }

                                // Runs after every matching branch has stored its fields,
                                // including links whose type matched none of them.
                                buildIntent();
                            } else {
                                // No link data means a plain notification, so routing relies on
                                // the statics filled from the extras in onCreate.
                                buildIntent();
                            }
                        }
                    // Without the link service (no Play services) the notification's own data still routes.
                    }).addOnFailureListener(e -> buildIntent());
        }


        // Stores the promo expiry as epoch seconds, one day from now
        private void storePromoSelectedTime(){
            // With currentTimeMillis at 1,700,000,000,000 this stores 1,700,000,000 + 86,400 =
            // 1,700,086,400 as a long.
            long promoSelectedTime = System.currentTimeMillis() / 1000L + 86400L;
            Hawk.put("PROMO_CODE_ADDED_TIME",promoSelectedTime);
        }
    }
