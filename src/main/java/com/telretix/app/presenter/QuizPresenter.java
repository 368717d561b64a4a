/*
 * Quiz request contract: every method takes an access token plus either a quiz id or a request
 * body for attempts and answers.
 */
package com.telretix.app.presenter;

import com.telretix.app.request.AnswerRequest;
import com.telretix.app.request.AttemptRequest;

public interface QuizPresenter {
    void getQuizQuesList(String accessToken, int quizId);

    void quizAttempt(String accessToken, int quizId);

    void attempts(String accessToken, AttemptRequest attemptRequest);

    void answers(String accessToken, AnswerRequest answerRequest);

    void reviewQuizQuesList(String accessToken, int quizId);
}
