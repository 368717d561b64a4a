/*
 * Shows a countdown popup that cannot be dismissed, running ten seconds longer than the given
 * timer, and then asks the server to publish a quiz result. showDialog builds and shows the inner
 * dialog and starts the timer. When the timer finishes, callPostResultApi posts once, reports true
 * or false to the listener and closes the popup.
 */
package com.telretix.app.Educator.LiveCourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The outer Dialog only holds state; the popup on screen is the dialog field.
 */
public class TimerDialog extends Dialog {
    Dialog dialog;
    TextView timeView;
    Context context;
    /**
     * timer is in seconds; id identifies the quiz whose result is published.
     */
    int timer, id;
    View publishResult;
    ResponseListener responseListener;
    CountDownTimer countDownTimer;

    public TimerDialog(@NonNull Context context, int timer, int id, ResponseListener responseListener) {
        super(context);
        this.context = context;
        this.timer = timer;
        this.id = id;
        this.responseListener = responseListener;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.timer_dialog);
        timeView = (TextView) dialog.findViewById(R.id.time);
        publishResult = dialog.findViewById(R.id.publishResult);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Made non-cancellable once shown, so back presses and outside taps cannot close it before
        // publishing.
        dialog.setCancelable(false);
        // Adds ten seconds, so a timer of 20 gives a 30-second countdown.
        startTimer(timer + 10);
    }

    private void startTimer(long time) {
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Whole seconds left, truncated, so 12.7 s shows as 12.
                Long seconds = l / 1000;
                timeView.setText("" + seconds.intValue());
                Log.d("timer", "onTick: " + seconds.intValue());
            }

            @Override
            public void onFinish() {
                // Publishing is tried once when the countdown ends. If there is no network or the
                // call is null, the dialog is cancelled without publishing; the listener is told
                // false then, as on an error response or a failed request.
                callPostResultApi();
                Toast.makeText(context, "Publishing the result", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    private void callPostResultApi() {
        Call<Object> call = EducatorCommunicationManager.getInstance().postResult(id);
        if (call != null && NetworkUtil.checkNetworkStatus(context)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Both outcomes close the popup, and only success shows a toast.
                    if (response.isSuccessful()) {
                        Toast.makeText(context, "Result published successfully", Toast.LENGTH_SHORT).show();
                        responseListener.onResponse(true);
                    } else {
                        responseListener.onResponse(false);
                    }
                    dialog.cancel();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    responseListener.onResponse(false);
                    dialog.cancel();
                }
            });
        } else {
            responseListener.onResponse(false);
            dialog.cancel();
        }
    }
}
