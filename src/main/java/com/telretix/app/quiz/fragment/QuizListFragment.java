/*
 * Lists the available quizzes in a RecyclerView and opens the quiz introduction screen when one is
 * tapped. The list is requested from QuizListViewModel with the app token and a HomeCourseRequest
 * taken from SubCategorySharedVM, both view models obtained for the hosting activity. A progress
 * dialog covers the load, and the observer either fills the adapter or shows the no-data text. The
 * click handler then looks the tapped quiz up in mQuizList by position.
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
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.quiz.adapter.QuizAdapter;
import com.telretix.app.quiz.model.quiz.QuizListDatum;
import com.telretix.app.quiz.model.quiz.QuizListResponse;
import com.telretix.app.quiz.viewmodel.QuizListViewModel;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizListFragment extends Fragment implements QuizAdapter.OnQuizItemClickListener {

    private RecyclerView mRecyclerView;
    private QuizAdapter mQuizAdapter;
    private TextView mNoData;
    /**
     * Starts as an empty request and is replaced whenever the shared view model emits one.
     */
    private HomeCourseRequest mHomeCourseRequest;

    /**
     * Replaced by the response's list on each successful load; onQuizClick indexes into it by
     * adapter position, so it must match what the adapter shows.
     */
    private List<QuizListDatum> mQuizList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.recycler_view_quiz);
        mNoData = view.findViewById(R.id.tv_no_data);

        mHomeCourseRequest = new HomeCourseRequest();

        LinearLayoutManager mRecyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mRecyclerViewLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mQuizAdapter = new QuizAdapter(getActivity(), new ArrayList<>(), mQuizList, this, false);
        mRecyclerView.setAdapter(mQuizAdapter);

        SubCategorySharedVM subCategorySharedVM = ViewModelProviders.of(getActivity()).get(SubCategorySharedVM.class);
        // Both observers use the activity as lifecycle owner, so they stay registered for the
        // activity's lifetime rather than this fragment view's.
        subCategorySharedVM.getHomeRequest().observe(getActivity(), new Observer<HomeCourseRequest>() {
            @Override
            public void onChanged(HomeCourseRequest homeCourseRequest) {
                mHomeCourseRequest = homeCourseRequest;
            }
        });

        QuizListViewModel quizListViewModel = ViewModelProviders.of(getActivity()).get(QuizListViewModel.class);

        PathshalaApplication.getInstance().showProgressDialog(getActivity());

        // The request uses whatever mHomeCourseRequest holds at this moment, which is the empty
        // one from onViewCreated unless the shared observer above has already delivered a value.
        quizListViewModel.getQuizList(PathshalaApplication.getInstance().getToken(), mHomeCourseRequest).observe(getActivity(), new Observer<QuizListResponse>() {
            @Override
            public void onChanged(QuizListResponse quizListResponse) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // A null response and an empty data list are handled alike, clearing the adapter
                // and showing the no-data text.
                if (quizListResponse != null && !AppUtils.isEmpty(quizListResponse.getData())) {
                    mNoData.setVisibility(View.GONE);
                    mQuizList.clear(); //Clear Quizs before adding New
                    mQuizList = quizListResponse.getData();
                    mQuizAdapter.addToQuizList(mQuizList);
                } else {
                    mQuizAdapter.clearQuizList();
                    mNoData.setVisibility(View.VISIBLE);
                }

                PathshalaApplication.getInstance().dismissProgressDialog();

            }
        });
    }

    @Override
    public void onQuizClick(int position) {
        Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
        // position must fall inside mQuizList, or get throws IndexOutOfBoundsException. Every
        // extra is read from that same entry, and FROM_QUIZ_LIST is always true from this screen.
        intent.putExtra("QUIZ_ID", mQuizList.get(position).getId());
        intent.putExtra("QUIZ_TITLE", mQuizList.get(position).getTitle());
        intent.putExtra("QUIZ_QUES", mQuizList.get(position).getMaxNumberQuestions());
        intent.putExtra("QUIZ_DURATION", mQuizList.get(position).getDuration());
        intent.putExtra("QUIZ_SCORE", mQuizList.get(position).getQuestionScore());
        intent.putExtra("QUIZ_MIN_SCORE", mQuizList.get(position).getMinScore());
        intent.putExtra("FROM_QUIZ_LIST", true);
        startActivity(intent);
    }
}
