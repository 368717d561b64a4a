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
import com.telretix.app.mycourse.adapter.MyCourseComboAdapter;

import java.util.ArrayList;

/**
 * "COMBO" section of the my-courses dashboard: a list of two-course combo offers under a header.
 * Like the single-offer section it starts empty and hidden.
 */
public class MyCourseComboAdFragment extends Fragment implements MyCourseComboAdapter.MyCourseComboListener {

    /**
     * Created in onViewCreated with an empty list. This class never adds rows to it.
     */
    private MyCourseComboAdapter mMyCourseComboAdapter;
    private LinearLayout mRootLayout;

    /**
     * Public and without arguments so the framework can re-create the fragment.
     */
    public MyCourseComboAdFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the shared fragment_common layout. The ids looked up below come from that layout.
        return inflater.inflate(R.layout.fragment_common, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registers this fragment as the tap listener for combo rows.
        mMyCourseComboAdapter = new MyCourseComboAdapter(new ArrayList<>(), getActivity(), this);
        RecyclerView mRecyclerView = view.findViewById(R.id.transation_recycylerview);
        mRootLayout = view.findViewById(R.id.root);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mMyCourseComboAdapter);
        ((TextView) view.findViewById(R.id.tv_view_all)).setText(getString(R.string.hdr_combo_offer));
        // Hidden from the start, so the empty section takes no space on the dashboard.
        mRootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onComboTapped() {

    }
}
