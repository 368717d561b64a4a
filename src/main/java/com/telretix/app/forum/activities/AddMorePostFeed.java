/*
 * Opens the new-post screen with a toolbar titled "New Post" and an up arrow, and of its three
 * option sections shows only the add-doubt one.
 */
package com.telretix.app.forum.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.telretix.app.R;

public class AddMorePostFeed extends AppCompatActivity {

    LinearLayout addDoubtLayout;
    LinearLayout postQuestionLayout;
    LinearLayout shareInfoLayout;
    String selectedOption = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_more_post_feed);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_normal);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar only because setSupportActionBar ran on the
        // line before; called earlier, it would not return this toolbar.
        getSupportActionBar().setTitle("New Post");
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.color_header_text));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        addDoubtLayout = (LinearLayout) findViewById(R.id.ll_add_more_add_doubt_option);
        postQuestionLayout = (LinearLayout) findViewById(R.id.ll_add_more_post_question_option);
        shareInfoLayout = (LinearLayout) findViewById(R.id.ll_add_more_share_info_option);

        addDoubtLayout.setVisibility(View.VISIBLE);
        // The post-question and share-info sections start hidden, whatever the layout file sets
        // for them.
        postQuestionLayout.setVisibility(View.GONE);
        shareInfoLayout.setVisibility(View.GONE);
    }

}
