/*
 * Subscription entry screen whose content depends on login state. A logged-in user gets the
 * dashboard fragment in the sections container. Anyone else sees a login prompt that records the
 * subscription screen as the origin before opening the login activity. Both cases hide the
 * notification, search and wishlist icons.
 */
package com.telretix.app.Subscription.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.R;
import com.telretix.app.Subscription.fragment.MyDashboardFragment;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

public class SubscriptionScreen extends BaseActivity {
    FragmentManager fragmentManager;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public int getContentViewId() {
        // The layout is chosen by login state; onCreate checks the same state again to decide
        // which views to set up.
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            return R.layout.activity_subscription_screen;
        } else {
            return R.layout.fragment_my_course_non_login;
        }
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_subscription;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setFragmentTitleProperty(true, true, false, "Subscription");
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            AddFragment(getSupportFragmentManager());
            // The search view is looked up and hidden only if it exists in the loaded layout,
            // hence the null check.
            SearchView searchView = findViewById(R.id.searchView);
            if (searchView != null)
                searchView.setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_login).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The origin is recorded before the login activity starts, so it is already in
                    // place when that screen opens.
                    PathshalUtils.setNavigatedFromActivity(PathshalaConstants.ActivityType.SUBSCRIPTION);
                    Intent intent = new Intent(SubscriptionScreen.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }
        findViewById(R.id.notification).setVisibility(View.GONE);
        findViewById(R.id.searchImage).setVisibility(View.GONE);
        findViewById(R.id.wishlist_icon).setVisibility(View.GONE);
    }

    private void AddFragment(FragmentManager supportFragmentManager) {
        try {

            // The fragment replaces any content in the container and is not added to the back
            // stack; an exception from the transaction is only logged.
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.sections_container,
                            new MyDashboardFragment()).commit();
        } catch (Exception e) {
            Log.d("error", "AddFragment: " + e);
        }
    }


    @Override
    public void onBackPressed() {
        // Counts the back stack of the manager returned by getFragmentManager; when it holds
        // entries, one is popped instead of leaving the screen.
        int count = getFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getCurrentActivity() {
        return "SUBSCRIPTION";
    }
}
