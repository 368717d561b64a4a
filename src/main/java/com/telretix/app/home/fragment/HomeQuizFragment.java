/*
 * Shows a horizontal strip of quiz cards on the home screen, filled from a list passed to the
 * constructor rather than fetched here. onViewCreated builds the adapter over popularCoursesData,
 * wires the views and title, and calls SetData when a list was supplied. SetData clears the
 * backing list and refills it through the adapter. A tapped card comes back through onCourseClick
 * and opens the quiz introduction. The view-all button opens ViewAllActivity1 for quizzes, or
 * sends a logged-out user to login.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.home.adapter.HomeQuizAdapter;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.search.QuizDatum;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

public class HomeQuizFragment extends Fragment implements OnCourseDetailClickListener {
    /**
     * Given to the adapter when it is built; SetData clears it before each refill so items are not
     * repeated.
     */
    private List<QuizDatum> popularCoursesData = new ArrayList<>();
    private LinearLayout linearLayout;
    private ProgressBar progressBar;
    /**
     * Set only by the two-argument constructor. With the no-argument constructor this and title
     * stay null, so the layout's default title remains and SetData never runs.
     */
    private List<QuizDatum> homeResponse;
    private String title;
    private HomeQuizAdapter mRecentlyAddedCourseAdapter;
    private RecyclerView recyclerView;

    public HomeQuizFragment(List<QuizDatum> homeResponse, String title) {
        this.homeResponse = homeResponse;
        this.title = title;
    }

    public HomeQuizFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The int cast truncates the pixel dimension, so a value of 200.7px becomes a card size of
        // 200. getActivity() is non-null here because the view is only created while the fragment
        // is attached.
        mRecentlyAddedCourseAdapter = new HomeQuizAdapter(popularCoursesData, getActivity(), this, (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_200));
        linearLayout = view.findViewById(R.id.ll_popular);
        recyclerView = view.findViewById(R.id.home_recent_list);
        progressBar = view.findViewById(R.id.progressBar);
        TextView videoTitle = view.findViewById(R.id.quizTitle);


        if (title != null) {
            videoTitle.setText(title);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mRecentlyAddedCourseAdapter);


        if (homeResponse != null) {
            // SetData runs synchronously and hides the bar again in the same pass, so the spinner
            // is not left visible.
            progressBar.setVisibility(View.VISIBLE);
            SetData(homeResponse);
        }

        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no network the tap is ignored, and no message is shown.
                if (NetworkUtil.checkNetworkStatus(getActivity())) {

                    if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                        Intent intent = new Intent(getActivity(), ViewAllActivity1.class);
                        // The quiz type is stored through PathshalUtils before the activity
                        // starts, so it is already in place when ViewAllActivity1 launches.
                        PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // The host activity is finished before login starts, so going back from
                        // login does not return to this screen.
                        getActivity().finish();

                        startActivity(intent);
                    }


                }
            }
        });
    }


    /**
     * addToList appends, so the list is cleared first and each call replaces what was there. The
     * strip is shown even when the list is empty.
     */
    private void SetData(List<QuizDatum> popularCoursesResponse) {
        popularCoursesData.clear();
        mRecentlyAddedCourseAdapter.addToList(popularCoursesResponse);

        mRecentlyAddedCourseAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * courseId carries the quiz id and is sent as QUIZ_ID. categoryId and authorId are not used.
     * The tap does nothing when offline.
     */
    @Override
    public void onCourseClick(int courseId, Integer categoryId, Integer authorId) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);

            intent.putExtra("QUIZ_ID", courseId);
            intent.putExtra("FROM_QUIZ_LIST", true);
            startActivity(intent);
        }
    }
}
