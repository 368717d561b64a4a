package com.telretix.app.educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.Educator.QA.EducatorQAActivity;
import com.telretix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.Backend;

public class QATest extends EducatorTest {

    @Test
    public void educatorAnswersAStudentsQuestion() {
        signIn("educator");
        EducatorQAActivity inbox = Robolectric.buildActivity(EducatorQAActivity.class).setup().get();
        waitToShow(inbox, "Meena Iyer", "Ravi Kumar");
        RecyclerView users = inbox.findViewById(R.id.recycler_user_list);
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = next(inbox);
        assertEquals(ChatScreenActivity.class.getName(), chat.getComponent().getClassName());
        // The inbox opens the chat as the teacher side, and the request below must carry the same
        // usertype.
        assertEquals("teacher", chat.getStringExtra("usertype"));

        ChatScreenActivity c = Robolectric.buildActivity(ChatScreenActivity.class, chat).setup().get();
        waitToShow(c, "Do proper nouns always start with a capital?");
        // The header joins a fixed prefix with the name of the student picked in the inbox.
        assertTrue(shows(c, "Q & A with Meena Iyer"));
        ((EditText) c.findViewById(R.id.et_chat)).setText("Yes, names of people and places too.");
        c.findViewById(R.id.iv_send).performClick();
        waitFor(() -> Backend.sent("csvc.learnhub.example/api/chat") != null);
        String sent = Backend.sent("csvc.learnhub.example/api/chat");
        // The sent body must hold the typed answer, the value 42 and the teacher usertype.
        assertTrue(sent.contains("Yes, names of people and places too.") && sent.contains("42") && sent.contains("teacher"));
    }
}
