package com.telretix.app.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.home.fragment.HomeDashboardFragment1;
import com.telretix.app.home.fragment.NotifyDialog;
import com.telretix.app.home.newhome.HomeDashboardFragment;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.ui.activity.BaseActivity;

/**
 * The student home: the home dashboard inside the student shell. The remote flag
 * new_home_page_visible picks the server-driven dashboard (landing pages) over the older one built
 * from home sections.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Null until onCreate looks it up; setCartValue does nothing before then.
     */
    private TextView cartText;

    @Override
    public int getContentViewId() {
        return R.layout.activity_home;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_home;
    }

    @Override
    public String getCurrentActivity() {
        return "HOME";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.headerText)).setText("Home");
        // Must be found before setCartValue, which skips the count while this is null.
        cartText = findViewById(R.id.cartText);
        setCartValue();
        findViewById(R.id.floating).setVisibility(View.GONE);

        final SwipeRefreshLayout pullToRefresh = findViewById(R.id.pull_to_refresh);
        pullToRefresh.setOnRefreshListener(() -> {
            // The spinner stops at once. The refresh itself is the new dashboard fragment
            // replacing the old one.
            pullToRefresh.setRefreshing(false);
            loadDashboard();
        });
        loadDashboard();

        // A notification with a message opens it in a dialog over the home screen. A missing
        // "notify_url" is passed on as an empty string.
        String msg = getIntent().getStringExtra("notify_msg");
        // A blank or whitespace-only message shows no dialog; the title may still be null.
        if (msg != null && !msg.trim().equals("")) {
            String title = getIntent().getStringExtra("notify_title");
            String url = getIntent().getStringExtra("notify_url") != null ? getIntent().getStringExtra("notify_url") : "";
            new NotifyDialog(this, title, msg, url).showDialog();
        }
    }

    /**
     * Replaces the dashboard, so a refresh rebuilds every section from fresh data.
     */
    private void loadDashboard() {
        // Only an explicit FALSE picks the older dashboard. A null flag, for example one not
        // fetched yet, gets the new one.
        Fragment dashboard = Boolean.FALSE.equals(RemoteConfig.getIsNewHomePageVisible())
                ? new HomeDashboardFragment1() : new HomeDashboardFragment();
        // commit schedules the swap on the main thread. Two quick refreshes leave the last
        // fragment in place.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.sections_container, dashboard)
                .commit();
    }

    /**
     * Called by the dashboard after it reloads the cart, and on each resume.
     */
    public void setCartValue() {
        if (cartText != null) {
            setCartCount(cartText);
        }
    }
}
