/*
 * Turns a Firebase dynamic link from a scanned QR code into an app action. The link's qr_type
 * query parameter is matched against QRType. takeAction then sends course links to a screen chosen
 * by the type parameter, smart book links to a server registration, and smart book helper links to
 * a group screen. The video and registration paths make an asynchronous Retrofit call first and
 * keep the calling Activity's progress bar visible until a reply or failure arrives. reportQRScan
 * separately sends the scanned link, or an error marker, to the server.
 */
package com.telretix.app.scanner.Helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.R;
import com.telretix.app.forum.activities.GroupDetailActivity;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.common.CommonBaseResponse;
import com.telretix.app.response.mycourses.ChapterVideoResponse;
import com.telretix.app.scanner.Activity.ScannerActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRParser {

    private static String QR_TYPE_KEY = "qr_type";
    private static String TYPE_KEY = "type";
    private static String TYPE_ID_KEY = "type_id";

    private static String SERVER_VIDEO_ID;

    /**
     * Returns true only when qr_type is present and names a QRType, ignoring case, so
     * qr_type=Course passes while a missing or unknown value gives false. getLink() is used
     * directly, so the link data is expected to carry a link.
     */
    public static Boolean isValidQRType(PendingDynamicLinkData pendingDynamicLinkData) {
        String qrType = pendingDynamicLinkData.getLink().getQueryParameter(QR_TYPE_KEY);
        if (qrType != null && QRType.from(qrType) != null) return true;
        else return false;
    }

    /**
     * Repeats the isValidQRType test, so a link with no qr_type or an unknown one returns without
     * any message.
     */
    public static void takeAction(Context context, PendingDynamicLinkData pendingDynamicLinkData) {

        String qrType = pendingDynamicLinkData.getLink().getQueryParameter(QR_TYPE_KEY);
        if (qrType == null || QRType.from(qrType) == null) return;

        switch (QRType.from(qrType)) {
            case COURSE:
                // A course QR whose "course_id" or "type_id" is missing or not a number is
                // refused like an unknown type, not left to crash.
                try {
                    courseQRScanned(context, pendingDynamicLinkData);
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Not a valid QR type !!", Toast.LENGTH_LONG).show();
                }
                break;

            case SMART_BOOK:
                // Unlike COURSE, these two calls run outside the try block, so any exception they
                // raise reaches the caller.
                smartBookQRScanned(context, pendingDynamicLinkData);
                break;

            case SMART_BOOK_HELPER:
                smartBookHelperQRScanned(context, pendingDynamicLinkData);
                break;

            default:
                Toast.makeText(context, "Not a valid QR type !!", Toast.LENGTH_LONG).show();
                break;
        }

    }


    /**
     * The "course_id" extra is added only for the "course" type, so a missing or non-numeric
     * "course_id" throws NumberFormatException (caught in takeAction) there and in the chat, topic
     * and video paths, but not for an invalid type.
     */
    private static void courseQRScanned(Context context, PendingDynamicLinkData pendingDynamicLinkData) {
        String type = pendingDynamicLinkData.getLink().getQueryParameter(TYPE_KEY);
        Intent intent = new Intent(context, CourseDetailActivity2.class);

        // Matching ignores case, so type=Chat and type=CHAT both reach the chat branch, and a null
        // type falls through to the final toast.
        if (type != null && type.equalsIgnoreCase("course")) {
            // The course id goes to CourseDetailActivity2 as an int under CourseId, so
            // course_id=42 gives the extra 42.
            intent.putExtra("CourseId", Integer.parseInt(pendingDynamicLinkData.getLink().getQueryParameter("course_id")));
            context.startActivity(intent);
        } else if (type != null && type.equalsIgnoreCase("chat")) {
            startChatActivity(context, pendingDynamicLinkData, intent);
        } else if (type != null && type.equalsIgnoreCase("topic")) {
            startVideoActivity(context, pendingDynamicLinkData, intent, true);
        } else if (type != null && type.equalsIgnoreCase("video")) {
            startVideoActivity(context, pendingDynamicLinkData, intent, false);
        } else if (type != null && type.equalsIgnoreCase("quiz")) {
            startQuizActivity(context, pendingDynamicLinkData, intent);
        } else
            Toast.makeText(context, "Not a valid type for course qr !!", Toast.LENGTH_LONG).show();

    }

    /**
     * Reads type_id, not course_id, as the quiz id, so type_id=7 puts 7 under QUIZ_ID. A missing
     * or non-numeric type_id throws NumberFormatException, which takeAction catches.
     */
    private static void startQuizActivity(Context context, PendingDynamicLinkData pendingDynamicLinkData, Intent intent) {

        Intent quizIntent = new Intent(context, QuizIntroductionActivity.class);
        quizIntent.putExtra("QUIZ_ID", Integer.parseInt(pendingDynamicLinkData.getLink().getQueryParameter(TYPE_ID_KEY)));

        quizIntent.putExtra("chat_with_user", "Smart Book Author");
        context.startActivity(quizIntent);

    }

    /**
     * Opens the chat for the course named by course_id, with the fixed label Smart Book Author
     * under chat_with_user.
     */
    private static void startChatActivity(Context context, PendingDynamicLinkData pendingDynamicLinkData, Intent intent) {

        Intent chatIntent = new Intent(context, ChatScreenActivity.class);
        chatIntent.putExtra("CourseId", Integer.parseInt(pendingDynamicLinkData.getLink().getQueryParameter("course_id")));
        chatIntent.putExtra("chat_with_user", "Smart Book Author");
        context.startActivity(chatIntent);

    }

    /**
     * Builds the course detail intent but does not start it; getYoutubeVideoById starts it only
     * after the server returns a video for the video query parameter. For a topic link, type_id is
     * also parsed as topicId, so type=topic needs a numeric type_id while type=video does not.
     */
    private static void startVideoActivity(Context context, PendingDynamicLinkData pendingDynamicLinkData, Intent intent, boolean fromTopic) {

        Intent videoIntent = new Intent(context, CourseDetailedViewActivity.class);
        videoIntent.putExtra("CourseId", Integer.parseInt(pendingDynamicLinkData.getLink().getQueryParameter("course_id")));
        if (fromTopic) videoIntent.putExtra("topicId", Integer.parseInt(pendingDynamicLinkData.getLink().getQueryParameter(TYPE_ID_KEY)));
        getYoutubeVideoById(context, videoIntent, pendingDynamicLinkData.getLink().getQueryParameter("video"));

    }

    /**
     * The context must be an Activity whose layout has R.id.progressBar, or the cast or
     * setVisibility throws. When offline, the bar is hidden again (NetworkUtil's toast says why).
     */
    private static void getYoutubeVideoById(Context context, Intent intent, String chapterVideoId) {

        View topProgressBar = ((Activity) context).findViewById(R.id.progressBar);
        topProgressBar.setVisibility(View.VISIBLE);
        // The call object is created before the network check but is enqueued only when the device
        // is online.
        final Call<ChapterVideoResponse> call = CommunicationManager.getInstance().fetchChapterVideoById(chapterVideoId);
        if (NetworkUtil.checkNetworkStatus(context)) {
            call.enqueue(new Callback<ChapterVideoResponse>() {
                @Override
                public void onResponse(@NonNull Call<ChapterVideoResponse> call,
                                       @NonNull Response<ChapterVideoResponse> response) {

                    // The bar is hidden first on every reply, so it goes away whether or not a
                    // video is found.
                    if (topProgressBar != null) topProgressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        ChapterVideoResponse chapterVideoResponse = response.body();
                        // The intent starts only when the body, its response and its video are all
                        // non-null; otherwise the reply ends with no message.
                        if (chapterVideoResponse != null && chapterVideoResponse.getResponse() != null && chapterVideoResponse.getResponse().getVideo() != null) {
                            // The server's video value goes in under videoId, beside the CourseId
                            // and any topicId already set.
                            intent.putExtra("videoId", chapterVideoResponse.getResponse().getVideo());
                            context.startActivity(intent);
                        }
                    } else if (!response.isSuccessful()) {
                        if (response.errorBody() != null) {
                            try {
                                // The error body is parsed into the common response shape and its
                                // message is shown; a parse failure or a missing response object
                                // is only logged.
                                CommonBaseResponse error = AppUtils.getParsedErrorResponse(response.errorBody());
                                Toast.makeText(context, error.getResponse().getMsg(), Toast.LENGTH_SHORT).show();

                            } catch (Exception e) {
                                Log.e("IoException", "" + e.getMessage());
                            }
                        }
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ChapterVideoResponse> call, @NonNull Throwable t) {
                    if (topProgressBar != null) topProgressBar.setVisibility(View.GONE);
                    // onFailure covers transport errors such as no connection or a timeout, while
                    // HTTP error statuses arrive in onResponse.
                    Toast.makeText(context, "Error - Could not fetch chapterVideoId, please contact support !!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            if (topProgressBar != null) topProgressBar.setVisibility(View.GONE);
        }


    }

    /**
     * Acts only on type=groups, ignoring case; the constant sits on the left, so a null type is
     * simply ignored. type_id is parsed as a long, so type_id=15 opens group 15, and a missing or
     * non-numeric value throws NumberFormatException.
     */
    private static void smartBookHelperQRScanned(Context context, PendingDynamicLinkData pendingDynamicLinkData) {
        String type = pendingDynamicLinkData.getLink().getQueryParameter(TYPE_KEY);

        if ("groups".equalsIgnoreCase(type)) {
            context.startActivity(new Intent(context, GroupDetailActivity.class)
                    .putExtra("group_id", Long.valueOf(pendingDynamicLinkData.getLink().getQueryParameter(TYPE_ID_KEY))));
        }

    }


    /**
     * Registers the smart book named by the uuid query parameter and reports the outcome in a
     * dialog. As on the video path, the context must be an Activity whose layout has
     * R.id.progressBar. Unlike that path, being offline shows an Error dialog here.
     */
    private static void smartBookQRScanned(Context context, PendingDynamicLinkData pendingDynamicLinkData) {

        View topProgressBar = ((Activity) context).findViewById(R.id.progressBar);
        topProgressBar.setVisibility(View.VISIBLE);
        String uuid = pendingDynamicLinkData.getLink().getQueryParameter("uuid");
        final Call<CommonBaseResponse> call = CommunicationManager.getInstance().registerSmartBook(uuid);
        if (NetworkUtil.checkNetworkStatus(context)) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(@NonNull Call<CommonBaseResponse> call,
                                       @NonNull Response<CommonBaseResponse> response) {

                    if (topProgressBar != null) topProgressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        CommonBaseResponse commonBaseResponse = response.body();
                        if (commonBaseResponse != null && commonBaseResponse.getResponse() != null) {
                            // A successful reply shows the server's message in a Success dialog; a
                            // successful reply with no body or no response shows nothing.
                            showAlert(commonBaseResponse.getResponse().getMsg(), context, true);
                        }
                    } else if (!response.isSuccessful()) {
                        if (response.errorBody() != null) {
                            try {
                                CommonBaseResponse error = AppUtils.getParsedErrorResponse(response.errorBody());
                                // An HTTP error shows the server's parsed message in an Error
                                // dialog.
                                showAlert(error.getResponse().getMsg(), context, false);

                            } catch (Exception e) {
                                Log.e("IoException", "" + e.getMessage());
                            }
                        }
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonBaseResponse> call, @NonNull Throwable t) {
                    if (topProgressBar != null) topProgressBar.setVisibility(View.GONE);
                    Toast.makeText(context, "Error - Registration Not Successful, please contact support !!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            if (topProgressBar != null) topProgressBar.setVisibility(View.GONE);
            showAlert("Error - No internet connection, please try again !!", context, false);
        }

    }

    /**
     * success picks the title and icon: true gives Success with the info icon, false gives Error
     * with the alert icon. Confirming restarts the camera preview only when the context is a
     * ScannerActivity, and the negative button just dismisses.
     */
    private static void showAlert(String msg, Context context, Boolean success) {


        new AlertDialog.Builder(context)
                .setTitle(success ? "Success" : "Error")
                .setMessage(msg)
                .setIcon(success ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (context instanceof ScannerActivity) {
                            ((ScannerActivity) context).mCodeScanner.startPreview();
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();

    }

    /**
     * Records a scan without affecting the flow: a successful scan sends the whole link as a
     * string, and a failed one sends the fixed text qr_type=error. When scanSuccess is false the
     * link data is not read, so it may be null. When offline, nothing is sent and nothing is
     * shown.
     */
    public static void reportQRScan(Context context, PendingDynamicLinkData pendingDynamicLinkData, boolean scanSuccess) {

        final Call<CommonBaseResponse> call = CommunicationManager.getInstance().reportQRScan((scanSuccess ? pendingDynamicLinkData.getLink().toString() : "qr_type=error"));
        if (NetworkUtil.checkNetworkStatus(context)) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(@NonNull Call<CommonBaseResponse> call,
                                       @NonNull Response<CommonBaseResponse> response) {


                    // Only status 200 counts as recorded, so another 2xx such as 201 still shows
                    // the toast.
                    if (response.code() != 200)
                        Toast.makeText(context, "Could not record qr scan. Nothing to worry !!", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(@NonNull Call<CommonBaseResponse> call, @NonNull Throwable t) {
                    Toast.makeText(context, "Could not record qr scan. Nothing to worry !!", Toast.LENGTH_LONG).show();
                }
            });
        }


    }
}
