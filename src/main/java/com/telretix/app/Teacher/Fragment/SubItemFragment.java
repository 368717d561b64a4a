/*
 * Shows three course lists (newly published, free and paid), each in its own RecyclerView with a
 * heading and a view-all link. The host activity must be a TeacherScreenActivity that also
 * implements ViewAllListerner, and each view-all tap reports a category key to it. Data arrives
 * only through setCourseList, which must run after onViewCreated because that is where the views
 * are looked up. Taps on a course item come back through the adapter's listener and open the
 * course detail screen.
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
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Adopter.TeacherAdapter;
import com.telretix.app.Teacher.Model.CourseModel;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.newcourse.CourseDetailActivity2;

import java.util.List;

public class SubItemFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener {
    /**
     * Set in onAttach by casting the host context, so a host of any other type throws
     * ClassCastException there.
     */
    private TeacherScreenActivity mActivity;
    private RecyclerView mRecycleNewCourse;
    private RecyclerView mRecycleFreeCourse;
    private RecyclerView mRecyclePaidCourse;

    private TextView newCourseText;
    private TextView newCourseViewAll;
    private TextView freeCourseText;
    private TextView freeCourseViewAll;
    private TextView paidCourseText;
    private TextView paidCourseViewAll;

    /**
     * Holds whichever adapter setCourseList built last. Each non-empty list gets its own adapter,
     * so after a call with all three lists filled this refers to the paid-course one.
     */
    private TeacherAdapter mQuizAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutor_fragment_layout, container, false);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (TeacherScreenActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        mRecycleNewCourse = view.findViewById(R.id.new_course_list);
        mRecycleFreeCourse = view.findViewById(R.id.recycle_free_course);
        mRecyclePaidCourse = view.findViewById(R.id.recycle_paid_course);
        newCourseText = view.findViewById(R.id.newCourseText);
        newCourseViewAll = view.findViewById(R.id.newCourseViewAll);
        // The host activity must implement ViewAllListerner or this cast throws. The null check
        // only covers a tap while the fragment is detached, and the string passed names which
        // category to expand.
        newCourseViewAll.setOnClickListener(view1 -> {
            ViewAllListerner viewAllListerner = (ViewAllListerner) getActivity();
            if (viewAllListerner != null) {
                viewAllListerner.ViewAllClicked("newly_published_courses");
            }
        });
        freeCourseText = view.findViewById(R.id.freeCourseText);
        freeCourseViewAll = view.findViewById(R.id.freeCourseViewAll);
        freeCourseViewAll.setOnClickListener(view1 -> {
            ViewAllListerner viewAllListerner = (ViewAllListerner) getActivity();
            if (viewAllListerner != null) {
                viewAllListerner.ViewAllClicked("free_courses");
            }
        });
        paidCourseText = view.findViewById(R.id.paidCourseText);
        paidCourseViewAll = view.findViewById(R.id.paidCourseViewAll);
        paidCourseViewAll.setOnClickListener(view1 -> {
            ViewAllListerner viewAllListerner = (ViewAllListerner) getActivity();
            if (viewAllListerner != null) {
                viewAllListerner.ViewAllClicked("paid_courses");
            }
        });
    }

    /**
     * A list is shown only when it has at least one item: its heading, link and RecyclerView are
     * made visible and a new adapter is bound. An empty list changes nothing for its section, so
     * those views keep whatever visibility they already had.
     */
    public void setCourseList(List<com.multilevelview.models.RecyclerViewItem> mTopicsList,
                              List<com.multilevelview.models.RecyclerViewItem> freeCourseList,
                              List<com.multilevelview.models.RecyclerViewItem> paidCourseList) {
        // A null list, or a call made before onViewCreated has found the views, throws inside this
        // block. The exception is only logged, and any sections already filled stay as they are.
        try {
            // set new course list
            if (mTopicsList.size() > 0) {
                newCourseText.setVisibility(View.VISIBLE);
                newCourseViewAll.setVisibility(View.VISIBLE);
                mQuizAdapter = new TeacherAdapter(getActivity(), mTopicsList, this, false);
                mRecycleNewCourse.setAdapter(mQuizAdapter);
                mRecycleNewCourse.setVisibility(View.VISIBLE);
            }
            // set free course list
            if (freeCourseList.size() > 0) {
                freeCourseText.setVisibility(View.VISIBLE);
                freeCourseViewAll.setVisibility(View.VISIBLE);
                mQuizAdapter = new TeacherAdapter(getActivity(), freeCourseList, this, false);
                mRecycleFreeCourse.setAdapter(mQuizAdapter);
                mRecycleFreeCourse.setVisibility(View.VISIBLE);
            }
            // set paid course list
            if (paidCourseList.size() > 0) {
                paidCourseText.setVisibility(View.VISIBLE);
                paidCourseViewAll.setVisibility(View.VISIBLE);
                mQuizAdapter = new TeacherAdapter(getActivity(), paidCourseList, this, false);
                mRecyclePaidCourse.setAdapter(mQuizAdapter);
                mRecyclePaidCourse.setVisibility(View.VISIBLE);
            }
            Log.d("intent", "inside" + "setData" + "InList(mQuizList): " + mTopicsList.size() + getActivity());
        } catch (Exception ex) {
            Log.d("Excc", "inside" + "setData" + "InList(mQuizList): " + ex.getMessage());
        }
    }

    /**
     * Only CourseModel items open the detail screen, which receives the course id under the key
     * CourseId. Other item types are ignored.
     */
    @Override
    public void onCourseClick(RecyclerViewItem newTopicItem) {
        if (newTopicItem instanceof CourseModel) {
            CourseModel item = (CourseModel) newTopicItem;
            Intent intent = new Intent(getActivity(), CourseDetailActivity2.class);
            intent.putExtra("CourseId", item.getId());
            startActivity(intent);
        }
    }

    /**
     * The remaining adapter callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onQuizClick(RecyclerViewItem newTopicItem) {

    }

    @Override
    public void onEbookClick(RecyclerViewItem mTopicsList) {

    }

    @Override
    public void onMockTestClick(RecyclerViewItem mCreateMockTestList) {

    }

    @Override
    public void onYoutubeList(List<YoutubeSnippet> responseModels, RecyclerViewItem mTopicsList, List<RecyclerViewItem> mTopicChapterList) {

    }

    @Override
    public void onYoutubeLiveList(List<YoutubeSnippet> responseModels, RecyclerViewItem mTopicsList) {

    }


}
