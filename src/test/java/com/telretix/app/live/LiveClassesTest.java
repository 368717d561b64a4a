package com.telretix.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telretix.app.Educator.LiveCourse.Activity.ViewLiveQuizActivity;
import com.telretix.app.R;
import com.telretix.app.home.newhome.HomeYoutubeLiveActivity;
import com.telretix.app.liveChat.Dialoge.ResultDialog;
import com.telretix.app.liveChat.Fragment.LiveChatFragment;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;
import com.telretix.app.liveClasses.activity.SubLiveClassesListActivity;
import com.telretix.app.liveClasses.activity.ZoomListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import standin.Backend;

/** Live classes: my subscribed classes, the class player with its live chat, Zoom classes, the live quiz. */
public class LiveClassesTest extends LiveTest {

    @Before
    public void signedIn() {
        signIn();
    }

    /** Taps row i of the subscribed classes and returns the screen it opens. */
    private static Intent open(SubLiveClassesListActivity list, int i) {
        ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(i).itemView.performClick();
        return next(list);
    }

    private static SubLiveClassesListActivity myLiveClasses() {
        SubLiveClassesListActivity list = Robolectric.buildActivity(SubLiveClassesListActivity.class).setup().get();
        waitFor(() -> shows(list, "Algebra Zoom Batch"));
        return list;
    }

    @Test
    public void subscribedCoursesOpenThePlayerOrTheZoomClassList() {
        SubLiveClassesListActivity list = myLiveClasses();
        assertTrue(shows(list, "Physics Crash Course"));
        LiveClassesActivity live = Robolectric.buildActivity(LiveClassesActivity.class, open(list, 0)).setup().get();
        // the class's chat opens in front of the course's classes once it connects; quitting it shows them
        TextView chat = live.findViewById(R.id.btn_joinChat);
        waitFor(() -> "Quit chat".equals(chat.getText().toString()));
        chat.performClick();
        waitFor(() -> shows(live, "Newton's Laws Live"));
        assertEquals("Kinematics Live", ((TextView) live.findViewById(R.id.tv_class_title)).getText().toString());
        live.findViewById(R.id.fullScreenBtn).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        Intent zoom = open(list, 1);
        assertEquals(ZoomListActivity.class.getName(), zoom.getComponent().getClassName());
        ZoomListActivity zoomList = Robolectric.buildActivity(ZoomListActivity.class, zoom).setup().get();
        waitFor(() -> shows(zoomList, "Quadratic Equations"));
    }

    /** OK in the video quality dialog, with no quality to pick, closes it and keeps the class open. */
    @Test
    public void qualityDialogOkWithNoQualityClosesIt() {
        LiveClassesActivity live = Robolectric.buildActivity(LiveClassesActivity.class, open(myLiveClasses(), 0)).setup().get();
        live.findViewById(R.id.img_resolution).performClick();
        Dialog quality = ShadowDialog.getLatestDialog();
        quality.findViewById(R.id.track_selection_ok_button).performClick();
        assertFalse(quality.isShowing());
        assertFalse(live.isFinishing());
    }

    /** Types a chat message on a live class screen and sends it. */
    private static void send(Activity live, String message) {
        ((EditText) live.findViewById(R.id.et_chat)).setText(message);
        live.findViewById(R.id.iv_send).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    /**
     * The class's chat through the socket: one process plays three devices, so whoever acts is signed in.
     * Student A sees the earlier messages, B's join with the count and B's message, A's own message once,
     * the quiz the educator puts live, and its result once A has answered.
     */
    @Test
    public void liveChatBringsHistoryOtherStudentsAndTheEducatorsQuiz() {
        LiveClassesActivity a = Robolectric.buildActivity(LiveClassesActivity.class, open(myLiveClasses(), 0)).setup().get();
        waitFor(() -> shows(a, "Good evening sir") && shows(a, "Is the quiz after the class?"));
        assertEquals("Quit chat", ((TextView) a.findViewById(R.id.btn_joinChat)).getText().toString());
        assertTrue(a.findViewById(R.id.youtube_player_view).getGlobalVisibleRect(new Rect()) && a.findViewById(R.id.tv_class_title).getGlobalVisibleRect(new Rect()));

        signIn(16, "Ravi Kumar", Collections.singletonList("student"));
        LiveClassesActivity b = Robolectric.buildActivity(LiveClassesActivity.class, open(myLiveClasses(), 0)).setup().get();
        waitFor(() -> shows(a, "Ravi Kumar joined"));
        assertEquals("2 Watching now", ((TextView) a.findViewById(R.id.watchNow)).getText().toString());
        send(b, "Sir, is the quiz now?");
        send(a, "Waiting for it");
        waitFor(() -> shows(a, "Sir, is the quiz now?") && shows(b, "Waiting for it"));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(1, texts(a.getWindow().getDecorView()).stream().filter("Waiting for it"::equals).count());

        signIn(7, "Asha Verma", Collections.singletonList("educator"));
        Intent classQuizzes = new Intent(RuntimeEnvironment.getApplication(), ViewLiveQuizActivity.class).putExtra("live_id", 71);
        ViewLiveQuizActivity educator = Robolectric.buildActivity(ViewLiveQuizActivity.class, classQuizzes).setup().get();
        row(educator.getWindow().getDecorView(), "Which law gives F = ma?").findViewById(R.id.go_live).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shows(a, "Which law gives F = ma?") && shows(a, "Second law"));

        signIn();
        RecyclerView options = a.findViewById(R.id.mcq_recyclerview);
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_single_row_mcq_background).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> shows(a, "Waiting for quiz result!"));
        assertTrue(Backend.sent("csvc.learnhub.example/api/live/quizzes/submitted/701").contains("live_quiz_option_id=12&user_id=15"));
        // the educator's timer publishes the result 10 seconds after the quiz's 30
        ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);
        waitFor(() -> shows(a, "1 participant"));
        assertTrue(shows(a, "100%") && shows(a, "Rank 1"));
    }

    /** A pushed live class turned while offline keeps its chat: a message typed once back online goes to the class's room. */
    @Test
    public void pushedLiveClassTurnedOfflineKeepsItsChatRoom() {
        Push.receive("channel", "live_course", "action", "LIVE_COURSE_CLASS", "type", "LIVE_COURSE", "live_course_id", "21",
                "video_type", "youtube", "video_id", "kinLive0001", "title", "Kinematics Live", "description", "Your class starts now");
        ActivityController<LiveClassesActivity> c = Robolectric.buildActivity(LiveClassesActivity.class, Push.tap(Push.shown().get(0))).setup();
        waitFor(() -> shows(c.get(), "Good evening sir"));
        ShadowConnectivityManager network = Shadows.shadowOf(c.get().getSystemService(ConnectivityManager.class));
        NetworkInfo online = c.get().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        c.recreate();
        network.setActiveNetworkInfo(online);
        send(c.get(), "Still there?");
        waitFor(() -> Backend.sent("socket.learnhub.example/api/live/chat") != null);
        assertTrue(Backend.sent("socket.learnhub.example/api/live/chat").contains("channel=live.kinLive0001&"));
    }

    /** As HomeLiveClassAdapter opens a home feed live class: chat messages go out, a pushed quiz is answered. */
    @Test
    public void homeLiveClassSendsChatAndAnswersTheLiveQuiz() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeYoutubeLiveActivity.class)
                .putExtra("videoId", "kinLive0001").putExtra("title", "Kinematics Live");
        HomeYoutubeLiveActivity a = Robolectric.buildActivity(HomeYoutubeLiveActivity.class, intent).setup().get();
        assertTrue(shows(a, "Kinematics Live"));
        TextView join = a.findViewById(R.id.btn_joinChat);
        join.performClick();
        assertEquals("Close", join.getText().toString());
        waitFor(() -> Backend.sent("socket.learnhub.example/api/live/chat/event") != null);
        assertTrue(Backend.sent("socket.learnhub.example/api/live/chat/event").contains("JoinChannel"));
        assertTrue(a.findViewById(R.id.youtubePlayerView).getGlobalVisibleRect(new Rect()) && a.findViewById(R.id.title).getGlobalVisibleRect(new Rect()));

        a.findViewById(R.id.iv_send).performClick();
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_chat)).setText("Is the quiz today?");
        a.findViewById(R.id.iv_send).performClick();
        waitFor(() -> Backend.sent("socket.learnhub.example/api/live/chat") != null);
        assertTrue(Backend.sent("socket.learnhub.example/api/live/chat").contains("live.kinLive0001"));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(shows(a, "Is the quiz today?"));

        // The quiz the teacher pushes on the class channel ("LiveQuizEvent", go_live).
        LiveChatFragment chat = (LiveChatFragment) a.getSupportFragmentManager().findFragmentById(R.id.chatContainer);
        chat.loadLiveQuizData(new Gson().fromJson("{\"id\":501,\"title\":\"Which law gives F = ma?\",\"duration\":30,"
                + "\"options\":[{\"id\":1,\"option\":\"First law\"},{\"id\":2,\"option\":\"Second law\"}]}", GoLiveResponse.class));
        waitFor(() -> shows(a, "Second law"));
        assertTrue(shows(a, "Which law gives F = ma?"));
        RecyclerView options = a.findViewById(R.id.mcq_recyclerview);
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_single_row_mcq_background).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> shows(a, "Waiting for quiz result!"));
    }

    /** While a live quiz is answered, its leaderboard row is hidden, as the result will show it. */
    @Test
    public void liveQuizHidesTheLeaderboardWhileAnswered() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoLiveResponse quiz = new Gson().fromJson("{\"id\":503,\"title\":\"Which law gives F = ma?\",\"duration\":30,"
                + "\"options\":[{\"id\":1,\"option\":\"First law\"},{\"id\":2,\"option\":\"Second law\"}]}", GoLiveResponse.class);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ResultDialog(a, null, true, quiz)).commitNow();
        waitFor(() -> shows(a, "Second law"));
        assertEquals(View.GONE, a.findViewById(R.id.smallLeaderBoard).getVisibility());
    }

    /**
     * The pushed result's leaderboard gives each time to the millisecond (12045 ms is 12.045 seconds); a
     * leave that arrives once the class is closed is dropped.
     */
    @Test
    public void quizLeaderboardShowsTheTimeTakenAndLateEventsAreDropped() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeYoutubeLiveActivity.class)
                .putExtra("videoId", "kinLive0001").putExtra("title", "Kinematics Live");
        ActivityController<HomeYoutubeLiveActivity> screen = Robolectric.buildActivity(HomeYoutubeLiveActivity.class, intent).setup();
        HomeYoutubeLiveActivity a = screen.get();
        a.findViewById(R.id.btn_joinChat).performClick();
        LiveChatFragment chat = (LiveChatFragment) a.getSupportFragmentManager().findFragmentById(R.id.chatContainer);
        String quiz = "{\"id\":502,\"title\":\"Which law gives F = ma?\",\"duration\":30,"
                + "\"options\":[{\"id\":1,\"option\":\"First law\"},{\"id\":2,\"option\":\"Second law\"}]";
        chat.loadLiveQuizData(new Gson().fromJson(quiz + "}", GoLiveResponse.class));
        waitFor(() -> shows(a, "Second law"));
        chat.loadResultData(new Gson().fromJson(quiz + ",\"total_attempts\":1,\"leader_board\":{\"data\":"
                + "[{\"user_id\":16,\"duration\":12045,\"user\":{\"id\":16,\"name\":\"Ravi Kumar\"}}]}}", GoLiveResponse.class));
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.smallLeaderBoard).performClick();
        waitFor(() -> shows(a, "12.045 seconds"));

        screen.pause().stop().destroy();
        chat.onUserLeft("Ravi Kumar left", "1");
    }
}
