package com.telretix.app.mocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.telretix.app.R;
import com.telretix.app.mocktest.activity.MockLeaderBoardActivity;
import com.telretix.app.mocktest.activity.MockResultActivity;
import com.telretix.app.quiz.StudentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.Backend;

/** Result analysis of a mock-test attempt, its solutions and the leaderboard. */
public class MockResultTest extends StudentTest {

    @Test
    public void resultSolutionsAndLeaderboard() {
        MockResultActivity a = start(MockResultActivity.class, open(MockResultActivity.class).putExtra("attempt_id", "701"));
        waitFor(() -> shows(a, "You scored 1.5 out of 4"));
        assertTrue(shows(a, "/5"));
        assertTrue(shows(a, "General Awareness"));
        a.findViewById(R.id.txt_view_solution).performClick();
        Dialog solutions = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) solutions.findViewById(R.id.txt_correct_ques_count)).getText().toString());
        assertEquals("1", ((TextView) solutions.findViewById(R.id.txt_wrong_count)).getText().toString());
        solutions.dismiss();
        a.findViewById(R.id.txt_leader_board).performClick();
        Intent board = next(a);
        assertEquals("403", board.getStringExtra("MOCK_TEST_ID"));
        MockLeaderBoardActivity b = start(MockLeaderBoardActivity.class, board);
        waitFor(() -> shows(b, "Kiran"));
    }

    /** The shared result card goes out as a content link of the app's file provider, which the receiving app can open. */
    @Test
    public void sharedResultCardIsAContentLink() {
        MockResultActivity a = start(MockResultActivity.class, open(MockResultActivity.class).putExtra("attempt_id", "701"));
        waitFor(() -> shows(a, "You scored 1.5 out of 4"));
        a.findViewById(R.id.share_image).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_share).performClick();
        Uri card = next(a).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", card.getScheme());
        assertEquals("com.telretix.app.provider", card.getAuthority());
    }

    @Test
    public void leaderboardWithoutMockTestRanksShowsNoRowsForIt() {
        Backend.answerOnce("msvc.learnhub.example/api/analytics/liveleaderboard", 200,
                "{\"package\":{\"others\":[{\"rank\":1,\"user_name\":\"Kiran\",\"user_id\":7,\"score\":4}]}}");
        MockLeaderBoardActivity b = start(MockLeaderBoardActivity.class, open(MockLeaderBoardActivity.class).putExtra("MOCK_TEST_ID", "403"));
        waitFor(() -> shows(b, "Kiran"));
        b.findViewById(R.id.txt_mocktest).performClick();
        waitFor(() -> !shows(b, "Kiran"));
    }

    @Test
    public void resultOfAnUnknownAttemptSaysSo() {
        MockResultActivity a = start(MockResultActivity.class, open(MockResultActivity.class).putExtra("attempt_id", "999"));
        waitFor(() -> shows(a, "Oops! Data not found"));
    }
}
