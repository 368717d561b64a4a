/*
 * Fetches the general quiz list and the user's own paged quiz list through CommunicationManager
 * and exposes each result as LiveData. Each public getter starts a Retrofit request and returns a
 * LiveData. The callback later fills it with the response payload, or with null when the body is
 * empty or the request fails. The general list reuses one LiveData across calls, while the user's
 * list gets a new one per call.
 */
package com.telretix.app.quiz.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.quiz.MyQuizListBaseResponse;
import com.telretix.app.quiz.model.quiz.MyQuizListResponse;
import com.telretix.app.quiz.model.quiz.QuizListBaseResponse;
import com.telretix.app.quiz.model.quiz.QuizListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizListViewModel extends ViewModel {

    /**
     * Created once and shared, so observers from earlier getQuizList calls also see later results.
     * With overlapping requests, whichever reply arrives last wins.
     */
    private MutableLiveData<QuizListResponse> mQuizListList;
    private MutableLiveData<MyQuizListResponse> mMyQuizListList;

    public LiveData<QuizListResponse> getQuizList(String token, HomeCourseRequest request){
        if (mQuizListList== null){
            mQuizListList = new MutableLiveData<>();
        }
        loadQuizList(token, request);
        return mQuizListList;
    }

    public LiveData<MyQuizListResponse> getMyQuizList(String token, int page, int perPageCount, String search, String from_date, String to_date, String sort){
        // Replaced on each call, so observers of a previous page stop receiving updates and must
        // observe the newly returned object.
        mMyQuizListList = new MutableLiveData<>();
        loadMyQuizList(token, page, perPageCount, search, from_date, to_date, sort);
        return mMyQuizListList;
    }

    private void loadQuizList(String token, HomeCourseRequest request) {

        Call<QuizListBaseResponse> call = CommunicationManager.getInstance().getQuizList(token, request);
        // With no Call, nothing is enqueued and the LiveData keeps whatever value it had, possibly
        // none.
        if (call!=null){
            call.enqueue(new Callback<QuizListBaseResponse>() {
                @Override
                public void onResponse(Call<QuizListBaseResponse> call, Response<QuizListBaseResponse> response) {
                    QuizListBaseResponse pc = response.body();
                    if (pc!=null){
                        // Retrofit on Android runs these callbacks on the main thread, which
                        // setValue requires.
                        mQuizListList.setValue(pc.getResponse());
                    }else {
                        // An empty body, as from an error status, is reported as null, the same as
                        // a network failure.
                        mQuizListList.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<QuizListBaseResponse> call, Throwable t) {
                    mQuizListList.setValue(null);
                }
            });
        }
    }

    private void loadMyQuizList(String token, int page, int perPageCount, String search, String from_date, String to_date, String sort) {

        Call<MyQuizListBaseResponse> call = CommunicationManager.getInstance().getMyQuizList(token, page, perPageCount, search, from_date, to_date, sort);
        // Captured now so that a late reply to an older request fills the LiveData returned for
        // that request, not one created by a newer call.
        final MutableLiveData<MyQuizListResponse> target = mMyQuizListList;
        if (call!=null){
            call.enqueue(new Callback<MyQuizListBaseResponse>() {
                @Override
                public void onResponse(Call<MyQuizListBaseResponse> call, Response<MyQuizListBaseResponse> response) {
                    MyQuizListBaseResponse pc = response.body();
                    if (pc!=null){
                        target.setValue(pc.getResponse());
                    }else {
                        target.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<MyQuizListBaseResponse> call, Throwable t) {
                    target.setValue(null);
                }
            });
        }
    }

}
