/*
 * Tabbed subscriptions screen that places six fragments in a ViewPager: live classes, batches,
 * courses, quizzes, mock tests and eBooks. The cart, notification and search icons are hidden. An
 * optional "activity" extra picks the first tab shown.
 */
package com.telretix.app.Subscription.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.Subscription.fragment.MyEbookSubscriptionFragment;
import com.telretix.app.Subscription.fragment.MyLiveClassesFragment;
import com.telretix.app.Subscription.fragment.MyMockTestFragment;
import com.telretix.app.Subscription.fragment.MyQuizFragment;
import com.telretix.app.Subscription.fragment.MySubFragment;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.mycourse.fragment.MyCoursesFragment;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.utils.DesignMethod;

public class SubscriptionActivityNew extends BaseActivity {
    private ViewPager viewPager;
    private TextView headerText;
    private TabLayout tabLayout;
    private String screen;

    @Override
    public int getContentViewId() {
        return R.layout.activity_subscription_new;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_subscription;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateNavHeaderView();
        // These header views come from the shared layout and are hidden on this screen.
        findViewById(R.id.cartText).setVisibility(View.GONE);
        findViewById(R.id.notification).setVisibility(View.GONE);
        findViewById(R.id.searchImage).setVisibility(View.GONE);
        headerText = findViewById(R.id.headerText);
        headerText.setText("Subscriptions");

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(0);
        // The tab layout is linked to the pager here; tab titles come from the adapter that
        // setupViewPager sets afterwards.
        tabLayout.setupWithViewPager(viewPager);

        DesignMethod.setTabLayout(this, tabLayout,viewPager);

        // The adapter has to be set before setCurrentItem below, so that the chosen index refers
        // to an existing page.
        setupViewPager(viewPager);

        screen=getIntent().getStringExtra("activity");
        if(screen!=null) {
            // "course" opens index 2 (Courses) and "subscription" opens index 1 (Batches). Any
            // other value, or no extra, leaves the first tab (Live Classes) showing.
            if (screen.equalsIgnoreCase("course")) {
                viewPager.setCurrentItem(2);
            }
            if (screen.equalsIgnoreCase("subscription")) {
                viewPager.setCurrentItem(1);
            }
        }

    }

    private void setupViewPager(ViewPager viewPager) {
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        // Tab indices follow the order in which fragments are added here, which the setCurrentItem
        // calls in onCreate rely on.
        adapter.addFragment(new MyLiveClassesFragment(), "Live Classes");
        adapter.addFragment(new MySubFragment(), "Batches");
        adapter.addFragment(new MyCoursesFragment(), "Courses");
        adapter.addFragment(new MyQuizFragment(), "Quizzes");
        adapter.addFragment(new MyMockTestFragment(), "Mocktests");
        adapter.addFragment(new MyEbookSubscriptionFragment(), "eBooks");
        viewPager.setAdapter(adapter);
        // With a limit of 5, all six pages stay in memory once created, and this value replaces
        // the one set earlier in onCreate.
        viewPager.setOffscreenPageLimit(5);
    }

    @Override
    public String getCurrentActivity() {
        return "SUBSCRIPTION";
    }
}
