package com.telretix.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.telretix.app.AppTest;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.PartnerUs.RegisterScreen;
import com.telretix.app.PartnerUs.roleSelectionActivity;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import standin.Backend;

/** Partner with us: role choice, then the educator registers (site name check, then register). */
public class PartnerTest extends AppTest {

    private static void type(RegisterScreen a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void roleChoiceOpensLoginOrRegistration() {
        roleSelectionActivity a = Robolectric.buildActivity(roleSelectionActivity.class).setup().get();
        a.findViewById(R.id.student).performClick();
        assertEquals(OtpLoginActivity.class.getName(), next(a).getComponent().getClassName());
        a.findViewById(R.id.educator).performClick();
        assertEquals(RegisterScreen.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void educatorRegistersAndOpensTheDashboard() {
        RegisterScreen a = Robolectric.buildActivity(RegisterScreen.class).setup().get();
        assertTrue(shows(a, "Partner with Us"));
        type(a, R.id.edt_name, "Ravi Kumar");
        type(a, R.id.edt_email, "ravi@example.com");
        type(a, R.id.edt_mobile, "9123456780");
        type(a, R.id.edt_password, "secret1");
        type(a, R.id.edt_institute_name, "Bright Minds");
        a.findViewById(R.id.register).performClick();
        waitFor(() -> a.isFinishing());
        assertTrue(shows(a, "Available"));
        Intent dashboard = next(a);
        assertEquals(DashBoardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertTrue(PathshalaApplication.getInstance().isUserLoggedIn());
        String sent = Backend.sent("usvc.learnhub.example/api/domain/register");
        assertTrue(sent.matches("(.*&)?site_name=BRIG[0-9]+(&.*)?") && sent.contains("role_type=educator"));
    }

    @Test
    public void anUnreachableServerIsAskedForASiteNameOnlyThreeTimes() throws Exception {
        RegisterScreen a = Robolectric.buildActivity(RegisterScreen.class).setup().get();
        type(a, R.id.edt_name, "Ravi Kumar");
        type(a, R.id.edt_email, "ravi@example.com");
        type(a, R.id.edt_mobile, "9123456780");
        type(a, R.id.edt_password, "secret1");
        type(a, R.id.edt_institute_name, "Bright Minds");
        String backend = System.getProperty("telretix.backend");
        try (ServerSocket closed = new ServerSocket(0)) {  // the network is down: nothing answers
            System.setProperty("telretix.backend", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            a.findViewById(R.id.register).performClick();
            waitFor(() -> REQUESTS.stream().filter(r -> r.contains("api/domain/check")).count() >= 3);
            waitForCallsToEnd();
            waitForCallsToEnd();  // and a retry that the last answer may still start
        } finally {
            System.setProperty("telretix.backend", backend);
        }
        assertEquals(3, REQUESTS.stream().filter(r -> r.contains("api/domain/check")).count());
    }

    @Test
    public void anEmptyFieldStopsRegistration() {
        RegisterScreen a = Robolectric.buildActivity(RegisterScreen.class).setup().get();
        type(a, R.id.edt_name, "Ravi Kumar");
        a.findViewById(R.id.register).performClick();
        assertEquals("Please fill all madatory fields", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.sent("usvc.learnhub.example/api/domain/register"));
    }
}
