package com.drabedor.android.twofa.sdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drabedor.android.twofa.R;

import branotia.ActionListener;
import branotia.ActivityActionHandler;
import branotia.NetBankingHelper;
import branotia.PaymentController;
import branotia.SecondaryCallback;

/**
 * The SDK's screen: hosts the payment and operation screens (fragments in fragment_placeholder)
 * and the loading bar. What it shows is decided by its PaymentController from the intent: a
 * payment ("CONFIG") or an operation ("action" and "merchant_customer_id", as BranotiaSDK.create
 * puts them). The screens talk to the controller through activityAction.
 */
public class DrabedorSDKActivity extends AppCompatActivity implements ActionListener {

    public PaymentController controller;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mk_activity_sdk);
        controller = new NetBankingHelper();
        controller.init(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.setListener(this);
    }

    @Override
    protected void onPause() {
        controller.pause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.saveState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        controller.handleActivityResult(requestCode, resultCode, data);
    }

    /** Back closes the current screen the way the controller decides (often after asking). */
    @Override
    public void onBackPressed() {
        controller.handleBackPress();
    }

    @Override
    protected void onDestroy() {
        controller.release();
        super.onDestroy();
    }

    @Override
    public Object activityAction(int action, Object data) {
        if (action == 1254 && data instanceof ActivityActionHandler) {
            final ActivityActionHandler handler = (ActivityActionHandler) data;
            data = new SecondaryCallback() {
                @Override
                public Object invoke(int code, Object value) {
                    return handler.handleCallback(code, value);
                }
            };
        }
        return controller.onRequest(action, data);
    }
}
