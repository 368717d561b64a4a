package com.telretix.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telretix.app.AppTest;
import com.telretix.app.R;
import com.telretix.app.download.Activity.DownloadActivity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

/** The student shell: HomeActivity with its bottom navigation and side drawer. */
public class ShellTest extends AppTest {

    /** As SplashActivity opens home for a signed-in student with saved categories. */
    private static HomeActivity home() {
        signIn(7, "Asha Verma", Collections.singletonList("student"), 2, "Banking");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The view a user's tap on the shown word lands on: the word's nearest ancestor that takes clicks. */
    private static View touched(View root, String word) {
        for (View v : all(root)) {
            // isShown is false if the view or any ancestor is not visible, so hidden labels with
            // the same text are passed over.
            if (v instanceof TextView && v.isShown() && word.contentEquals(((TextView) v).getText())) {
                View target = v;
                // Climbs to the first ancestor that takes clicks, as a finger's tap would reach
                // it.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                // A view can count as shown yet be laid out at zero size. Only a label with a real
                // size can be tapped.
                assertTrue(word + " is drawn", v.getWidth() > 0 && v.getHeight() > 0);
                return target;
            }
        }
        throw new AssertionError("no " + word + " shown");
    }

    /**
     * The list is in tree order, parent before children, so touched takes the first match in that
     * order.
     */
    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void bottomTabsOpenTheirScreens() {
        HomeActivity a = home();
        View bar = a.findViewById(R.id.navigation);
        for (String tab : new String[]{"Home", "Subscriptions", "Mock test", "E-books"}) {
            // These labels are only checked as present and drawn, not clicked.
            touched(bar, tab);
        }
        touched(bar, "Forum").performClick();
        assertEquals(FeedActivity.class.getName(), next(a).getComponent().getClassName());
        // Nothing is relaunched between clicks, so this relies on next(a) giving the screen
        // started by the latest click.
        touched(bar, "Mock test").performClick();
        assertEquals(MockHomeMainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void drawerShowsTheUserAndOpensAMenuScreen() {
        HomeActivity a = home();
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // The drawer toggle is the toolbar's ImageButton. Clicking every ImageButton avoids
        // depending on its child index.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        waitFor(() -> {
            // The slide-in runs from the draw pass, which Robolectric leaves out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // computeScroll moves the drawer's settle animation one step per round.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        View side = a.findViewById(R.id.sideView);
        assertTrue(texts(side).contains("Asha Verma"));
        View downloads = touched(a.findViewById(R.id.navigationRCView), "Downloads");
        // The tap lands on the row's clickable layout, navLinear, not on the text itself.
        assertEquals(R.id.navLinear, downloads.getId());
        downloads.performClick();
        // Lets work the click posted with a short delay run before the opened screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent opened = next(a);
        assertEquals(DownloadActivity.class.getName(), opened.getComponent().getClassName());
    }
}
