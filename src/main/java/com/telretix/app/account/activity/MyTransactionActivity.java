package com.telretix.app.account.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.account.fragment.MyCourseTransactionFragment;
import com.telretix.app.account.fragment.MyEbookTransactionFragment;
import com.telretix.app.account.fragment.MyMockTestTransactionFragment;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.utils.DesignMethod;

/**
 * The user's transactions in three tabs: courses, e-books and mock tests. Opened from the drawer's
 * "My Transactions" item.
 */
public class MyTransactionActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_transaction);
        findViewById(R.id.goBack).setOnClickListener(v -> finish());
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // The adapter is set later in setupViewPager; the linked TabLayout refreshes its tabs when
        // that adapter arrives.
        tabLayout.setupWithViewPager(viewPager);
        DesignMethod.setTabLayout(this, tabLayout, viewPager);
        setupViewPager();
    }

    private void setupViewPager() {
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        // The tab order follows the order of these addFragment calls.
        adapter.addFragment(new MyCourseTransactionFragment(), "Courses");
        adapter.addFragment(new MyEbookTransactionFragment(), "eBooks");
        adapter.addFragment(new MyMockTestTransactionFragment(), "Mock Tests");
        viewPager.setAdapter(adapter);
        // A limit of 3 is at least the two other pages, so all three fragments stay alive and
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
    }
}
