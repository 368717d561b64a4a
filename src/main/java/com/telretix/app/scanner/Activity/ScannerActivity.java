package com.telretix.app.scanner.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.telretix.app.R;
import com.telretix.app.scanner.Helper.CodeScanner;
import com.telretix.app.scanner.Helper.QRParser;

/**
 * QR scanner (drawer "QR Scanner" and the e-book list's scan icon). The camera preview runs while
 * the screen is in front and the camera permission is granted; a scanned code is a dynamic link
 * whose "qr_type" query tells QRParser what to open (course, smart book registration, group). A
 * short link is resolved through Firebase Dynamic Links first; a code carrying the deep link itself
 * is used as it is. Every scan is reported with QRParser.reportQRScan.
 */
public class ScannerActivity extends AppCompatActivity {
    private static final String TAG = "ScannerActivity";
    private static final int CAMERA_PERMISSION_REQUEST = 301;

    /**
     * Public because QRParser restarts the preview once the user closes its result dialog.
     */
    public CodeScanner mCodeScanner;
    private TextView txtScanHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        txtScanHint = findViewById(R.id.txt_scan_hint);

        mCodeScanner = new CodeScanner();
        mCodeScanner.setDecodeCallback(result -> onScanned(result.getText()));
        // A tap on the preview scans again, e.g. after an invalid code.
        findViewById(R.id.scanner_view).setOnClickListener(v -> startScanning());
        // Asked once here: the permission dialog pauses and resumes the screen, so asking in
        // onResume would ask again after a refusal.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startScanning();
    }

    @Override
    protected void onPause() {
        mCodeScanner.stopPreview();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mCodeScanner.releaseResources();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanning();
        } else {
            txtScanHint.setText(R.string.p8_camera_permission_needed);
        }
    }

    private void startScanning() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            txtScanHint.setText(R.string.p8_scan_hint);
            mCodeScanner.startPreview();
        } else {
            txtScanHint.setText(R.string.p8_camera_permission_needed);
        }
    }

    private void onScanned(String text) {
        Uri scanned = Uri.parse(text.trim());
        if (!scanned.isHierarchical()) {
            handleLink(null);
            return;
        }
        if (scanned.getQueryParameter("qr_type") != null) {
            handleLink(new ScannedLinkData(scanned.toString()));
            return;
        }
        try {
            FirebaseDynamicLinks.getInstance().getDynamicLink(scanned)
                    .addOnSuccessListener(this, this::handleLink)
                    .addOnFailureListener(this, e -> {
                        Log.e(TAG, "dynamic link not resolved", e);
                        handleLink(null);
                    });
        } catch (IllegalStateException e) {
            // Firebase is not set up in this process, so a short link can't be resolved.
            Log.e(TAG, "dynamic links unavailable", e);
            handleLink(null);
        }
    }

    private void handleLink(PendingDynamicLinkData data) {
        if (data != null && data.getLink() != null && QRParser.isValidQRType(data)) {
            QRParser.reportQRScan(this, data, true);
            QRParser.takeAction(this, data);
        } else {
            QRParser.reportQRScan(this, null, false);
            Toast.makeText(this, R.string.p8_invalid_qr, Toast.LENGTH_LONG).show();
            startScanning();
        }
    }

    /**
     * Link data for a code that holds the deep link itself.
     */
    private static class ScannedLinkData extends PendingDynamicLinkData {
        ScannedLinkData(String deepLink) {
            super(deepLink, 0, System.currentTimeMillis(), null);
        }
    }
}
