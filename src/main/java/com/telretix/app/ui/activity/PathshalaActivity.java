/*
 * Base activity that gives its subclasses one way to set up the toolbar_normal view as the action
 * bar, with a coloured title and, in one overload, a subtitle.
 */
package com.telretix.app.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.R;

public class PathshalaActivity extends AppCompatActivity {
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The layout must already contain toolbar_normal when this is called; this form also shows a
     * back-arrow Up button.
     */
    public void setUpToolBar(String headerText) {
        Toolbar mToolbar;
        mToolbar = (Toolbar) findViewById(R.id.toolbar_normal);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(headerText);
        mToolbar.setTitleTextColor(ContextCompat.getColor(PathshalaActivity.this, R.color.color_header_text));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }


    /**
     * Unlike the one-argument form, this sets a subtitle and no Up indicator.
     */
    public void setUpToolBar(String headerText, String subHeaderText) {
        Toolbar mToolbar;
        mToolbar = (Toolbar) findViewById(R.id.toolbar_normal);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(headerText);
        getSupportActionBar().setSubtitle(subHeaderText);
        mToolbar.setTitleTextColor(ContextCompat.getColor(PathshalaActivity.this, R.color.color_header_text));
    }
}
