package com.telretix.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.home.newhome.HomeYoutubeLiveActivity;
import com.telretix.app.liveChat.Fragment.LiveChatFragment;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;
import com.telretix.app.liveClasses.activity.SubLiveClassesListActivity;
import com.telretix.app.liveClasses.activity.ZoomListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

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
        waitFor(() -> shows(live, "Newton's Laws Live"));
        assertEquals("Kinematics Live", ((TextView) live.findViewById(R.id.tv_class_title)).getText().toString());
        live.findViewById(R.id.fullScreenBtn).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        Intent zoom = open(list, 1);
        assertEquals(ZoomListActivity.class.getName(), zoom.getComponent().getClassName());
        ZoomListActivity zoomList = Robolectric.buildActivity(ZoomListActivity.class, zoom).setup().get();
        waitFor(() -> shows(zoomList, "Quadratic Equations"));
    }

    /** Pusher can't reach a chat server here: the chat panel closes and the class list comes back. */
    @Test
    public void liveChatWithoutAServerFallsBackToTheClassList() {
        LiveClassesActivity live = Robolectric.buildActivity(LiveClassesActivity.class, open(myLiveClasses(), 0)).setup().get();
        TextView chat = live.findViewById(R.id.btn_joinChat);
        View panel = live.findViewById(R.id.chatContainer);
        assertEquals(View.VISIBLE, chat.getVisibility());
        chat.performClick();
        assertEquals("Quit chat", chat.getText().toString());
        ShadowLooper.idleMainLooper();
        assertTrue(live.findViewById(R.id.youtube_player_view).getGlobalVisibleRect(new Rect()) && live.findViewById(R.id.tv_class_title).getGlobalVisibleRect(new Rect()));
        waitFor(() -> panel.getVisibility() == View.GONE);
        assertEquals("Join chat", chat.getText().toString());
        assertEquals(View.VISIBLE, live.findViewById(R.id.liveclassCourseListFL).getVisibility());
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
}
