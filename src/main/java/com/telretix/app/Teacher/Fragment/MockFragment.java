/*
 * Shows a tutor's mock tests in three sections (new, free and paid) inside the host activity and
 * opens detail or view-all screens when they are tapped. The host first calls setMockTestList,
 * after the views exist, to supply the lists and the tutor, category and subscription values; the
 * view-all handlers read those stored values when tapped. Each section appears only when its list
 * has items, and the free section also needs a user without a subscription. Tapping a mock test
 * opens the live or the regular package screen, based on its live flag.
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
import com.telretix.app.Teacher.Model.MocktestModel;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.mocktest.activity.LiveMockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockHomeViewAllActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;

import java.util.List;

public class MockFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener{
    /**
     * Set in onAttach; the cast means this fragment can only be attached to a
     * TeacherScreenActivity, otherwise a ClassCastException is thrown.
     */
    private TeacherScreenActivity mActivity;
    private RecyclerView mRecycleNewCourse ;
    private TeacherAdapter mQuizAdapter;
    private RecyclerView mRecycleFreeCourse;
    private RecyclerView mRecyclePaidCourse;
    private TextView newCourseText;
    private TextView freeCourseText;
    private TextView paidCourseText;
    /**
     * Stored by setMockTestList and read later by the view-all click handlers, so a tap before
     * that call sends 0, false and an empty category.
     */
    private int authorId;
    private TextView newCourseViewAll,freeCourseViewAll,paidCourseViewAll;
    private boolean isSubscription;
    private Integer categoryId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutor_fragment_layout, container, false);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity=(TeacherScreenActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRecycleNewCourse = (RecyclerView)view.findViewById(R.id.new_course_list);
        mRecycleFreeCourse = (RecyclerView)view.findViewById(R.id.recycle_free_course);
        mRecyclePaidCourse = (RecyclerView)view.findViewById(R.id.recycle_paid_course);
        newCourseText = (TextView)view.findViewById(R.id.newCourseText);
        newCourseViewAll = (TextView)view.findViewById(R.id.newCourseViewAll);
        // The view-all link for the new section has an empty handler and does nothing when tapped.
        newCourseViewAll.setOnClickListener(v -> {
        });
        freeCourseText = (TextView)view.findViewById(R.id.freeCourseText);
        freeCourseViewAll = (TextView)view.findViewById(R.id.freeCourseViewAll);
        // Opens the full free list for this tutor; "type" picks the listing and "title" is the
        // screen heading.
        freeCourseViewAll.setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), MockHomeViewAllActivity.class);
            intent.putExtra("type","tutor_free");
            intent.putExtra("title","Free Mocktests");
            intent.putExtra("isSubscription",isSubscription);
            intent.putExtra("tutor_id",authorId);
            // The category extra is always a String: the id as text, or an empty string when no
            // category is set.
            if (categoryId != null){
                intent.putExtra("categoryId",String.valueOf(categoryId));
            }else {
                intent.putExtra("categoryId","");
            }
            getActivity().startActivity(intent);

        });
        paidCourseText = (TextView)view.findViewById(R.id.paidCourseText);
        paidCourseViewAll = (TextView)view.findViewById(R.id.paidCourseViewAll);
        // Same extras as the free view-all, but with the paid type and title.
        paidCourseViewAll.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MockHomeViewAllActivity.class);
            intent.putExtra("type","tutor_paid");
            intent.putExtra("title","Paid Mocktests");
            intent.putExtra("isSubscription",isSubscription);
            intent.putExtra("tutor_id",authorId);
            if (categoryId != null){
                intent.putExtra("categoryId",String.valueOf(categoryId));
            }else {
                intent.putExtra("categoryId","");
            }
            getActivity().startActivity(intent);

        });

    }

    /**
     * Must run after onViewCreated because it writes to the views found there; a call made earlier
     * fails inside the try and is only logged.
     */
    public void setMockTestList(int authorId, List<RecyclerViewItem>mTopicsList, List<RecyclerViewItem> freeCourseList, List<RecyclerViewItem> paidCourseList, Integer categoryId, boolean isSubscription) {
        this.authorId = authorId;
        this.isSubscription = isSubscription;
        this.categoryId = categoryId;
        // Any exception thrown while filling the sections, including from a null list, is logged
        // and the remaining sections are skipped.
        try
        {
            // Sections are only shown here and never hidden, so a later call with an empty list
            // leaves a section from an earlier call visible.
            if (mTopicsList.size()>0)
            {
                newCourseText.setVisibility(View.VISIBLE);
                newCourseViewAll.setVisibility(View.VISIBLE);
                // The field is overwritten for each section, so it ends up holding the adapter of
                // the last section that was built.
                mQuizAdapter=new TeacherAdapter(getActivity(), mTopicsList, this,false);
                mQuizAdapter.setSubscription(isSubscription);
                mRecycleNewCourse.setAdapter(mQuizAdapter);
                mRecycleNewCourse.setVisibility(View.VISIBLE);
            }
            // Subscribers never see the free section, even when free tests exist.
            if (freeCourseList.size()>0 && !isSubscription)
            {
                freeCourseText.setVisibility(View.VISIBLE);
                freeCourseViewAll.setVisibility(View.VISIBLE);
                mQuizAdapter=new TeacherAdapter(getActivity(), freeCourseList, this,false);
                mQuizAdapter.setSubscription(isSubscription);
                mRecycleFreeCourse.setAdapter(mQuizAdapter);
                mRecycleFreeCourse.setVisibility(View.VISIBLE);

            }
            if (paidCourseList.size()>0)
            {
                paidCourseText.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the space taken by the paid view-all link but hides it, so it
                // cannot be tapped.
                paidCourseViewAll.setVisibility(View.INVISIBLE);
                mQuizAdapter=new TeacherAdapter(getActivity(), paidCourseList, this,false);
                mQuizAdapter.setSubscription(isSubscription);
                // Only the paid section gets a two-column grid here; the other lists keep the
                // layout manager from the layout file.
                GridLayoutManager layoutManager =new GridLayoutManager(getActivity(),2);
                mRecyclePaidCourse.setLayoutManager(layoutManager);
                mRecyclePaidCourse.setAdapter(mQuizAdapter);
                mRecyclePaidCourse.setVisibility(View.VISIBLE);

            }
            Log.d("intent","insidesetDataInList(mQuizList): "+mTopicsList.size()+getActivity());
        }
        catch(Exception e)
        {
            Log.d("Excc","insidesetDataInList(mQuizList): "+e.getMessage());
        }
    }
    /**
     * Only mock test taps lead anywhere; the other adapter callbacks have empty bodies.
     */
    @Override
    public void onCourseClick(RecyclerViewItem teacherList) {
    }

    @Override
    public void onEbookClick(RecyclerViewItem teacherList) {

    }

    @Override
    public void onQuizClick(RecyclerViewItem teacherList) {

    }
    @Override
    public void onMockTestClick(RecyclerViewItem teacherList) {
        // Items of any other type are ignored.
        if (teacherList instanceof MocktestModel){
            MocktestModel mocktestModel = (MocktestModel) teacherList;
            Intent intent;
            // A live value of exactly 1 opens the live package screen; any other value opens the
            // regular one.
            if (mocktestModel.getLive() == 1) {
                intent = new Intent(getActivity(), LiveMockPackageDetailActivity.class);

            } else {
                intent = new Intent(getActivity(), MockPackageDetailActivity.class);

            }
            // The id is cast to long, so the detail screen must read "package_id" as a long extra.
            intent.putExtra("package_id", (long) mocktestModel.getId());
            startActivity(intent);
        }
    }

    @Override
    public void onYoutubeList(List<YoutubeSnippet> mTopicsList, RecyclerViewItem course, List<RecyclerViewItem> listRecyclerViewItem) {

    }
    @Override
    public void onYoutubeLiveList(List<YoutubeSnippet> mTopicsList, RecyclerViewItem liveVideo) {

    }

}
