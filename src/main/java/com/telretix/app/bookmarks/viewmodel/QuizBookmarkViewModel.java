/*
 * Follows the same flow as the mock test bookmark view model, but for quizzes. It asks
 * CommunicationManager for the quiz bookmark call. It publishes the body on success, or sets true
 * on the error stream for a null body, a non-success status or a failure.
 */
package com.telretix.app.bookmarks.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.quiz.QuizBookmarkResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizBookmarkViewModel extends ViewModel {
    private MutableLiveData<QuizBookmarkResponse> quizBookmarkResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();

    public LiveData<QuizBookmarkResponse> quizBookmarkResponseLiveData() {
        return quizBookmarkResponseMutableLiveData;
    }

    public LiveData<Boolean> isError() {
        return isMutableError;
    }

    public void getBookmarkedList(PackageRequest packageRequest) {
        // A null call means no request is made and neither LiveData is updated.
        Call<QuizBookmarkResponse> call = CommunicationManager.getInstance().getQuizBookmarkList(packageRequest);
        if (call != null) {
            call.enqueue(new Callback<QuizBookmarkResponse>() {
                @Override
                public void onResponse(@NotNull Call<QuizBookmarkResponse> call, @NotNull Response<QuizBookmarkResponse> response) {
                    QuizBookmarkResponse quizBookmarkResponse = response.body();
                    if (quizBookmarkResponse != null) {
                        // Unlike the mock test variant, success is read from getStatus and must
                        // equal "success"; any other status text sets the error flag.
                        if (quizBookmarkResponse.getStatus().equals("success")) {
                            Log.d("quizBookmarkResponse", quizBookmarkResponse.toString());
                            // The response is logged before it is published, so the log entry
                            // appears even if an observer reacts at once.
                            quizBookmarkResponseMutableLiveData.setValue(quizBookmarkResponse);
                        } else {
                            isMutableError.setValue(true);
                        }
                    } else {
                        isMutableError.setValue(true);
                    }
                }

                @Override
                public void onFailure(Call<QuizBookmarkResponse> call, Throwable t) {
                    isMutableError.setValue(true);
                }
            });
        }
    }
}
