/*
 * Shows two tabs, followers and following, for the signed-in user, whose stored name is the
 * toolbar title. The launching intent's "isFollowing" extra picks the starting tab. Both fragments
 * get this activity in their constructors, and their onRefresh calls are routed back to one or
 * both tabs, which relies on setupViewPager having filled the fragment fields during onCreate.
 */
package com.telretix.app.account.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.account.fragment.UserFollowersFragment;
import com.telretix.app.account.fragment.UserFollowingFragment;
import com.telretix.app.account.model.RefreshInterface;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.utils.DesignMethod;

public class UserSocialStatusDetail extends AppCompatActivity implements DynamicLinkListener, RefreshInterface {
    ImageView goBack;
    TextView txt_UserName;
    TabLayout tabLayout;
    ViewPager viewPager;
    UserFollowersFragment userFollowersFragment;
    UserFollowingFragment userFollowingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_social_detail);
        goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(v -> finish());
        txt_UserName = findViewById(R.id.toolTitle);
        TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(this);
        txt_UserName.setText(pathshalaPreferences.getString("name"));
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The tabs are linked before setupViewPager sets the adapter; TabLayout then builds its
        // tabs from the adapter once it is set.
        tabLayout.setupWithViewPager(viewPager);
        DesignMethod.setTabLayout(this, tabLayout, viewPager);
        setupViewPager(viewPager);
        boolean isFollowing = getIntent().getBooleanExtra("isFollowing", false);

        if (isFollowing) {
            // Index 1 is Following because of the order in which setupViewPager adds the
            // fragments; without the extra the pager stays on Followers.
            viewPager.setCurrentItem(1);
        }

    }

    private void setupViewPager(ViewPager viewPager) {
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        userFollowersFragment = new UserFollowersFragment(this);
        userFollowingFragment = new UserFollowingFragment(this);

        // The order of these calls sets the tab indexes: 0 Followers, 1 Following.
        adapter.addFragment(userFollowersFragment, "Followers");
        adapter.addFragment(userFollowingFragment, "Following");

        viewPager.setAdapter(adapter);
    }

    @Override
    public void OnDynamicLinkSuccessListener(String deepLink) {

    }

    @Override
    public void OnDynamicLinkFailureListener(String error) {

    }
    @Override
    public void onRefresh(boolean following, boolean follower) {
        // Each flag refreshes only its own tab: both true refreshes both, and both false does
        // nothing.
        if(follower)
            userFollowersFragment.onrefreshView();
        if(following)
            userFollowingFragment.onrefreshView();
    }
}
