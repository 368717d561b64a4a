/*
 * Shows the logged-in user's course and quiz counts. UserDashboardDataPresenterImpl fetches them
 * with the user's token and answers through onUserDataSuccess or onUserDataFailure. A progress
 * dialog is opened before the request and closed in both callbacks. For a logged-out user the
 * layout is hidden, and the quiz card opens QuizTabActivity.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.UserDashboardDataViewListener;
import com.telretix.app.presenter.UserDashboardDataPresenter;
import com.telretix.app.presenter.UserDashboardDataPresenterImpl;
import com.telretix.app.quiz.activity.QuizTabActivity;
import com.telretix.app.response.dashboard.UserDashboardResponse;
import com.telretix.app.response.mycourses.MyCourseResponse;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.NetworkUtil;

public class MyCourseDataFragment extends Fragment implements UserDashboardDataViewListener, CustomDialog.OnDialogActionListener {
   private LinearLayout mRootLayout;
   private TextView tvMyCourse,tvMyQuiz;
   private CardView cardViewQuiz,cardViewMyCourse;
   private CustomDialog mCustomDialog;

    public MyCourseDataFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_courses_data, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRootLayout= view.findViewById(R.id.ll_my_course);
        // Created in every case, because both failure callbacks show messages through it.
        mCustomDialog = new CustomDialog(getActivity());
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            UserDashboardDataPresenter userDashboardDataPresenter= new UserDashboardDataPresenterImpl(this);
            // Views are bound only for a logged-in user; the success callback writes to tvMyCourse
            // and tvMyQuiz, so it relies on this branch having run.
            tvMyCourse=view.findViewById(R.id.tv_my_course);
            tvMyQuiz=view.findViewById(R.id.tv_my_quiz);
            cardViewQuiz=view.findViewById(R.id.card_view_quiz);
            cardViewMyCourse=view.findViewById(R.id.card_view_my);
            // Without network, neither the dialog nor the request is started, and the layout stays
            // as inflated.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                // The dialog opened here is dismissed in onUserDataSuccess and onUserDataFailure.
                PathshalaApplication.getInstance().showProgressDialog(getActivity());
                if(NetworkUtil.checkNetworkStatus(getActivity()))
                userDashboardDataPresenter.getUserData(PathshalaApplication.getInstance().getToken());
            }
        }else{
            mRootLayout.setVisibility(View.GONE);
        }
        // cardViewQuiz is bound only when logged in, so a logged-out user gets no click handler.
        if (cardViewQuiz != null) {
            cardViewQuiz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), QuizTabActivity.class);
                    // Passes the boolean extra "FROM_MY_COURSE" as true to QuizTabActivity.
                    intent.putExtra("FROM_MY_COURSE",true);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onUserDataSuccess(UserDashboardResponse userDashboardResponse) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // The counts are shown through string concatenation, so a count of 3 displays as "3".
        mRootLayout.setVisibility(View.VISIBLE);
        tvMyCourse.setText(""+userDashboardResponse.getResponse().getCoursesCount());
        tvMyQuiz.setText(""+userDashboardResponse.getResponse().getQuizzesCount());
    }

    @Override
    public void onUserDataFailure(String _message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // Shows the presenter's message with an OK button; actionOnOK does nothing, so closing the
        // dialog has no further effect.
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, _message, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void onMyCoursesFailure(String _message) {
        // Unlike onUserDataFailure, this one does not dismiss the progress dialog.
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, _message, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void actionOnOK(int _dialogType) {

    }

    @Override
    public void actionOnCancel(int _dialogType) {

    }

    /**
     * Course-list results are ignored on this screen.
     */
    @Override
    public void onMyCoursesSuccess(MyCourseResponse myCourseResponse) {

    }

}
