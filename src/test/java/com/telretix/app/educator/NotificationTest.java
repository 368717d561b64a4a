package com.telretix.app.educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.telretix.app.Educator.main.EducatorNotificationActivity;
import com.telretix.app.Educator.main.NotificationCreateAcitivity;
import com.telretix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

public class NotificationTest extends EducatorTest {

    @Test
    public void notificationScreenShowsReceivedAndSent() {
        signIn("educator");
        EducatorNotificationActivity a = Robolectric.buildActivity(EducatorNotificationActivity.class).setup().get();
        // Received and sent notifications are both expected on this one screen.
        waitToShow(a, "New student joined", "New question", "B-1001", "open_course");
    }

    @Test
    public void composedCourseNotificationIsSent() {
        signIn("educator");
        NotificationCreateAcitivity a = Robolectric.buildActivity(NotificationCreateAcitivity.class).setup().get();
        // The form is filled only after the course list has loaded.
        waitToShow(a, "Algebra Basics");
        ((EditText) a.findViewById(R.id.edit_nfy_title)).setText("Class moved");
        ((EditText) a.findViewById(R.id.edit_nfy_desc)).setText("Algebra starts at 6 pm today");
        a.findViewById(R.id.txt_lbl_finish).performClick();
        waitFor(() -> "Notification sent".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.sent("nsvc.learnhub.example/api/notify").contains("Class moved"));
        // A successful send must also close the compose screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyTitleShowsTheCodesMessage() {
        signIn("educator");
        NotificationCreateAcitivity a = Robolectric.buildActivity(NotificationCreateAcitivity.class).setup().get();
        waitToShow(a, "Algebra Basics");
        ((EditText) a.findViewById(R.id.edit_nfy_desc)).setText("Algebra starts at 6 pm today");
        a.findViewById(R.id.txt_lbl_finish).performClick();
        // Only the description is filled; both the toast and the title's field error must appear.
        assertEquals("Please enter all the details", ShadowToast.getTextOfLatestToast());
        // The expected error is read from the title string resource, so it follows the app's
        // resources.
        assertEquals(a.getString(R.string.title), String.valueOf(((EditText) a.findViewById(R.id.edit_nfy_title)).getError()));
        // A failed check must send nothing.
        assertNull(Backend.sent("nsvc.learnhub.example/api/notify"));
    }
}
