/*
 * Shows the start-discussion layout, whose interest text opens IntrestQuestionActivity when
 * tapped.
 */
package com.telretix.app.forum.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;

public class StartDiscussionActivity extends AppCompatActivity {
    TextView interestClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_discussion);

        interestClick = findViewById(R.id.tv_interest_click);

        interestClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen stays on the back stack, so pressing back from the question screen
                // returns here.
                Intent intent = new Intent(StartDiscussionActivity.this, IntrestQuestionActivity.class);
                startActivity(intent);
            }
        });
    }
}
