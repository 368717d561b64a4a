package com.telretix.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.R;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/** Rules the course jobs rest on. */
public class CourseRulesTest extends SignedInTest {

    @Test
    public void chapterWhosePlayLimitIsUsedUpIsLocked() {
        CourseDetailedViewActivity a = StudyCourseTest.open(14).get();
        waitFor(() -> shows(a, "2. Saying goodbye"));
        StudyCourseTest.tap(a, "2. Saying goodbye");
        waitFor(() -> a.findViewById(R.id.lockedText).getVisibility() == View.VISIBLE);
        assertFalse(((StyledPlayerView) a.findViewById(R.id.exoPlayerView)).getPlayer().getPlayWhenReady());
        assertEquals("Played Count: 2  |  Limit: 2", ((TextView) a.findViewById(R.id.txt_video_count)).getText().toString());
    }

    @Test
    public void courseTheServerDoesNotKnowShowsTheCodesMessage() {
        CourseDetailedViewActivity a = StudyCourseTest.open(99).get();
        waitFor(() -> a.getString(R.string.unexpected_error).equals(toast()));
    }

    @Test
    public void blankQuestionIsNotSent() {
        ChatScreenActivity a = Robolectric.buildActivity(ChatScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatScreenActivity.class).putExtra("CourseId", 12)).setup().get();
        waitFor(() -> shows(a, "Q & A with Asha Verma"));
        ((EditText) a.findViewById(R.id.et_chat)).setText("   ");
        a.findViewById(R.id.iv_send).performClick();
        assertEquals("Please enter your message", toast());
        assertNull(Backend.sent("csvc.learnhub.example/api/chat"));
    }
}
