/*
 * Lists the user's own quizzes and opens the quiz introduction screen for the quiz that is tapped.
 * onViewCreated builds the adapter around an empty list. Then, if the network is available, it
 * shows a progress dialog and observes the result from the activity-scoped QuizListViewModel. Each
 * emitted response either replaces mMyQuizList and passes it to the adapter, or clears the adapter
 * and shows the no-data text, and in both cases dismisses the dialog. onQuizClick reads the tapped
 * row from mMyQuizList by position, so that field must match what the adapter shows.
 */
package com.telretix.app.quiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.quiz.adapter.QuizAdapter;
import com.telretix.app.quiz.model.quiz.MyQuizListDatum;
import com.telretix.app.quiz.model.quiz.MyQuizListResponse;
import com.telretix.app.quiz.viewmodel.QuizListViewModel;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class MyQuizFragment extends Fragment implements QuizAdapter.OnQuizItemClickListener {

    private RecyclerView mRecyclerView;
    private TextView mNoData;
    private QuizAdapter mQuizAdapter;
    /**
     * Starts empty so the adapter can be built before any data arrives. It is later replaced by
     * the list from a non-empty response.
     */
    private List<MyQuizListDatum> mMyQuizList = new ArrayList<>();

    public MyQuizFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_quiz, container, false);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_quiz);
        mNoData = view.findViewById(R.id.tv_no_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with this fragment's empty list and a separate new empty list, and
        // this fragment receives its click callbacks.
        mQuizAdapter = new QuizAdapter(getActivity(), mMyQuizList, new ArrayList<>(), MyQuizFragment.this, true);
        mRecyclerView.setAdapter(mQuizAdapter);
        // The dialog is shown only when the network check passes, and is dismissed inside the
        // observer.
        // The ViewModel is scoped to the activity; the observer is tied to this fragment's view.
        QuizListViewModel quizListViewModel = ViewModelProviders.of(getActivity()).get(QuizListViewModel.class);
        // When offline, no dialog is shown and no request is made, so the list stays empty and the
        // no-data text keeps its visibility from the layout.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            quizListViewModel.getMyQuizList(PathshalaApplication.getInstance().getToken(), 1, 100, "",
                    null, null, null).observe(getViewLifecycleOwner(), new Observer<MyQuizListResponse>() {
                @Override
                public void onChanged(MyQuizListResponse myQuizListResponse) {
                    // A null response, or one with empty data, takes the else branch. That clears
                    // the adapter but leaves mMyQuizList as it was after the last non-empty
                    // response.
                    if (myQuizListResponse != null && !AppUtils.isEmpty(myQuizListResponse.getData())) {
                        mNoData.setVisibility(View.GONE);
                        mMyQuizList.clear();
                        // clear() empties the old list before the field is pointed at the
                        // response's own list.
                        mMyQuizList = myQuizListResponse.getData();
                        mQuizAdapter.addToMyQuizList(mMyQuizList);
                    } else {
                        mQuizAdapter.clearMyQuizList();
                        mNoData.setVisibility(View.VISIBLE);
                    }
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });
        }
    }

    @Override
    public void onQuizClick(int selectedItem) {
        // selectedItem is used as an index into mMyQuizList. The quiz's id, title, question count,
        // duration, score and minimum score are passed under fixed keys, and FROM_QUIZ_LIST is set
        // to false.
        Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
        intent.putExtra("QUIZ_ID", mMyQuizList.get(selectedItem).getQuiz().getId());
        intent.putExtra("QUIZ_TITLE", mMyQuizList.get(selectedItem).getQuiz().getTitle());
        intent.putExtra("QUIZ_QUES", mMyQuizList.get(selectedItem).getQuiz().getMaxNumberQuestions());
        intent.putExtra("QUIZ_DURATION", mMyQuizList.get(selectedItem).getQuiz().getDuration());
        intent.putExtra("QUIZ_SCORE", mMyQuizList.get(selectedItem).getQuiz().getQuestionScore());
        intent.putExtra("QUIZ_MIN_SCORE", mMyQuizList.get(selectedItem).getQuiz().getMinScore());
        intent.putExtra("FROM_QUIZ_LIST", false);
        startActivity(intent);
    }
}
