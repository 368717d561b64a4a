/*
 * Activity that only inflates activity_sub_detail_screen; it reads no extras and wires no views or
 * listeners.
 */
package com.telretix.app.Teacher.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;

public class SubDetailScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_detail_screen);
    }
}
