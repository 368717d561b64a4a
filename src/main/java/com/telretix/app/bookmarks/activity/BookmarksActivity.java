/*
 * Shows bookmarked items in two swipeable tabs, mock tests first and quizzes second, with a back
 * icon that closes the screen. onCreate reads an optional "position" extra (default 0), links the
 * TabLayout to the ViewPager, applies shared tab styling, and then builds the pager adapter. The
 * stored index picks the starting tab once the adapter is set.
 */
package com.telretix.app.bookmarks.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.bookmarks.fragment.MockBookmarkFragment;
import com.telretix.app.bookmarks.fragment.QuizBookmarkFragment;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.utils.DesignMethod;

public class BookmarksActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ImageView goBack;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);

        if (getIntent() != null) {
            position = getIntent().getIntExtra("position", 0);
        }

        goBack = findViewById(R.id.goBack);

        goBack.setOnClickListener(view -> finish());

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // ViewPager raises values below 1 to its default of 1, so the neighbouring tab's fragment
        // is still kept alive.
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);

        DesignMethod.setTabLayout(BookmarksActivity.this, tabLayout, viewPager);
        setupViewPager(viewPager);

    }

    private void setupViewPager(ViewPager viewPager) {
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());

        adapter.addFragment(new MockBookmarkFragment(), "Mocktests");
        adapter.addFragment(new QuizBookmarkFragment(), "Quizzes");

        viewPager.setAdapter(adapter);
        // Indices follow the addFragment order: 0 opens Mocktests and 1 opens Quizzes.
        viewPager.setCurrentItem(position);
    }

}
