package com.telretix.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.R;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.Backend;

/** Course Q&A chat, student side: the course's chat tab and the full-screen chat. */
public class CourseChatTest extends SignedInTest {

    @Test
    public void questionIsSentAndShownInTheCourseChat() {
        CourseDetailedViewActivity a = StudyCourseTest.open(12).get();
        waitFor(() -> shows(a, "Basic English Grammar"));
        a.findViewById(R.id.toChatScreen).performClick();
        View chat = a.findViewById(R.id.chat_container);
        waitFor(() -> shows(a, "Do proper nouns always start with a capital?"));
        assertTrue(shows(a, "Q & A with Asha Verma"));
        RecyclerView list = chat.findViewById(R.id.recycler_chat_list);
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) chat.findViewById(R.id.et_chat)).setText("What is a common noun?");
        chat.findViewById(R.id.iv_send).performClick();
        waitFor(() -> Backend.sent("csvc.learnhub.example/api/chat") != null);
        assertTrue(Backend.sent("csvc.learnhub.example/api/chat").contains("What is a common noun?"));
        // the answer adds the row, and half a second later the list scrolls to it
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(shows(a, "What is a common noun?"));
        assertEquals("", ((EditText) chat.findViewById(R.id.et_chat)).getText().toString());

        chat.findViewById(R.id.fullscreen).performClick();
        Intent full = next(a);
        assertEquals(ChatScreenActivity.class.getName(), full.getComponent().getClassName());
        ChatScreenActivity screen = Robolectric.buildActivity(ChatScreenActivity.class, full).setup().get();
        waitFor(() -> shows(screen, "Yes, every proper noun starts with a capital letter."));
        assertTrue(shows(screen, "Q & A with Asha Verma"));
    }

    /** Opened offline, the chat tab loads once back online; a reply is started on a chat that has no teacher data. */
    @Test
    public void chatOpenedOfflineLoadsOnceOnlineAndRepliesWithoutTeacherData() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        CourseDetailedViewActivity a = StudyCourseTest.open(12).get();
        Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        Backend.answerOnce("csvc.learnhub.example/api/chat", 200, "{\"status\":\"success\",\"response\":{\"chat\":{\"last_page\":1,"
                + "\"data\":[{\"id\":502,\"comment\":\"Yes, every proper noun starts with a capital letter.\",\"to_id\":\"21\"}]}}}");
        a.findViewById(R.id.toChatScreen).performClick();
        View chat = a.findViewById(R.id.chat_container);
        chat.findViewById(R.id.refreshImage).performClick();
        row(chat, "Yes, every proper noun starts with a capital letter.").findViewById(R.id.img_action_reply).performClick();
        assertEquals("Yes, every proper noun starts with a capital letter.", ((TextView) chat.findViewById(R.id.replyText)).getText().toString());
    }
}
