/*
 * Shows a learner's quiz attempts for a course in a vertical list with dividers, or an empty-state
 * message when there are none. CourseDetailProgressActivity hosts it and pushes the data through
 * setData after onViewCreated has found the list and the empty text view.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mycourse.activity.CourseDetailProgressActivity;
import com.telretix.app.mycourse.adapter.QuizProgressAdapter;
import com.telretix.app.mycourse.model.progress.Quiz_attempts;
import com.telretix.app.utils.DesignMethod;

public class CourseDetailProgressQuizFragment extends Fragment {

    private CourseDetailProgressActivity mActivity;
    private QuizProgressAdapter quizProgressAdapter;
    private RecyclerView recyclerView;
    private TextView emptyText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_progress_quiz,container,false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only CourseDetailProgressActivity can host this fragment; another host throws
        // ClassCastException.
        mActivity=(CourseDetailProgressActivity)context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.qProgressRCView);
        emptyText = view.findViewById(R.id.emptyText);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off, so this list does not take scroll gestures from an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        DesignMethod.setVerticalLineDivider(mActivity, recyclerView);
    }

    /**
     * A null or empty array only shows the empty text; any adapter already set stays in place, and
     * the empty text is never hidden again here. With three attempts, a new adapter over those
     * three replaces the old one. The view must be created first, or a non-empty array throws
     * NullPointerException.
     */
    public void setData(Quiz_attempts [] quiz_attempts){
        if (quiz_attempts != null && quiz_attempts.length > 0) {

             quizProgressAdapter = new QuizProgressAdapter(mActivity, quiz_attempts);
            recyclerView.setAdapter(quizProgressAdapter);
        } else {
            if (emptyText != null) emptyText.setVisibility(View.VISIBLE);
        }
    }
}
