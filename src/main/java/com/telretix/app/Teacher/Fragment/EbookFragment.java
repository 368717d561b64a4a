/*
 * Shows a teacher's e-book packages in the same three-section tutor layout used for courses.
 * setEbookList stores the author id, category id and subscription flag in fields, then builds one
 * TeacherAdapter per non-empty section. The free and paid "view all" handlers read those fields
 * when tapped, so they carry whatever the latest setEbookList call stored. Tapping an EbookModel
 * opens the package detail screen with its id as a string. As with courses, setEbookList needs
 * onViewCreated to have run first, since it uses the views found there.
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
import com.telretix.app.Teacher.Model.EbookModel;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.ebook.Activity.EbookPackageListViewAllActivity;
import com.telretix.app.home.response.youtube.YoutubeSnippet;

import java.util.List;

public class EbookFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener {

    private TeacherScreenActivity mActivity;
    private RecyclerView mRecycleNewCourse,mRecyclePaidCourse,mRecycleFreeCourse;
    private TextView newCourseText,freeCourseText,paidCourseText
            ,newCourseViewAll,freeCourseViewAll,paidCourseViewAll;

    /**
     * authorId stays 0 and isSubscription false until setEbookList runs. A null categoryId means
     * no category is sent to the list screen.
     */
    private int authorId;
    private Integer categoryId;
    private boolean isSubscription;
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
        // Tapping the newly published "view all" control does nothing here.
        newCourseViewAll.setOnClickListener(v -> {

        });

        freeCourseText = view.findViewById(R.id.freeCourseText);
        freeCourseViewAll = view.findViewById(R.id.freeCourseViewAll);
        freeCourseViewAll.setOnClickListener(v -> {
            // The list screen gets the tutor id, the subscription flag, the type "tutor_free", and
            // the category only when one is set.
            Intent intent = new Intent(getActivity(), EbookPackageListViewAllActivity.class);
            intent.putExtra("tutor_id", authorId);
            intent.putExtra("isSubscription", isSubscription);
            intent.putExtra("type", "tutor_free");
            // The key is left out rather than sent empty when there is no category, so the
            // receiver sees it as absent.
            if (categoryId!=null)
                intent.putExtra("categoryId", categoryId);
            startActivity(intent);
        });

        paidCourseText = view.findViewById(R.id.paidCourseText);
        paidCourseViewAll = view.findViewById(R.id.paidCourseViewAll);
        paidCourseViewAll.setOnClickListener(v -> {
            // Same extras as the free handler, with type "tutor_paid" selecting the paid list.
            Intent intent = new Intent(getActivity(), EbookPackageListViewAllActivity.class);
            intent.putExtra("tutor_id", authorId);
            intent.putExtra("isSubscription", isSubscription);
            intent.putExtra("type", "tutor_paid");
            if (categoryId!=null)
                intent.putExtra("categoryId", categoryId);
            startActivity(intent);
        });
    }

    public void setEbookList(int AuthorId, List<RecyclerViewItem> mTopicsList, List<RecyclerViewItem> freeCourseList,
                             List<RecyclerViewItem> paidCourseList, Integer categoryId, boolean isSubscription) {

        // Stored before the try, so the view-all handlers get these values even if building the
        // sections throws.
        this.authorId = AuthorId;
        this.isSubscription = isSubscription;
        this.categoryId = categoryId;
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

            // Free packages are skipped in subscription mode even when the list has items.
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
                // Paid packages are laid out in a two-column grid.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
                mRecyclePaidCourse.setLayoutManager(gridLayoutManager);
                mRecyclePaidCourse.setAdapter(mQuizAdapter);
                mRecyclePaidCourse.setVisibility(View.VISIBLE);
            }

            Log.d("intent", "insidesetDataInList(mQuizList): " + mTopicsList.size() + getActivity());
        } catch (Exception e) {
            // Any exception, including null views when this runs before onViewCreated, stops
            // section building and only its message is logged.
            Log.d("Excc", "insidesetDataInList(mQuizList): " + e.getMessage());
        }
    }

    @Override
    public void onEbookClick(RecyclerViewItem recyclerViewItem) {
        // Only EbookModel items open details. The id is sent as a string under "package_id".
        if (recyclerViewItem instanceof EbookModel) {
            EbookModel model = (EbookModel) recyclerViewItem;

            Intent intent = new Intent(getActivity(), EBookPackageDtlActivity.class);
            intent.putExtra("package_id",String.valueOf(model.getId()));
            startActivity(intent);
        }
    }

    /**
     * The remaining TeacherAdapter callbacks are required by the interface and do nothing in this
     * fragment.
     */
    @Override
    public void onCourseClick(RecyclerViewItem recyclerViewItem) {

    }

    @Override
    public void onMockTestClick(RecyclerViewItem recyclerViewItem) {

    }

    @Override
    public void onQuizClick(RecyclerViewItem teacherList) {

    }

    @Override
    public void onYoutubeList(List<YoutubeSnippet> youtubeSnippetList, RecyclerViewItem liveVideo, List<RecyclerViewItem> mTopicChapterList) {

    }

    @Override
    public void onYoutubeLiveList(List<YoutubeSnippet> youtubeSnippetList, RecyclerViewItem liveVideo) {

    }
}
