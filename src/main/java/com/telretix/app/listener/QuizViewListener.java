/*
 * Callbacks for quiz loading, submission, review and attempt history. Besides success and error,
 * loading has two separate empty outcomes, one for review and one general. Each error or failure
 * case passes only a message.
 */
package com.telretix.app.listener;

import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsResponse;
import com.telretix.app.quiz.model.quiz.StartQuizResponse;
import com.telretix.app.quiz.model.review.ReviewQuizResponse;

public interface QuizViewListener {

    void onQuizSuccess(StartQuizResponse startQuizResponse);

    void onQuizSuccessReviewEmpty();

    void onQuizSuccessEmpty();

    void onQuizError(String message);

    void onSubmitQuizSuccess(AttemptResponse attemptResponse);

    void onSubmitQuizFailure(String message);

    void onQuizReviewSuccess(ReviewQuizResponse reviewQuizResponse);

    void onQuizReviewError(String message);

    void onAttemptSuccess(QuizAttemptsResponse attemptsResponse);

    void onAttemptFailure(String message);

}
