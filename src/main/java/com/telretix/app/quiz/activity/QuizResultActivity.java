package com.telretix.app.quiz.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityQuizResultBinding;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.quiz.fragment.QuizLeaderboardFragment;
import com.telretix.app.quiz.fragment.QuizResultFragment;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.RatingDialog;

/**
 * Result of a submitted quiz attempt for the "QUIZ_ID" extra, in two tabs: the score card
 * (QuizResultFragment) and the leaderboard (QuizLeaderboardFragment). The solutions screen that
 * the score card opens is shown over the tabs in quiz_container. A user who has not rated the quiz
 * ("isUserRated" false) is asked for a rating.
 */
public class QuizResultActivity extends AppCompatActivity implements RatingDialog.RatingDialogInterface {

    private ActivityQuizResultBinding binding;
    private int quizId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        boolean isUserRated = false;
        if (getIntent() != null) {
            quizId = getIntent().getIntExtra(PathshalaConstants.QUIZ_ID, 0);
            isUserRated = getIntent().getBooleanExtra("isUserRated", false);
        }
        binding.adContainer.setVisibility(View.GONE);
        boolean restoredReview = getSupportFragmentManager().getBackStackEntryCount() > 0;
        binding.quizContainer.setVisibility(restoredReview ? View.VISIBLE : View.GONE);
        binding.tabs.setVisibility(restoredReview ? View.GONE : View.VISIBLE);
        binding.viewpager.setVisibility(restoredReview ? View.GONE : View.VISIBLE);

        Bundle bundle = new Bundle();
        bundle.putInt(PathshalaConstants.QUIZ_ID, quizId);
        QuizResultFragment resultFragment = new QuizResultFragment();
        resultFragment.setArguments(bundle);
        QuizLeaderboardFragment leaderboardFragment = new QuizLeaderboardFragment();
        leaderboardFragment.setArguments(bundle);

        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        adapter.addFragment(resultFragment, "Result");
        adapter.addFragment(leaderboardFragment, "Leaderboard");
        binding.viewpager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewpager);

        // The solutions screen goes on the back stack; while it is there it covers the tabs.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            boolean reviewing = getSupportFragmentManager().getBackStackEntryCount() > 0;
            binding.quizContainer.setVisibility(reviewing ? View.VISIBLE : View.GONE);
            binding.tabs.setVisibility(reviewing ? View.GONE : View.VISIBLE);
            binding.viewpager.setVisibility(reviewing ? View.GONE : View.VISIBLE);
        });

        // The rating dialog builds initials from the stored user name, so it needs one.
        if (!isUserRated && PathshalaApplication.getInstance().isUserLoggedIn()
                && PathshalaApplication.getInstance().getUserName() != null) {
            new RatingDialog(this, this).showDialog(String.valueOf(quizId), "quiz");
        }
    }

    @Override
    public void onSubmitSuccess() {
    }
}
