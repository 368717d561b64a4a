package com.telretix.app.educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.Educator.LiveCourse.Activity.CoursedetailActivity;
import com.telretix.app.Educator.LiveCourse.Activity.EduLiveCourseListingActivity;
import com.telretix.app.Educator.LiveCourse.Activity.LiveQuizActicvity;
import com.telretix.app.Educator.LiveCourse.Activity.ViewLiveQuizActivity;
import com.telretix.app.Educator.LiveCourse.Fragment.ClassesFragment;
import com.telretix.app.Educator.LiveCourse.Fragment.StudentFragment;
import com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel.QuizData;
import com.telretix.app.R;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;

import org.junit.Test;

import java.util.Collections;

import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

public class LiveCourseTest extends EducatorTest {

    @Test
    public void liveCourseOpensWithClassesStudentsAndClassQuizzes() {
        signIn("educator");
        EduLiveCourseListingActivity list = Robolectric.buildActivity(EduLiveCourseListingActivity.class).setup().get();
        waitToShow(list, "JEE Maths Live", "Validity: 6 months");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = next(list);
        assertEquals(21, open.getIntExtra("course_id", 0));

        CoursedetailActivity course = Robolectric.buildActivity(CoursedetailActivity.class, open).setup().get();
        waitToShow(course, "Limits and continuity", "Meena Iyer", "Ravi Kumar");
        Fragment classes = course.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassesFragment).findFirst().get();
        classes.getView().findViewById(R.id.class_quiz).performClick();
        Intent quizzes = next(course);
        assertEquals(301, quizzes.getIntExtra("live_id", 0));

        ViewLiveQuizActivity live = Robolectric.buildActivity(ViewLiveQuizActivity.class, quizzes).setup().get();
        waitToShow(live, "What is the limit of 1/x as x grows?", "Derivative of x squared?");
    }

    @Test
    public void liveQuizWithEmptyOptionsIsNotSent() {
        signIn("educator");
        Intent create = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveQuizActicvity.class).putExtra("live_quiz_id", 301);
        LiveQuizActicvity quiz = Robolectric.buildActivity(LiveQuizActicvity.class, create).setup().get();
        ((EditText) quiz.findViewById(R.id.et_question_mrq)).setText("Limit of 1/x?");
        ((EditText) quiz.findViewById(R.id.duration_text)).setText("30");
        quiz.findViewById(R.id.floating_action_send).performClick();
        assertEquals("Please select and fill options", ShadowToast.getTextOfLatestToast());
        assertEquals(null, standin.Backend.sent("csvc.learnhub.example/api/live/quizzes/create"));
    }

    @Test
    public void studentWithADecimalAmountIsNotAdded() {
        signIn("educator");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CoursedetailActivity.class).putExtra("course_id", 21);
        CoursedetailActivity course = Robolectric.buildActivity(CoursedetailActivity.class, open).setup().get();
        waitToShow(course, "Meena Iyer");
        Fragment students = course.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudentFragment).findFirst().get();
        students.getView().findViewById(R.id.feed_add_things).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((SearchView) d.findViewById(R.id.searchView)).setQuery("San", true);
        RecyclerView found = d.findViewById(R.id.memberRecyclerView);
        waitFor(() -> found.getAdapter().getItemCount() == 2 && found.findViewHolderForAdapterPosition(0) != null);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((SearchView) d.findViewById(R.id.amountView)).setQuery("499.50", false);
        d.findViewById(R.id.done).performClick();
        assertEquals("Invalid amount", ShadowToast.getTextOfLatestToast());
        assertEquals(null, standin.Backend.sent("csvc.learnhub.example/api/live/courses/students"));
    }

    @Test
    public void removingTheCorrectOptionLetsAnotherBeMarked() {
        signIn("educator");
        Intent create = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveQuizActicvity.class).putExtra("live_quiz_id", 301);
        LiveQuizActicvity quiz = Robolectric.buildActivity(LiveQuizActicvity.class, create).setup().get();
        RecyclerView options = quiz.findViewById(R.id.recycler_options);
        quiz.findViewById(R.id.ll_add_more_option).performClick();
        waitFor(() -> options.findViewHolderForAdapterPosition(2) != null);
        options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkBox).performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cancel).performClick();
        waitFor(() -> options.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox).performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(true, ((CheckBox) options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void liveQuizWithADurationBeyondAnIntAsksForTheDuration() {
        signIn("educator");
        Intent create = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveQuizActicvity.class).putExtra("live_quiz_id", 301);
        LiveQuizActicvity quiz = Robolectric.buildActivity(LiveQuizActicvity.class, create).setup().get();
        RecyclerView options = quiz.findViewById(R.id.recycler_options);
        waitFor(() -> options.findViewHolderForAdapterPosition(1) != null);
        ((EditText) options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edt_Q_option)).setText("Zero");
        ((EditText) options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edt_Q_option)).setText("One");
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox).performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ((EditText) quiz.findViewById(R.id.et_question_mrq)).setText("Limit of 1/x?");
        ((EditText) quiz.findViewById(R.id.duration_text)).setText("30000000000");
        quiz.findViewById(R.id.floating_action_send).performClick();
        assertEquals("Please enter duration in seconds", ShadowToast.getTextOfLatestToast());
        assertEquals(null, standin.Backend.sent("csvc.learnhub.example/api/live/quizzes/create"));
    }

    @Test
    public void quizEditedAcrossARotationIsUpdatedNotCreatedAgain() {
        signIn("educator");
        Hawk.put("live_quiz_data", new Gson().fromJson("{\"id\":501,\"title\":\"What is the limit of 1/x as x grows?\",\"duration\":30,\"status\":101,\"retry\":0,"
                + "\"options\":[{\"id\":1,\"option\":\"0\",\"correct\":1},{\"id\":2,\"option\":\"1\",\"correct\":0}]}", QuizData.class));
        Intent edit = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveQuizActicvity.class).putExtra("live_quiz_id", 301);
        ActivityController<LiveQuizActicvity> c = Robolectric.buildActivity(LiveQuizActicvity.class, edit).setup();
        c.recreate();
        c.get().findViewById(R.id.floating_action_send).performClick();
        waitForCallsToEnd();
        assertEquals(null, Backend.sent("csvc.learnhub.example/api/live/quizzes/create"));
        assertTrue(String.valueOf(Backend.sent("csvc.learnhub.example/api/live/quizzes/update/501")).contains("What is the limit of 1/x as x grows?"));
    }

    @Test
    public void classCreatedShowsTheListOnce() {
        signIn("educator");
        Fragment classes = openCourseSection(ClassesFragment.class);
        classes.getView().findViewById(R.id.feed_add_things).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.title_text)).setText("Integrals");
        ((EditText) d.findViewById(R.id.date_text)).setText("2024-04-05");
        ((EditText) d.findViewById(R.id.time_text)).setText("10:00:00");
        ((EditText) d.findViewById(R.id.url_text)).setText("https://www.youtube.com/watch?v=ghi789");
        d.findViewById(R.id.done).performClick();
        waitFor(() -> "Class created".equals(toast()));
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((RecyclerView) classes.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void searchedClassesReplaceTheList() {
        signIn("educator");
        Fragment classes = openCourseSection(ClassesFragment.class);
        Backend.answerOnce("csvc.learnhub.example/api/live/courses/classes/21", 200, "{\"status\":\"success\",\"code\":200,\"response\":["
                + "{\"id\":302,\"live_course_id\":21,\"title\":\"Derivatives\",\"schedule_date\":\"2024-04-03\",\"schedule_time\":\"10:00:00\"}]}");
        ((SearchView) classes.getView().findViewById(R.id.searchView)).setQuery("Deriv", true);
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((RecyclerView) classes.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void memberOpensTheChatOfAClass() {
        signIn(42, "Meena Iyer", Collections.singletonList("educator"));
        Fragment classes = openCourseSection(ClassesFragment.class);
        ((SearchView) classes.getView().findViewById(R.id.searchView)).setQuery("Limits", true);
        waitFor(() -> classes.getView().findViewById(R.id.class_chat) != null && classes.getView().findViewById(R.id.class_chat).isEnabled());
        classes.getView().findViewById(R.id.class_chat).performClick();
        Intent chat = next(classes.getActivity());
        assertEquals(LiveClassesActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("21", chat.getStringExtra("live_classes_id"));
    }

    @Test
    public void studentListAnsweredWithoutAResponseShowsNoStudents() {
        signIn("educator");
        Backend.answerOnce("csvc.learnhub.example/api/live/courses/students/pagination/21", 200, "{\"status\":\"success\",\"code\":200,\"response\":null}");
        Fragment students = openCourseSection(StudentFragment.class);
        Backend.answerOnce("csvc.learnhub.example/api/live/courses/students/pagination/21", 200, "{\"status\":\"success\",\"code\":200,\"response\":null}");
        ((SearchView) students.getView().findViewById(R.id.searchView)).setQuery("Zoya", true);
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((RecyclerView) students.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void courseComesBackAfterRotatingWhilePickingAPdf() {
        signIn("educator");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CoursedetailActivity.class).putExtra("course_id", 21);
        ActivityController<CoursedetailActivity> c = Robolectric.buildActivity(CoursedetailActivity.class, open).setup();
        waitToShow(c.get(), "Limits and continuity", "Meena Iyer");
        Fragment classes = c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassesFragment).findFirst().get();
        classes.getView().findViewById(R.id.feed_add_things).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_pdf).performClick();
        int picker = Shadows.shadowOf(c.get()).getNextStartedActivityForResult().requestCode;
        c.recreate();
        Shadows.shadowOf(c.get()).callOnActivityResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://downloads/notes.pdf")));
        waitToShow(c.get(), "Limits and continuity", "Meena Iyer");
    }

    @Test
    public void deletedClassLeavesTheList() {
        signIn("educator");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CoursedetailActivity.class).putExtra("course_id", 21).putExtra("status", "published");
        CoursedetailActivity course = Robolectric.buildActivity(CoursedetailActivity.class, open).setup().get();
        waitToShow(course, "Limits and continuity");
        waitForCallsToEnd();
        Backend.answerOnce("csvc.learnhub.example/api/live/courses/classes/21", 200, "{\"status\":\"success\",\"code\":200,\"response\":["
                + "{\"id\":302,\"live_course_id\":21,\"title\":\"Derivatives\",\"schedule_date\":\"2024-04-03\",\"schedule_time\":\"10:00:00\"}]}");
        row(course.getWindow().getDecorView(), "Limits and continuity").findViewById(R.id.class_delete).performClick();
        waitFor(() -> "Limits and continuity Deleted".equals(toast()));
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
        assertEquals(false, shows(course, "Limits and continuity"));
    }

    /** A class deleted just before the educator leaves the course is answered without a crash. */
    @Test
    public void classDeletedAnsweredAfterLeavingIsDropped() {
        signIn("educator");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CoursedetailActivity.class).putExtra("course_id", 21).putExtra("status", "published");
        holding("classes/delete/301", () -> {
            ActivityController<CoursedetailActivity> c = Robolectric.buildActivity(CoursedetailActivity.class, open).setup();
            waitToShow(c.get(), "Limits and continuity");
            waitForCallsToEnd();
            row(c.get().getWindow().getDecorView(), "Limits and continuity").findViewById(R.id.class_delete).performClick();
            waitFor(() -> requested("classes/delete/301"));
            return c.pause().stop().destroy();
        });
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addedStudentsListEachStudentOnce() {
        signIn("educator");
        Fragment students = openCourseSection(StudentFragment.class);
        students.getView().findViewById(R.id.feed_add_things).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((SearchView) d.findViewById(R.id.searchView)).setQuery("San", true);
        RecyclerView found = d.findViewById(R.id.memberRecyclerView);
        waitFor(() -> found.getAdapter().getItemCount() == 2 && found.findViewHolderForAdapterPosition(0) != null);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((SearchView) d.findViewById(R.id.amountView)).setQuery("499", false);
        d.findViewById(R.id.done).performClick();
        waitFor(() -> "Succefully Added".equals(toast()));
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((RecyclerView) students.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void removedStudentLeavesTheList() {
        signIn("educator");
        Fragment students = openCourseSection(StudentFragment.class);
        Backend.answerOnce("csvc.learnhub.example/api/live/courses/students/pagination/21", 200, "{\"status\":\"success\",\"code\":200,\"response\":"
                + "{\"total\":1,\"per_page\":15,\"data\":[{\"id\":402,\"user\":{\"id\":43,\"name\":\"Ravi Kumar\"}}]}}");
        row(students.getView(), "Meena Iyer").findViewById(R.id.student_remove).performClick();
        waitFor(() -> "Meena Iyer removed".equals(toast()));
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((RecyclerView) students.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** A student removed just before the educator leaves the course is answered without a crash. */
    @Test
    public void studentRemovedAnsweredAfterLeavingIsDropped() {
        signIn("educator");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CoursedetailActivity.class).putExtra("course_id", 21);
        holding("students/delete/", () -> {
            ActivityController<CoursedetailActivity> c = Robolectric.buildActivity(CoursedetailActivity.class, open).setup();
            waitToShow(c.get(), "Meena Iyer");
            waitForCallsToEnd();
            Fragment students = c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StudentFragment).findFirst().get();
            row(students.getView(), "Meena Iyer").findViewById(R.id.student_remove).performClick();
            waitFor(() -> requested("students/delete/"));
            return c.pause().stop().destroy();
        });
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
    }

    /** Opens course 21's screen as an educator's list does, lets its first answers arrive and returns its section. */
    private Fragment openCourseSection(Class<? extends Fragment> section) {
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CoursedetailActivity.class).putExtra("course_id", 21);
        CoursedetailActivity course = Robolectric.buildActivity(CoursedetailActivity.class, open).setup().get();
        waitToShow(course, "Limits and continuity");
        waitForCallsToEnd();
        return course.getSupportFragmentManager().getFragments().stream().filter(section::isInstance).findFirst().get();
    }
}
