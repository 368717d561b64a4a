package com.telretix.app.forum.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for tabbed screens: pages are added in tab order with their titles, and the
 * TabLayout bound to the pager takes its tab labels from those titles.
 */
public class TabNavigationAdapter extends FragmentPagerAdapter {
    /**
     * Kept index-aligned with fragmentTitleList: addFragment is the only writer, so position i
     * gives page i and title i.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> fragmentTitleList = new ArrayList<>();

    public TabNavigationAdapter(FragmentManager fm) {
        // Only the visible page is resumed; the other pages stay created but paused.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * Nothing here calls notifyDataSetChanged. Pages added after the pager has shown the adapter
     * need that call.
     */
    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        fragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentTitleList.get(position);
    }
}
