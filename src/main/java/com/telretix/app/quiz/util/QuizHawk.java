/*
 * Persists one boolean flag through Hawk under a fixed key, reading false when it is unset.
 */
package com.telretix.app.quiz.util;

import com.orhanobut.hawk.Hawk;

public class QuizHawk {

    public  boolean isUserRated() {
        return Hawk.get("isUserRatedQuiz", false);
    }

    public void setUserRated(boolean user_rated) {
        Hawk.put("isUserRatedQuiz", user_rated);
    }
}
