package com.telretix.app.mocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telretix.app.R;
import com.telretix.app.mocktest.activity.LiveMockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.mocktest.activity.MockInstructionActivity;
import com.telretix.app.mocktest.activity.MockMainTestActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockResultActivity;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.quiz.StudentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import standin.Backend;

/** Mock tests: the list, a package, its instructions, the timed attempt and its submission. */
public class MockTestTest extends StudentTest {

    static void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void homeListsPackagesUnderTheMockTestTab() {
        MockHomeMainActivity a = start(MockHomeMainActivity.class, open(MockHomeMainActivity.class));
        waitFor(() -> shows(a, "SSC CGL Mock Pack"));
        BottomNavigationView nav = a.findViewById(R.id.navigation);
        assertEquals(R.id.navigation_mock_test, nav.getSelectedItemId());
        RecyclerView list = a.findViewById(R.id.mockHomeRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent detail = next(a);
        assertOpens(MockPackageDetailActivity.class, detail);
        assertEquals(31L, detail.getLongExtra("package_id", 0));
    }

    /** Back from rating a package (MockPackageDetailActivity marks it), the list loads again, one row per type. */
    @Test
    public void homeReloadsThePackagesAfterARating() {
        ActivityController<MockHomeMainActivity> c = Robolectric.buildActivity(MockHomeMainActivity.class, open(MockHomeMainActivity.class)).setup();
        waitFor(() -> shows(c.get(), "SSC CGL Mock Pack"));
        c.pause().stop();
        HawkHandler.setUserRated(true);
        c.restart().resume();
        waitFor(() -> shows(c.get(), "Live Tests"));
        assertTrue(shows(c.get(), "Live Sunday Challenge"));
    }

    @Test
    public void homeWithoutPackagesSaysSo() {
        Backend.answerOnce("msvc.learnhub.example/api/packages", 200, "{\"success\":\"true\",\"data\":{\"last_page\":\"1\"}}");
        MockHomeMainActivity a = start(MockHomeMainActivity.class, open(MockHomeMainActivity.class));
        waitFor(() -> shows(a, "No data found"));
    }

    @Test
    public void packageCheckoutAndInstructionsOpenTheAttempt() {
        MockPackageDetailActivity a = start(MockPackageDetailActivity.class,
                open(MockPackageDetailActivity.class).putExtra("package_id", 31L));
        waitFor(() -> shows(a, "Free Mock 1"));
        assertTrue(shows(a, "See Result"));
        a.findViewById(R.id.txt_unlock_package).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Order id: TXN2001"));
        ShadowDialog.getLatestDialog().dismiss();
        TextView attempt = a.findViewById(R.id.recycler_free_test).findViewById(R.id.tv_action);
        assertEquals("Attempt now", attempt.getText().toString());
        attempt.performClick();
        MockInstructionActivity in = start(MockInstructionActivity.class, next(a));
        TextView action = in.findViewById(R.id.actionButton);
        waitFor(() -> action.isEnabled() && shows(in, "consists of 2 questions"));
        assertTrue(Backend.sent("msvc.learnhub.example/api/mocktest/attempts").contains("401"));
        action.performClick();
        assertEquals("START TEST", action.getText().toString());
        action.performClick();
        Intent test = next(in);
        assertOpens(MockMainTestActivity.class, test);
        assertEquals("702", test.getStringExtra("mockTestAttemptId"));
    }

    /** A package whose details answer after the user has gone back is dropped without a crash. */
    @Test
    public void packageAnsweredAfterGoingBackIsDropped() {
        holding("--> GET .*packages/31", () -> {
            ActivityController<MockPackageDetailActivity> c = Robolectric.buildActivity(MockPackageDetailActivity.class,
                    open(MockPackageDetailActivity.class).putExtra("package_id", 31L)).setup();
            waitFor(() -> requested("packages/31"));
            c.get().onBackPressed();
            return c.pause().stop().destroy();
        });
        waitFor(() -> requested("package/enroll/31"));
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void timedAttemptIsAnsweredAndSubmitted() throws Exception {
        MockMainTestActivity a = start(MockMainTestActivity.class,
                open(MockMainTestActivity.class).putExtra("mockTestAttemptId", "702"));
        RecyclerView questions = a.findViewById(R.id.mockTestRecyclerView);
        waitFor(() -> questions.getChildCount() > 0);
        assertEquals(2, questions.getAdapter().getItemCount());
        // The first-run tutorial, then the swipe hint, start the clock.
        for (int i = 0; i < 8; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            click(a.getWindow().getDecorView(), "OK");
        }
        a.findViewById(R.id.swipeIntro).performClick();
        TextView clock = a.findViewById(R.id.mockCountDown);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00 : 09 : 58", clock.getText().toString());
        assertTrue(click(questions, "Jupiter"));
        // A device's connection is validated; the submit work waits for that.
        ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        a.findViewById(R.id.mockSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesText).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(a::isFinishing);
        String sent = URLDecoder.decode(Backend.sent("msvc.learnhub.example/api/mocktest/attempts/mobile"), "UTF-8");
        assertTrue(sent.contains("\"status\":\"completed\"") && sent.contains("\"answer_id\":\"2\""));
        Intent result = next(a);
        assertOpens(MockResultActivity.class, result);
        assertEquals("702", result.getStringExtra("attempt_id"));
    }

    @Test
    public void regionalLanguageShowsTheQuestionTextWhereNoRegionalTextIsGiven() throws Exception {
        String attempt = "msvc.learnhub.example/api/mocktest/attempts/702";
        Backend.answerOnce(attempt, 200, new String(Files.readAllBytes(Paths.get("stubs/server/data", attempt + ".json")), StandardCharsets.UTF_8)
                .replace("planet?\",\"question_regional\":null", "planet?\",\"question_regional\":\"Sabse bada grah?\""));
        MockMainTestActivity a = start(MockMainTestActivity.class,
                open(MockMainTestActivity.class).putExtra("mockTestAttemptId", "702"));
        RecyclerView questions = a.findViewById(R.id.mockTestRecyclerView);
        waitFor(() -> questions.getChildCount() > 0);
        a.findViewById(R.id.mockLanguage).performClick();
        waitFor(() -> shows(a, "Sabse bada grah?"));
        questions.scrollToPosition(1);
        waitFor(() -> shows(a, "5 x 6 = ?"));
    }

    /** A test of two sections whose settings enforce sectional time runs each section on its own clock. */
    @Test
    public void enforcedSectionalTimeRunsTheSectionClock() throws Exception {
        String attempt = "msvc.learnhub.example/api/mocktest/attempts/702";
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data", attempt + ".json")), StandardCharsets.UTF_8)
                .replace("\"enforce_sectional_time\":false", "\"enforce_sectional_time\":true");
        String section = json.substring(json.indexOf("{\"id\":\"801\""), json.lastIndexOf("]"));
        Backend.answerOnce(attempt, 200, json.replace(section, section + "," + section.replace("\"801\"", "\"802\"")));
        MockMainTestActivity a = start(MockMainTestActivity.class,
                open(MockMainTestActivity.class).putExtra("mockTestAttemptId", "702"));
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.mockTestRecyclerView)).getChildCount() > 0);
        for (int i = 0; i < 8; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            click(a.getWindow().getDecorView(), "OK");
        }
        a.findViewById(R.id.swipeIntro).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(shows(a, "The next section opens when this section's time ends"));
        assertEquals("  00 : 09 : 58", ((TextView) a.findViewById(R.id.sectionalTimeText)).getText().toString());
    }

    @Test
    public void livePackageRegistersForTheReminder() {
        LiveMockPackageDetailActivity a = start(LiveMockPackageDetailActivity.class,
                open(LiveMockPackageDetailActivity.class).putExtra("package_id", 33L));
        waitFor(() -> shows(a, "12 students registered"));
        assertTrue(shows(a, "Live Sunday Challenge"));
        a.findViewById(R.id.enrollText).performClick();
        waitFor(() -> shows(a, "Registered"));
    }
}
