package branotia;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.drabedor.android.twofa.sdk.BranotiaCallback;
import com.drabedor.android.twofa.sdk.BranotiaCallbackInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports outcomes to the merchant app: results of a payment session go to the callback given to
 * BranotiaSDK.init, results of an operation (change PIN, biometrics) to the one given to
 * BranotiaSDK.create; screen events go to the callback set last. Each result is a
 * BranotiaCallbackInfo with status, source, code and reason, delivered on the main thread.
 */
public final class OperationController {
    public static final String TAG = "OperationController";

    private static final OperationController INSTANCE = new OperationController();

    /**
     * Payment results and operation results go to separate callbacks. activeCallback is whichever
     * setter ran last, and it only receives screen events.
     */
    public BranotiaCallback initCallback;
    public BranotiaCallback operationCallback;
    public BranotiaCallback activeCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OperationController() {
    }

    public static OperationController getInstance() {
        return INSTANCE;
    }

    /**
     * Setting the init callback also sends screen events to it, until setOperationCallback is
     * called.
     */
    public synchronized void setInitCallback(BranotiaCallback callback) {
        initCallback = callback;
        activeCallback = callback;
    }

    public synchronized void setOperationCallback(BranotiaCallback callback) {
        operationCallback = callback;
        activeCallback = callback;
    }

    /** setConfig failed: the payment session ends before it started. */
    public static void onConfigFailure() {
        getInstance().deliver(getInstance().initCallback, BranotiaCallbackInfo.INFO_TYPE_RESULT,
                null, BranotiaCallbackInfo.MK2FA_FAILED, BranotiaCallbackInfo.SOURCE_SDK, 6502,
                "Unable to set Drabedor Config Obj");
    }

    /** The activity to start the operation from is gone. */
    public static void onActivityUnavailable() {
        getInstance().deliver(getInstance().operationCallback, BranotiaCallbackInfo.INFO_TYPE_RESULT,
                null, BranotiaCallbackInfo.MK2FA_FAILED, BranotiaCallbackInfo.SOURCE_SDK, 6502,
                "Activity instance unavailable");
    }

    /** Ends a payment session: reports the result and closes the SDK screen. */
    public void notifyResult(Activity activity, String sessionId, String status, String source, int code, String reason) {
        deliver(initCallback, BranotiaCallbackInfo.INFO_TYPE_RESULT, sessionId, status, source, code, reason);
        finish(activity);
    }

    public void reportResult(Activity activity, String sessionId, String status, String source, int code, String reason) {
        notifyResult(activity, sessionId, status, source, code, reason);
    }

    /** Reports a payment result without closing a screen (the caller finishes its activity). */
    public void closeTab(String sessionId, String status, String source, int code, String reason) {
        deliver(initCallback, BranotiaCallbackInfo.INFO_TYPE_RESULT, sessionId, status, source, code, reason);
    }

    public void closeTabFromActivity(Activity activity, String sessionId, String status, String source, int code, String reason) {
        notifyResult(activity, sessionId, status, source, code, reason);
    }

    /** Ends an operation: reports the result and closes the SDK screen. */
    public void notifyOperationResult(Activity activity, String sessionId, String status, String source, int code, String reason) {
        deliver(operationCallback, BranotiaCallbackInfo.INFO_TYPE_RESULT, sessionId, status, source, code, reason);
        finish(activity);
    }

    public void finishOperation(Activity activity, String sessionId, String status, String source, int code, String reason) {
        notifyOperationResult(activity, sessionId, status, source, code, reason);
    }

    public void fail(Activity activity, String sessionId, String status, String source, int code, String reason) {
        notifyOperationResult(activity, sessionId, status, source, code, reason);
    }

    /** Reports an operation's result while its screen stays up (a dialog then closes it). */
    public void complete(String sessionId, String status, String source, int code, String reason) {
        deliver(operationCallback, BranotiaCallbackInfo.INFO_TYPE_RESULT, sessionId, status, source, code, reason);
    }

    /** A screen event (for example a screen's ENTRY). */
    public void notifyEvent(String sessionId, String screen, String event) {
        JSONObject data = new JSONObject();
        try {
            data.put("session_id", sessionId);
            data.put("screen", screen);
            data.put("event", event);
        } catch (JSONException e) {
            DrabedorUtils.logError(TAG, e);
        }
        post(activeCallback, new BranotiaCallbackInfo(BranotiaCallbackInfo.INFO_TYPE_EVENT, data));
    }

    /**
     * With Android's JSONObject, putting a null value removes the key. A null sessionId or reason
     * therefore leaves that key out of the data.
     */
    private void deliver(BranotiaCallback callback, int type, String sessionId, String status, String source,
                         int code, String reason) {
        Log.i(TAG, status + " " + source + " " + code + " " + reason);
        JSONObject data = new JSONObject();
        try {
            data.put("session_id", sessionId);
            data.put("status", status);
            data.put("source", source);
            data.put("code", code);
            data.put("reason", reason);
        } catch (JSONException e) {
            DrabedorUtils.logError(TAG, e);
        }
        post(callback, new BranotiaCallbackInfo(type, data));
    }

    /**
     * With a null callback the info is dropped silently. Posting to the main-looper Handler makes
     * handleInfo always run on the main thread, whatever thread reported.
     */
    private void post(final BranotiaCallback callback, final BranotiaCallbackInfo info) {
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.handleInfo(info);
                }
            });
        }
    }

    /**
     * A null activity or one already finishing is skipped, so finish is not requested twice.
     */
    private static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
