/*
 * Shows a custom confirmation dialog over an activity and reports the user's choice through a
 * ResponseListener. All three entry points inflate the same layout and store the new dialog in one
 * static field. Each one first checks that field and returns at once while the dialog is still on
 * screen, so only one such dialog shows at a time. Button clicks play a bounce animation first,
 * and only its completion callback notifies the listener and dismisses the dialog.
 */
package com.telretix.app.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DialogMethod {
    /**
     * The most recently created dialog, shared by every method here; it is both the one-at-a-time
     * guard and the dialog the click handlers dismiss. It stays set after dismissal, so only
     * isShowing() tells whether it is active.
     */
    private static AlertDialog askingAlertDialog;
    /**
     * Shows the dialog only when it exists and isn't already visible; a RuntimeException from
     * show() is caught so the caller doesn't crash, and the dialog then stays unshown.
     */
    private static void safeAlertShow(AlertDialog alertDialog) {
        if (alertDialog != null && !alertDialog.isShowing()) {
            try {
                alertDialog.show();
            } catch (RuntimeException e) {
                StringWriter errors = new StringWriter();
                e.printStackTrace(new PrintWriter(errors));
            }
        }
    }
    /**
     * Two-button form where only assent is reported: tapping the denial text just dismisses, so
     * the listener receives true or nothing, never false.
     */
    public static void askUserFor(AppCompatActivity activity, String mainTitle, String description, String assentString, String denialString, ResponseListener responseListener) {

            if (askingAlertDialog != null && askingAlertDialog.isShowing()) {
                return;
            }

        // With a null activity nothing is built or shown and the listener is never called.
        if(activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.dialog_askuser, null);
            builder.setView(view);
            TextView title = view.findViewById(R.id.titleText);
            TextView desc = view.findViewById(R.id.subtitleText);
            TextView yesText = view.findViewById(R.id.yesText);
            TextView noText = view.findViewById(R.id.noText);

            title.setText(mainTitle);
            desc.setText(description);
            yesText.setText(assentString);
            noText.setText(denialString);

            noText.setOnClickListener((v) -> {
                // The lambda reads the static field when it runs, which is this dialog, because no
                // new dialog can be created while this one shows.
                AnimMethod.bounceEffect(activity, v, (result) -> {askingAlertDialog.dismiss();});
            });
            yesText.setOnClickListener((v) -> {
                AnimMethod.bounceEffect(activity, v, (result) -> {responseListener.onResponse(true);askingAlertDialog.dismiss();});
            });

            // Assigned before showing so that the guard and the click lambdas see this instance.
            askingAlertDialog = builder.create();
            safeAlertShow(askingAlertDialog);
        }

    }

    /**
     * Same layout and guard as the two-button askUserFor, but denial is reported too: each button
     * calls onResponse with false or true before dismissing.
     */
    public static void askUserForYN(AppCompatActivity activity, String mainTitle, String description, String assentString, String denialString, ResponseListener responseListener) {

        if (askingAlertDialog != null && askingAlertDialog.isShowing()) {
            return;
        }

        if(activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.dialog_askuser, null);
            builder.setView(view);
            TextView title = view.findViewById(R.id.titleText);
            TextView desc = view.findViewById(R.id.subtitleText);
            TextView yesText = view.findViewById(R.id.yesText);
            TextView noText = view.findViewById(R.id.noText);

            title.setText(mainTitle);
            desc.setText(description);
            yesText.setText(assentString);
            noText.setText(denialString);

            noText.setOnClickListener((v) -> {
                AnimMethod.bounceEffect(activity, v, (result) -> {responseListener.onResponse(false);askingAlertDialog.dismiss();});
            });
            yesText.setOnClickListener((v) -> {
                AnimMethod.bounceEffect(activity, v, (result) -> {responseListener.onResponse(true);askingAlertDialog.dismiss();});
            });

            askingAlertDialog = builder.create();
            safeAlertShow(askingAlertDialog);
        }

    }

    /**
     * Single-button form: the denial text is made INVISIBLE, which keeps its space in the layout,
     * and the one button reports true.
     */
    public static void askUserFor(AppCompatActivity activity, String mainTitle, String description, String singleAssent, ResponseListener responseListener) {

        if (askingAlertDialog != null && askingAlertDialog.isShowing()) {
            return;
        }

        if(activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.dialog_askuser, null);
            builder.setView(view);
            TextView title = view.findViewById(R.id.titleText);
            TextView desc = view.findViewById(R.id.subtitleText);
            TextView yesText = view.findViewById(R.id.yesText);
            TextView noText = view.findViewById(R.id.noText);

            title.setText(mainTitle);
            desc.setText(description);
            yesText.setText(singleAssent);
            noText.setVisibility(View.INVISIBLE);

            yesText.setOnClickListener((v) -> {
                AnimMethod.bounceEffect(activity, v, (result) -> {responseListener.onResponse(true);askingAlertDialog.dismiss();});
            });

            askingAlertDialog = builder.create();
            safeAlertShow(askingAlertDialog);
        }

    }

}
