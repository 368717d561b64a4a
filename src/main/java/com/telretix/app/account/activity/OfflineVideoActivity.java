package com.telretix.app.account.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;
import com.telretix.app.download.Fragment.CourseFragment;

/**
 * The downloaded videos, opened from the download-complete notification: the offline video list
 * of the downloads screen on its own.
 */
public class OfflineVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_video);
        findViewById(R.id.goBack).setOnClickListener(v -> finish());
        // On recreation the fragment manager restores CourseFragment itself; replacing it again
        // would drop the restored one's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.offline_container, new CourseFragment())
                    .commit();
        }
    }
}
