package com.telretix.app.Educator.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.Educator.Fragment.NotificationCreateFragment;
import com.telretix.app.Educator.Fragment.ViewEducatorNotification;
import com.telretix.app.Educator.Fragment.ViewNotificationFragment;
import com.telretix.app.EducatorUtil.NotificationInterface;
import com.telretix.app.R;
import com.telretix.app.databinding.EduActivityHomeBannerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Educator notification screen of the bottom navigation: the notifications received, a tab to
 * compose one, and the list of notifications already sent. The compose and sent tabs share the
 * activity-scoped notification view model, so a sent notification reloads the sent list.
 */
public class EducatorNotificationActivity extends EducatorBaseActivity implements NotificationInterface {

    /**
     * Kept so that refresh() can reload the sent tab.
     */
    private ViewEducatorNotification viewEducatorNotification;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shell's toolbar already shows the title, so the layout's own bar is hidden.
        findViewById(R.id.tool_contr).setVisibility(View.GONE);
        viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);

        viewEducatorNotification = new ViewEducatorNotification(this);
        NotificationPagerAdapter adapter = new NotificationPagerAdapter(getSupportFragmentManager());
        // The tab order is received, compose, sent; refresh() targets the third.
        adapter.addFragment(new ViewNotificationFragment(), getString(R.string.p6_tab_notifications));
        adapter.addFragment(new NotificationCreateFragment(this), getString(R.string.p6_tab_create));
        adapter.addFragment(viewEducatorNotification, getString(R.string.p6_tab_sent));
        // With three pages, a limit of 2 keeps every page alive from any tab. The sent tab
        // therefore has a view when the compose tab calls refresh(), and the compose form keeps
        // its input.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Called by the compose tab: the sent list is reloaded.
     */
    @Override
    public void refresh() {
        // Skipped while the sent tab has no view yet, since there is no list to reload.
        if (viewEducatorNotification != null && viewEducatorNotification.getView() != null) {
            viewEducatorNotification.ClearAndUpdateList();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.lo_edu_nfy_scrn;
    }

    @Override
    public EduActivityHomeBannerBinding getContentViewBinding() {
        return null;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_notification;
    }

    @Override
    public String getCurrentActivity() {
        return "NOTIFICATION";
    }

    @Override
    public String title() {
        return getString(R.string.p6_title_notification);
    }

    private static class NotificationPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        NotificationPagerAdapter(FragmentManager fragmentManager) {
            // Only the visible tab reaches RESUMED; the other kept pages stay STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * Fragments and titles are added in pairs, so one index serves both lists.
         */
        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
