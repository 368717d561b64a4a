package com.telretix.app.educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.main.EducatorNotificationActivity;
import com.telretix.app.Educator.main.Model.EducatorNotificationDataModel;
import com.telretix.app.Educator.main.NotificationCreateAcitivity;
import com.telretix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import standin.Backend;

public class NotificationTest extends EducatorTest {

    @Test
    public void notificationScreenShowsReceivedAndSent() {
        signIn("educator");
        EducatorNotificationActivity a = Robolectric.buildActivity(EducatorNotificationActivity.class).setup().get();
        waitToShow(a, "New student joined", "New question", "B-1001", "open_course");
    }

    @Test
    public void notificationScreenComesBackAfterRecreation() {
        signIn("educator");
        ActivityController<EducatorNotificationActivity> c = Robolectric.buildActivity(EducatorNotificationActivity.class).setup();
        waitToShow(c.get(), "B-1001");
        c.recreate();
        waitToShow(c.get(), "New student joined", "B-1001");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sentListShowsItsPagesInOrderOnce() {
        signIn("educator");
        Backend.answerOnce("nsvc.learnhub.example/api/notifications/author/published/all", 200, "{\"status\":\"success\",\"response\":{\"data\":["
                + "{\"batch_id\":\"B-0901\",\"action\":\"general\",\"type\":\"general\",\"created_at\":\"2024-02-01 09:00:00\",\"client_read_count\":\"3\"}"
                + "],\"next_page_url\":\"page=2\",\"total\":\"3\",\"per_page\":\"1\"}}");
        EducatorNotificationActivity a = Robolectric.buildActivity(EducatorNotificationActivity.class).setup().get();
        ListAdapter<EducatorNotificationDataModel, ?> sent = (ListAdapter<EducatorNotificationDataModel, ?>)
                ((RecyclerView) a.findViewById(R.id.recycler_notfy_published_list)).getAdapter();
        waitFor(() -> sent.getCurrentList().stream().anyMatch(n -> "B-1002".equals(n.getBatch_id())));
        List<String> ids = sent.getCurrentList().stream().map(EducatorNotificationDataModel::getBatch_id)
                .filter(id -> !"BATCH ID".equals(id)).collect(Collectors.toList());
        assertEquals(Arrays.asList("B-0901", "B-1001", "B-1002"), ids);
    }

    @Test
    public void composedCourseNotificationIsSent() {
        signIn("educator");
        NotificationCreateAcitivity a = Robolectric.buildActivity(NotificationCreateAcitivity.class).setup().get();
        waitToShow(a, "Algebra Basics");
        ((EditText) a.findViewById(R.id.edit_nfy_title)).setText("Class moved");
        ((EditText) a.findViewById(R.id.edit_nfy_desc)).setText("Algebra starts at 6 pm today");
        a.findViewById(R.id.txt_lbl_finish).performClick();
        waitFor(() -> "Notification sent".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.sent("nsvc.learnhub.example/api/notify").contains("Class moved"));
        assertTrue(a.isFinishing());
    }

    /** A mock test notification composed after the quizzes were listed goes out for the mock test, not a quiz. */
    @Test
    public void mockTestChosenAfterTheQuizzesIsSentForTheMockTest() {
        // a spinner tells its listener once per change, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            signIn("educator");
            NotificationCreateAcitivity a = Robolectric.buildActivity(NotificationCreateAcitivity.class).setup().get();
            waitToShow(a, "Algebra Basics");
            Spinner type = a.findViewById(R.id.spinner_type);
            type.setSelection(2);
            waitFor(() -> requested("course-list", "type=quiz"));
            waitForCallsToEnd();
            ShadowLooper.idleMainLooper();
            Backend.answerOnce("csvc.learnhub.example/api/course-list", 200, "{\"status\":\"success\",\"code\":200,\"response\":[{\"id\":41,\"title\":\"JEE Mock 1\"}]}");
            type.setSelection(4);
            waitFor(() -> requested("course-list", "type=mocktest"));
            waitForCallsToEnd();
            ShadowLooper.idleMainLooper();
            ((EditText) a.findViewById(R.id.edit_nfy_title)).setText("New mock test");
            ((EditText) a.findViewById(R.id.edit_nfy_desc)).setText("JEE Mock 1 is open");
            a.findViewById(R.id.txt_lbl_finish).performClick();
            waitFor(() -> Backend.sent("nsvc.learnhub.example/api/notify") != null);
            Matcher id = Pattern.compile("name=\"id\".*?\r\n\r\n(.*?)\r\n", Pattern.DOTALL).matcher(Backend.sent("nsvc.learnhub.example/api/notify"));
            assertTrue(id.find());
            assertEquals("41", id.group(1));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void emptyTitleShowsTheCodesMessage() {
        signIn("educator");
        NotificationCreateAcitivity a = Robolectric.buildActivity(NotificationCreateAcitivity.class).setup().get();
        waitToShow(a, "Algebra Basics");
        ((EditText) a.findViewById(R.id.edit_nfy_desc)).setText("Algebra starts at 6 pm today");
        a.findViewById(R.id.txt_lbl_finish).performClick();
        assertEquals("Please enter all the details", ShadowToast.getTextOfLatestToast());
        assertEquals(a.getString(R.string.title), String.valueOf(((EditText) a.findViewById(R.id.edit_nfy_title)).getError()));
        assertNull(Backend.sent("nsvc.learnhub.example/api/notify"));
    }
}
