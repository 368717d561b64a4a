/*
 * Drives the quiz screen's network work. Each public method gets a Retrofit Call from
 * CommunicationManager, enqueues it, and turns the outcome into a callback on the QuizViewListener
 * given at construction. Start-quiz and review requests fetch question sets, attempts and
 * quizAttempt report attempt results, and answers sends an answer without telling the view
 * anything. Every method returns at once and results arrive later: transport errors go to
 * onFailure, and HTTP responses, error statuses included, go to onResponse. If
 * CommunicationManager returns a null Call, the method does nothing and the listener is never
 * called.
 */
package com.telretix.app.presenter;

import android.util.Log;

import com.telretix.app.listener.QuizViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsBaseResponse;
import com.telretix.app.quiz.model.quiz.StartQuizBaseResponse;
import com.telretix.app.quiz.model.review.ReviewQuizBaseResponse;
import com.telretix.app.request.AnswerRequest;
import com.telretix.app.request.AttemptRequest;
import com.telretix.app.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state, so several requests may be in flight together and their listener
 * callbacks may arrive in any order.
 */
public class QuizPresenterImpl implements QuizPresenter {

    /**
     * Receives every result; the anonymous callbacks reach it through this presenter, so the view
     * stays referenced while any enqueued call is pending.
     */
    private QuizViewListener quizViewListener;
    private CommunicationManager communicationManager;

    public QuizPresenterImpl(QuizViewListener quizViewListener) {
        this.quizViewListener = quizViewListener;
        communicationManager = CommunicationManager.getInstance();
    }

    @Override
    public void getQuizQuesList(String token, int quiz) {
        // The fixed string "start_quiz" is passed with the token and quiz id; reviewQuizQuesList
        // passes "quiz_result" in the same position.
        Call<StartQuizBaseResponse> startQuizBaseResponseCall = communicationManager.getQuizQueList(token, quiz, "start_quiz");
        // A null Call ends the method silently: no listener method runs, so the view gets neither
        // data nor an error.
        if (startQuizBaseResponseCall != null) {
            startQuizBaseResponseCall.enqueue(new Callback<StartQuizBaseResponse>() {
                @Override
                public void onResponse(Call<StartQuizBaseResponse> call, Response<StartQuizBaseResponse> response) {
                    StartQuizBaseResponse startQuizBaseResponse = response.body();
                    // Success needs a non-null body whose question list AppUtils.isEmpty does not
                    // report as empty. A null body from an error status such as 404 also lands in
                    // onQuizSuccessEmpty, so the view cannot tell an empty quiz from a rejected
                    // request.
                    if (startQuizBaseResponse != null && !AppUtils.isEmpty(startQuizBaseResponse.getResponse().getQuestionx())) {
                        quizViewListener.onQuizSuccess(startQuizBaseResponse.getResponse());
                    }else{
                        quizViewListener.onQuizSuccessEmpty();
                    }
                }

                @Override
                public void onFailure(Call<StartQuizBaseResponse> call, Throwable t) {
                    // Reached for transport problems such as no connection or a timeout, or for a
                    // body that cannot be converted; the localized message may be null.
                    quizViewListener.onQuizError(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void attempts(String token, AttemptRequest attemptRequest) {
        Call<QuizAttemptsBaseResponse> attemptsBaseResponseCall = communicationManager.attempts(token, attemptRequest);
        if (attemptsBaseResponseCall != null) {
            attemptsBaseResponseCall.enqueue(new Callback<QuizAttemptsBaseResponse>() {
                @Override
                public void onResponse(Call<QuizAttemptsBaseResponse> call, Response<QuizAttemptsBaseResponse> response) {
                    QuizAttemptsBaseResponse quizAttemptsBaseResponse = response.body();
                    // A null body, including any error status, is reported as a failure with
                    // an empty message.
                    if (quizAttemptsBaseResponse != null) {
                        quizViewListener.onAttemptSuccess(quizAttemptsBaseResponse.getResponse());
                    }else{
                        quizViewListener.onAttemptFailure("");
                    }
                }

                @Override
                public void onFailure(Call<QuizAttemptsBaseResponse> call, Throwable t) {
                    quizViewListener.onAttemptFailure(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void answers(String token, AnswerRequest answerRequest) {
        Call<Object> answerCall = communicationManager.answer(token, answerRequest);
        if (answerCall != null) {
            answerCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Only exactly 200 is logged as success; any other status, 201 or 204
                    // included, goes to the failure log, and the view is told nothing either way.
                    if (response.code() == 200) {
                        Log.e("Test", "Success: ");
                    } else {
                        Log.e("Test", "Failure: ");
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.e("Test", "Exc: " + t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void quizAttempt(String token, int quiz_id) {
        // The AttemptResponse body is handed to the view whole, whereas attempts unwraps
        // getResponse() first.
        Call<AttemptResponse> submitQuizCall = communicationManager.submitQuiz(token, quiz_id);
        if (submitQuizCall != null) {
            submitQuizCall.enqueue(new Callback<AttemptResponse>() {
                @Override
                public void onResponse(Call<AttemptResponse> call, Response<AttemptResponse> response) {
                    AttemptResponse baseResponse = response.body();
                    if (baseResponse != null) {
                        quizViewListener.onSubmitQuizSuccess(baseResponse);
                    }else{
                        // The empty message matches attempts: error statuses give a null body and
                        // end up here.
                        quizViewListener.onSubmitQuizFailure("");
                    }
                }

                @Override
                public void onFailure(Call<AttemptResponse> call, Throwable t) {
                    quizViewListener.onSubmitQuizFailure(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void reviewQuizQuesList(String token, int quiz) {
        Call<ReviewQuizBaseResponse> reviewQuizBaseResponseCall = communicationManager.reviewQuizQueList(token, quiz, "quiz_result");
        if (reviewQuizBaseResponseCall != null) {
            reviewQuizBaseResponseCall.enqueue(new Callback<ReviewQuizBaseResponse>() {
                @Override
                public void onResponse(Call<ReviewQuizBaseResponse> call, Response<ReviewQuizBaseResponse> response) {
                    ReviewQuizBaseResponse reviewQuizBaseResponse = response.body();
                    // Only a null body is checked here, with no emptiness test on the contents as
                    // getQuizQuesList does.
                    if (reviewQuizBaseResponse != null) {
                        quizViewListener.onQuizReviewSuccess(reviewQuizBaseResponse.getResponse());
                    }else{
                        quizViewListener.onQuizSuccessReviewEmpty();
                    }
                }

                @Override
                public void onFailure(Call<ReviewQuizBaseResponse> call, Throwable t) {
                    quizViewListener.onQuizReviewError(t.getLocalizedMessage());
                }
            });
        }
    }
}
