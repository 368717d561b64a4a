package com.telretix.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.ui.filter.CategoryHawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** "View all" lists opened from the home sections, narrowed by the filter dialog. */
public class ViewAllTest extends StudentTest {

    /** Taps "View all" on a home section, as the dashboard opens the list, and starts it. */
    private static ViewAllActivity1 viewAll(int section) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shows(home, "Algebra Quiz 1"));
        RecyclerView sections = home.findViewById(R.id.homeRecyclerView);
        sections.getChildAt(section).findViewById(R.id.categoryViewAll).performClick();
        Intent intent = next(home);
        assertEquals(ViewAllActivity1.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ViewAllActivity1.class, intent).setup().get();
    }

    private static int rows(ViewAllActivity1 a) {
        return ((RecyclerView) a.findViewById(R.id.list_item)).getAdapter().getItemCount();
    }

    /** Taps the filter button and waits for the filter dialog to show the categories. */
    private static Dialog openFilter(ViewAllActivity1 a) {
        a.findViewById(R.id.filter_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.applyFilter) != null);
        Dialog filter = ShadowDialog.getLatestDialog();
        waitFor(() -> text(filter.getWindow().getDecorView(), "Engineering Entrance") != null);
        return filter;
    }

    @Test
    public void courseSectionListsAllCoursesOfTheChosenCategory() {
        ViewAllActivity1 a = viewAll(0);
        waitFor(() -> rows(a) == 3);
        assertTrue(shows(a, "Courses"));
        assertTrue(shows(a, "Algebra Basics"));
        assertTrue(requested("/dynamic/course?", "category_id=1"));
    }

    @Test
    public void quizSectionListsQuizzes() {
        ViewAllActivity1 a = viewAll(1);
        waitFor(() -> rows(a) == 2);
        assertTrue(shows(a, "Quizzes"));
        assertTrue(shows(a, "Algebra Quiz 1"));
    }

    @Test
    public void filterAsksForTheChosenCategoryAndSort() {
        ViewAllActivity1 a = viewAll(0);
        waitFor(() -> rows(a) == 3);
        a.findViewById(R.id.filter_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.applyFilter) != null);
        Dialog filter = ShadowDialog.getLatestDialog();
        View root = filter.getWindow().getDecorView();
        waitFor(() -> text(root, "Engineering Entrance") != null);
        text(root, "Medical Entrance").performClick();
        text(root, "Newest").performClick();
        filter.findViewById(R.id.applyFilter).performClick();
        waitFor(() -> requested("/dynamic/course?", "category_id=2", "sort=newest"));
    }

    @Test
    public void shorterFilterSearchBringsBackTheCategoriesItMatches() {
        ViewAllActivity1 a = viewAll(0);
        waitFor(() -> rows(a) == 3);
        Dialog filter = openFilter(a);
        View root = filter.getWindow().getDecorView();
        SearchView search = filter.findViewById(R.id.searchView);
        search.setQuery("eng", false);
        waitFor(() -> text(root, "Medical Entrance") == null);
        // The user deletes a letter: "en" matches both categories again.
        search.setQuery("en", false);
        waitFor(() -> text(root, "Medical Entrance") != null);
        text(root, "Medical Entrance").performClick();
        filter.findViewById(R.id.applyFilter).performClick();
        waitFor(() -> requested("/dynamic/course?", "category_id=2"));
    }

    @Test
    public void clearedSortIsNotSentWithTheNextFilter() {
        ViewAllActivity1 a = viewAll(0);
        waitFor(() -> rows(a) == 3);
        Dialog filter = openFilter(a);
        View root = filter.getWindow().getDecorView();
        text(root, "Newest").performClick();
        filter.findViewById(R.id.clearFilter).performClick();
        waitFor(() -> text(root, "Medical Entrance") != null);
        text(root, "Medical Entrance").performClick();
        filter.findViewById(R.id.applyFilter).performClick();
        waitFor(() -> requested("/dynamic/course?", "category_id=2"));
        assertFalse(requested("/dynamic/course?", "category_id=2", "sort="));
    }

    @Test
    public void quizCategoryPickedAgainShowsOneAllSubCategory() {
        ViewAllActivity1 a = viewAll(1);
        waitFor(() -> rows(a) == 2);
        Dialog filter = openFilter(a);
        View root = filter.getWindow().getDecorView();
        text(root, "Medical Entrance").performClick();
        waitFor(() -> text(root, "Engineering Entrance") != null);
        text(root, "Engineering Entrance").performClick();
        row(root, "Sub-Category").performClick();
        RecyclerView options = filter.findViewById(R.id.listRCView);
        waitFor(() -> text(options, "Mathematics") != null);
        assertEquals(1, texts(options).stream().filter("All"::equals).count());
    }

    @Test
    public void quizCategoryPickedInTheFilterOffersAllSubjects() {
        ViewAllActivity1 a = viewAll(1);
        waitFor(() -> rows(a) == 2);
        // The start-up fetch has ended; the filter button fetches the categories again, now with
        // subjects in the second one too.
        waitFor(() -> CategoryHawk.getCatgoryDtl().getResponse() != null);
        CategoryHawk.setCategory_dtl(new FilterBaseResponse());
        Backend.answerOnce("csvc.learnhub.example/api/basecategoryfilter", 200, "{\"response\":["
                + "{\"id\":1,\"value\":\"Engineering Entrance\",\"type\":\"category\",\"status\":\"active\","
                + "\"options\":[{\"id\":11,\"value\":\"Mathematics\"}],\"subject\":[{\"id\":101,\"name\":\"Algebra\"}]},"
                + "{\"id\":2,\"value\":\"Medical Entrance\",\"type\":\"category\",\"status\":\"active\","
                + "\"options\":[{\"id\":21,\"value\":\"Biology\"}],\"subject\":[{\"id\":201,\"name\":\"Botany\"}]}]}");
        Dialog filter = openFilter(a);
        View root = filter.getWindow().getDecorView();
        text(root, "Medical Entrance").performClick();
        row(root, "Subject").performClick();
        RecyclerView options = filter.findViewById(R.id.listRCView);
        waitFor(() -> text(options, "Botany") != null);
        TextView all = text(options, "All");
        assertTrue(all != null && ((RadioButton) all).isChecked());
    }

    @Test
    public void quizCategoryChangedAfterASubjectIsNotNarrowedToThatSubject() {
        ViewAllActivity1 a = viewAll(1);
        waitFor(() -> rows(a) == 2);
        Dialog filter = openFilter(a);
        View root = filter.getWindow().getDecorView();
        RecyclerView options = filter.findViewById(R.id.listRCView);
        row(root, "Subject").performClick();
        waitFor(() -> text(options, "Mechanics") != null);
        text(options, "Mechanics").performClick();
        row(root, "Category").performClick();
        waitFor(() -> text(options, "Medical Entrance") != null);
        text(options, "Medical Entrance").performClick();
        filter.findViewById(R.id.applyFilter).performClick();
        waitForCallsToEnd();
        assertTrue(requested("/dynamic/quiz?", "category_id=2", "subject_id=0&"));
    }

    @Test
    public void courseCategoryWithoutSubCategoriesIsNotNarrowedToAnother() {
        ViewAllActivity1 a = viewAll(0);
        waitFor(() -> rows(a) == 3);
        waitFor(() -> CategoryHawk.getCatgoryDtl().getResponse() != null);
        CategoryHawk.setCategory_dtl(new FilterBaseResponse());
        Backend.answerOnce("csvc.learnhub.example/api/basecategoryfilter", 200, "{\"response\":["
                + "{\"id\":1,\"value\":\"Engineering Entrance\",\"type\":\"category\",\"status\":\"active\","
                + "\"options\":[{\"id\":11,\"value\":\"Mathematics\"}]},"
                + "{\"id\":2,\"value\":\"Medical Entrance\",\"type\":\"category\",\"status\":\"active\",\"options\":[]}]}");
        Dialog filter = openFilter(a);
        text(filter.getWindow().getDecorView(), "Medical Entrance").performClick();
        filter.findViewById(R.id.applyFilter).performClick();
        waitForCallsToEnd();
        assertTrue(requested("/dynamic/course?", "category_id=2", "subcategory_id=0&"));
    }
}
