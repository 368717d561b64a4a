/*
 * Shows the tutor's new quizzes as one list in the host activity and opens a quiz when it is
 * tapped. The host passes the quiz items to setDataInList after the views are created; the section
 * and its view-all link appear only when the list has items. View-all is forwarded to the host
 * activity as "quiz" through the ViewAllListerner interface, and a quiz tap opens the quiz
 * introduction screen with that quiz's id.
 */
package com.telretix.app.Teacher.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Adopter.TeacherAdapter;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;

import java.util.List;

public class QuizFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener {
    private TeacherScreenActivity mActivity;
    private RecyclerView mQuizRecyclerView ;
    private TeacherAdapter mQuizAdapter;
    private List<RecyclerViewItem> mTopicsList;
    private TextView courseName,viewAll;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.tutor_fragment_layout, container, false);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to a TeacherScreenActivity host; any other host throws a
        // ClassCastException.
        mActivity=(TeacherScreenActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mQuizRecyclerView = (RecyclerView)view.findViewById(R.id.new_course_list);
        courseName = (TextView)view.findViewById(R.id.newCourseText);
        // Renames the shared layout's section header, since this fragment reuses the course
        // layout.
        courseName.setText("New");
        viewAll = (TextView)view.findViewById(R.id.newCourseViewAll);
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The host activity must implement ViewAllListerner or the cast throws;
              // getActivity() is null once detached, and the check then skips the call.
              ViewAllListerner listerner = (ViewAllListerner) getActivity();
              if (listerner != null){
                  listerner.ViewAllClicked("quiz");
              }

            }
        });
    }

    //this method is used to set data on the quiz list
    public void setDataInList(List<RecyclerViewItem>mTopicsList) {
        // Uses the views from onViewCreated, so an earlier call fails and is only logged; an empty
        // list leaves the section hidden.
        try
        {
            if (mTopicsList.size()>0)
            {
                mQuizAdapter=new TeacherAdapter(getActivity(), mTopicsList, this,false);
                mQuizRecyclerView.setAdapter(mQuizAdapter);
                mQuizRecyclerView.setVisibility(View.VISIBLE);
                courseName.setVisibility(View.VISIBLE);
                viewAll.setVisibility(View.VISIBLE);
            }
        }
        catch(Exception e)
        {
            Log.d("Excc","insidesetDataInList(mQuizList): "+e.getMessage());
        }
    }
    /**
     * Only quiz taps are handled; the other callbacks do nothing.
     */
    @Override
    public void onCourseClick(RecyclerViewItem teacherList) {
    }

    @Override
    public void onEbookClick(RecyclerViewItem teacherList) {

    }

    @Override
    public void onQuizClick(RecyclerViewItem teacherList) {
        // Only CourseQuiz items open a quiz; other item types are ignored.
        if (teacherList instanceof CourseQuiz){
            CourseQuiz courseQuiz = (CourseQuiz) teacherList;
            Log.d("tutor", "onQuizClick: "+courseQuiz.getId());
            Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
            intent.putExtra("QUIZ_ID",courseQuiz.getId());
            // Passes the quiz id and marks the launch as coming from a quiz list for the
            // introduction screen.
            intent.putExtra("FROM_QUIZ_LIST",true);
            startActivity(intent);
        }


    }

    @Override
    public void onMockTestClick(RecyclerViewItem teacherList) {
    }

    @Override
    public void onYoutubeList(List<YoutubeSnippet> mTopicsList, RecyclerViewItem course, List<RecyclerViewItem> listRecyclerViewItem) {

    }
    @Override
    public void onYoutubeLiveList(List<YoutubeSnippet> mTopicsList, RecyclerViewItem liveVideo) {

    }

}
