package com.telretix.app.educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.Activity.SubscriptionListActivity;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Activity.ViewAllActivity;
import com.telretix.app.Teacher.Fragment.SubscriptionReviewFragement;
import com.telretix.app.Teacher.Fragment.TutorBaseFragment;
import com.telretix.app.mycourse.model.RatingResponse.RatingResponse;
import com.telretix.app.preference.TelreTixPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import standin.Backend;

/** The educator storefront a student opens from Home (author 7) or from a subscription (batch 9). */
public class TeacherScreenTest extends EducatorTest {

    @Test
    public void storefrontOpenedFromHomeShowsTheEducatorsOwnContent() {
        signInStudent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherScreenActivity.class).putExtra("author_id", 7);
        TeacherScreenActivity a = Robolectric.buildActivity(TeacherScreenActivity.class, intent).setup().get();
        waitToShow(a, "Asha Verma", "Spoken English Pro", "Tenses Quiz");
        assertTrue(a.findViewById(R.id.teacher_name).getGlobalVisibleRect(new Rect()) && row(a.findViewById(R.id.viewpager), "Grammar Basics").getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void storefrontShowsTutorCoursesQuizzesAndFollows() {
        signInStudent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherScreenActivity.class)
                .putExtra("author_id", 7).putExtra("teacherSubscriptionId", 9).putExtra("isSubscription", true);
        TeacherScreenActivity a = Robolectric.buildActivity(TeacherScreenActivity.class, intent).setup().get();
        waitToShow(a, "Asha Verma", "Spoken English Pro", "Tenses Quiz");
        assertTrue(shows(a, "35+ Courses Sold"));

        a.findViewById(R.id.follow).performClick();
        waitFor(() -> "Following".contentEquals(((TextView) a.findViewById(R.id.follow)).getText()));
        assertTrue(Backend.sent("usvc.learnhub.example/api/user-follow").contains("\"follow\""));

        a.findViewById(R.id.subscription).performClick();
        Intent buy = next(a);
        assertEquals(SubscriptionActivity.class.getName(), buy.getComponent().getClassName());
        SubscriptionActivity s = Robolectric.buildActivity(SubscriptionActivity.class, buy).setup().get();
        waitToShow(s, "Asha's English Batch");
        RecyclerView plans = s.findViewById(R.id.recyclerView);
        waitFor(() -> plans.getChildCount() > 0);
        View apply = s.findViewById(R.id.apply);
        apply.requestRectangleOnScreen(new Rect(0, 0, apply.getWidth(), apply.getHeight()), true);
        assertTrue(apply.getGlobalVisibleRect(new Rect()));
    }

    /** The credit cards, tapped before the plan's amounts have come or after Remove, select and pay. */
    @Test
    public void creditCardsTappedWithoutAmountsStillPay() {
        signInStudent();
        SubscriptionActivity s = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("author_id", 7)).setup().get();
        waitToShow(s, "Asha's English Batch");
        s.findViewById(R.id.available_card_container).performClick();
        RecyclerView plans = s.findViewById(R.id.recyclerView);
        waitFor(() -> plans.getChildCount() > 0);
        plans.getChildAt(0).performClick();
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
        s.findViewById(R.id.remove).performClick();
        s.findViewById(R.id.receiver_card_container).performClick();
        s.findViewById(R.id.pay).performClick();
        waitFor(() -> requested("teacher/subscription/payment", "credit_type=app_credit"));
    }

    /** A promo applied, then a credit card chosen and the promo card chosen again, pays with the promo. */
    @Test
    public void promoChosenAgainAfterACreditCardPaysWithThePromo() {
        signInStudent();
        Backend.answerOnce("bsvc.learnhub.example/api/promocode/auto/teacher/subscription", 200, "{\"status\":\"success\",\"code\":200,\"response\":{\"availabe_credit\":"
                + "{\"dicount_type\":\"flat\",\"dicount_max_amount\":50.0,\"dicount_token\":\"credit-token-1\",\"message\":\"Credit\"},\"receiver_credit\":null}}");
        Backend.answerOnce("bsvc.learnhub.example/api/promocode/apply/teacher/subscription", 200, "{\"status\":\"success\",\"code\":200,\"response\":"
                + "{\"dicount_code\":\"LEARN20\",\"dicount_type\":\"flat\",\"dicount_max_amount\":20.0,\"dicount_token\":\"promo-token-1\",\"message\":\"Promo applied\"}}");
        SubscriptionActivity s = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("author_id", 7)).setup().get();
        waitToShow(s, "Asha's English Batch");
        RecyclerView plans = s.findViewById(R.id.recyclerView);
        waitFor(() -> plans.getChildCount() > 0);
        plans.getChildAt(0).performClick();
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
        ((TextView) s.findViewById(R.id.et_promo_code)).setText("LEARN20");
        s.findViewById(R.id.apply).performClick();
        waitFor(() -> shows(s, "Promo applied"));
        s.findViewById(R.id.available_card_container).performClick();
        s.findViewById(R.id.promo_layout).findViewById(R.id.card_container).performClick();
        s.findViewById(R.id.pay).performClick();
        waitFor(() -> requested("teacher/subscription/payment", "credit_type=promo_code"));
        assertTrue(requested("teacher/subscription/payment", "discount_code=promo-token-1"));
    }

    /** A plan's amounts answered in the server's error shape leave the promo code to enter, as a failed answer does. */
    @Test
    public void amountsAnsweredWithoutAResponseLeaveThePromoCode() {
        signInStudent();
        Backend.answerOnce("bsvc.learnhub.example/api/promocode/auto/teacher/subscription", 200, "{\"code\":404,\"status\":\"error\",\"message\":\"No credits\"}");
        SubscriptionActivity s = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("author_id", 7)).setup().get();
        waitToShow(s, "Asha's English Batch");
        RecyclerView plans = s.findViewById(R.id.recyclerView);
        waitFor(() -> plans.getChildCount() > 0);
        plans.getChildAt(0).performClick();
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
        assertTrue(s.findViewById(R.id.et_promo_code).isShown());
    }

    @Test
    public void reviewsGivenARatingResponseShowThatSubscriptionsRatings() throws Exception {
        signInStudent();
        RatingResponse rating = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data/csvc.learnhub.example/api/teacher/subscription/reviews/91.json")),
                StandardCharsets.UTF_8), RatingResponse.class);
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SubscriptionReviewFragement(rating, "Asha Verma", null, null)).commitNow();
        waitToShow(a, "4.5", "Based on 2.0 ratings");
    }

    /** A subscription shown when the screen turns is shown again, and its rebuilt reviews ask for its own ratings. */
    @Test
    public void subscriptionComesBackWhenTheScreenTurns() {
        signInStudent();
        ActivityController<SubscriptionActivity> c = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("author_id", 7)).setup();
        waitToShow(c.get(), "Asha's English Batch");
        c.recreate();
        waitToShow(c.get(), "Asha's English Batch");
        waitForCallsToEnd();
        assertFalse(requested("teacher/subscription/reviews/0"));
    }

    /** Ratings, a plan's amounts and a promo that answer after the student has left a subscription (its educator with a photo) are dropped without a crash. */
    @Test
    public void answersAfterLeavingTheSubscriptionAreDropped() throws Exception {
        signInStudent();
        String list = "csvc.learnhub.example/api/educator/subscription/list/7";
        Backend.answerOnce(list, 200, new String(Files.readAllBytes(Paths.get("stubs/server/data", list + ".json")), StandardCharsets.UTF_8)
                .replace("\"user_info\":{", "\"user_info\":{\"profile_pic\":\"asha.png\","));
        Backend.answerOnce("bsvc.learnhub.example/api/promocode/apply/teacher/subscription", 200, "{\"status\":\"success\",\"code\":200,\"response\":"
                + "{\"dicount_code\":\"LEARN20\",\"dicount_type\":\"flat\",\"dicount_max_amount\":20.0,\"dicount_token\":\"promo-token-1\",\"message\":\"Promo applied\"}}");
        holding("subscription/reviews/91|promocode/(auto|apply)/teacher", () -> {
            ActivityController<SubscriptionActivity> c = Robolectric.buildActivity(SubscriptionActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("author_id", 7)).setup();
            waitFor(() -> requested("subscription/reviews/91"));
            RecyclerView plans = c.get().findViewById(R.id.recyclerView);
            waitFor(() -> plans.getChildCount() > 0);
            plans.getChildAt(0).performClick();
            waitFor(() -> requested("promocode/auto/teacher"));
            ((TextView) c.get().findViewById(R.id.et_promo_code)).setText("LEARN20");
            c.get().findViewById(R.id.apply).performClick();
            waitFor(() -> requested("promocode/apply/teacher"));
            return c.pause().stop().destroy();
        });
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
    }

    /** The batches list that answers while the student is away from the screen shows on return. */
    @Test
    public void batchesAnsweredWhileAwayShowOnReturn() {
        signInStudent();
        String list = "client/subscription/list/2241";
        Backend.answerOnce("csvc.learnhub.example/api/" + list, 200, "{\"code\":200,\"response\":[{\"id\":91,\"title\":\"Asha's English Batch\"}]}");
        ActivityController<SubscriptionListActivity> c = holding(list, () -> Robolectric.buildActivity(SubscriptionListActivity.class).setup().pause().stop());
        waitForCallsToEnd();
        c.restart().resume();
        waitToShow(c.get(), "Asha's English Batch");
    }

    @Test
    public void batchesAnsweredWithoutAListLeaveTheScreenOpen() {
        signInStudent();
        Backend.answerOnce("csvc.learnhub.example/api/client/subscription/list/2241", 200, "{\"code\":200,\"response\":null}");
        SubscriptionListActivity a = Robolectric.buildActivity(SubscriptionListActivity.class).setup().get();
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
        assertTrue(!a.isFinishing() && a.findViewById(R.id.backBtn).isShown());
    }

    @Test
    public void storefrontWithTwoLiveChannelsBuildsItsTabs() throws Exception {
        signInStudent();
        String teacher = "csvc.learnhub.example/api/v2/subscription/mobile/teacher/7";
        Backend.answerOnce(teacher, 200, new String(Files.readAllBytes(Paths.get("stubs/server/data", teacher + ".json")), StandardCharsets.UTF_8)
                .replace("\"youtube\":{\"first_page_url\":null,\"data\":[]}", "\"youtube\":{\"first_page_url\":null,\"data\":["
                        + "{\"id\":1,\"name\":\"Physics\",\"channel_id\":\"UCphysics01\"},{\"id\":2,\"name\":\"Physics 2\",\"channel_id\":\"UCphysics01\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherScreenActivity.class).putExtra("author_id", 7);
        TeacherScreenActivity a = Robolectric.buildActivity(TeacherScreenActivity.class, intent).setup().get();
        waitToShow(a, "Asha Verma", "Spoken English Pro", "Live");
    }

    @Test
    public void tutorDashboardShowsTheLiveVideosInItsYoutubeSection() {
        signInStudent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherScreenActivity.class).putExtra("author_id", 7);
        TeacherScreenActivity a = Robolectric.buildActivity(TeacherScreenActivity.class, intent).setup().get();
        TutorBaseFragment dashboard = new TutorBaseFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        ShadowLooper.idleMainLooper();
        assertNotNull(text(dashboard.getView().findViewWithTag("YOUTUBE"), "Live"));
    }

    @Test
    public void notificationToggleAnsweredWithoutStatusShowsTheMessage() {
        signInStudent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherScreenActivity.class).putExtra("author_id", 7);
        TeacherScreenActivity a = Robolectric.buildActivity(TeacherScreenActivity.class, intent).setup().get();
        waitToShow(a, "Asha Verma", "Spoken English Pro");
        Backend.answerOnce("usvc.learnhub.example/api/user-follow", 200, "{\"code\":200,\"response\":{\"msg\":\"Notifications off\"}}");
        a.findViewById(R.id.notification_btn).performClick();
        waitFor(() -> toast().equals("Notifications off"));
    }

    @Test
    public void changingCategoryReopensTheSubscriptionsOfTheSameClient() {
        signIn(21, "Ravi Kumar", Collections.singletonList("student"), 1, "Engineering Entrance", 2, "Medical Entrance");
        new TelreTixPreferences(RuntimeEnvironment.getApplication()).addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", 1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("client_id", 55);
        SubscriptionActivity s = Robolectric.buildActivity(SubscriptionActivity.class, open).setup().get();
        ((Spinner) s.findViewById(R.id.sectionSpinnerMock)).setSelection(1);
        Intent[] relaunch = new Intent[1];
        waitFor(() -> (relaunch[0] = next(s)) != null);
        assertEquals(55, relaunch[0].getIntExtra("client_id", -1));
    }

    @Test
    public void quizRowCountsItsQuestions() {
        signInStudent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherScreenActivity.class).putExtra("author_id", 7);
        TeacherScreenActivity a = Robolectric.buildActivity(TeacherScreenActivity.class, intent).setup().get();
        waitToShow(a, "Asha Verma", "Tenses Quiz");
        TextView questions = row(a.findViewById(R.id.viewpager), "Tenses Quiz").findViewById(R.id.txt_total_ques);
        assertEquals(a.getString(R.string.questions) + " 10", questions.getText().toString());
        // The quizzes' View all lists them with the same count.
        Backend.answerOnce("csvc.learnhub.example/api/tutordata/7", 200, "{\"code\":200,\"response\":{\"total\":1,\"data\":["
                + "{\"id\":81,\"title\":\"Tenses Quiz\",\"max_number_questions\":10,\"duration\":15}]}}");
        a.ViewAllClicked("quiz");
        ViewAllActivity all = Robolectric.buildActivity(ViewAllActivity.class, next(a)).setup().get();
        waitToShow(all, "Tenses Quiz", a.getString(R.string.questions) + " 10");
    }
}
