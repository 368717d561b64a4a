package com.drabedor.android.twofa.sdk;

import android.app.Activity;

import com.drabedor.android.twofa.enums.BranotiaOperationType;

/**
 * Example use of the bundled 2FA SDK: from any activity, start the "Change PayPIN" operation for
 * a registered customer; the result arrives in the callback.
 */
public final class ChangePinExample {

    private ChangePinExample() {
    }

    /**
     * On an unsupported platform nothing starts and the callback is never called; exceptions from
     * creating or starting the operation reach the caller.
     */
    public static void start(Activity activity, String merchantCustomerId, BranotiaCallback callback) throws Exception {
        if (BranotiaSDK.isSupportedPlatform()) {
            BranotiaSDK.create(activity, BranotiaOperationType.CHANGE_PAYPIN, merchantCustomerId, callback).start();
        }
    }
}
