package com.drabedor.android.twofa.sdk;

/**
 * Callback interface which notifies the caller the status of 2FA
 */
public interface BranotiaCallback {
    /**
     * Receives both results and events, told apart by BranotiaCallbackInfo.getInfoType.
     */
    void handleInfo(BranotiaCallbackInfo info);
}
