package com.telretix.app.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.home.fragment.SubCategoryFragment;
import com.telretix.app.quiz.activity.QuizTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Category browsing: a tapped category opens its sub-categories. */
public class SubCategoryTest extends StudentTest {

    @Test
    public void tappedCategoryShowsItsSubCategories() {
        QuizTabActivity a = Robolectric.buildActivity(QuizTabActivity.class).setup().get();
        // Banking showing means the categories have loaded before a row is tapped.
        waitFor(() -> shows(a, "Banking"));
        tapRow(a.findViewById(R.id.recycler_quiz_category), "Engineering");
        waitFor(() -> shows(a, "Physics"));
        // Sub-categories replace the content of the sections container.
        Fragment shown = a.getSupportFragmentManager().findFragmentById(R.id.sections_container);
        assertTrue(shown instanceof SubCategoryFragment);
        assertTrue(shows(a, "Mathematics"));
        // Opening a sub-category also requests a video channel.
        waitFor(() -> requested("/youtube/channel"));
    }
}
