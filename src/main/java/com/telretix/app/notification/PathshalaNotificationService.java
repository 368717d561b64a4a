/*
 * Turns incoming Firebase Cloud Messaging pushes into custom-layout Android notifications whose
 * tap opens a screen chosen from the message data. onMessageReceived passes each message through
 * three NotificationFirebaseUtil checks and a role check. showNotification then copies the data
 * map into the remoteMessageModel field, builds the tap target with buildIntent, picks day or
 * night RemoteViews, queues image loads on the main thread, registers the channel and posts the
 * notification. After posting, the raw data goes to the server through callNotificationStore,
 * which retries failures against a static counter that is reset for each message; onNewToken
 * unsubscribes stored topics and re-registers the device token.
 */
package com.telretix.app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.Educator.main.EducatorNotificationActivity;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.account.activity.UserSocialStatusDetail;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.firebaseAnalytics.FirebaseAnalyticsUtil;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.FeedCommentActivity;
import com.telretix.app.forum.activities.GroupDetailActivity;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;
import com.telretix.app.liveClasses.activity.ZoomActivity;
import com.telretix.app.liveClasses.activity.ZoomListActivity;
import com.telretix.app.liveClasses.model.ZoomDataModel;
import com.telretix.app.mocktest.activity.LiveMockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CircleTransform;
import com.telretix.app.utils.UserHawkUtil;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State shared between methods is the remoteMessageModel field, written at the start of
 * showNotification and read by the four RemoteViews builders, buildIntent and the posted image
 * lambda, plus the static retryCount used by the store-call retries.
 */
public class PathshalaNotificationService extends FirebaseMessagingService {

    /**
     * Data key whose value becomes the channel name; that one string is both the Android
     * notification channel id and the selector for the tap-target branch in buildIntent.
     */
    private static final String CHANNEL_KEY = "channel";
    private static final String CHANNEL_ID = "channel_id";
    private static final String QUIZ_ID = "quiz_id";
    private static final String COURSE_ID = "course_id";
    /**
     * Public extra key; buildIntent adds it to every non-null intent it returns, carrying the
     * message's batch_id value even when that value is null.
     */
    public static final String BATCH_ID = "batch_id";

    /**
     * Used as the user-visible name of every channel created in showNotification, whatever that
     * channel's id is; it is also the same literal as the fallback channel id set when a message
     * has no channel key.
     */
    private static final String DEFAULT_CHANNEL = "all";
    /**
     * Static, so one counter is shared by every callNotificationStore chain in the process;
     * onMessageReceived sets it back to 1 before handling each message.
     */
    private static int retryCount = 1;

    /**
     * Replaced on every showNotification call and read afterwards by the RemoteViews builders,
     * buildIntent and the image-loading lambda, so it must be assigned before any of them run.
     */
    private RemoteMessageModel remoteMessageModel;

    private CommunicationManager communicationManager = CommunicationManager.getInstance();

    @Override
    public void onDeletedMessages() {
        // Only logs; Firebase calls this when pending messages were dropped on its side, and those
        // messages never reach onMessageReceived.
        Log.d("message", "onDeletedMessages: ");
        super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(@NonNull String msgId) {
        // Only logs the id of an upstream message that Firebase reports as sent, then delegates to
        // the superclass.
        Log.d("message", "onDeletedMessages: " + msgId);
        super.onMessageSent(msgId);
    }

    /**
     * Handles an incoming message and shows a notification when its conditions are met.
     *
     * @param remoteMessage - remote message
     */
    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Resetting here gives each incoming message a fresh retry budget for its store call; see
        // callNotificationStore for how far the counter climbs before retries stop.
        PathshalaNotificationService.retryCount = 1;
        Log.d("notificationData", "onMessageReceived: " + "Data: " + remoteMessage.getData().toString());

        // All four checks must pass. Because && short-circuits, a message that fails an earlier
        // check never reaches the later ones, so the user-settings and role lookups are skipped
        // for it.
        if (NotificationFirebaseUtil.isRequiredConditionsMet(remoteMessage) && NotificationFirebaseUtil.checkBuildConfigConditionMet(remoteMessage) &&
                NotificationFirebaseUtil.CheckUserNotificationSettings(remoteMessage) && CheckRoleSelector(remoteMessage)) {
            showNotification(PathshalaNotificationService.this, remoteMessage, null);
        }

        // Runs whether or not a notification was shown, so a message filtered out above still
        // records its batch_id as an analytics user property.
        if(remoteMessage.getData() != null && remoteMessage.getData().get("batch_id") != null){
            FirebaseAnalyticsUtil.userProperty("notificationBatchId",remoteMessage.getData().get("batch_id"));
        }
    }

    /**
     * Returns true when the data has no "role" key. Otherwise it compares that value, ignoring
     * case, with the toString of the stored user's selected role; for example a role of "STUDENT"
     * matches a selected role whose toString is "student", and any other value returns false.
     */
    private boolean CheckRoleSelector(RemoteMessage remoteMessage) {
        UserHawkUtil userhawk = new UserHawkUtil();

        if (remoteMessage.getData().get("role") == null) {
            return true;
        } else if (remoteMessage.getData().get("role").equalsIgnoreCase(userhawk.getUserDetail().getSelectedUserRole().toString())) {
            return true;
        }

        return false;
    }

    /**
     * Called when the token changes; drops the old topic subscriptions and sends the new token to the server.
     *
     * @param token Generated Token
     */
    @Override
    public void onNewToken(@NotNull String token) {
        //Clear Old Subscribed Topics
        TopicSubscription topicSubscription = Hawk.get("topicSubscription", new TopicSubscription());
        // Subscribed topics are stored in Hawk as one comma-separated string under
        // "topicSubscription"; when that string is empty, no unsubscribe calls are made.
        if (!AppUtils.isEmpty(topicSubscription.getTopics())) {
            String[] topics = topicSubscription.getTopics().split(",");
            // The list is used only when its first element is non-blank; for example "news,quiz"
            // splits into two names and each one is unsubscribed.
            if (topics.length > 0 && !topics[0].equalsIgnoreCase("")) {
                for (String topicName : topics) {
                    NotificationFirebaseUtil.unsubscribeFromTopic(topicName);
                }
            }
        }

        Log.d("token", "onNewToken");
        // Runs after the unsubscribe loop, so the server receives the new token whether or not any
        // topics were stored; the false flag is passed through to NotificationFirebaseUtil
        // unchanged.
        NotificationFirebaseUtil.PushDeviceDataToServer(PathshalaNotificationService.this, CommunicationManager.getInstance(), token, false);
    }

    private void showNotification(Context context, RemoteMessage remoteMessage, Intent intent) {
        RemoteViews normalSmallRemoteview = null;
        RemoteViews normalBigRemoteview = null;

        // A new model for each call, so ids from the previous message cannot carry over into this
        // notification or its tap intent.
        remoteMessageModel = new RemoteMessageModel();
        if (remoteMessage != null) {

            // The channel may be null here; the empty-channel fallback further down replaces it
            // with "all" before it is used as a channel id.
            remoteMessageModel.setChannelName(remoteMessage.getData().get(CHANNEL_KEY));
            if (remoteMessage.getData().get("video_password") != null) {
                remoteMessageModel.setVideo_password(remoteMessage.getData().get("video_password"));
            }
            if (remoteMessage.getData().get("video_type") != null) {
                remoteMessageModel.setVideo_type(remoteMessage.getData().get("video_type"));
            }
            if (remoteMessage.getData().get("course_id") != null) {
                remoteMessageModel.setCourseId(remoteMessage.getData().get("course_id"));
            }
            if (remoteMessage.getData().get("user_type") != null) {
                remoteMessageModel.setUser_type(remoteMessage.getData().get("user_type"));
            }
            if (remoteMessage.getData().get("chat_id") != null) {
                remoteMessageModel.setChat_id(remoteMessage.getData().get("chat_id"));
            }
            if (remoteMessage.getData().get("user_id") != null) {
                remoteMessageModel.setUser_id(remoteMessage.getData().get("user_id"));
            }
            if (remoteMessage.getData().get("chat_with_user") != null) {
                remoteMessageModel.setChat_with_user(remoteMessage.getData().get("chat_with_user"));
            }
            if (remoteMessage.getData().get("category_id") != null) {
                remoteMessageModel.setCategory_id(remoteMessage.getData().get("category_id"));
            }
            if (remoteMessage.getData().get("author_id") != null) {
                remoteMessageModel.setAuthor_id(remoteMessage.getData().get("author_id"));
            }

            if (remoteMessage.getData().get("subscription_id") != null) {
                remoteMessageModel.setSubscription_id(remoteMessage.getData().get("subscription_id"));
            }
            if (remoteMessage.getData().get("download_url") != null) {
                remoteMessageModel.setDownload_url(remoteMessage.getData().get("download_url"));
            }

            if (remoteMessage.getData().get("mocktest_package_id") != null) {
                remoteMessageModel.setMocktest_package_id(remoteMessage.getData().get("mocktest_package_id"));
            }

            if (remoteMessage.getData().get("ebook_package_id") != null) {
                remoteMessageModel.setEbook_package_id(remoteMessage.getData().get("ebook_package_id"));
            }

            if (remoteMessage.getData().get("batch_id") != null) {
                remoteMessageModel.setBatchId(remoteMessage.getData().get("batch_id"));
            }

            remoteMessageModel.setBatchId(remoteMessage.getData().get("batch_id"));

            if (remoteMessage.getData().get("live_course_id") != null) {
                remoteMessageModel.setCourseClassId(remoteMessage.getData().get("live_course_id"));
                if (remoteMessage.getData().get("video_id") != null) {
                    remoteMessageModel.setVideoId(remoteMessage.getData().get("video_id"));
                }
            }
            if (remoteMessage.getData().get("post_id") != null) {
                remoteMessageModel.setPostId(remoteMessage.getData().get("post_id"));
            }

            if (remoteMessage.getData().get("group_id") != null) {
                remoteMessageModel.setGroupId(remoteMessage.getData().get("group_id"));
            }

            if (remoteMessage.getData().get("comment_id") != null) {
                remoteMessageModel.setCommentId(remoteMessage.getData().get("comment_id"));
            }

            if (remoteMessage.getData().get("topic") != null) {
                remoteMessageModel.setTopic(remoteMessage.getData().get("topic"));
            }
            if (remoteMessage.getData().get("type") != null) {
                remoteMessageModel.setType(remoteMessage.getData().get("type"));
            }
            if (remoteMessage.getData().get("action") != null) {
                remoteMessageModel.setAction(remoteMessage.getData().get("action"));
            }

            if (remoteMessage.getData().get("notification_image_url") != null) {
                remoteMessageModel.setNotificationImageUrl(remoteMessage.getData().get("notification_image_url"));
            }

            if (remoteMessage.getData().get("image_url") != null) {
                remoteMessageModel.setBasicImageUrl(remoteMessage.getData().get("image_url"));
            }
            // created_by is parsed to an int; a non-numeric value such as "12a" throws and falls
            // back to 0. buildIntent later compares it with the signed-in user's id in the
            // live_course and live_zoom branches.
            if (remoteMessage.getData().get("created_by") != null) {
                try {
                    remoteMessageModel.setCreatedBy(Integer.parseInt(remoteMessage.getData().get("created_by")));
                } catch (Exception e) {
                    remoteMessageModel.setCreatedBy(0);
                }
            }

            if (remoteMessage.getData().get("promo_url") != null) {
                remoteMessageModel.setPromoUrl(remoteMessage.getData().get("promo_url"));
            }
            // Title and body from the notification payload
            if (remoteMessage.getNotification() != null) {
                remoteMessageModel.setTitle(remoteMessage.getNotification().getTitle());
                remoteMessageModel.setDescription(remoteMessage.getNotification().getBody());
            } else // Custom message data
            {
                remoteMessageModel.setTitle(remoteMessage.getData().get("title"));
                remoteMessageModel.setDescription(remoteMessage.getData().get("description"));
            }

            // Second pass over the data, keyed by channel. It runs after the generic copies above,
            // so it can overwrite course_id and video_id values already set there.
            if (!AppUtils.isEmpty(remoteMessageModel.getChannelName())) {
                if (remoteMessageModel.getChannelName().equalsIgnoreCase("quiz")) {
                    remoteMessageModel.setQuizId(remoteMessage.getData().get(QUIZ_ID));
                } else if (remoteMessageModel.getChannelName().equalsIgnoreCase("course")) {
                    // Reads the same "course_id" key as the generic copy above, but
                    // unconditionally, so a course message without that key ends up with a null
                    // course id.
                    remoteMessageModel.setCourseId(remoteMessage.getData().get(COURSE_ID));

                    // video_id takes precedence; assignment_id and topic_id are read only when no
                    // video_id is present, and buildIntent uses either one to choose the detailed
                    // course view.
                    if (remoteMessage.getData().get("video_id") != null) {
                        remoteMessageModel.setVideoId(remoteMessage.getData().get("video_id"));
                    } else if (remoteMessage.getData().get("assignment_id") != null) {
                        remoteMessageModel.setAssignment_id(remoteMessage.getData().get("assignment_id"));
                        remoteMessageModel.setTopic_id(remoteMessage.getData().get("topic_id"));
                    }
                } else if (remoteMessageModel.getChannelName().equalsIgnoreCase("chat")) {
                    // Only a chat_type of "course" (any case here) also picks up the course id and
                    // optional video id that buildIntent needs for ChatScreenActivity.
                    if (remoteMessage.getData().get("chat_type") != null) {
                        remoteMessageModel.setChatType(remoteMessage.getData().get("chat_type"));
                        if (remoteMessageModel.getChatType().equalsIgnoreCase("course")) {
                            remoteMessageModel.setCourseId(remoteMessage.getData().get(COURSE_ID));
                            if (remoteMessage.getData().get("video_id") != null) {
                                remoteMessageModel.setVideoId(remoteMessage.getData().get("video_id"));
                            }
                        }
                    }
                } else if (remoteMessageModel.getChannelName().equalsIgnoreCase("youtube_live")) {
                    // channel_id is what routes this message to YoutubeLiveActivity in
                    // buildIntent, whose branch tests channelId rather than the channel name.
                    remoteMessageModel.setChannelId(remoteMessage.getData().get(CHANNEL_ID));
                    remoteMessageModel.setVideoId(remoteMessage.getData().get("video_id"));
                } else if (remoteMessageModel.getChannelName().equalsIgnoreCase("tutor")) {
                    // The action chooses which promo id to read. buildIntent's tutor branch opens
                    // a course or quiz screen only for promo_course and promo_quiz and sends every
                    // other action to NotificationActivity.
                    if (remoteMessageModel.getAction().equalsIgnoreCase("promo_course")) {
                        remoteMessageModel.setCourseId(remoteMessage.getData().get(COURSE_ID));
                    } else if (remoteMessageModel.getAction().equalsIgnoreCase("promo_quiz")) {
                        remoteMessageModel.setQuizId(remoteMessage.getData().get(QUIZ_ID));
                    } else if (remoteMessageModel.getAction().equalsIgnoreCase("promo_mock")) {
                        remoteMessageModel.setMockId(remoteMessage.getData().get("mock_id"));
                    } else if (remoteMessageModel.getAction().equalsIgnoreCase("promo_ebook")) {
                        remoteMessageModel.seteBookId(remoteMessage.getData().get("ebook_id"));
                    } else if (remoteMessageModel.getAction().equalsIgnoreCase("promo_general")) {

                    }
                } else if (remoteMessageModel.getChannelName().equalsIgnoreCase("all")) {
                    // notify_msg is handed to the home or dashboard screen in buildIntent's final
                    // branch.
                    remoteMessageModel.setNotify_msg(remoteMessage.getData().get("notify_msg"));
                } else  if (remoteMessageModel.getChannelName().equalsIgnoreCase("mocktest_live")) {
                    if(remoteMessage.getData().get("package_id") != null){
                        // The live mock package id is stored only when present; buildIntent parses
                        // it as a long for LiveMockPackageDetailActivity.
                        remoteMessageModel.setLive_mocktest_package_id(remoteMessage.getData().get("package_id"));
                    }
                } else {
                    // default ids to 0
                    remoteMessageModel.setQuizId("0");
                    remoteMessageModel.setCourseId("0");
                }
            } else {
                // A message without a channel key is placed in the "all" channel, which matches
                // none of buildIntent's named channels and so reaches its later branches.
                remoteMessageModel.setChannelName("all");
            }

        }

        // Request code 0 with FLAG_ONE_SHOT lets the pending intent fire once. FLAG_IMMUTABLE
        // stops the receiver from changing the intent, and recent Android versions require a
        // mutability flag to be given.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                buildIntent(context, remoteMessageModel.getBatchId(), remoteMessageModel.getChannelName(),
                        remoteMessageModel.getQuizId(),
                        remoteMessageModel.getCourseId(),
                        remoteMessageModel.getVideoId(),
                        remoteMessageModel.getChannelId(),
                        remoteMessageModel.getNotify_msg(),
                        remoteMessageModel.getAssignment_id(),
                        remoteMessageModel.getTopic_id(),
                        remoteMessageModel.getChatType(),
                        remoteMessageModel.getAction(),
                        remoteMessageModel.getPostId(),
                        remoteMessageModel.getGroupId(),
                        remoteMessageModel.getCommentId(),
                        remoteMessageModel.getCourseClassId(),
                        remoteMessageModel.getEbook_package_id(), remoteMessageModel.getMocktest_package_id())
                , PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Masks uiMode down to its night bits. The dark layouts are used only when night mode is
        // on, and the light ones for both "no" and "undefined".
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                normalSmallRemoteview = nightModeSmallRemoteView();
                normalBigRemoteview = nightModeBigRemoteView();
                break;
            case Configuration.UI_MODE_NIGHT_NO:
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                normalSmallRemoteview = normalModeSmallRemoteView();
                normalBigRemoteview = normalModeBigRemoteView();
                break;
        }


        // The builder's channel id is the message's channel name, so each distinct channel value
        // gets its own Android channel; DecoratedCustomViewStyle wraps the custom views in the
        // system header, and auto-cancel removes the notification when tapped.
        Notification notification = new NotificationCompat.Builder(context, remoteMessageModel.getChannelName())
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(normalSmallRemoteview)
                .setCustomBigContentView(normalBigRemoteview)
                .setContentIntent(pendingIntent)
                .setShowWhen(true)
                .setAutoCancel(true)
                .build();
        // Picasso's into() must be called on the main thread, while Firebase delivers messages on
        // a worker thread. The posted work may run after notify below; each into() overload used
        // here re-posts the notification under id 0 once its image arrives.
        new Handler(Looper.getMainLooper()).post(() -> {

            // An empty image URL is replaced first so the load below always runs; when a load
            // fails, Picasso puts the ic_profile_circle error drawable in the view.
            if (AppUtils.isEmpty(remoteMessageModel.getNotificationImageUrl())) {
                remoteMessageModel.setNotificationImageUrl("dummy");
            }
            if (!AppUtils.isEmpty(remoteMessageModel.getNotificationImageUrl())) {
                try {
                    // Circle-cropped 100x100 image for the collapsed view; the same load is
                    // repeated below for the expanded view.
                    Picasso.get().load(remoteMessageModel.getNotificationImageUrl()).transform(new CircleTransform()).resize(100, 100).error(R.drawable.ic_profile_circle).into(notification.contentView, R.id.notification_image, 0, notification);
                } catch (Exception ignored) {
                }
            }
            // The collapsed layout's basic_image slot is hidden before any basic image is loaded.
            notification.contentView.setViewVisibility(R.id.basic_image, View.GONE);
            if (!AppUtils.isEmpty(remoteMessageModel.getNotificationImageUrl())) {
                try {
                    Picasso.get().load(remoteMessageModel.getNotificationImageUrl()).transform(new CircleTransform()).resize(100, 100).error(R.drawable.ic_profile_circle).into(notification.bigContentView, R.id.notification_image, 0, notification);
                } catch (Exception ignored) {
                }
            }

            // The expanded view shows basic_image only when image_url was sent; the load itself
            // targets the collapsed view's basic_image with the logo as the error image.
            if (!AppUtils.isEmpty(remoteMessageModel.getBasicImageUrl())) {
                notification.bigContentView.setViewVisibility(R.id.basic_image, View.VISIBLE);

                try {
                    Picasso.get().load(remoteMessageModel.getBasicImageUrl()).resize(100, 100).error(R.drawable.logo).into(notification.contentView, R.id.basic_image, 0, notification);
                } catch (Exception ignored) {
                }
            }else {
                notification.bigContentView.setViewVisibility(R.id.basic_image, View.GONE);
            }

            // The promo image, resized to 640x360, goes only into the expanded view; without
            // promo_url that view's promo slot is hidden.
            if (!AppUtils.isEmpty(remoteMessageModel.getPromoUrl())) {
                notification.bigContentView.setViewVisibility(R.id.notificationPromo, View.VISIBLE);
                try {
                    Picasso.get().load(remoteMessageModel.getPromoUrl())
                            .resize(640, 360)
                            .error(R.drawable.logo)
                            .into(notification.bigContentView, R.id.notificationPromo, 0, notification);

                } catch (Exception ignored) {
                }
            }else{
                notification.bigContentView.setViewVisibility(R.id.notificationPromo, View.GONE);
            }
        });

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from API 26 and must be registered before notify on those versions.
        // Creating a channel whose id already exists does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(remoteMessageModel.getChannelName(), DEFAULT_CHANNEL, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.GREEN);
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Id 0 is fixed, so each new message replaces the previous notification rather than adding
        // another one; Picasso's re-posts use the same id.
        notificationManager.notify(/*notification id*/0, notification);

        if (remoteMessage != null) {
            // The store call runs after the notification has been posted and sends the full raw
            // data map, not only the fields copied into the model.
            callNotificationStore(remoteMessageModel, remoteMessage.getData());
        }
    }

    /**
     * The four builders differ only in layout: dark or light, collapsed or expanded. Each one
     * fills the headline and message from the current model, so showNotification must populate the
     * model first.
     */
    private RemoteViews nightModeSmallRemoteView() {
        RemoteViews smallRemoteview = new RemoteViews(getPackageName(),
                R.layout.notification_dark_small);
        smallRemoteview.setTextViewText(R.id.notificationHeadline, remoteMessageModel.getTitle());
        smallRemoteview.setTextViewText(R.id.notificationMessage, remoteMessageModel.getDescription());
        return smallRemoteview;
    }

    private RemoteViews nightModeBigRemoteView() {
        RemoteViews bigRemoteView =
                new RemoteViews(getPackageName(),
                        R.layout.notification_dark_big);
        bigRemoteView.setTextViewText(R.id.notificationHeadline, remoteMessageModel.getTitle());
        bigRemoteView.setTextViewText(R.id.notificationMessage, remoteMessageModel.getDescription());
        return bigRemoteView;
    }

    private RemoteViews normalModeSmallRemoteView() {
        RemoteViews smallRemoteview = new RemoteViews(getPackageName(),
                R.layout.notification_small);
        smallRemoteview.setTextViewText(R.id.notificationHeadline, remoteMessageModel.getTitle());
        smallRemoteview.setTextViewText(R.id.notificationMessage, remoteMessageModel.getDescription());
        return smallRemoteview;
    }

    private RemoteViews normalModeBigRemoteView() {
        RemoteViews bigRemoteView = new RemoteViews(getPackageName(),
                R.layout.notification_big);
        bigRemoteView.setTextViewText(R.id.notificationHeadline, remoteMessageModel.getTitle());
        bigRemoteView.setTextViewText(R.id.notificationMessage, remoteMessageModel.getDescription());
        return bigRemoteView;
    }

    private void callNotificationStore(RemoteMessageModel remoteMessageModel, Map<String, String> messageData) {
        // The whole data map becomes the JSON payload, sent together with the parsed model; a null
        // call from CommunicationManager sends nothing and schedules no retry.
        JSONObject payload = new JSONObject(messageData);
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().notificationStore(remoteMessageModel, payload);
        if (call != null)
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    CommonBaseResponse commonBaseResponse = response.body();
                    // Success requires a non-null body whose status equals "success", ignoring
                    // case.
                    if (commonBaseResponse != null && commonBaseResponse.getStatus().equalsIgnoreCase("success")) {
                        Log.d("Notification", "Success");
                    } else {
                        // A non-success response also advances the shared counter, which uses up
                        // retries that a later network failure in the same chain would otherwise
                        // get.
                        retryCount++;
                        if (retryCount < 1)
                            callNotificationStore(remoteMessageModel, messageData);
                        Log.e("Notification", "Fail");
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    retryCount++;
                    // Network failures retry while the counter stays below 4. Starting at 1, the
                    // first failure raises it to 2 (retry), the next to 3 (retry), then to 4
                    // (stop), so at most three calls are made in total.
                    if (retryCount < 4)
                        callNotificationStore(remoteMessageModel, messageData);
                    Log.e("Notification", "Fail");
                }
            });
    }

    /**
     * Picks the screen for a tap by testing the channel, ignoring case, against each branch in
     * order; the first match wins. Most branches send logged-out users to OtpLoginActivity
     * instead, and several read fields straight from remoteMessageModel rather than from the
     * parameters. Some branches return null.
     */
    private Intent buildIntent(Context context, String batch_id, String channel, String quizId, String courseId, String videoId, String
            channelId, String notify_msg, String val_assignment_id, String topic_id, String chatType, String action,
                               String postId, String groupId, String commentId, String courseClassId, String ebookPackageId, String mockTestPackageId) {


        Intent intent;

        if (channel.equalsIgnoreCase("app_install")) {
            // app_install opens EducatorNotificationActivity without any login check.
            intent = new Intent(context, EducatorNotificationActivity.class);

        } else if(channel.equalsIgnoreCase("teacher_chat")) {
            if(remoteMessageModel.getCourseId()!=null && remoteMessageModel.getUser_type()!=null &&
                    remoteMessageModel.getChat_id()!=null && remoteMessageModel.getUser_id()!=null
                    && remoteMessageModel.getChat_with_user()!=null) {
                Integer.parseInt(remoteMessageModel.getCourseId());
                throw new NullPointerException();
            }
            intent = null;
        } else if (channel.equalsIgnoreCase("quiz")) {
            // The quiz id is stored on SplashActivity before the login check, so it is kept even
            // when the user is sent to the login screen.
            SplashActivity.setQuizeId(quizId);
            if (!PathshalaApplication.getInstance().isUserLoggedIn()) {
                intent = launchActivity(context);
            } else {
                intent = new Intent(context, QuizIntroductionActivity.class);
                // The quiz id must be numeric; for example "42" becomes the integer extra 42.
                intent.putExtra("QUIZ_ID", Integer.valueOf(quizId));
                intent.putExtra("FROM_QUIZ_LIST", true);
            }
        }else if (channel.equalsIgnoreCase("subscription")) {
            if (!PathshalaApplication.getInstance().isUserLoggedIn()) {
                intent = launchActivity(context);
            } else {
                // Both ids must be present and are parsed to ints; when either one is missing, no
                // intent is built.
                if (remoteMessageModel.getSubscription_id() != null && remoteMessageModel.getCategory_id() != null) {
                    intent = new Intent(context, SubscriptionActivity.class);
                    intent.putExtra("subscription_id", Integer.parseInt(remoteMessageModel.getSubscription_id()));
                    intent.putExtra("category_id", Integer.parseInt(remoteMessageModel.getCategory_id()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    intent = null;
                }
            }
        } else if (channel.equalsIgnoreCase("tutor")) {
            if (!PathshalaApplication.getInstance().isUserLoggedIn()) {
                intent = launchActivity(context);
            } else {
                // promo_course and promo_quiz open their detail screens; every other action,
                // including promo_general, opens NotificationActivity.
                if (action.equalsIgnoreCase("promo_course")) {
                    intent = new Intent(context, CourseDetailActivity2.class);
                    intent.putExtra("CourseId", Integer.valueOf(courseId));
                } else if (action.equalsIgnoreCase("promo_quiz")) {
                    intent = new Intent(context, QuizIntroductionActivity.class);
                    intent.putExtra("QUIZ_ID", Integer.valueOf(quizId));
                    intent.putExtra("FROM_QUIZ_LIST", true);
                } else {
                    intent = new Intent(context, NotificationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            }
        } else if (channel.equalsIgnoreCase("chat") ) {
            if (!PathshalaApplication.getInstance().isUserLoggedIn()) {
                intent = launchActivity(context);
            } else {
                // Uses case-sensitive equals, unlike the other comparisons, so a chat_type of
                // "Course" returns no intent here.
                if (chatType.equals("course")) {
                    SplashActivity.setCourse_id(courseId);
                    intent = new Intent(context, ChatScreenActivity.class);
                    intent.putExtra("CourseId", Integer.valueOf(courseId));
                } else
                    intent = null;
            }
        } else if (channel.equalsIgnoreCase("course")) {
            // The course id is stored on SplashActivity first. A video or assignment id leads to
            // CourseDetailedViewActivity, with assignment and topic extras added only when an
            // assignment id is set; without either id the course detail screen opens.
            SplashActivity.setCourse_id(courseId);
            if (!videoId.isEmpty() || !val_assignment_id.isEmpty()) {
                if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                    intent = new Intent(context, CourseDetailedViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("CourseId", Integer.valueOf(courseId));
                    if (!AppUtils.isEmpty(val_assignment_id)) {
                        intent.putExtra("assignmentId", Integer.parseInt(val_assignment_id));
                        intent.putExtra("topicId", Integer.parseInt(topic_id));
                    }
                } else {
                    intent = launchActivity(context);
                }
                // The video id is stored on SplashActivity for both logged-in and logged-out
                // users.
                SplashActivity.setVideoId(videoId);
            } else {
                if (!PathshalaApplication.getInstance().isUserLoggedIn()) {
                    intent = launchActivity(context);
                } else {
                    intent = new Intent(context, CourseDetailActivity2.class);
                    intent.putExtra("CourseId", Integer.valueOf(courseId));
                }
            }
        } else if (channel.equalsIgnoreCase("forum")) {
            // A post with a comment opens the comment screen, and a post alone opens the feed at
            // that post. Anything else, including a comment without a post, opens
            // UserSocialStatusDetail for FORUM_FOLLOW and the plain feed otherwise.
            if (!postId.isEmpty() && !commentId.isEmpty()) {
                intent = new Intent(context, FeedCommentActivity.class);
                intent.putExtra("post_id", postId);
                intent.putExtra("comment_id", commentId);
            } else if (commentId.isEmpty() && !postId.isEmpty()) {
                intent = new Intent(context, FeedActivity.class);
                intent.putExtra("post_id", postId);
            } else {
                if (action.equalsIgnoreCase("FORUM_FOLLOW")) {
                    intent = new Intent(context, UserSocialStatusDetail.class);
                } else {
                    intent = new Intent(context, FeedActivity.class);
                }
            }

        } else if (channel.equalsIgnoreCase("group")) {
            // The five membership actions open GroupDetailActivity with the group id parsed as a
            // long; GROUP_REQUESTED_MEMBER gets is_request and the other four get is_member. Other
            // actions use the same post and comment split as forum, with group extras added.
            if (action.equalsIgnoreCase("GROUP_ADD_MEMBER") || action.equalsIgnoreCase("GROUP_ACTION_ADMIN") || action.equalsIgnoreCase("GROUP_APPROVED_MEMBER") || action.equalsIgnoreCase("GROUP_REQUESTED_MEMBER") || action.equalsIgnoreCase("GROUP_DELETED_MEMBER")) {
                intent = new Intent(context, GroupDetailActivity.class);
                intent.putExtra("group_id", Long.parseLong(groupId));
                intent.putExtra("is_from_notification", true);
                if(action.equalsIgnoreCase("GROUP_REQUESTED_MEMBER")){
                    intent.putExtra("is_request", true);
                }else {
                    intent.putExtra("is_member", true);
                }
            }else if (!postId.isEmpty() && !commentId.isEmpty()) {
                intent = new Intent(context, FeedCommentActivity.class);
                intent.putExtra("post_id", postId);
                intent.putExtra("comment_id", commentId);
                intent.putExtra("group_id", groupId);
                intent.putExtra("is_group", true);
            } else if (commentId.isEmpty() && !postId.isEmpty()) {
                intent = new Intent(context, FeedActivity.class);
                intent.putExtra("post_id", postId);
                intent.putExtra("group_id", groupId);
                intent.putExtra("is_group", true);
            } else {
                intent = new Intent(context, FeedActivity.class);
                intent.putExtra("is_group", true);
            }

        } else if(PathshalaApplication.getInstance().isUserLoggedIn() && channel.equalsIgnoreCase("mocktest_live")) {
            intent = new Intent(context, LiveMockPackageDetailActivity.class);
            intent.putExtra("package_id", Long.parseLong(remoteMessageModel.getLive_mocktest_package_id()));
            intent.putExtra("created_by", remoteMessageModel.getCreatedBy());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (channel.equalsIgnoreCase("live_course") && courseClassId != null) {

            if(action.equalsIgnoreCase("LIVE_COURSE_CLASS")) {
                // A video_type other than "zoom" opens LiveClassesActivity. "zoom" with an empty
                // password opens ZoomListActivity, and "zoom" with a password opens ZoomActivity
                // carrying a ZoomDataModel.
                if (!remoteMessageModel.getVideo_type().equalsIgnoreCase("zoom")) {
                    intent = new Intent(context, LiveClassesActivity.class);
                    intent.putExtra("live_classes_id", courseClassId);
                    if (videoId != null) {
                        intent.putExtra("live_video_id", videoId);
                    }
                } else if (remoteMessageModel.getVideo_password().isEmpty()) {
                    intent = new Intent(this, ZoomListActivity.class);
                    intent.putExtra("live_classes_id", courseClassId);
                    intent.putExtra("from_notification", true);
                } else {
                    intent = new Intent(this, ZoomActivity.class);
                    // The ZoomDataModel flag is false when created_by equals the signed-in user's
                    // id and true otherwise; for example created_by "7" with user id 7 gives
                    // false.
                    if (remoteMessageModel.getCreatedBy() == PathshalaApplication.getInstance().getPathshalaUserId()) {
                        intent.putExtra("zoom_data", new ZoomDataModel(videoId, remoteMessageModel.getVideo_password(), false));
                    } else {
                        intent.putExtra("zoom_data", new ZoomDataModel(videoId, remoteMessageModel.getVideo_password(), true));
                    }
                    intent.putExtra("from_notification", true);
                }
            }else{
                intent = null ;
            }
        } else if (channel.equalsIgnoreCase("live_zoom") && courseClassId != null) {

            // Same routing as live_course, but the action must be LIVE_COURSE_ZOOM.
            if(action.equalsIgnoreCase("LIVE_COURSE_ZOOM")) {
                if (!remoteMessageModel.getVideo_type().equalsIgnoreCase("zoom")) {
                    intent = new Intent(context, LiveClassesActivity.class);
                    intent.putExtra("live_classes_id", courseClassId);
                    if (videoId != null) {
                        intent.putExtra("live_video_id", videoId);
                    }
                } else if (remoteMessageModel.getVideo_password().isEmpty()) {
                    intent = new Intent(this, ZoomListActivity.class);
                    intent.putExtra("live_classes_id", courseClassId);
                    intent.putExtra("from_notification", true);
                } else {
                    intent = new Intent(this, ZoomActivity.class);
                    if (remoteMessageModel.getCreatedBy() == PathshalaApplication.getInstance().getPathshalaUserId()) {
                        intent.putExtra("zoom_data", new ZoomDataModel(videoId, remoteMessageModel.getVideo_password(), false));
                    } else {
                        intent.putExtra("zoom_data", new ZoomDataModel(videoId, remoteMessageModel.getVideo_password(), true));
                    }
                    intent.putExtra("from_notification", true);
                }
            }else{
                intent = null ;
            }
        } else if (channel.equalsIgnoreCase("mocktest")) {

            // No login check here; the mock package id is parsed as a long, and created_by goes
            // along as an int, which is 0 when it was not numeric.
            intent = new Intent(context, MockPackageDetailActivity.class);
            intent.putExtra("package_id", Long.parseLong(mockTestPackageId));
            intent.putExtra("created_by", remoteMessageModel.getCreatedBy());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else if (channel.equalsIgnoreCase("ebook")) {

            intent = new Intent(context, EBookPackageDtlActivity.class);
            // Unlike mocktest, the ebook package id is passed as the raw string.
            intent.putExtra("package_id", ebookPackageId);

        } else if (channelId != null) {
            if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                intent = new Intent(context, YoutubeLiveActivity.class);
                intent.putExtra("CHANNEL_ID", channelId);
                intent.putExtra("VIDEO_TITLE", remoteMessageModel.getTitle());
                intent.putExtra("VIDEO_NOTIFICATION_ID", videoId);
                // The quiz, course and download-url extras are added only when their values are
                // non-empty.
                if(!quizId.isEmpty()) {
                    intent.putExtra("NOTIFICATION_QUIZ_ID", quizId);
                }
                if(!courseId.isEmpty()) {
                    intent.putExtra("NOTIFICATION_COURSE_ID", courseId);
                }
                if(!remoteMessageModel.getDownload_url().isEmpty()) {
                    intent.putExtra("NOTIFICATION_DOWNLOAD_URL", remoteMessageModel.getDownload_url());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION", true);
            } else {
                intent = launchActivity(context);
            }
        } else {

            // Final branch: with no stored user or no selected role, DashBoardActivity opens; the
            // student role opens HomeActivity and every other role opens DashBoardActivity, each
            // carrying notify_msg.
            UserHawkUtil hawkUtil = new UserHawkUtil();
            if (hawkUtil.getUserDetail() == null || hawkUtil.getUserDetail().getSelectedUserRole() == null) {
                intent = new Intent(context, DashBoardActivity.class);
            } else if (hawkUtil.getUserDetail().getSelectedUserRole().ordinal() == UserResponse.AppUserRole.student.ordinal()) {
                intent = new Intent(context, HomeActivity.class);
            } else {
                intent = new Intent(context, DashBoardActivity.class);
            }
            intent.putExtra("notify_msg", notify_msg);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // Every non-null intent carries the batch id, whichever branch built it.
        if (intent != null)
            intent.putExtra(BATCH_ID, batch_id);
        return intent;
    }

    /**
     * Destination for logged-out users in the branches that check login.
     */
    private Intent launchActivity(Context context) {
        return  new Intent(context, OtpLoginActivity.class);
    }

    /**
     * Maps a channel name to a placeholder drawable after lowercasing it, so "QUIZ" matches
     * "quiz"; only course and quiz have their own drawables, and every other value, listed or not,
     * gets the default one.
     */
    private void setDefaultNotificationImage(@NonNull ImageView notificationImage, String channel) {
        switch (channel.toLowerCase()) {
            case "course":
                notificationImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_course_notify));
                break;

            case "quiz":
                notificationImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_quiz_notify));
                break;

            case "teacher":
            case "tutor":
            case "general":
            case "youtube_live":
            case "forum":
            default:
                notificationImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_notify));
                break;
        }
    }
}
