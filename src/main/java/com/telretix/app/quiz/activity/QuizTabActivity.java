package com.telretix.app.quiz.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.quiz.fragment.MyQuizFragment;
import com.telretix.app.quiz.fragment.QuizCategoryFragment;
import com.telretix.app.utils.PathshalaConstants;

/**
 * Quizzes in two tabs: the quiz categories (QuizCategoryFragment, which opens the quiz lists) and
 * the user's own attempted quizzes (MyQuizFragment). Opened from My Course with "FROM_MY_COURSE"
 * true, it starts on the user's quizzes.
 */
public class QuizTabActivity extends AppCompatActivity {

    /**
     * This is the index of "My Quizzes" and follows the order of the addFragment calls below;
     * inserting a tab before it shifts it.
     */
    private static final int MY_QUIZ_TAB = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_tab);

        // A missing intent or extra leaves the pager on the first tab.
        boolean fromMyCourse = getIntent() != null
                && getIntent().getBooleanExtra(PathshalaConstants.FROM_MY_COURSE, false);

        ImageView goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(view -> onBackPressed());
        TextView title = findViewById(R.id.headerText);
        // The header text is fixed here rather than taken from the intent.
        title.setText("Quizzes");

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        adapter.addFragment(new QuizCategoryFragment(), "All Quizzes");
        adapter.addFragment(new MyQuizFragment(), "My Quizzes");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setAdapter, so index 1 already exists when it is selected.
        if (fromMyCourse) {
            viewPager.setCurrentItem(MY_QUIZ_TAB);
        }
    }
}
