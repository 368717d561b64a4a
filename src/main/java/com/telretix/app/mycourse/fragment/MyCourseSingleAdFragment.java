/*
 * Prepares a horizontal course list with an empty adapter and an offer heading, then hides the
 * whole root view. The fragment itself has no code that fills the list or shows the root again, so
 * the section takes no space.
 */
package com.telretix.app.mycourse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.response.RecentlyAddedCourses;
import com.telretix.app.mycourse.adapter.MyCourseSingleAdAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCourseSingleAdFragment extends Fragment implements MyCourseSingleAdAdapter.MyCourseSingleListener {

    private MyCourseSingleAdAdapter mMyCourseSingleAdAdapter;
    private List<RecentlyAddedCourses> stringList = new ArrayList<>();
    private LinearLayout mRootLayout;

    public MyCourseSingleAdFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter starts with an empty list and reports taps back to this fragment through
        // onSingleAddTapped.
        mMyCourseSingleAdAdapter = new MyCourseSingleAdAdapter(new ArrayList<>(), getActivity(),this);
        RecyclerView mRecyclerView = view.findViewById(R.id.transation_recycylerview);
        mRootLayout= view.findViewById(R.id.root);
        // The list scrolls horizontally in normal order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(mMyCourseSingleAdAdapter);
        ((TextView)view.findViewById(R.id.tv_view_all)).setText(getString(R.string.hdr_my_offer));
        // GONE instead of INVISIBLE, so the hidden section takes no layout space in the dashboard.
        mRootLayout.setVisibility(View.GONE);
    }

    /**
     * Taps on a course card do nothing here.
     */
    @Override
    public void onSingleAddTapped() {

    }
}
