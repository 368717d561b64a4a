package com.telretix.app.quiz.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.review.ReviewAdapter;
import com.telretix.app.databinding.ActivityQuizIntroductionBinding;
import com.telretix.app.ebook.Model.User;
import com.telretix.app.listener.QuizViewListener;
import com.telretix.app.presenter.QuizPresenter;
import com.telretix.app.presenter.QuizPresenterImpl;
import com.telretix.app.quiz.fragment.QuizQuesAnswerFragment;
import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsResponse;
import com.telretix.app.quiz.model.quiz.StartQuizResponse;
import com.telretix.app.quiz.model.review.ReviewQuizResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Quiz introduction: shows the quiz's question count, duration, marks, author, ratings and reviews
 * for the "QUIZ_ID" extra, and on Start hosts QuizQuesAnswerFragment in quiz_container for the
 * attempt. Callers that only know the id (deep links, notifications, banners) get the details
 * from the server; the other QUIZ_* extras are shown until then.
 */
public class QuizIntroductionActivity extends AppCompatActivity implements QuizViewListener, ReviewAdapter.ReviewAdapterInterface,
        CustomDialog.OnDialogActionListener {

    private static final String PROFILE_URL = "https://cdn.example/prod/images/profiles/";

    private ActivityQuizIntroductionBinding binding;
    private QuizPresenter quizPresenter;
    private CustomDialog mCustomDialog;
    private ReviewAdapter reviewAdapter;
    private int quizId;
    private int questionCount, duration, questionScore, minScore;
    private String quizTitle;
    private boolean isUserRated;
    private boolean hasQuestions;
    private Boolean isFollowing;
    private Long authorId, followersCountValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizIntroductionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            quizId = getIntent().getIntExtra(PathshalaConstants.QUIZ_ID, 0);
            quizTitle = getIntent().getStringExtra(PathshalaConstants.QUIZ_TITLE);
            questionCount = getIntent().getIntExtra(PathshalaConstants.QUIZ_QUES, 0);
            duration = getIntent().getIntExtra(PathshalaConstants.QUIZ_DURATION, 0);
            questionScore = getIntent().getIntExtra(PathshalaConstants.QUIZ_SCORE, 0);
            minScore = getIntent().getIntExtra(PathshalaConstants.QUIZ_MIN_SCORE, 0);
        }
        mCustomDialog = new CustomDialog(this);

        binding.include5.backPress.setOnClickListener(v -> onBackPressed());
        binding.include5.info.setVisibility(View.GONE);
        binding.adContainer.setVisibility(View.GONE);
        binding.tvNext.setVisibility(View.GONE);
        binding.tvPrevious.setVisibility(View.GONE);
        binding.quizContainer.setVisibility(View.GONE);
        binding.packageProfContr.setVisibility(View.GONE);
        binding.clAvgRatingContr.setVisibility(View.GONE);
        binding.txtTagRatingReviews.setVisibility(View.GONE);
        binding.txtTagLatestReviews.setVisibility(View.GONE);
        binding.userReviewdList.setVisibility(View.GONE);

        reviewAdapter = new ReviewAdapter(this, new ArrayList<>(), this);
        binding.userReviewdList.setLayoutManager(new LinearLayoutManager(this));
        binding.userReviewdList.setAdapter(reviewAdapter);

        showQuizInfo();
        binding.tvStart.setOnClickListener(v -> startQuiz());
        binding.txtFolllow.setOnClickListener(v -> toggleFollow());

        // Back from the attempt pops its fragment; the introduction is shown again then.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateAttemptVisibility);
        updateAttemptVisibility();

        quizPresenter = new QuizPresenterImpl(this);
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            quizPresenter.getQuizQuesList(PathshalaApplication.getInstance().getToken(), quizId);
        }
    }

    private void updateAttemptVisibility() {
        boolean attempting = getSupportFragmentManager().getBackStackEntryCount() > 0;
        binding.quizContainer.setVisibility(attempting ? View.VISIBLE : View.GONE);
        binding.nlQuizDtlContr.setVisibility(attempting ? View.GONE : View.VISIBLE);
        binding.buttonLayout.setVisibility(attempting ? View.GONE : View.VISIBLE);
        binding.include5.getRoot().setVisibility(attempting ? View.GONE : View.VISIBLE);
    }

    private void showQuizInfo() {
        binding.include5.title.setText(quizTitle != null ? quizTitle : "Quiz");
        binding.tvQues.setText(String.format(Locale.ENGLISH, "%d Questions", questionCount));
        binding.tvDurMin.setText(String.format(Locale.ENGLISH, "%d Mins", duration));
        binding.textView10.setText("Marks per question");
        binding.tvScore.setText(String.valueOf(questionScore));
        binding.textView11.setText("Minimum score to pass");
        binding.tvMinScore.setText(String.valueOf(minScore));
        binding.tvQuesDes.setText(String.format(Locale.ENGLISH,
                "This quiz has %d questions to be answered in %d minutes. Each correct answer gives %d marks, "
                        + "and a score of %d is needed to pass. The timer starts once you tap Start.",
                questionCount, duration, questionScore, minScore));
    }

    /**
     * Opens the attempt in quiz_container. The duration goes to the fragment in milliseconds.
     */
    private void startQuiz() {
        if (!hasQuestions) {
            Toast.makeText(this, "No questions available in this quiz", Toast.LENGTH_SHORT).show();
            return;
        }
        QuizQuesAnswerFragment fragment = new QuizQuesAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PathshalaConstants.QUIZ_ID, quizId);
        bundle.putLong(PathshalaConstants.QUIZ_DURATION, duration * 60L * 1000L);
        bundle.putBoolean("isUserRated", isUserRated);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.quiz_container, fragment)
                .addToBackStack("QuizQuesAnswerFragment")
                .commit();
    }

    @Override
    public void onQuizSuccess(StartQuizResponse quiz) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        hasQuestions = true;
        quizTitle = quiz.getTitle();
        questionCount = quiz.getMaxNumberQuestions() > 0 ? quiz.getMaxNumberQuestions() : quiz.getQuestionx().size();
        duration = quiz.getDuration();
        questionScore = quiz.getQuestionScore();
        minScore = quiz.getMinScore();
        isUserRated = !AppUtils.isEmpty(quiz.getHas_rated());
        showQuizInfo();
        showRating(quiz.getRating(), quiz.getRating_count());
        showAuthor(quiz.getUser());
        if (!AppUtils.isEmpty(quiz.getReview())) {
            reviewAdapter.clearlist();
            reviewAdapter.addToList(quiz.getReview());
            binding.userReviewdList.setVisibility(View.VISIBLE);
            binding.txtTagLatestReviews.setVisibility(View.VISIBLE);
        }
    }

    private void showRating(String rating, Object ratingCount) {
        if (AppUtils.isEmpty(rating)) {
            return;
        }
        binding.clAvgRatingContr.setVisibility(View.VISIBLE);
        binding.txtTagRatingReviews.setVisibility(View.VISIBLE);
        DecimalFormat df = new DecimalFormat("0.0");
        try {
            binding.rbAuthor.setRating(Float.parseFloat(rating));
            binding.rbAvgRating.setRating(Float.parseFloat(rating));
            binding.txtTotalRated.setText(df.format(Double.parseDouble(rating)));
            binding.txtTotalRating.setText(df.format(Double.parseDouble(rating)));
        } catch (NumberFormatException e) {
            binding.txtTotalRated.setText("0.0");
            binding.txtTotalRating.setText("0.0");
        }
        if (ratingCount != null) {
            Gson gson = new Gson();
            // Read back through JSON into a raw map, so every number arrives as a Double.
            HashMap<String, Object> counts = gson.fromJson(gson.toJson(ratingCount), HashMap.class);
            Object total = counts.get("total_rating_count");
            binding.txtUserRatedCount.setText(total != null
                    ? String.format("Based on %s ratings", new DecimalFormat("#").format(((Number) total).doubleValue())) : "");
            setStar(binding.fiveStarProgress, binding.txtFiveStar, counts.get("5"));
            setStar(binding.fourStarProgress, binding.txtFourStar, counts.get("4"));
            setStar(binding.threeStarProgress, binding.txtThreeStar, counts.get("3"));
            setStar(binding.twoStarProgress, binding.txtTwoStar, counts.get("2"));
            setStar(binding.oneStarProgress, binding.txtOneStar, counts.get("1"));
        }
    }

    private void setStar(ProgressBar progressBar, TextView textView, Object percent) {
        int value = percent instanceof Number ? (int) Math.round(((Number) percent).doubleValue()) : 0;
        progressBar.setProgress(value);
        textView.setText(String.format(Locale.ENGLISH, "%d%%", value));
    }

    private void showAuthor(User author) {
        if (author == null) {
            return;
        }
        binding.packageProfContr.setVisibility(View.VISIBLE);
        authorId = author.getId();
        binding.authorName.setText(author.getName());
        binding.txtAuthorName.setText(author.getName());
        if (author.getUserInfo() != null && author.getUserInfo().getProfilePic() != null) {
            RequestOptions options = new RequestOptions().error(R.drawable.profile_pic);
            Glide.with(this).setDefaultRequestOptions(options)
                    .load(PROFILE_URL + author.getUserInfo().getProfilePic()).into(binding.imgAuthor);
            Glide.with(this).setDefaultRequestOptions(options)
                    .load(PROFILE_URL + author.getUserInfo().getProfilePic()).into(binding.imgAuthorLarge);
        }
        if (author.getFollowersCount() != null && author.getFollowersCount() > 0) {
            followersCountValue = author.getFollowersCount();
            binding.txtFollowersCount.setText(followersCountValue + " Followers");
        } else {
            binding.txtFollowersCount.setText("New");
        }
        if (author.getFollowingCount() != null) {
            isFollowing = author.getFollowingCount() > 0;
            binding.txtFolllow.setText(isFollowing ? "Following" : "Follow");
        }
    }

    /**
     * The label and count change at once; the same follow_author call follows and unfollows.
     */
    private void toggleFollow() {
        if (isFollowing == null || authorId == null || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        isFollowing = !isFollowing;
        binding.txtFolllow.setText(isFollowing ? "Following" : "Follow");
        if (followersCountValue != null) {
            followersCountValue = isFollowing ? followersCountValue + 1 : Math.max(0, followersCountValue - 1);
            binding.txtFollowersCount.setText(followersCountValue + " Followers");
        }
        Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(authorId);
        if (call != null) {
            final boolean followed = isFollowing;
            call.enqueue(new Callback<FollowBaseResponse>() {
                @Override
                public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                    if (response.code() == 200) {
                        Toast.makeText(QuizIntroductionActivity.this, (followed ? "You  followed " : "You  unfollowed ")
                                + binding.authorName.getText(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<FollowBaseResponse> call, Throwable t) {
                    Log.d("response", "onFailure: " + t.getMessage());
                }
            });
        }
    }

    @Override
    public void onQuizSuccessEmpty() {
        PathshalaApplication.getInstance().dismissProgressDialog();
        hasQuestions = false;
        binding.tvQuesDes.setText("No questions available in this quiz");
    }

    @Override
    public void onQuizError(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, message, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onQuizSuccessReviewEmpty() {
    }

    @Override
    public void onSubmitQuizSuccess(AttemptResponse attemptResponse) {
    }

    @Override
    public void onSubmitQuizFailure(String message) {
    }

    @Override
    public void onQuizReviewSuccess(ReviewQuizResponse reviewQuizResponse) {
    }

    @Override
    public void onQuizReviewError(String message) {
    }

    @Override
    public void onAttemptSuccess(QuizAttemptsResponse attemptsResponse) {
    }

    @Override
    public void onAttemptFailure(String message) {
    }

    @Override
    public void onBottomReached() {
    }

    @Override
    public void actionOnOK(int rightActionType) {
    }

    @Override
    public void actionOnCancel(int leftActionType) {
    }
}
