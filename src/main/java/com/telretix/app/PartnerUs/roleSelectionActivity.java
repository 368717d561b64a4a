/*
 * Lets the user choose a path: the student button opens OTP login, and the educator button opens
 * RegisterScreen. Both start the next screen on top without finishing this one, so back returns
 * here.
 */
package com.telretix.app.PartnerUs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.R;

public class roleSelectionActivity extends AppCompatActivity {
    private Button student;
    private Button educator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_selection);

        // Both buttons are looked up in activity_role_selection, which setContentView must load
        // first, or findViewById finds no views.
        student =(Button)findViewById(R.id.student);
        educator =(Button)findViewById(R.id.educator);

        student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(roleSelectionActivity.this , OtpLoginActivity.class ));
            }
        });

        educator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened without extras, so RegisterScreen shows its back arrow and back press
                // returns here.
                startActivity(new Intent(roleSelectionActivity.this , RegisterScreen.class ));
            }
        });
    }
}
