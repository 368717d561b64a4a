/*
 * Registers this device's FCM token with the API server, resubscribes the Firebase topics saved in
 * Hawk, and decides whether an incoming push message should be shown. PushDeviceDataToServer
 * decides whether to call sendRegistrationToServer and how often. That method builds the request
 * with getRegisterDeviceRequest, and both of its callbacks read the comma-separated topic string
 * stored under the Hawk key "topicSubscription". isRequiredConditionsMet,
 * checkBuildConfigConditionMet and CheckUserNotificationSettings each read a RemoteMessage's data
 * map. The first compares ids against lists kept in Hawk and the application's preference
 * categories, and the last checks the per-type switches saved through
 * NotificationSettingsHawkHandler.
 */
package com.telretix.app.notification;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.RegisterDevice;
import com.telretix.app.response.device.RegisterDeviceResponse;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.NotificationUtil;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has only static methods and no fields, so all state it reads lives in Hawk storage or in the
 * PathshalaApplication instance.
 */
public class NotificationFirebaseUtil {
    /**
     * Subscribe to the given topic by app
     * Firebase does not double subscribe to a topic, so multiple subscription of same topic should be fine
     * @param topicName name of topic e.g. "category_guardians_exams"
     */
    public static void subscribeToTopic(String topicName) {
        // The Task returned by subscribeToTopic is ignored, so the caller gets no success or
        // failure for the subscription.
        FirebaseMessaging.getInstance().subscribeToTopic(topicName);
    }

    /**
     * Unsubscribe to the given topic by app
     * @param topicName name of topic e.g. "category_guardians_exams"
     */
    public static void unsubscribeFromTopic(String topicName) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName);
    }

    /**
     * Subscribe to the youtube live topic
     */
    public static void subscribeToYoutubeLiveTopic() {
        // The topic name matches the "youtube_live" channel string that isRequiredConditionsMet
        // tests.
        FirebaseMessaging.getInstance().subscribeToTopic("youtube_live");
    }

    /**
     * Registers the device for notification to the API server
     */
    public static void PushDeviceDataToServer(final Context context, CommunicationManager communicationManager, String refreshedToken, boolean approach) {
        // These three log calls report only whether tokens are present, plus the login state and
        // user id; nothing below depends on them.
        Log.d("token", "PushDeviceDataToServer: token present "+ (PathshalaApplication.getInstance().getOnlyToken() != null));

        Log.d("token", "PushDeviceDataToServer: firebase token present "+ (FirebaseInstanceId.getInstance().getToken() != null));

        Log.d("notification", "onMessageReceived: "+(PathshalaApplication.getInstance().isUserLoggedIn())+"\n"+PathshalaApplication.getInstance().getPathshalaUserId());
        // With approach true the calls are conditional and can add up. Logged in, user id not yet
        // updated and no unique id stored: two request true calls go out, one here and one in the
        // else-if below. Logged out with no unique id: one request false call. Logged out with a
        // unique id stored: nothing is sent.
        if(approach){
            // user logged in but the user id of the device registration is not updated yet
            if (PathshalaApplication.getInstance().isUserLoggedIn() && !NotificationUtil.isUserIdUpdated(context)) {
                // Only a request true call can lead to NotificationUtil.updateUserId, and only on
                // a 201 reply.
                sendRegistrationToServer(context, communicationManager, refreshedToken, true);
            }

            // no unique id stored for this device yet
            if (NotificationUtil.getUniqueId(context).equals("") && !PathshalaApplication.getInstance().isUserLoggedIn()) {
                sendRegistrationToServer(context, communicationManager, refreshedToken, false);
            } else if (NotificationUtil.getUniqueId(context).equals("") && PathshalaApplication.getInstance().isUserLoggedIn()) {
                sendRegistrationToServer(context, communicationManager, refreshedToken, true);
            }
        }else{
            //send all data in any case
            sendRegistrationToServer(context, communicationManager, refreshedToken, true);
        }
    }

    /**
     * Sends the device data with the FCM token to the server and subscribes to the stored topics
     *
     * @param context Context of the activity
     */
    private static void sendRegistrationToServer(final Context context, CommunicationManager communicationManager, String refreshedToken, boolean request) {
        // A logged out device is only registered with request false; a request true call is not
        // sent and its stored topics are not resubscribed here.
        if (request && !PathshalaApplication.getInstance().isUserLoggedIn())
            return;
        // Building the request calls NotificationUtil.setUniqueId and uses its return value as the
        // device UUID, so every registration attempt goes through that call.
        Call<RegisterDeviceResponse> registerDevice = communicationManager.registerDevice(getRegisterDeviceRequest(context,refreshedToken));
        // If registerDevice returns null, no request is sent, neither callback runs, and the
        // stored topics are not resubscribed on this path.
        if (registerDevice != null) {
            // enqueue runs the request asynchronously, so this method returns before either
            // callback runs.
            registerDevice.enqueue(new Callback<RegisterDeviceResponse>() {
                @Override
                public void onResponse(Call<RegisterDeviceResponse> call, Response<RegisterDeviceResponse> response) {
                    // Logs only the response summary; the body is never read.
                    Log.d("notifiResponse", "onResponse: "+response.toString());
                    // Resubscription runs before the status check, so it happens for any reply,
                    // including error codes. Pattern.quote makes the comma a literal separator.
                    // Example: stored "a,b" splits into ["a","b"], and both are subscribed. Stored
                    // ",a" gives an empty first element, so nothing at all is subscribed.
                    TopicSubscription topicSubscription = Hawk.get("topicSubscription", new TopicSubscription());
                    if (!AppUtils.isEmpty(topicSubscription.getTopics()) && topicSubscription.getTopics().split(Pattern.quote(",")).length>0){
                            if(!topicSubscription.getTopics().split(Pattern.quote(","))[0].equalsIgnoreCase("")) {
                                for (String topics : topicSubscription.getTopics().split(Pattern.quote(","))) {
                                    NotificationFirebaseUtil.subscribeToTopic(topics);
                                }
                            }
                    }


                    // Only a 201 reply to a request true call records the user id; a 200 reply, or
                    // any reply to a request false call, leaves it unchanged.
                    if (response.code() == 201 && request) {
                        NotificationUtil.updateUserId(context);
                    }
                }

                @Override
                public void onFailure(Call<RegisterDeviceResponse> call, Throwable t) {
                    Log.d("response", "onResponse: "+t.getMessage());
                    // On network failure the same stored-topic resubscription runs, so topics are
                    // restored even when the server cannot be reached. Each topic name is also
                    // logged.
                    TopicSubscription topicSubscription = Hawk.get("topicSubscription", new TopicSubscription());
                    if (!AppUtils.isEmpty(topicSubscription.getTopics()) && topicSubscription.getTopics().split(Pattern.quote(",")).length>0){
                        String[] split = topicSubscription.getTopics().split(Pattern.quote(","));
                        if(!split[0].equalsIgnoreCase("")) {
                            for (String topics : split) {
                                Log.e("notifiResponse", topics);
                                NotificationFirebaseUtil.subscribeToTopic(topics);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Gives the necessary parameters for register device
     * @param context
     * @return the device registration request
     */
    private static RegisterDevice getRegisterDeviceRequest(Context context,String refreshedToken) {
        // Collects the token, login state, user id and Build fields. Login state and user id are
        // read at the moment the request is built, not when the caller decided to register.
        RegisterDevice registerDevice = new RegisterDevice();
        registerDevice.setDeviceToken(refreshedToken);
        registerDevice.setLoggedIn(PathshalaApplication.getInstance().isUserLoggedIn());
        // setUniqueId's return value becomes the UUID; this is the same NotificationUtil store
        // that PushDeviceDataToServer checks through getUniqueId.
        registerDevice.setDeviceUUID(NotificationUtil.setUniqueId(context));
        registerDevice.setDeviceUsername(Build.USER);
        registerDevice.setDeviceModel(Build.MODEL);
        registerDevice.setPlatform("android");
        registerDevice.setUserID(PathshalaApplication.getInstance().getPathshalaUserId());
        registerDevice.setDeviceMake(Build.BRAND);
        // Uses the name of the field at index SDK_INT in the array that
        // Build.VERSION_CODES.class.getFields() returns.
        registerDevice.setDeviceOS(Build.VERSION_CODES.class.getFields()[android.os.Build.VERSION.SDK_INT].getName());
        registerDevice.setDeviceOSVersion(Build.VERSION.RELEASE);
        return registerDevice;
    }

    /**
     * Checks run in a fixed order. A dry_run of "1", then a via_token of "1", then a missing topic
     * each return true at once. Otherwise a non-empty channel is required. The message then falls
     * into one of three groups: the sign_in, category or all group; the EduStore group for
     * non-institute messages; or the institute group. Each channel in those groups has its own id
     * checks.
     */
    public static boolean isRequiredConditionsMet(RemoteMessage remoteMessage){
        TopicSubscription hawk = Hawk.get("topicSubscription", new TopicSubscription());
        String channel = remoteMessage.getData().get("channel");
        String action = remoteMessage.getData().get("action");
       // Values are compared without regard to case, so "1" is the only accepted value. Such a
       // message passes before topic, channel or any stored id is looked at.
       if (remoteMessage.getData().get("dry_run") != null && remoteMessage.getData().get("dry_run").equalsIgnoreCase("1")) {
            return true;
        } else if (remoteMessage.getData().containsKey("via_token") && remoteMessage.getData().get("via_token").equalsIgnoreCase("1")) {
            return true;
        } else if (remoteMessage.getData().get("topic") == null) {
            return true;
        } else {
            // An empty or missing channel skips every branch and ends at return false.
            if (!AppUtils.isEmpty(channel)) {
                // The sign_in topic or the category and all channels pass only in the EduStore
                // app, or when client_id equals the fixed value used below. Because the later
                // groups are else-if branches, such a message never falls through to them.
                if (remoteMessage.getData().get("topic").equals("sign_in") || channel.equals("category") || channel.equals("all")) {
                    if (PathshalaApplication.getInstance().isEduStoreApp()) {//eduStore
                        return true;
                    }
                    // In the EduStore app this line is not reached, because the check above has
                    // already returned.
                    if (remoteMessage.getData().get("client_id").equals(String.valueOf(2241))) {
                        return true;
                    }
                // is the notification for this app? Then check it against the subscribed tutors, courses, categories and purchases
                } else if ((PathshalaApplication.getInstance().isEduStoreApp() && remoteMessage.getData().get("is_institute").equals("0") && !AppUtils.isEmpty(remoteMessage.getData().get("topic")))) {
                    // A course publish passes when its category is a preference and the course is
                    // not already in myCourses, or when its creator is a subscribed tutor.
                    // Example: category_id "12" preferred and course_id "34" not owned gives true.
                    // If "34" is owned, the tutor check decides. Other course actions need the
                    // course id among the subscribed courses.
                    if (channel.equalsIgnoreCase("course")) {
                        if (action.equalsIgnoreCase("publish")) {
                            if (isCategoryMatches(remoteMessage.getData().get("category_id")) && !isCourseAssigned(remoteMessage.getData().get("course_id"))) {
                                return true;
                            } else if (isTutorMatches(hawk, remoteMessage.getData().get("created_by"))) {
                                return true;
                            }
                        } else {
                            if (isCourseMatches(hawk, remoteMessage.getData().get("course_id"))) {
                                return true;
                            }
                        }
                    } else if (channel.equalsIgnoreCase("quiz")) {
                        // A quiz passes on a preferred category whose quiz is not stored under
                        // myQues, otherwise on a subscribed tutor.
                        if (isCategoryMatches(remoteMessage.getData().get("category_id")) && !isQuesAssigned(remoteMessage.getData().get("quiz_id"))) {
                            return true;
                        } else if (isTutorMatches(hawk, remoteMessage.getData().get("created_by"))) {
                            return true;
                        }
                    } else if (channel.equalsIgnoreCase("youtube_live")) {
                        // For youtube_live the category alone is enough; ownership is not checked.
                        if (isCategoryMatches(remoteMessage.getData().get("category_id"))) {
                            return true;
                        } else if (isTutorMatches(hawk, remoteMessage.getData().get("created_by"))) {
                            return true;
                        }
                    } else if (channel.equalsIgnoreCase("tutor")) {
                        if (isTutorMatches(hawk, remoteMessage.getData().get("created_by"))) {
                            return true;
                        }
                    } else if (channel.equalsIgnoreCase("live_course")) {
                        // live_course and live_zoom both need live_course_id in the subscribed
                        // live-course list.
                        if (isLiveCourseMatches(hawk, remoteMessage.getData().get("live_course_id"))) {
                            return true;
                        }
                    } else if (channel.equalsIgnoreCase("mocktest_live")) {
                        // mocktest_live passes without any id check.
                        return true;
                    } else if (channel.equalsIgnoreCase("mocktest")) {
                        // mocktest and ebook need a preferred category and an item not already
                        // owned, with no tutor fallback.
                        if (isCategoryMatches(remoteMessage.getData().get("category_id")) && !isMocktestAssigned(remoteMessage.getData().get("mocktest_id"))) {
                            return true;
                        }
                    } else if (channel.equalsIgnoreCase("ebook")) {
                        if (isCategoryMatches(remoteMessage.getData().get("category_id")) && !isEbookAssigned(remoteMessage.getData().get("ebook_id"))) {
                            return true;
                        }
                    } else if (channel.equalsIgnoreCase("live_zoom")) {
                        if (isLiveCourseMatches(hawk, remoteMessage.getData().get("live_course_id"))) {
                            return true;
                        }
                    } else if (channel.equalsIgnoreCase("subscription")) {
                        // A subscription passes only for a preferred category whose
                        // subscription_id is not in the myBatch list.
                        if (isCategoryMatches(remoteMessage.getData().get("category_id"))&& !isBatchAssigned(remoteMessage.getData().get("subscription_id"))) {
                            return true;
                        }
                    }
                } else if (PathshalaApplication.getInstance().isInstituteApp() && remoteMessage.getData().get("is_institute").equals("1")) {
                    if (remoteMessage.getData().get("client_id").equals(String.valueOf(2241)) && !AppUtils.isEmpty(remoteMessage.getData().get("topic"))) {

                        // Compared with the EduStore group, a course publish has no tutor fallback
                        // here, and quiz needs only a preferred category. youtube_live, tutor,
                        // mocktest_live, mocktest and ebook pass unconditionally.
                        if (channel.equalsIgnoreCase("course")) {
                            if (action.equalsIgnoreCase("publish")) {
                                if (isCategoryMatches(remoteMessage.getData().get("category_id")) && !isCourseAssigned(remoteMessage.getData().get("course_id"))) {
                                    return true;
                                }
                            } else {
                                if (isCourseMatches(hawk, remoteMessage.getData().get("course_id"))) {
                                    return true;
                                }
                            }
                        } else if (channel.equalsIgnoreCase("quiz")) {
                            if (isCategoryMatches(remoteMessage.getData().get("category_id"))) {
                                return true;
                            }
                        } else if (channel.equalsIgnoreCase("youtube_live")) {
                            return true;
                        } else if (channel.equalsIgnoreCase("tutor")) {
                            return true;
                        } else if (channel.equalsIgnoreCase("live_course")) {
                            if (isLiveCourseMatches(hawk, remoteMessage.getData().get("live_course_id"))) {
                                return true;
                            }
                        } else if (channel.equalsIgnoreCase("mocktest_live")) {
                            return true;
                        } else if (channel.equalsIgnoreCase("mocktest")) {
                            return true;
                        } else if (channel.equalsIgnoreCase("ebook")) {
                            return true;
                        } else if (channel.equalsIgnoreCase("live_zoom")) {
                            if (isLiveCourseMatches(hawk, remoteMessage.getData().get("live_course_id"))) {
                                return true;
                            }
                        } else if (channel.equalsIgnoreCase("subscription")) {
                            // A subscription passes whenever its id is not already purchased; the
                            // category is not consulted.
                            if (!isBatchAssigned(remoteMessage.getData().get("subscription_id"))) {
                                return true;
                            }
                        }
                    }

                }
            }
        }
        // Reached when no rule matched, which includes any channel name not listed in the matching
        // group.
        return false;
    }

    public static boolean checkBuildConfigConditionMet(RemoteMessage remoteMessage){
        // no case restricts the message yet, every message passes
        if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("FORUM")
                && remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("FORUM_LIKE_POST")) {
        }else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("FORUM")
                && remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("FORUM_COMMENT_POST")) {
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("FORUM")
                && remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("FORUM_LIKE_COMMENT_POST")) {
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("FORUM")
                && remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("FORUM_REPLY_COMMENT_POST")) {
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("FORUM")
                && remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("FORUM_FOLLOW")) {
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("MOCKTEST")
                && remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("PUBLISH")) {
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("EBOOK")
                && remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("PUBLISH")) {
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("live_course")
                && remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("LIVE_COURSE_CLASS")
                && remoteMessage.getData().get("video_type") != null && remoteMessage.getData().get("video_type").equalsIgnoreCase("zoom"))
        {
        }
        return true;
    }

    /**************************************************************************************************************************
     *  Tutor is part of topic subscribed or not
     *
      ***************************************************************************************************************************/
    private static boolean isTutorMatches(TopicSubscription hawk,String tutorId){
        // An id that AppUtils.isEmpty rejects never matches; otherwise membership in the stored
        // tutor ids decides.
        if(!AppUtils.isEmpty(tutorId))
            return hawk.getTutorIds().contains(tutorId);
        return false;
    }

    /*************************************************************************************************************************
     *  Live Course is part of topic subscribed or not
     *
     *************************************************************************************************************************/
    private static boolean isLiveCourseMatches(TopicSubscription hawk, String liveCourseId){
        // The list's null check means a device with no stored live-course ids matches nothing.
        if(!AppUtils.isEmpty(liveCourseId)&&hawk.getLiveCourseIds()!=null)
            return hawk.getLiveCourseIds().contains(liveCourseId);
        return false;
    }

    /*************************************************************************************************************************
     *  Course is part of topic subscribed or not
     *
     *************************************************************************************************************************/
    private static boolean isCourseMatches(TopicSubscription hawk,  String courseId) {
        if(!AppUtils.isEmpty(courseId))
            return hawk.getCourseIds().contains(courseId);
        return false;
    }

    /*************************************************************************************************************************
     * Check course enrolled or assigned
     *
     ***********************************************************************************************************************/
    private static boolean isCourseAssigned(String courseId) {
        // A missing or null course list counts as not assigned, which lets course and publish
        // messages through in isRequiredConditionsMet.
        MyCourseStore coursAssigned = Hawk.get("myCourses", new MyCourseStore());
        if(!AppUtils.isEmpty(courseId)&&coursAssigned.getMyCourseList()!=null)
            return coursAssigned.getMyCourseList().contains(courseId);
        return false;
    }

    /*************************************************************************************************************************
     * Check mocktest enrolled
     *
     ***********************************************************************************************************************/
    private static boolean isMocktestAssigned(String mocktestId) {
        // Same pattern for the mock tests stored under myMocktest: a missing list means not
        // enrolled.
        MyMocktestStore mocktestAssigned = Hawk.get("myMocktest",new MyMocktestStore());
        if(!AppUtils.isEmpty(mocktestId)&&mocktestAssigned.getMyMocktestList()!=null)
            return mocktestAssigned.getMyMocktestList().contains(mocktestId);
        return false;
    }

    /*************************************************************************************************************************
     * Check ebook enrolled
     *
     ***********************************************************************************************************************/
    private static boolean isEbookAssigned(String ebookId) {
        // Same pattern for the ebooks stored under myEbook.
        MyEbookStore ebookAssigned = Hawk.get("myEbook", new MyEbookStore());
        if(!AppUtils.isEmpty(ebookId)&&ebookAssigned.getMyEbookList()!=null)
            return ebookAssigned.getMyEbookList().contains(ebookId);
        return false;
    }

    /*************************************************************************************************************************
     *  Quiz is part of topic subscribed or not
     *
     *************************************************************************************************************************/
    private static boolean isQuesAssigned(String quesId) {
        // Same pattern for the quizzes stored under myQues.
        MyQuesStore quesAssigned = Hawk.get("myQues", new MyQuesStore());
        if(!AppUtils.isEmpty(quesId)&&quesAssigned.getMyQues()!=null)
            return quesAssigned.getMyQues().contains(quesId);
        return false;
    }

    /*************************************************************************************************************************
     *  Batch is part of purchased or not
     *
     *************************************************************************************************************************/
    private static boolean isBatchAssigned(String batchId) {
        // Used with subscription_id values; a missing myBatch list counts as not purchased.
        MyBatchStore batchAssigned = Hawk.get("myBatch", new MyBatchStore());
        if(!AppUtils.isEmpty(batchId)&&batchAssigned.getMyBatchList()!=null)
            return batchAssigned.getMyBatchList().contains(batchId);
        return false;
    }

    /*************************************************************************************************************************
     *  Category is part of topic subscriptionis matched or not
     *
     *************************************************************************************************************************/
    private static boolean isCategoryMatches(String categoryId) {
        // A non empty category id matches only when the preference list contains it.
        if(!AppUtils.isEmpty(categoryId)&& PathshalaApplication.getInstance().getPreferenceCategoryList()!=null){
            // The stored preference ids are Integers, so they are compared as text.
            for (Integer id : PathshalaApplication.getInstance().getPreferenceCategoryList()) {
                // Example: categoryId "12" matches Integer 12, but "012" or " 12" do not, because
                // the comparison is on exact text.
                if (categoryId.equals(String.valueOf(id))) return true;
            }
        }
        return false;
    }

    /**
     * Only an intent carrying a batch_id extra triggers the call. The server's answer is only
     * logged, and nothing in the activity changes.
     */
    public static void callNotificationRead(AppCompatActivity context) {
        if(context.getIntent()!=null&&context.getIntent().getStringExtra("batch_id")!=null) {
            // The Retrofit call is built before the network check, but it is only enqueued when
            // checkNetworkStatus returns true.
            Call<CommonBaseResponse> notificationRead = CommunicationManager.getInstance().notificationReadBatchId(context.getIntent().getStringExtra("batch_id"));
            if (NetworkUtil.checkNetworkStatus(context)) {
                if (notificationRead != null) {
                    notificationRead.enqueue(new Callback<CommonBaseResponse>() {
                        @Override
                        public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                            CommonBaseResponse commonBaseResponse = response.body();
                            // The status is matched without regard to case. A null body takes the
                            // Fail branch.
                            if ((commonBaseResponse != null) && commonBaseResponse.getStatus().equalsIgnoreCase("success")) {
                                Log.d("Notification", "Success");
                            }else{
                                Log.e("Notification", "Fail");
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                            Log.e("Notification", "Fail");
                        }
                    });
                }
            }
        }
    }

    //check only for getData tag
    public static boolean CheckUserNotificationSettings(RemoteMessage remoteMessage) {
        // Each known type maps to the settings key of the same name in upper case. Example: type
        // "quiz" looks up "QUIZ", and a stored {"QUIZ": true} returns false. A missing or unknown
        // type returns true.
        if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("QUIZ")) {
            return notificationLogic("QUIZ");
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("TUTOR")) {
            return notificationLogic("TUTOR");
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("CHAT")) {
            return notificationLogic("CHAT");
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("COURSE")) {
            return notificationLogic("COURSE");
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("FORUM")) {
            return notificationLogic("FORUM");
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("GROUP")) {
            return notificationLogic("GROUP");
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("LIVE_COURSE")) {
            return notificationLogic("LIVE_COURSE");
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("MOCKTEST")) {
            return notificationLogic("MOCKTEST");
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("YOUTUBE_LIVE")) {
            return notificationLogic("YOUTUBE_LIVE");
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("EBOOK")) {
            return notificationLogic("EBOOK");
        }
        return true;
    }

    // a stored true means the user switched this notification type off
    private static boolean notificationLogic(String settingId){
        // getData falls back to an empty map, so a type the user has never toggled stays enabled.
        HashMap<String, Boolean> notificationHawkDb = NotificationSettingsHawkHandler.getData();
        // The null check keeps a missing key from being unboxed. Only an explicit true blocks the
        // type.
        if (notificationHawkDb.get(settingId) != null && notificationHawkDb.get(settingId)) {
            return false;
        }
        return true;

    }
}
