package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.R;
import com.telretix.app.preference.TelreTixPreferences;

/**
 * First-run introduction shown by SplashActivity while the INTRO_SCREEN preference is false: a few
 * pages about the app, then sign-in. Finishing or skipping the pages sets INTRO_SCREEN, so the
 * splash screen goes straight to its login or home check next time.
 */
public class IntroductionActivity extends AppCompatActivity {

    /**
     * TITLES and DESCRIPTIONS are indexed by the same page, so both arrays need the same length;
     * the page count and the last-page check use TITLES alone.
     */
    private static final String[] TITLES = {
            "Learn from the best educators",
            "Practice with quizzes and mock tests",
            "Study anywhere"
    };
    private static final String[] DESCRIPTIONS = {
            "Courses, live classes and e-books for your exams, all in one place.",
            "Test yourself, see your rank and review every answer.",
            "Download videos and e-books and keep learning offline."
    };

    private int page = 0;
    private TextView title;
    private TextView description;
    private TextView step;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        title = findViewById(R.id.intro_title);
        description = findViewById(R.id.intro_description);
        step = findViewById(R.id.intro_step);
        next = findViewById(R.id.intro_next);

        findViewById(R.id.intro_skip).setOnClickListener(v -> finishIntro());
        next.setOnClickListener(v -> {
            // Next only advances while a later page exists; on the last page it ends the
            // introduction instead.
            if (page < TITLES.length - 1) {
                page++;
                showPage();
            } else {
                finishIntro();
            }
        });
        showPage();
    }

    private void showPage() {
        title.setText(TITLES[page]);
        description.setText(DESCRIPTIONS[page]);
        // Shown one-based against the total, e.g. page 0 of three reads "1/3".
        step.setText((page + 1) + "/" + TITLES.length);
        next.setText(page == TITLES.length - 1 ? "Get Started" : "Next");
    }

    private void finishIntro() {
        // Written before leaving, so both Skip and Get Started mark the introduction as seen.
        new TelreTixPreferences(this).addOrUpdateBoolean("INTRO_SCREEN", true);
        startActivity(new Intent(this, OtpLoginActivity.class));
        // Removed from the back stack so Back from sign-in does not reopen the pages.
        finish();
    }
}
