package com.telretix.app.bookmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.bookmarks.activity.BookmarksActivity;
import com.telretix.app.bookmarks.fragment.QuizBookmarkFragment;
import com.telretix.app.quiz.StudentTest;

import org.junit.Test;

import standin.Backend;

/** Bookmarks: the saved mock-test and quiz questions are listed and can be removed. */
public class BookmarksTest extends StudentTest {

    /** As MockHomeMainActivity opens the bookmarks. */
    private static BookmarksActivity open() {
        return start(BookmarksActivity.class, open(BookmarksActivity.class).putExtra("position", 0));
    }

    @Test
    public void mockTestBookmarkIsListedAndRemoved() {
        BookmarksActivity a = open();
        waitFor(() -> shows(a, "SSC CGL Mock Pack"));
        RecyclerView list = a.findViewById(R.id.mockBookmarkRecyclerView);
        list.getChildAt(0).findViewById(R.id.bookmarkImage).performClick();
        waitFor(() -> Backend.sent("msvc.learnhub.example/api/question/bookmark/store") != null);
        String sent = Backend.sent("msvc.learnhub.example/api/question/bookmark/store");
        assertTrue(sent.contains("bookmarked=false"));
        assertTrue(sent.contains("question_id=6002"));
    }

    @Test
    public void quizBookmarkIsListedAndRemoved() {
        BookmarksActivity a = open();
        RecyclerView list = a.findViewById(R.id.quizBookmarkRecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.bookmarkImage).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        waitFor(() -> Backend.sent("csvc.learnhub.example/api/quizquestion/bookmark") != null);
        String sent = Backend.sent("csvc.learnhub.example/api/quizquestion/bookmark");
        assertTrue(sent.contains("bookmarked=false"));
        assertTrue(sent.contains("question_id=3002"));
    }

    /** A bookmark whose package has no details (the row shows no package) can still be removed. */
    @Test
    public void mockTestBookmarkWithoutPackageDetailsIsRemoved() {
        Backend.answerOnce("msvc.learnhub.example/api/question/bookmark", 200, "{\"success\":\"true\",\"data\":{\"last_page\":\"1\",\"data\":["
                + "{\"id\":\"12\",\"question_id\":\"6002\",\"bookmarked\":\"1\",\"mocktest_attempt_id\":\"702\","
                + "\"question\":{\"id\":\"6002\",\"question\":\"5 x 6 = ?\",\"solution\":\"5 x 6 = 30\",\"type\":\"mcq\","
                + "\"options\":[{\"id\":\"4\",\"option\":\"30\",\"correct\":\"true\"}],"
                + "\"mocktest_section\":{\"package_mocks\":{\"title\":\"Free Mock 1\"}}}}]}}");
        BookmarksActivity a = open();
        waitFor(() -> shows(a, "Mocktest: Free Mock 1"));
        RecyclerView list = a.findViewById(R.id.mockBookmarkRecyclerView);
        list.getChildAt(0).findViewById(R.id.bookmarkImage).performClick();
        waitFor(() -> Backend.sent("msvc.learnhub.example/api/question/bookmark/store") != null);
        String sent = Backend.sent("msvc.learnhub.example/api/question/bookmark/store");
        assertTrue(sent.contains("bookmarked=false"));
        assertTrue(sent.contains("question_id=6002"));
    }

    /** Refresh answered with an error: the refresh icon stops and can be tapped again. */
    @Test
    public void quizRefreshAnsweredWithAnErrorCanBeTappedAgain() {
        BookmarksActivity a = open();
        RecyclerView list = a.findViewById(R.id.quizBookmarkRecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        View quiz = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuizBookmarkFragment) quiz = f.getView();
        }
        View refresh = quiz.findViewById(R.id.refreshImage);
        View noResult = quiz.findViewById(R.id.linNoResult);
        Backend.answerOnce("csvc.learnhub.example/api/quizquestion/bookmark/list", 404, "{\"status\":\"error\",\"message\":\"No bookmarks found\"}");
        refresh.performClick();
        waitFor(() -> noResult.getVisibility() == View.VISIBLE);
        assertTrue(refresh.isEnabled());
    }
}
