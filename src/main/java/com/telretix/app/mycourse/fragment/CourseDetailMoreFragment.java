/*
 * Shows the course's extra options; the only action wired up opens the chat screen for the current
 * course, using the host CourseDetailedViewActivity's course id.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.R;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;

public class CourseDetailMoreFragment extends Fragment {

    private CourseDetailedViewActivity mActivity;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_more, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be CourseDetailedViewActivity, otherwise this cast throws
        // ClassCastException.
        mActivity = (CourseDetailedViewActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //chat
           view.findViewById(R.id.cv_chat).setOnClickListener(v -> {
               Intent intent =new Intent(getActivity(), ChatScreenActivity.class);
               // The course id is read from the activity at click time, not when the view is
               // created.
               intent.putExtra("CourseId",mActivity.getCourseId());
               startActivity(intent);
           });
    }
}
