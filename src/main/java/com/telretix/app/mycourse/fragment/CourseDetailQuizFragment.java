/*
 * Lists a course's quizzes inside CourseDetailedViewActivity through CourseDetailsAdapter. A tap
 * on a quiz starts the quiz introduction screen, and the share button builds a share link. Sharing
 * runs through a DynamicLinkPresenter that reports back to the host activity. The success handler
 * here sends the link as plain text, and both handlers close the progress dialog opened when the
 * link is requested.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.adapter.CourseDetailsAdapter;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;

/**
 * Shows the quizzes of a course inside CourseDetailedViewActivity and opens
 * or shares a quiz when it is selected.
 */

public class CourseDetailQuizFragment extends Fragment implements CourseDetailsAdapter.OnTopicClickListener, DynamicLinkListener {
    private CourseDetailsAdapter mQuizAdapter;
    private CourseDetailedViewActivity mActivity;
    private RecyclerView mQuizRecyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_common, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        mActivity = (CourseDetailedViewActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mQuizRecyclerView = view.findViewById(R.id.list);
        mQuizRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // onViewCreated must run before setDataInList, since the list view is only found here.
        DesignMethod.setVerticalDivider(getActivity(), mQuizRecyclerView);
    }

    /**
     * Set the Quiz List to the RecyclerView
     *
     * @param mQuizList takes Topic List
     */
    public void setDataInList(List<RecyclerViewItem> mQuizList) {
        // Any exception while building or setting the adapter is logged and swallowed; a call
        // before onViewCreated, for instance, reaches a null list view and the list just stays
        // empty.
        try {
            // The last argument is a second item listener that does nothing.
            mQuizAdapter = new CourseDetailsAdapter(mActivity, mQuizList, this, recyclerViewItem -> {

            });
            mQuizRecyclerView.setAdapter(mQuizAdapter);
        }catch (Exception e){
            Log.d("Excc","insidesetDataInList(mQuizList): "+e.getMessage());
        }
    }

    @Override
    public void onTopicClick(RecyclerViewItem item) {
        // Unlike onShareClick, this cast has no instanceof check, so a tap on any other item type
        // throws ClassCastException.
        CourseQuiz quiz = (CourseQuiz) item;
        Intent quiz_intro = new Intent(mActivity, QuizIntroductionActivity.class);
        quiz_intro.putExtra("QUIZ_ID", quiz.getId());
        quiz_intro.putExtra("QUIZ_TITLE", quiz.getTitle());
        quiz_intro.putExtra("QUIZ_QUES", quiz.getMaxNumberQuestions());
        quiz_intro.putExtra("QUIZ_DURATION", quiz.getDuration());
        quiz_intro.putExtra("QUIZ_SCORE", quiz.getQuestionScore());
        quiz_intro.putExtra("QUIZ_MIN_SCORE", quiz.getMinScore());
        // Tells the introduction screen it was opened from a course rather than from the quiz
        // list.
        quiz_intro.putExtra("FROM_QUIZ_LIST", false);
        startActivity(quiz_intro);
    }

    @Override
    public void onTopicDownloadClick(View topicImage, RecyclerViewItem item) {

    }

    @Override
    public void onShareClick(RecyclerViewItem item) {
        if(item instanceof  CourseQuiz) {
            Log.d("link", "onShareClick: clicked");
            CourseQuiz quiz = (CourseQuiz) item;
            // When offline, nothing happens and no message is shown.
            if(NetworkUtil.checkNetworkStatus(getActivity())) {
                DynamicLinkPresenter dlp = new DynamicLinkUtil();
                // Results go to the host activity, which must implement DynamicLinkListener or
                // this cast throws.
                dlp.Initialise((DynamicLinkListener) getActivity());
                dlp.SetQuizUrl(quiz.getId().toString());
                dlp.GenerateDynamicLink();
                // The dialog stays up until a success or failure callback dismisses it.
                PathshalaApplication.getInstance().showProgressDialog(getActivity());
            }
        }
    }

    @Override
    public void OnDynamicLinkSuccessListener(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The generated link is appended to a fixed message and offered to any app that accepts
        // plain text.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + message);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

}
