package com.telretix.app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.quiz.activity.QuizResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Take a quiz: introduction, answer, submit, result, review of the answers, leaderboard. */
public class QuizTest extends StudentTest {

    /** As QuizListFragment opens a tapped quiz. */
    private static QuizIntroductionActivity intro(int quizId) {
        return start(QuizIntroductionActivity.class, open(QuizIntroductionActivity.class)
                .putExtra("QUIZ_ID", quizId).putExtra("QUIZ_TITLE", "Algebra Quiz 1")
                .putExtra("QUIZ_QUES", 2).putExtra("QUIZ_DURATION", 5)
                .putExtra("QUIZ_SCORE", 2).putExtra("QUIZ_MIN_SCORE", 2).putExtra("FROM_QUIZ_LIST", true));
    }

    @Test
    public void answerAndSubmitOpensTheResult() {
        QuizIntroductionActivity a = intro(21);
        waitFor(() -> shows(a, "Ravi Academy"));
        assertTrue(shows(a, "2 Questions"));
        assertTrue(shows(a, "Quick and useful"));
        a.findViewById(R.id.tv_start).performClick();
        waitFor(() -> Backend.sent("csvc.learnhub.example/api/quiz/attempts") != null);
        assertTrue(Backend.sent("csvc.learnhub.example/api/quiz/attempts").contains("\"quiz_id\":\"21\""));
        View attempt = a.getSupportFragmentManager().findFragmentById(R.id.quiz_container).getView();
        RecyclerView questions = attempt.findViewById(R.id.rl_ques_answer);
        waitFor(() -> questions.getChildCount() > 0 && shows(a, "Q. 1/2"));
        questions.getChildAt(0).findViewById(R.id.rb_que_2).performClick();
        waitFor(() -> Backend.sent("csvc.learnhub.example/api/question/user/answers") != null);
        assertTrue(Backend.sent("csvc.learnhub.example/api/question/user/answers").contains("\"answer_id\":2"));
        attempt.findViewById(R.id.tv_submit).performClick();
        waitFor(a::isFinishing);
        Intent result = next(a);
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(21, result.getIntExtra("QUIZ_ID", 0));
    }

    @Test
    public void resultShowsScoreLeaderboardAndReview() {
        QuizResultActivity a = start(QuizResultActivity.class,
                open(QuizResultActivity.class).putExtra("QUIZ_ID", 21).putExtra("isUserRated", true));
        waitFor(() -> shows(a, "50 %") && shows(a, "Kiran"));
        assertTrue(shows(a, "Algebra Quiz 1"));
        assertTrue(shows(a, "/2"));
        a.findViewById(R.id.toSolutions).performClick();
        waitFor(() -> shows(a, "Q. 1"));
        RecyclerView review = a.findViewById(R.id.quiz_container).findViewById(R.id.rl_ques_answer);
        assertEquals(2, review.getAdapter().getItemCount());
    }

    @Test
    public void attemptAndReviewStayShownWhenTheScreenIsRecreated() {
        ActivityController<QuizIntroductionActivity> c = Robolectric.buildActivity(QuizIntroductionActivity.class,
                open(QuizIntroductionActivity.class).putExtra("QUIZ_ID", 21).putExtra("QUIZ_TITLE", "Algebra Quiz 1")).setup();
        waitFor(() -> shows(c.get(), "Ravi Academy"));
        c.get().findViewById(R.id.tv_start).performClick();
        waitFor(() -> shows(c.get(), "Q. 1/2"));
        c.recreate();
        waitFor(() -> shows(c.get(), "Q. 1/2"));
        assertEquals(View.GONE, c.get().findViewById(R.id.button_layout).getVisibility());

        ActivityController<QuizResultActivity> r = Robolectric.buildActivity(QuizResultActivity.class,
                open(QuizResultActivity.class).putExtra("QUIZ_ID", 21).putExtra("isUserRated", true)).setup();
        waitFor(() -> shows(r.get(), "50 %"));
        r.get().findViewById(R.id.toSolutions).performClick();
        waitFor(() -> shows(r.get(), "Q. 1"));
        r.recreate();
        assertEquals(View.VISIBLE, r.get().findViewById(R.id.quiz_container).getVisibility());
        assertEquals(View.GONE, r.get().findViewById(R.id.tabs).getVisibility());
    }

    @Test
    public void leaderboardReplyWithoutRanksSaysSo() {
        Backend.answerOnce("csvc.learnhub.example/api/analytics/quiz/leaderboard", 200, "{\"code\":\"200\",\"status\":\"success\"}");
        start(QuizResultActivity.class, open(QuizResultActivity.class).putExtra("QUIZ_ID", 21).putExtra("isUserRated", true));
        waitFor(() -> "Something went wrong. Please try again".equals(toast()));
    }

    @Test
    public void quizWithoutQuestionsCannotBeStarted() {
        QuizIntroductionActivity a = intro(99);
        waitFor(() -> shows(a, "No questions available in this quiz"));
        a.findViewById(R.id.tv_start).performClick();
        assertEquals("No questions available in this quiz", ShadowToast.getTextOfLatestToast());
        assertNull(a.getSupportFragmentManager().findFragmentById(R.id.quiz_container));
    }

    /** An attempt that the server refuses ends the wait with an alert. */
    @Test
    public void refusedAttemptEndsTheWait() {
        QuizIntroductionActivity a = intro(21);
        waitFor(() -> shows(a, "Ravi Academy"));
        Backend.answerOnce("csvc.learnhub.example/api/quiz/attempts", 500, "{}");
        a.findViewById(R.id.tv_start).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Alert"));
    }
}
