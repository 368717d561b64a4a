/*
 * Shows a screen that inflates the activity_course_detail_new layout when created and adds no
 * behaviour of its own.
 */
package com.telretix.app.liveChat.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;

public class LiveChatDemoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail_new);
    }
}
