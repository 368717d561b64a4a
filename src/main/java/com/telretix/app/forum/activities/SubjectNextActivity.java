/*
 * Shows a vertical list of subjects from a SubjectAdapter built with only this activity, under the
 * shared toolbar from PathshalaActivity. It keeps the title, description and an optional
 * cropped-image address passed in the starting intent.
 */
package com.telretix.app.forum.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.adapters.SubjectAdapter;
import com.telretix.app.ui.activity.PathshalaActivity;

public class SubjectNextActivity extends PathshalaActivity {

    SubjectAdapter msubjectAdapter;
    RecyclerView  mSubjectRecycler;
    String title;
    String desc;
    Uri crop_result_uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lo_subject_choose);
        // Sets the toolbar title from the lbl_notification string resource through the
        // PathshalaActivity helper.
        setUpToolBar(getString(R.string.lbl_notification));
        String crop_file_url=getIntent().getStringExtra("crop_file_url");
        mSubjectRecycler = findViewById(R.id.recycler_subjects);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mSubjectRecycler.setLayoutManager(linearLayoutManager);

        title=getIntent().getStringExtra("title");
        desc=getIntent().getStringExtra("desc");
        // Parses only when the "crop_file_url" extra is present; otherwise crop_result_uri stays
        // null.
        if(crop_file_url!=null)
        crop_result_uri=Uri.parse(crop_file_url);

        msubjectAdapter=new SubjectAdapter(SubjectNextActivity.this);

        mSubjectRecycler.setAdapter(msubjectAdapter);
    }
}
