package com.telretix.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telretix.app.R;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.scanner.Activity.ScannerActivity;
import com.telretix.app.scanner.Helper.CodeScanner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** QR scan: a scanned code opens the screen it names (as the drawer's "QR Scanner" opens the scanner). */
public class ScannerTest extends LiveTest {
    private static final String QR = "https://learnhub.example/qr?qr_type=";

    @Before
    public void signedIn() {
        signIn();
    }

    private static ScannerActivity scanner() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(ScannerActivity.class).setup().get();
    }

    @Test
    public void courseQrOpensTheCourse() {
        ScannerActivity a = scanner();
        assertTrue(CodeScanner.scan("https://sangeet.example/qr?qr_type=course&type=course&course_id=772"));
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = next(a)) != null);
        assertEquals(CourseDetailActivity2.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(772, opened[0].getIntExtra("CourseId", 0));
    }

    @Test
    public void smartBookQrRegistersTheBook() {
        scanner();
        assertTrue(CodeScanner.scan(QR + "smart_book&uuid=SB-1001"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Smart book registered to your account",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void unknownQrTypeIsNotAValidQrCode() {
        ScannerActivity a = scanner();
        assertTrue(CodeScanner.scan(QR + "poster&id=4"));
        ShadowLooper.idleMainLooper();
        assertEquals("Not a valid QR code", ShadowToast.getTextOfLatestToast());
        assertTrue(a.mCodeScanner.isPreviewActive());
    }

    /** A code that is no link (Wi-Fi) and course QRs without a numeric course id are refused, not a crash. */
    @Test
    public void otherCodesAndCourseQrsWithoutACourseIdAreRefused() {
        ScannerActivity a = scanner();
        assertTrue(CodeScanner.scan("WIFI:S:Home;T:WPA;P:secret1;;"));
        ShadowLooper.idleMainLooper();
        assertEquals("Not a valid QR code", ShadowToast.getTextOfLatestToast());
        assertTrue(CodeScanner.scan(QR + "course&type=poster"));
        ShadowLooper.idleMainLooper();
        assertEquals("Not a valid type for course qr !!", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.scanner_view).performClick();
        assertTrue(CodeScanner.scan(QR + "course&type=chat"));
        ShadowLooper.idleMainLooper();
        assertEquals("Not a valid QR type !!", ShadowToast.getTextOfLatestToast());
    }

    /** Offline, a scan that needs the server stops loading; the smart book's alert says so and its OK scans again. */
    @Test
    public void offlineScansSaySoAndStopLoading() {
        ScannerActivity a = scanner();
        Shadows.shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(CodeScanner.scan(QR + "smart_book&uuid=SB-1001"));
        ShadowLooper.idleMainLooper();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Error - No internet connection, please try again !!",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.progressBar).getVisibility());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(CodeScanner.scan(QR + "course&type=video&course_id=772&video=55"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, a.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void withoutCameraPermissionNothingIsScanned() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ScannerActivity a = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        assertTrue(shows(a, "Allow the camera to scan QR codes"));
        assertFalse(a.mCodeScanner.isPreviewActive());
    }
}
