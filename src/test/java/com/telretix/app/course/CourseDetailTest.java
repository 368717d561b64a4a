package com.telretix.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.telretix.app.R;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.newcourse.ViewAllReviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

import standin.Backend;

/** Course detail page: syllabus, author, FAQs, reviews; enrol a free course, add a paid one to the cart. */
public class CourseDetailTest extends SignedInTest {

    /** As a course card opens it, once the enrolment has come (until then every button shows). */
    static CourseDetailActivity2 open(int courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity2.class).putExtra("CourseId", courseId);
        CourseDetailActivity2 a = Robolectric.buildActivity(CourseDetailActivity2.class, intent).setup().get();
        waitFor(() -> a.findViewById(R.id.tv_view_course).getVisibility() == View.GONE);
        return a;
    }

    @Test
    public void paidCourseShowsItsPageAndGoesIntoTheCart() {
        CourseDetailActivity2 a = open(12);
        waitFor(() -> shows(a, "Good examples.") && shows(a, "How long can I watch the videos?"));
        assertTrue(shows(a, "Basic English Grammar"));
        assertTrue(shows(a, "Parts of Speech"));
        assertTrue(shows(a, "Asha Verma"));
        assertTrue(shows(a, "Basic reading skills"));
        a.findViewById(R.id.tv_add_to_cart).performClick();
        waitFor(() -> a.findViewById(R.id.tv_go_to_cart).getVisibility() == View.VISIBLE);
        assertTrue(Backend.sent("csvc.learnhub.example/api/cart").contains("12"));

        a.findViewById(R.id.viewAllBtn).performClick();
        Intent all = next(a);
        assertEquals(ViewAllReviewActivity.class.getName(), all.getComponent().getClassName());
        ViewAllReviewActivity reviews = Robolectric.buildActivity(ViewAllReviewActivity.class, all).setup().get();
        waitFor(() -> shows(reviews, "Clear and simple lessons."));
        assertTrue(shows(reviews, "Good examples."));
    }

    @Test
    public void freeCourseIsEnrolledAndOffersToViewIt() {
        CourseDetailActivity2 a = open(13);
        waitFor(() -> shows(a, "Maths Foundations"));
        a.findViewById(R.id.tv_add_to_cart).performClick();
        waitFor(() -> a.findViewById(R.id.tv_view_course).getVisibility() == View.VISIBLE);
        assertTrue(Backend.sent("csvc.learnhub.example/api/enroll%2Fcourse").contains("13"));
    }

    /** The server answers 409 once the course is in the cart: the app says so and offers the cart. */
    @Test
    public void aCourseAlreadyInTheCartIsSaidSo() {
        CourseDetailActivity2 a = open(12);
        waitFor(() -> shows(a, "Basic English Grammar"));
        Backend.answerOnce("csvc.learnhub.example/api/cart", 409, "{\"status\":\"error\",\"message\":\"Course already in cart\"}");
        a.findViewById(R.id.tv_add_to_cart).performClick();
        waitFor(() -> toast().equals("Course already added to the cart"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_go_to_cart).getVisibility());
    }

    /** A course with no ratings, whose answer leaves out the per-star counts, shows its page. */
    @Test
    public void aCourseWithoutRatingCountsShowsItsPage() throws Exception {
        String course = new String(Files.readAllBytes(Paths.get("stubs/server/data/csvc.learnhub.example/api/courses/13.json")), "UTF-8");
        Backend.answerOnce("csvc.learnhub.example/api/courses/13", 200, course.replace(",\"ratingCounts\":[]", ""));
        CourseDetailActivity2 a = open(13);
        waitFor(() -> shows(a, "Maths Foundations"));
    }
}
