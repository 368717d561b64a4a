package com.telretix.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.AppTest;
import com.telretix.app.R;
import com.telretix.app.download.Activity.DownloadActivity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Collections;

/** The student shell: HomeActivity with its bottom navigation and side drawer. */
public class ShellTest extends AppTest {

    /** As SplashActivity opens home for a signed-in student with saved categories. */
    private static HomeActivity home() {
        signIn(7, "Asha Verma", Collections.singletonList("student"), 2, "Banking");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void bottomTabsOpenTheirScreens() {
        HomeActivity a = home();
        assertTrue(shows(a, "Home"));
        a.findViewById(R.id.navigation_forum).performClick();
        assertEquals(FeedActivity.class.getName(), next(a).getComponent().getClassName());
        a.findViewById(R.id.navigation_mock_test).performClick();
        assertEquals(MockHomeMainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void drawerShowsTheUserAndOpensAMenuScreen() {
        HomeActivity a = home();
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        waitFor(() -> {
            // The slide-in runs from the draw pass, which Robolectric leaves out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        View side = a.findViewById(R.id.sideView);
        assertTrue(texts(side).contains("Asha Verma"));
        RecyclerView menu = a.findViewById(R.id.navigationRCView);
        View downloads = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (texts(menu.getChildAt(i)).contains("Downloads")) {
                downloads = menu.getChildAt(i).findViewById(R.id.navLinear);
            }
        }
        downloads.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent opened = next(a);
        assertEquals(DownloadActivity.class.getName(), opened.getComponent().getClassName());
    }
}
