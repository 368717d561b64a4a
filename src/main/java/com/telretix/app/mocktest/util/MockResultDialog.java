/*
 * Shows a mock-test result card in a dialog and lets the user share it. showDialog fills a layout
 * with the score, rank, percentage and time taken, and stores its own Dialog in the dialog field.
 * The share button's click hides the button and calls takeSS. takeSS renders the card into a PNG
 * in the external cache, gets a content URI for it through FileProvider, and sends an ACTION_SEND
 * intent chosen by the flags that showDialog stored. takeSS reads those flags and dismisses the
 * dialog field, so it depends on showDialog having run first.
 */
package com.telretix.app.mocktest.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.telretix.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class MockResultDialog extends Dialog {
    private Context scrn_context;
    /**
     * Set on each showDialog call and read by takeSS, where it matters only when isSocial is true.
     */
    private boolean isWhatsapp;
    private boolean isSocial;
    /**
     * This inner Dialog is separate from this object: setContentView, show and dismiss all go to
     * it, so calling show or dismiss on MockResultDialog itself does not affect the visible result
     * card.
     */
    private Dialog dialog;

    public MockResultDialog(Context context) {
        super(context);
        scrn_context = context;
    }

    /**
     * Each call replaces the dialog field with a newly built Dialog, so takeSS dismisses whichever
     * one was built last.
     */
    public void showDialog(boolean _isSocial, boolean _isWhatsApp, String title, String score, String total_score, String rank, String totalRaank, String percentage, String timetaken) {
        this.isSocial = _isSocial;
        this.isWhatsapp = _isWhatsApp;
        dialog = new Dialog(scrn_context);
        /** Disabling the title bar */
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        /** Setting the dialog to be cancelable */
        dialog.setCancelable(true);

        View view = LayoutInflater.from(scrn_context)
                .inflate(R.layout.lo_result_share_dlg, null);
        TextView txt_markObtained = (TextView) view.findViewById(R.id.txt_dlg_mark_obtained);
        TextView txt_totalmark = (TextView) view.findViewById(R.id.txt_dlg_total_mark);
        TextView txt_rankObtained = (TextView) view.findViewById(R.id.txt_dlg_rank_obtained);
        TextView txt_totalRank = (TextView) view.findViewById(R.id.txt_dlg_over_all_rank);
        TextView txt_percentage = (TextView) view.findViewById(R.id.txt_dlg_percentile_val);
        TextView txt_time_taken = (TextView) view.findViewById(R.id.txt_dlg_time_taken_val);
        TextView txt_mockName = (TextView) view.findViewById(R.id.txt_mockTestName);

        txt_markObtained.setText(score);
        txt_mockName.setText("MockTest : " + title);
        txt_totalmark.setText("/" + total_score);
        txt_rankObtained.setText(rank);
        txt_totalRank.setText("/" + totalRaank);
        txt_percentage.setText(percentage);
        // timetaken must be a decimal integer string. A null or a value such as 12.5 makes
        // Integer.parseInt throw NumberFormatException before the dialog is shown.
        txt_time_taken.setText(TimeUtil.humanReadableSeconds(Integer.parseInt(timetaken)));


        TextView share_btn = view.findViewById(R.id.txt_share);
        ConstraintLayout card_contr = view.findViewById(R.id.overallDataLayput);
        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is hidden before the capture, and this class never makes it visible
                // again. A later showDialog call inflates a new layout in which the button is
                // visible.
                share_btn.setVisibility(View.GONE);
                takeSS(card_contr, title, score, total_score, rank, totalRaank, percentage, timetaken);

            }
        });

        dialog.setContentView(view);
        dialog.show();
        // Widens the window to the screen width, while its height follows the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns the bitmap read back from the saved file. It returns null when anything in the try
     * block throws, because every Throwable is caught and only printed.
     */
    private Bitmap takeSS(View view, String title, String score, String total_score, String rank, String totalRaank, String percentage, String timetaken) {
        Bitmap rasterBitmap = null;
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());
        String path = null;

        try {
            File cacheDirectory = scrn_context.getExternalCacheDir();
            if (cacheDirectory != null) {
                // Builds a name that differs per call from the current epoch milliseconds, for
                // example MT_1700000000123.png under the external cache directory; the Uri
                // round-trip returns the same absolute path. If the external cache is unavailable,
                // path stays null, the File constructor below throws, and control passes to the
                // catch.
                path = Uri.fromFile(new File(cacheDirectory.getPath(), "MT_" + System.currentTimeMillis() + ".png")).getPath();
            }
            view.setDrawingCacheEnabled(true);
            // The copy is needed because disabling the drawing cache on the next line releases the
            // cached bitmap that the view owns.
            rasterBitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);

            File imageFile = new File(path);

            FileOutputStream fout = new FileOutputStream(imageFile);
            // The quality value of 100 has no effect for PNG, which is lossless.
            rasterBitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();

            imageFile.getPath();
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            // The authority must match a FileProvider declared with the package name plus
            // .provider, and the file must lie under one of its configured paths. Otherwise
            // getUriForFile throws IllegalArgumentException, which the catch absorbs.
            Uri imageUri = FileProvider.getUriForFile(scrn_context, scrn_context.getPackageName() + ".provider", imageFile);
            if (isSocial) {
                if (isWhatsapp) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    if (imageUri != null) {
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    boolean installed = false;
                    for (ResolveInfo resInfo : scrn_context.getPackageManager()
                            .queryIntentActivities(shareIntent, 0)) {
                        // Compares lower-cased package names against two fixed identifiers. The
                        // first match pins the intent to that package and stops the scan, so the
                        // chooser then offers only that app.
                        if (resInfo.activityInfo.packageName.toLowerCase().contains("com.facebook.katana") || resInfo.activityInfo.packageName.toLowerCase().contains("com.facebook.lite")) {
                            installed = true;
                            shareIntent.setPackage(resInfo.activityInfo.packageName);
                            break;
                        }
                    }
                    if (installed) {
                        // the activity does exist, start the activity
                        scrn_context.startActivity(Intent.createChooser(shareIntent, "Share Image!"));
                    } else {
                        // the activity does not exist
                        Toast.makeText(scrn_context, "WhatsApp is not installed in this device", Toast.LENGTH_SHORT)
                                .show();
                    }

                }
            } else {

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                // Intent.setType keeps only the last value, so the intent goes out as text/plain
                // and carries both the message and the image stream.
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Hey,\n    I scored:"+score+"/"+total_score+" and ranked: "+ rank + "/" + totalRaank + " in the Mock Test :" + title+"\nCan you beat my score?\n\n Attempt this test on the Quizora App : \nhttps://play.google.com/store/apps/details?id=com.quizora.app");
                share.putExtra(Intent.EXTRA_STREAM, imageUri);

                scrn_context.startActivity(Intent.createChooser(share, "Share"));
            }

            // Runs after either branch, including when isSocial is true and isWhatsapp is false;
            // in that case no intent is sent and the dialog simply closes.
            dialog.dismiss();
            return bitmap;
        } catch (Throwable e) {
            // Several errors may come out of file handling
            e.printStackTrace();
            return null;
        }
    }
}
