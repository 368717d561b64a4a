/*
 * Shows a teacher's courses in three sections (newly published, free, paid) inside a shared tutor
 * layout. onAttach keeps the host as a TeacherScreenActivity, and onViewCreated finds each
 * section's views and wires its "view all" control to send a section key to the host.
 * setCourseList, called later with the data, builds one TeacherAdapter per non-empty section and
 * makes that section visible. Course taps come back through onCourseClick and open the course
 * detail screen. setCourseList depends on onViewCreated having run, since it uses the views found
 * there.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Adopter.TeacherAdapter;
import com.telretix.app.Teacher.Model.CourseModel;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.newcourse.CourseDetailActivity2;

import java.util.List;

public class CourseFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener {

    private TeacherScreenActivity mActivity;
    private RecyclerView mRecycleNewCourse,mRecyclePaidCourse,mRecycleFreeCourse;
    private TextView newCourseText,freeCourseText,paidCourseText
            ,newCourseViewAll,freeCourseViewAll,paidCourseViewAll;

    /**
     * Reassigned for each section built, so it ends up holding the last one. Each RecyclerView
     * keeps its own adapter.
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
        // The host must be a TeacherScreenActivity; any other host makes this cast throw.
        mActivity = (TeacherScreenActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRecycleNewCourse = (RecyclerView) view.findViewById(R.id.new_course_list);
        mRecycleFreeCourse = (RecyclerView) view.findViewById(R.id.recycle_free_course);
        mRecyclePaidCourse = (RecyclerView) view.findViewById(R.id.recycle_paid_course);

        newCourseText = view.findViewById(R.id.newCourseText);
        newCourseViewAll = view.findViewById(R.id.newCourseViewAll);
        // getActivity() is null once detached, which the null check covers. A host that does not
        // implement ViewAllListerner makes the cast throw. The string tells the host which section
        // was asked for.
        newCourseViewAll.setOnClickListener(v -> {
            ViewAllListerner listerner = (ViewAllListerner)getActivity();
            if (listerner!=null)
                listerner.ViewAllClicked("newly_published_courses");
        });

        freeCourseText = view.findViewById(R.id.freeCourseText);
        freeCourseViewAll = view.findViewById(R.id.freeCourseViewAll);
        freeCourseViewAll.setOnClickListener(v -> {
            ViewAllListerner listerner = (ViewAllListerner)getActivity();
            if (listerner!=null)
                listerner.ViewAllClicked("free_courses");
        });

        paidCourseText = view.findViewById(R.id.paidCourseText);
        paidCourseViewAll = view.findViewById(R.id.paidCourseViewAll);
        paidCourseViewAll.setOnClickListener(v -> {
            ViewAllListerner listerner = (ViewAllListerner)getActivity();
            if (listerner!=null)
                listerner.ViewAllClicked("paid_courses");
        });
    }

    public void setCourseList(List<RecyclerViewItem> mTopicsList, List<RecyclerViewItem> freeCourseList,
                              List<RecyclerViewItem> paidCourseList,boolean isSubscription) {

        // If this runs before onViewCreated, the null views throw and the catch below logs it, so
        // no section is shown.
        try {

            // Sections are only ever switched to VISIBLE here, so a later call with an empty list
            // leaves a section shown from an earlier call.
            if (mTopicsList.size()>0) {
                newCourseText.setVisibility(View.VISIBLE);
                newCourseViewAll.setVisibility(View.VISIBLE);

                mQuizAdapter = new TeacherAdapter(getActivity(), mTopicsList, this, false);
                mQuizAdapter.setSubscription(isSubscription);
                mRecycleNewCourse.setAdapter(mQuizAdapter);
                mRecycleNewCourse.setVisibility(View.VISIBLE);
            }

            // Free courses are skipped in subscription mode even when the list has items.
            if (freeCourseList.size()>0 && !isSubscription) {
                freeCourseText.setVisibility(View.VISIBLE);
                freeCourseViewAll.setVisibility(View.VISIBLE);

                mQuizAdapter = new TeacherAdapter(getActivity(), freeCourseList, this, false);
                mQuizAdapter.setSubscription(isSubscription);
                mRecycleFreeCourse.setAdapter(mQuizAdapter);
                mRecycleFreeCourse.setVisibility(View.VISIBLE);
            }

            if (paidCourseList.size()>0) {
                paidCourseText.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the paid "view all" control's space in the layout but hides it,
                // so it cannot be tapped.
                paidCourseViewAll.setVisibility(View.INVISIBLE);

                mQuizAdapter = new TeacherAdapter(getActivity(), paidCourseList, this, false);
                mQuizAdapter.setSubscription(isSubscription);
                // Paid courses are laid out in a two-column grid.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
                mRecyclePaidCourse.setLayoutManager(gridLayoutManager);
                mRecyclePaidCourse.setAdapter(mQuizAdapter);
                mRecyclePaidCourse.setVisibility(View.VISIBLE);
            }

            Log.d("intent", "insidesetDataInList(mQuizList): " + mTopicsList.size() + getActivity());
        } catch (Exception e) {
            // Any exception ends section building at that point, and only its message is logged.
            Log.d("Excc", "insidesetDataInList(mQuizList): " + e.getMessage());
        }
    }

    @Override
    public void onCourseClick(RecyclerViewItem recyclerViewItem) {
        // Only CourseModel items open details, passing the model id under "CourseId"; other item
        // types are ignored.
        if (recyclerViewItem instanceof CourseModel) {
            CourseModel model = (CourseModel) recyclerViewItem;

            Intent intent = new Intent(getActivity(), CourseDetailActivity2.class);
            intent.putExtra("CourseId", model.getId());
            startActivity(intent);
        }
    }

    /**
     * The remaining TeacherAdapter callbacks are required by the interface and do nothing in this
     * fragment.
     */
    @Override
    public void onQuizClick(RecyclerViewItem teacherList) {

    }

    @Override
    public void onMockTestClick(RecyclerViewItem recyclerViewItem) {

    }

    @Override
    public void onEbookClick(RecyclerViewItem recyclerViewItem) {

    }

    @Override
    public void onYoutubeList(List<YoutubeSnippet> youtubeSnippetList, RecyclerViewItem liveVideo, List<RecyclerViewItem> mTopicChapterList) {

    }

    @Override
    public void onYoutubeLiveList(List<YoutubeSnippet> youtubeSnippetList, RecyclerViewItem liveVideo) {

    }
}
