/*
 * Lets the user expand and collapse two rows: each tap on an option flips the visibility of its
 * matching row. opt1 and opt2 hold each row's state, with 0 meaning hidden and 1 meaning shown.
 */
package com.telretix.app.forum.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;

public class IntrestQuestionActivity extends AppCompatActivity {
    LinearLayout option1Click,option2Click,row1,row2;
    /**
     * Both start at 0, so the first tap on either option shows its row.
     */
    int opt1=0,opt2=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intrest_question);
        option1Click = findViewById(R.id.ll_opption1_click);
        option2Click = findViewById(R.id.ll_opption2_click);  row1 = findViewById(R.id.ll_row1_exp);

        row2 = findViewById(R.id.ll_row2_exp);
        option1Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag and the visibility change together, so they stay in step: a second tap
                // hides the row again and resets the flag to 0.
                if (opt1 == 0) {
                    row1.setVisibility(View.VISIBLE);
                    opt1 = 1;
                } else {
                    row1.setVisibility(View.GONE);
                    opt1 = 0;
                }

            }
        });
        option2Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (opt2==0) {
                    row2.setVisibility(View.VISIBLE);
                    opt2 = 1;
                } else {
                    row2.setVisibility(View.GONE);
                    opt2 = 0;
                }

            }
        });

    }
}
