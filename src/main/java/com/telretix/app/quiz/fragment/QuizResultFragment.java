/*
 * Shows the outcome of a finished quiz. It asks the presenter for the review of the quiz id in its
 * arguments, fills the title, score, percentage, rank, time and answer counts from the reply, and
 * stores the reply in a view model scoped to the host activity. From there the user can open the
 * solutions fragment in the same container or restart the quiz through its introduction screen.
 * When the application reports isEduStoreApp, the user can also share a screenshot of the result
 * panel with a score message. The host must be a QuizResultActivity, and the fragment holds it
 * only between attach and detach.
 */
package com.telretix.app.quiz.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.listener.QuizViewListener;
import com.telretix.app.presenter.QuizPresenter;
import com.telretix.app.presenter.QuizPresenterImpl;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.quiz.activity.QuizResultActivity;
import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsResponse;
import com.telretix.app.quiz.model.quiz.StartQuizResponse;
import com.telretix.app.quiz.model.review.ReviewQuizResponse;
import com.telretix.app.utils.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Of the listener methods, only the review callbacks do any work; the attempt, question and
 * submission callbacks are left empty.
 */
public class QuizResultFragment extends Fragment implements View.OnClickListener, QuizViewListener {

    private QuizPresenter quizPresenter;
    private int quizId;
    private QuizResultActivity mContext;
    private TextView quizTitle, quizScore, quizDuration, correctCount, skippedCount, incorrectCount,
            shareResult, quizPercent, quizRank, quizRankTotal, quizTime, toSolutions, reAttempt;
    private ReviewQuizResponse mReviewResponse;
    private RelativeLayout linResult;
    private float per = 0;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            quizId = bundle.getInt("QUIZ_ID");
        }
        // The presenter reports back through this fragment's listener methods, so it is built
        // before any request is sent.
        quizPresenter = new QuizPresenterImpl(this);
        return inflater.inflate(R.layout.fragment_quiz_result, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as the stored review when the activity is
        // recreated.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if any other activity hosts this fragment.
        mContext = (QuizResultActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment does not keep a finished activity reachable.
        mContext = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quizTitle = view.findViewById(R.id.quizTitle);
        quizScore = view.findViewById(R.id.quizScore);
        quizDuration = view.findViewById(R.id.quizDuration);
        correctCount = view.findViewById(R.id.correctCount);
        incorrectCount = view.findViewById(R.id.incorrectCount);
        skippedCount = view.findViewById(R.id.skippedCount);
        linResult = view.findViewById(R.id.linResult);
        shareResult = view.findViewById(R.id.shareResult);
        if (PathshalaApplication.getInstance().isEduStoreApp()) {
            shareResult.setVisibility(View.VISIBLE);
            // Sharing captures the linResult panel, not the whole screen.
            shareResult.setOnClickListener(v -> takeSS(linResult));
        } else {
            shareResult.setVisibility(View.GONE);
        }
        quizPercent = view.findViewById(R.id.quizPercent);
        quizRank = view.findViewById(R.id.quizRank);
        quizRankTotal = view.findViewById(R.id.quizRankTotal);
        quizTime = view.findViewById(R.id.quizTime);
        toSolutions = view.findViewById(R.id.toSolutions);
        toSolutions.setOnClickListener(this);
        reAttempt = view.findViewById(R.id.reattempt);
        reAttempt.setOnClickListener(this);
        Log.d("quizId", quizId + "");
        // The review is requested each time the view is created; offline, the views keep their
        // layout defaults.
        if (NetworkUtil.checkNetworkStatus(mContext)) {
            PathshalaApplication.getInstance().showProgressDialog(mContext);
            quizPresenter.reviewQuizQuesList(PathshalaApplication.getInstance().getToken(), quizId);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == toSolutions) {
            QuizResultActivity activity = mContext;
            // requireNonNull throws if a click arrives after the fragment has detached.
            FragmentManager fm = Objects.requireNonNull(mContext).getSupportFragmentManager();
            // Replaces this fragment in quiz_container with a review fragment created without
            // arguments, and adds the change to the back stack so back returns to the result.
            fm.beginTransaction()
                    .replace(R.id.quiz_container, new ReviewQuizQuesAnswerFragment())
                    .addToBackStack("QuizIntroductionActivity")
                    .commit();
        } else if (v == reAttempt) {
            // Opens the introduction screen for the same quiz id and finishes this activity, so
            // back does not lead to the old result.
            Intent intent = new Intent(mContext, QuizIntroductionActivity.class);
            intent.putExtra("QUIZ_ID", quizId);
            intent.putExtra("FROM_QUIZ_LIST", false);
            mContext.startActivity(intent);
            mContext.finish();
        }
    }

    // Saves the given view as a PNG in the cache dir and shares it with a score message
    private void takeSS(View view) {
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());
        try {
            String ssPath = null;
            // The image goes in the external cache directory and is named by the current
            // millisecond, so each share writes a new file.
            File folder = PathshalaApplication.getInstance().getExternalCacheDir();
            if (folder != null) {
                File file = new File(folder.getPath(), "QRT_" + System.currentTimeMillis() + ".png");
                ssPath = Uri.fromFile(file).getPath();
            }
            // The drawing cache stays enabled only long enough to copy it into a new bitmap, so
            // the copy remains usable after the cache is turned off.
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            File imageFile = new File(ssPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // PNG is lossless, so Android ignores the quality value for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            String imageLocation = imageFile.getPath();
            Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            // FileProvider turns the file into a content URI under the authority package name +
            // ".provider", which a provider must be declared for; receiving apps can then read it.
            Uri bmpUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", imageFile);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            // This second setType replaces "image/png", so the share goes out as plain text with
            // the screenshot's content URI attached.
            intent.setType("text/plain");
            // The text comes from the stored review. For example, a score of 8 with 10 questions
            // worth 2 each reads "8/20", followed by the first userRank entry's rank over the
            // total.
            intent.putExtra(Intent.EXTRA_TEXT, "Hey,\n" +
                    "    I scored:" + mReviewResponse.getScore() + "/" + mReviewResponse.getMaxNumberQuestions() * mReviewResponse.getQuestionScore() + " and ranked: " + mReviewResponse.getRank().getUserRank().get(0).getUrank() + "/" + mReviewResponse.getRank().getTotal() + " in the Quiz:" + mReviewResponse.getTitle() + "\nCan you beat my score?\n\n" +
                    " Attempt this test on the Sample App : \n"
                    + "https://play.google.com/store/apps/details?id=com.example.sampleapp");
            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            startActivity(Intent.createChooser(intent, "Share"));

        } catch (Throwable e) {
            // Any failure, including file I/O errors, is only printed, and no share chooser opens.
            e.printStackTrace();
        }
    }

    @Override
    public void onQuizReviewSuccess(ReviewQuizResponse reviewQuizResponse) {
        // Kept so the share message can read the score and rank later.
        mReviewResponse = reviewQuizResponse;
        // Scoping the view model to the host activity lets other fragments of that activity read
        // the same result.
        SubCategorySharedVM viewModel = new ViewModelProvider(mContext).
                get(SubCategorySharedVM.class);
        viewModel.setQuizResult(reviewQuizResponse);
        quizTitle.setText(reviewQuizResponse.getTitle());
        int ts = reviewQuizResponse.getScore();
        int qs = reviewQuizResponse.getQuestionScore();
        // Skipped when the score is 0. Otherwise, for example, 8 / (2 × 10) × 100 = 40; the
        // percentage shown on screen comes from the reply instead.
        if (ts != 0)
            per = (float) ts / (qs * reviewQuizResponse.getMaxNumberQuestions()) * 100;
        quizScore.setText("" + reviewQuizResponse.getScore());
        quizPercent.setText(reviewQuizResponse.getPercentage() + " %");
        // The user's rank and attempt time are taken from the first entry of the userRank list.
        quizRank.setText("" + reviewQuizResponse.getRank().getUserRank().get(0).getUrank());
        quizRankTotal.setText("/" + reviewQuizResponse.getRank().getTotal());
        quizTime.setText(reviewQuizResponse.getRank().getUserRank().get(0).getCreatedAt());
        quizDuration.setText(reviewQuizResponse.getTime_spent());
        correctCount.setText(reviewQuizResponse.getCorrect_count());
        incorrectCount.setText(reviewQuizResponse.getIncorrect_count());
        skippedCount.setText(reviewQuizResponse.getUnattempted_count());
        // The progress dialog is dismissed only after every view has been filled.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onQuizSuccessReviewEmpty() {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onQuizReviewError(String msg) {
        // An error only closes the progress dialog; no message is shown and the views keep their
        // defaults.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onAttemptFailure(String msg) {

    }

    @Override
    public void onAttemptSuccess(QuizAttemptsResponse quizAttemptsResponse) {

    }

    @Override
    public void onQuizError(String msg) {

    }

    @Override
    public void onQuizSuccess(StartQuizResponse onStartQuiz) {

    }

    @Override
    public void onQuizSuccessEmpty() {

    }

    @Override
    public void onSubmitQuizFailure(String msg) {

    }

    @Override
    public void onSubmitQuizSuccess(AttemptResponse attemptResponse) {
    }
}
