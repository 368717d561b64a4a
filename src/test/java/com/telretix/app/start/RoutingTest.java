package com.telretix.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.telretix.app.AppTest;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.PartnerUs.RegisterScreen;
import com.telretix.app.R;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import standin.Backend;

/** Launch and routing: where SplashActivity sends each kind of start. */
public class RoutingTest extends AppTest {

    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    /** Starts the splash and gives back the screen it opens (the splash waits a second first). */
    private static Intent route(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent[] routed = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return (routed[0] = next(splash)) != null;
        });
        return routed[0];
    }

    private static String screen(Intent launch) {
        return route(launch).getComponent().getClassName();
    }

    /** A link as the dynamic-links service hands it to the launched app. */
    private static Intent link(String deepLink) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, deepLink, 0, 0L, null, null),
                intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        return intent;
    }

    @Test
    public void signedOutGoesToOtpLogin() {
        new TelreTixPreferences(RuntimeEnvironment.getApplication()).addOrUpdateBoolean("INTRO_SCREEN", true);
        assertEquals(OtpLoginActivity.class.getName(), screen(LAUNCHER));
    }

    @Test
    public void studentWithCategoriesGoesHome() {
        signIn(7, "Asha Verma", Collections.singletonList("student"), 2, "Banking");
        assertEquals(HomeActivity.class.getName(), screen(LAUNCHER));
    }

    @Test
    public void studentWithoutCategoriesPicksThemFirst() {
        signIn(7, "Asha Verma", Collections.singletonList("student"));
        assertEquals(CategoryCardPreferenceActivity.class.getName(), screen(LAUNCHER));
    }

    @Test
    public void educatorGoesToDashboard() {
        signIn(7, "Asha Verma", Collections.singletonList("educator"), 2, "Banking");
        assertEquals(DashBoardActivity.class.getName(), screen(LAUNCHER));
    }

    @Test
    public void notificationMessageOpensHomeWithIt() {
        signIn(7, "Asha Verma", Collections.singletonList("student"), 2, "Banking");
        Intent home = route(new Intent(LAUNCHER).putExtra("notify_msg", "Live class at 6 pm"));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Live class at 6 pm", home.getStringExtra("notify_msg"));
    }

    @Test
    public void courseLinkOpensTheCourse() {
        signIn(7, "Asha Verma", Collections.singletonList("student"), 2, "Banking");
        Intent course = route(link("https://learnhub.example/course/12"));
        assertEquals(CourseDetailActivity2.class.getName(), course.getComponent().getClassName());
        assertEquals(12, course.getIntExtra("CourseId", 0));
    }

    @Test
    public void forumLinkOpensTheFeedOnThatPost() {
        signIn(7, "Asha Verma", Collections.singletonList("student"), 2, "Banking");
        Intent feed = route(link("https://learnhub.example/forum/42"));
        assertEquals(FeedActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals("42", feed.getStringExtra("post_id"));
    }

    @Test
    public void linkWithOnePathSegmentGoesHome() {
        signIn(7, "Asha Verma", Collections.singletonList("student"), 2, "Banking");
        assertEquals(HomeActivity.class.getName(), screen(link("https://learnhub.example/offers")));
    }

    @Test
    public void partnerLinkOpensRegistration() {
        Intent register = route(link("https://learnhub.example/partner"));
        assertEquals(RegisterScreen.class.getName(), register.getComponent().getClassName());
        assertTrue(register.getBooleanExtra("is_dynamic_link", false));
    }

    @Test
    public void minimumVersionAboveTheAppsAsksForAnUpdate() {
        signIn(7, "Asha Verma", Collections.singletonList("student"), 2, "Banking");
        RemoteConfig.setMinimum_version(1.80);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, LAUNCHER).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(splash.getString(R.string.update_version)));
        assertNull(next(splash));
    }

    /** A fresh install registers the device for notifications before anyone signs in. */
    @Test
    public void freshInstallRegistersTheDevice() {
        route(LAUNCHER);
        waitFor(() -> Backend.sent("nsvc.learnhub.example/api/v2/device") != null);
    }
}
