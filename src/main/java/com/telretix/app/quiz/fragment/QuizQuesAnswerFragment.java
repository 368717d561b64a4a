/*
 * Runs a timed quiz attempt: it loads the questions, shows them one per page in a horizontal
 * snapping list, sends each answer as soon as it is picked, and submits the attempt when the user
 * taps submit or the countdown ends. The presenter's callbacks run in a fixed chain. The question
 * list arrives in onQuizSuccess, which then asks for an attempt. onAttemptSuccess stores the
 * attempt id and only then starts the timer. Answers and the final submission both send that
 * stored id, and the current page index is shared by the scroll listener and the buttons to choose
 * between next and submit.
 */
package com.telretix.app.quiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.QuizViewListener;
import com.telretix.app.presenter.QuizPresenter;
import com.telretix.app.presenter.QuizPresenterImpl;
import com.telretix.app.quiz.activity.QuizResultActivity;
import com.telretix.app.quiz.adapter.QuizQuesAnswerAdapter;
import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsResponse;
import com.telretix.app.quiz.model.quiz.QuizQuestion;
import com.telretix.app.quiz.model.quiz.StartQuizResponse;
import com.telretix.app.quiz.model.review.ReviewQuizResponse;
import com.telretix.app.request.AnswerRequest;
import com.telretix.app.request.AttemptRequest;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the view side of the quiz presenter, receives answer picks from the adapter, and
 * handles taps on the next, previous and submit buttons.
 */
public class QuizQuesAnswerFragment extends Fragment implements QuizViewListener, View.OnClickListener,
        QuizQuesAnswerAdapter.QuesAnswerListener, CustomDialog.OnDialogActionListener {

    private RecyclerView recyclerView;
    private CustomDialog mCustomDialog;
    private QuizPresenter quizPresenter;
    private QuizQuesAnswerAdapter mQuizQuesAnswerAdapter;
    private List<QuizQuestion> mQuizQuesAnswerList = new ArrayList<>();
    /**
     * Zero-based index of the question page taken as showing; both scroll settling and the
     * next/previous buttons change it.
     */
    private int position = 0;
    /**
     * The attempt id stays 0 until onAttemptSuccess, so answers or submissions sent before then
     * carry 0.
     */
    private int quizId = 0, quizAttemptId = 0;
    private LinearLayoutManager layoutManager;
    private TextView mTextViewNext, mTextViewSubmit, mTextViewPrevious, mTextViewRemainingTime;
    private CountDownTimer mCountDownTimer;
    /**
     * Set once the one-minute warning has been shown, so later ticks do not repeat it.
     */
    private boolean isTimeUp;
    /**
     * Remaining time and full duration in milliseconds; the timer counts down from the remaining
     * time, and the clock text is drawn from it.
     */
    private long mTimeLeftInMillis, mStartTimeInMillis;
    /**
     * Read from the arguments only so it can be passed on to the result screen.
     */
    private boolean isUserRated;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments the quiz id stays 0 and the duration stays 0, so the clock reads
        // 00:00.
        Bundle bundle = getArguments();
        if (bundle != null) {
            quizId = bundle.getInt("QUIZ_ID");
            mStartTimeInMillis = bundle.getLong("QUIZ_DURATION");
            isUserRated = bundle.getBoolean("isUserRated", false);
            mTimeLeftInMillis = mStartTimeInMillis;
        }
        mCustomDialog = new CustomDialog(getActivity());
        return inflater.inflate(R.layout.fragment_quiz_ques_ans, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rl_ques_answer);
        mTextViewNext = view.findViewById(R.id.tv_next);
        mTextViewSubmit = view.findViewById(R.id.tv_submit);
        mTextViewPrevious = view.findViewById(R.id.tv_previous);
        mTextViewRemainingTime = view.findViewById(R.id.tv_time_remaining);
        // Draws the full duration before any timer exists; for example, 600000 ms is shown as
        // 10:00.
        updateCountDownText();
        quizPresenter = new QuizPresenterImpl(this);
        // With no network no request is made, so the list stays empty and the timer never starts.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            quizPresenter.getQuizQuesList(PathshalaApplication.getInstance().getToken(), quizId);
        }
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The pager snap helper makes each fling settle on exactly one question page.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        mTextViewNext.setOnClickListener(this);
        mTextViewSubmit.setOnClickListener(this);
        mTextViewPrevious.setOnClickListener(this);

        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }

                    // When the scroll state changes, the last visible item becomes the current
                    // page. On the final index (size − 1), next is hidden and submit is shown.
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        position = layoutManager.findLastVisibleItemPosition();
                        if (position == mQuizQuesAnswerList.size() - 1) {
                            mTextViewNext.setVisibility(View.GONE);
                            mTextViewSubmit.setVisibility(View.VISIBLE);
                        } else {
                            mTextViewNext.setVisibility(View.VISIBLE);
                            mTextViewSubmit.setVisibility(View.GONE);
                        }
                    }
                });

        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

    }

    @Override
    public void onQuizSuccess(StartQuizResponse onStartQuiz) {
        // Keeps its own copy of the questions so the button logic knows the page count; the
        // adapter is given the response's list.
        mQuizQuesAnswerList.addAll(onStartQuiz.getQuestionx());
        mQuizQuesAnswerAdapter = new QuizQuesAnswerAdapter(getActivity(), onStartQuiz.getQuestionx(), this);
        recyclerView.setAdapter(mQuizQuesAnswerAdapter);
        // The attempt is created only after the questions arrive; its callbacks dismiss the
        // progress dialog shown in onViewCreated.
        AttemptRequest attemptRequest = new AttemptRequest();
        attemptRequest.setQuizId(String.valueOf(quizId));
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            quizPresenter.attempts(PathshalaApplication.getInstance().getToken(), attemptRequest);
        }
    }

    @Override
    public void onQuizSuccessEmpty() {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onQuizError(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, msg, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void onAttemptSuccess(QuizAttemptsResponse quizAttemptsResponse) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // The timer starts only here, so time is counted against an attempt that has an id.
        quizAttemptId = quizAttemptsResponse.getId();
        startTimer();
    }

    @Override
    public void onAttemptFailure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, msg, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void onSubmitQuizSuccess(AttemptResponse attemptResponse) {
        // Stops the countdown so its onFinish cannot send a second submission after the result
        // screen opens.
        mCountDownTimer.cancel();
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent intent = new Intent(getActivity(), QuizResultActivity.class);
        intent.putExtra("isUserRated", isUserRated);
        intent.putExtra("QUIZ_ID", quizId);
        startActivity(intent);
        // Finishing the host activity means back from the result screen does not return to the
        // finished quiz.
        getActivity().finish();
    }

    @Override
    public void onSubmitQuizFailure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, msg, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void onQuizReviewSuccess(ReviewQuizResponse reviewQuizResponse) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onQuizSuccessReviewEmpty() {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onQuizReviewError(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, msg, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // Moves forward but never past the last index. For example, with 5 questions and
                // position 3, next makes it 4, which equals size − 1, so next hides and submit
                // shows.
                if (position >= 0 && position < (mQuizQuesAnswerList.size() - 1)) {
                    position++;
                }
                if (position == mQuizQuesAnswerList.size() - 1) {
                    mTextViewNext.setVisibility(View.GONE);
                    mTextViewSubmit.setVisibility(View.VISIBLE);
                } else {
                    mTextViewNext.setVisibility(View.VISIBLE);
                    mTextViewSubmit.setVisibility(View.GONE);
                }
                // The scroll target comes from the last visible item, not from position, so the
                // two could disagree if a scroll is still in progress.
                recyclerView.getLayoutManager().scrollToPosition(layoutManager.findLastVisibleItemPosition() + 1);
                break;
            case R.id.tv_previous:
                // Leaving the last page brings next back and hides submit before position moves
                // down.
                if (position == mQuizQuesAnswerList.size() - 1) {
                    mTextViewNext.setVisibility(View.VISIBLE);
                    mTextViewSubmit.setVisibility(View.GONE);
                }
                // Moves back but never below 0.
                if (position > 0 && position <= mQuizQuesAnswerList.size() - 1) {
                    position--;
                }
                recyclerView.getLayoutManager().scrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1);
                break;
            case R.id.tv_submit:
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    PathshalaApplication.getInstance().showProgressDialog(getActivity());
                    // Submission sends only the attempt id; the answers were already sent one at a
                    // time through onQuesAnswer.
                    quizPresenter.quizAttempt(PathshalaApplication.getInstance().getToken(), quizAttemptId);
                }
                break;
        }

    }

    @Override
    public void onQuesAnswer(int questId, int answerId) {
        // Each pick goes out at once as its own request that ties together the question, the
        // answer and the current attempt id.
        AnswerRequest answerRequest = new AnswerRequest();
        answerRequest.setQuestionId(questId);
        answerRequest.setAnswerId(answerId);
        answerRequest.setQuizAttemptId(quizAttemptId);
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            quizPresenter.answers(PathshalaApplication.getInstance().getToken(), answerRequest);
        }
    }

    private void startTimer() {
        // Counts down from the remaining time in one-second ticks, so a restart would resume
        // rather than begin again at the full duration.
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long l) {
                mTimeLeftInMillis = l;
                updateCountDownText();
                // Integer division yields zero minutes once less than 60000 ms remain; for
                // example, 59000 / 1000 / 60 = 0, so the warning fires once.
                if(mTimeLeftInMillis/1000/60 == 0 && !isTimeUp) {
                    isTimeUp = true;
                    Toast.makeText(getActivity(),"Hurry up only 1 min remaining!!!",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFinish() {
                // The last tick may come before zero, so the clock is set to 00:00 explicitly. The
                // attempt is then submitted exactly as the submit button would.
                mTextViewRemainingTime.setText("00:00");
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    PathshalaApplication.getInstance().showProgressDialog(getActivity());
                    quizPresenter.quizAttempt(PathshalaApplication.getInstance().getToken(), quizAttemptId);
                }

            }
        }.start();
    }

    private void updateCountDownText() {
        // For example, 125000 ms is 125 seconds, which gives 2 minutes and 5 seconds, shown as
        // 02:05.
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timerLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        mTextViewRemainingTime.setText(timerLeftFormatted);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null if no attempt ever succeeded. Cancelling it stops later ticks and the
        // timed submission once the fragment is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void actionOnCancel(int btnCode) {

    }

    @Override
    public void actionOnOK(int btnCode) {

    }
}
