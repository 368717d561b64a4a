package com.telretix.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.telretix.app.AppTest;
import com.telretix.app.R;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.ui.activity.IntroductionActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A new user's way in on a phone of 360 by 740 dp, by touch from the launcher: every control touched
 * is drawn (not 0 px), lies on the screen and takes a touch at its centre (the screen it opens follows).
 */
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest extends AppTest {

    /** Touches the middle of the view as a finger does, through the screen's window. */
    private static void touch(Activity a, View v) {
        String name = v instanceof TextView ? "\"" + ((TextView) v).getText() + "\"" : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is shown", v.isShown());
        assertTrue(name + " is drawn", v.getWidth() > 0 && v.getHeight() > 0);
        View window = a.getWindow().getDecorView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        assertTrue(name + " is on the screen at " + x + "," + y,
                x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        a.dispatchTouchEvent(down);
        a.dispatchTouchEvent(up);
        waitFor(() -> true);
    }

    /** The shown text view with this word. */
    private static View word(Activity a, String word) {
        waitFor(() -> text(a.getWindow().getDecorView(), word) != null);
        return text(a.getWindow().getDecorView(), word);
    }

    /** Waits for the screen the touch opened and starts it as the system does. */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().get();
        waitForCallsToEnd();
        waitFor(() -> true);
        return a;
    }

    @Test
    public void newUserSignsInAndReachesACourseTheViewAllAndATabByTouch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        IntroductionActivity intro = opened(splash, IntroductionActivity.class);
        touch(intro, intro.findViewById(R.id.intro_skip));
        OtpLoginActivity otp = opened(intro, OtpLoginActivity.class);
        touch(otp, otp.findViewById(R.id.emailLogin));
        LoginActivity login = opened(otp, LoginActivity.class);
        ((TextInputLayout) login.findViewById(R.id.edt_email_signin)).getEditText().setText("asha@example.com");
        ((TextInputLayout) login.findViewById(R.id.edt_password_signin)).getEditText().setText("secret");
        touch(login, login.findViewById(R.id.btn_sign_in));
        CategoryCardPreferenceActivity categories = opened(login, CategoryCardPreferenceActivity.class);
        waitFor(() -> "Next".contentEquals(((TextView) categories.findViewById(R.id.preference_done)).getText()));
        touch(categories, categories.findViewById(R.id.preference_done));
        HomeActivity home = opened(categories, HomeActivity.class);
        touch(home, word(home, "Algebra Basics"));
        CourseDetailActivity2 course = opened(home, CourseDetailActivity2.class);
        touch(course, course.findViewById(R.id.backBtn));
        assertTrue(course.isFinishing());
        touch(home, word(home, "View all"));
        opened(home, ViewAllActivity1.class);
        touch(home, word(home, "Forum"));
        opened(home, FeedActivity.class);
    }
}
