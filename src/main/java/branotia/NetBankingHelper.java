/*
 * Runs the screen flow of an SDK activity for one payment or authentication session. init reads
 * the run configuration from a saved Bundle or the launching Intent, checks it, schedules an
 * optional timeout and registers listeners. A session event then reaches checkInitState, which
 * reads the server init response and either ends the run or calls routeNextScreen to show the
 * landing, auth-pay or OTP fragment. Fragments call back through onRequest, where integer request
 * ids store callbacks, toggle progress, launch a bank app checkout, open close dialogs or return
 * shared objects. The host must call init first, then setListener on resume, pause on pause,
 * saveState when saving state, and release at the end; these calls share the public fields below.
 */
package branotia;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drabedor.android.twofa.R;
import com.drabedor.android.twofa.enums.BranotiaOperationType;
import com.drabedor.android.twofa.model.DrabedorTextView;
import com.drabedor.android.twofa.sdk.BranotiaCallbackInfo;
import com.drabedor.android.twofa.sdk.DrabedorSDKActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the activity only through a WeakReference, so a destroyed activity can be collected. Any
 * path that reads activityRef.get() may therefore see null once the activity is gone or after
 * release() has cleared the reference.
 */
public final class NetBankingHelper implements PaymentController {

    /**
     * Log tag used by every log call in this class; it evaluates to "NetBankingHelper-Helper".
     */
    public static final String TAG = NetBankingHelper.class.getSimpleName() + "-Helper";

    /**
     * Set by init, but only for a DrabedorSDKActivity. setListener refills it when empty, and
     * release clears it and sets it to null. Several methods call get() directly, so they rely on
     * running while the activity is still alive.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Stored by onRequest id 1251. It receives every dispatchToChildren broadcast as id 1253, and
     * id 1260 with true when the transaction timeout fires on a screen.
     */
    public ResultCallback callback;
    /**
     * Stored by onRequest id 1254. It receives the same 1253 broadcasts as callback, but not the
     * timeout signal.
     */
    public SecondaryCallback secondaryCallback;
    /**
     * Created in init. setListener attaches it to the activity, pause detaches it and release
     * releases it. It loads the progress image and any ImageRequest sent with request 1250, and
     * request 1252 returns it.
     */
    public SdkController sdkController;
    /**
     * Singleton taken near the end of init, and only when config is present. toggleListeners
     * registers sdkCallback on it, and release sets it to null so later toggles skip it.
     */
    public EventRegistry eventRegistry;
    /**
     * SessionManager singleton, keyed by globalSessionId. It delivers InitState events to
     * sessionCallback, and the init flow finishes, removes or cancels the session on it.
     */
    public SessionManager eventBus;
    /**
     * Obtained in init. Creating it can throw a security or IO error; prefStore then stays null
     * and init ends the run through handleInternalError.
     */
    public PrefStore prefStore;
    /**
     * Created in init with no arguments, so it runs on the Looper of the thread that called init.
     * Session events are posted onto it, and the transaction timeout is scheduled on it.
     */
    public Handler handler;
    /**
     * Run configuration, read under the key "CONFIG" from saved state or from the Intent, and
     * written back by saveState. When it is null, init treats the launch as a standalone action
     * request instead of a payment.
     */
    public MetricsCallbackInfo config;
    /**
     * Created and posted once by validateAndStart when the configured timeout is positive; release
     * removes it from the handler.
     */
    public Runnable timeoutRunnable;
    /**
     * The CheckoutInfo sent with request 1255. Its encryption key is needed later by
     * handleBankResult to decrypt the returned "Other" field, so saveState keeps it across
     * recreation. It is cleared once a reply is handled, or when the bank app returns no data.
     */
    public CheckoutInfo checkOutData;
    /**
     * Keys the SessionManager registrations and every OperationController notification for this
     * run.
     */
    public String globalSessionId;
    /**
     * Passed to every fragment created here. Request 1259 can replace it during the run.
     */
    public String sessionId;
    public BitmapMemCache imageCache;
    /**
     * True only while the server init status is "in_progress". While it is true, back press and
     * the timeout cancel init instead of acting on a screen.
     */
    public boolean initLoading = false;
    /**
     * Guard that makes toggleListeners(true) register only once, until a later
     * toggleListeners(false) clears it.
     */
    public boolean listening = false;
    /**
     * Reply Intent from the bank app checkout. handleActivityResult only records it; setListener
     * consumes it on the next resume, when the activity and listeners are ready.
     */
    public Intent resultIntent;
    /**
     * True only when netBanking is true and the config mode equals "login", ignoring case.
     * Together with netBanking it selects the result builders, messages and landing-screen
     * behaviour.
     */
    public boolean loginMode = false;
    /**
     * Set in init when the config instrument type is NET_BANKING; routeNextScreen applies the
     * stored-account checks only in this case.
     */
    public boolean netBanking = false;
    /**
     * Set by handleActivityResult for the bank app request code and cleared by setListener when it
     * processes the reply, so the reply is handled once.
     */
    public boolean resultPending = false;
    /**
     * Pulses the progress image while it is shown; setProgressShown ends it when progress is
     * hidden.
     */
    public ObjectAnimator scaleAnimator;
    /**
     * Last value passed to setProgressShown; it is saved in saveState and read back in init.
     */
    public boolean progressVisible = false;
    /**
     * Progress phase: 0 before any progress, 1 while shown, 2 after hiding. Each image request
     * carries the value it had when sent, and progressCallback ignores replies whose value no
     * longer matches. For example, a reply tagged 1 that arrives after hiding sees 2 and changes
     * nothing.
     */
    public int progressState = 0;
    /**
     * Becomes 1 when routeNextScreen pushes a screen. checkInitState routes only while it is 0, so
     * a repeated init event does not push a second fragment. init resets it to 0 before
     * validateAndStart.
     */
    public int fragmentLoadState = 0;
    /**
     * Progress views looked up in init. setProgressShown does nothing at all while
     * loadingBarLayout is null.
     */
    public LinearLayout loadingBarLayout;
    public ProgressBar progressBar;
    public ImageView progressImageView;
    public DrabedorTextView loadingBarText;

    /**
     * Acts only on code 1: it forwards the value to both fragment callbacks through
     * dispatchToChildren. Every other code is ignored, and the method always returns null.
     */
    public final EventRegistry.Listener sdkCallback = new EventRegistry.Listener() {
        @Override
        public Object onEvent(int code, Object value) {
            switch (code) {
                case 1:
                    dispatchToChildren(value);
                    break;
            }
            return null;
        }
    };

    /**
     * Receives the progress image loaded for setProgressShown, but only while the request's state
     * still equals progressState.
     */
    public final ImageRequest.ImageCallback progressCallback = new ImageRequest.ImageCallback() {
        @Override
        public Object onResult(int state, Object value) {
            if (state == progressState) {
                if (progressImageView != null && value instanceof BitmapDrawable) {
                    progressImageView.setImageDrawable((BitmapDrawable) value);
                    // Animates scaleX from 1 to 0 over 500 ms, then back because of REVERSE mode,
                    // repeating forever until setProgressShown ends the animator.
                    scaleAnimator = ObjectAnimator.ofFloat(progressImageView, View.SCALE_X, 1.0f, 0.0f);
                    scaleAnimator.setDuration(500);
                    scaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    scaleAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    scaleAnimator.start();
                } else {
                    // When no BitmapDrawable arrived, the spinning ProgressBar is shown instead of
                    // the image.
                    progressBar.setVisibility(View.VISIBLE);
                    progressImageView.setVisibility(View.GONE);
                }
            }
            return null;
        }
    };

    /**
     * Acts only on code 1, whose value must be an InitState. Other codes are ignored and null is
     * returned.
     */
    public final SessionManager.Listener sessionCallback = new SessionManager.Listener() {
        @Override
        public Object onEvent(int code, final Object value) {
            switch (code) {
                case 1:
                    // Posts the work to handler so checkInitState runs on the handler's thread,
                    // not on whatever thread SessionManager fires from. The activity is read from
                    // activityRef at run time, not when the event arrives.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            checkInitState(activityRef.get(), (InitState) value);
                        }
                    });
                    break;
            }
            return null;
        }
    };

    @Override
    public void saveState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (checkOutData != null) {
                savedInstanceState.putSerializable("check_out_obj", checkOutData);
            }
            savedInstanceState.putString("global_session_id", globalSessionId);
            savedInstanceState.putString("session_id", sessionId);
            savedInstanceState.putSerializable("CONFIG", config);
            savedInstanceState.putBoolean("init_loading_state", initLoading);
            savedInstanceState.putBoolean("progress_view_state", progressVisible);
            savedInstanceState.putInt("fragment_load_state", fragmentLoadState);
        }
    }

    @Override
    public Object handleActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // request code used when the bank app checkout is launched
            case 19436:
                resultPending = true;
                if (data != null) {
                    resultIntent = data;
                } else {
                    checkOutData = null;
                }
                break;
        }
        return false;
    }

    @Override
    public final void setListener(ActionListener listener) {
        if (listener == null) {
            return;
        }
        // The listener must be a FragmentActivity; any other ActionListener throws
        // ClassCastException on this cast.
        FragmentActivity tempActivity = (FragmentActivity) listener;
        if (activityRef == null || activityRef.get() == null) {
            if (listener instanceof DrabedorSDKActivity) {
                activityRef = new WeakReference<>(tempActivity);
            }
        }
        if (activityRef != null) {
            sdkController.attach(activityRef.get());
        }
        dispatchToChildren(null);
        toggleListeners(true);
        // resultPending is cleared before handling, so a later resume does not handle the same
        // reply again. With no reply Intent, the checkout is logged as failed and the activity
        // finishes; this branch reads config, which must be non-null.
        if (resultPending) {
            resultPending = false;
            if (resultIntent != null) {
                handleBankResult();
            } else {
                logEvent("NB_LANDING_SCREEN", "BANK_APP_CHECKOUT_FAILED", config.getPaymentToken(), "");
                tempActivity.finish();
            }
        }
    }

    /**
     * Parses the reply's "data" extra as a JSON object with code, message, redirectUrl and "Other"
     * fields, logs it, and ends the run. Nothing is parsed when the extra is blank or checkOutData
     * is null, but both fields are still cleared whenever the activity is present.
     */
    public final void handleBankResult() {
        final FragmentActivity activity = activityRef.get();
        if (resultIntent != null && activity != null) {
            final String result = resultIntent.getStringExtra("data");
            if (DrabedorUtils.isNotNullOrBlank(result) && checkOutData != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // -1 remains when "code" is missing or not an int. That counts as failure and
                    // leads to the error dialog below, because it is neither 200, 0 nor 508.
                    int code = -1;
                    try {
                        code = jsonObject.getInt("code");
                    } catch (NumberFormatException | JSONException e) {
                        DrabedorUtils.logError(TAG, e);
                    }
                    String message = DrabedorUtils.optJsonString(jsonObject, "message", null);
                    String redirectUrl = DrabedorUtils.optJsonString(jsonObject, "redirectUrl", null);
                    String correlationId = DrabedorUtils.optJsonString(jsonObject, "Other", null);
                    // Both 200 and 0 count as success; for example, code 0 logs
                    // BANK_APP_CHECKOUT_SUCCESS and notifies SUCCESS.
                    final boolean paymentSuccess = code == 200 || code == 0;
                    String eventName = paymentSuccess ? "BANK_APP_CHECKOUT_SUCCESS" : "BANK_APP_CHECKOUT_FAILED";
                    // A non-blank "Other" value is decrypted with the key from checkOutData. If
                    // decryption throws, the still-encrypted text stays in correlationId and is
                    // logged as it is. A blank value becomes "".
                    if (DrabedorUtils.isNotNullOrBlank(correlationId)) {
                        try {
                            correlationId = DrabedorUtils.decryptWithKey(correlationId, checkOutData.getEncryptionKey());

                        } catch (MKCryptoException e) {
                            DrabedorUtils.logError(TAG, e);
                        }
                    } else {
                        correlationId = "";
                    }
                    JSONObject eventObject = new JSONObject();
                    eventObject.put("code", code);
                    eventObject.put("message", message);
                    eventObject.put("redirectUrl", redirectUrl);
                    eventObject.put("Other", correlationId);
                    logEvent("NB_LANDING_SCREEN", eventName, config.getPaymentToken(), eventObject.toString());
                    // A non-blank redirectUrl is handed to ResultDispatcher before the SUCCESS
                    // notification is sent.
                    if (paymentSuccess) {
                        if (!DrabedorUtils.isNullOrBlank(redirectUrl)) {
                            ResultDispatcher.getInstance().setRedirectUrl(redirectUrl);
                        }
                        OperationController.getInstance().notifyResult(activity, globalSessionId, "SUCCESS", null, 0, null);
                    } else {
                        // Code 508 finishes the activity without a dialog. Any other failure shows
                        // an alert whose positive button (which == 1) closes the landing screen.
                        if (code == 508) {
                            activity.finish();
                        } else {
                            DialogHelper.showAlertDialog(activity, activity.getString(R.string.branotia_alert_title),
                                    activity.getString(R.string.branotia_ultra_checkout_error, activity.getString(R.string.branotia_icici_imobile)),
                                    new DialogCallback() {
                                        @Override
                                        public void handleEvent(int which, Object data) {
                                            if (which == 1) {
                                                closeLandingScreen();
                                            }
                                        }
                                    }, true, null);

                        }
                    }
                } catch (JSONException e) {
                    DrabedorUtils.logError(TAG, e);
                }
            }
            // Both are cleared after handling, so neither the reply nor the checkout key is reused
            // by a later resume.
            resultIntent = null;
            checkOutData = null;
        }
    }

    /**
     * Shown when routeNextScreen hits an MKCryptoException. Only the positive button (which == 1)
     * acts: it redirects an UNKNOWN_ERROR result and finishes with FAILED 6501.
     */
    public final void showTryAgainError() {
        final FragmentActivity activity = activityRef.get();
        if (activity != null) {
            DialogHelper.showAlertDialog(activity, activity.getString(R.string.branotia_alert_title),
                    activity.getString(R.string.branotia_try_again), new DialogCallback() {

                        @Override
                        public void handleEvent(int which, Object data) {
                            if (which == 1) {
                                OperationResult result = DrabedorUtils.buildBankResult(netBanking, loginMode,
                                        ErrorCode.UNKNOWN_ERROR, activityRef.get().getString(R.string.branotia_internal_server_error));
                                DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), result, config.getRedirectParams(),
                                        config.getRedirectMode());
                                // The third argument is false only when netBanking and loginMode
                                // are both true. For example, a card run gives !false || ... =
                                // true.
                                DrabedorUtils.finishAndNotify(activityRef.get(), globalSessionId, !netBanking || !loginMode, "FAILED", "SDK",
                                        6501, activityRef.get()
                                                .getString(R.string.branotia_payment_failed));
                            }
                        }
                    }, true, null);
        }
    }

    /**
     * Runs under this object's lock for each InitState event. A response already marked processed
     * only copies bank details, server config and flags into config, and routes if no screen is
     * loaded yet. Otherwise the status decides what happens: "in_progress" waits for another
     * event, null or "failed" blocks init, and "synced" checks bank support and instrument lists.
     * Any other status skips all checks and goes straight to routing.
     */
    public final void checkInitState(final FragmentActivity activity, final InitState response) {
        synchronized (this) {
            if (response == null) {
                return;
            }
            if (response.isProcessed()) {
                config.setBankDetails(response.getBankDetails());
                config.setServerConfig(response.getServerConfig());
                config.setServerFlags(response.getServerFlags());
                if (fragmentLoadState == 0) {
                    routeNextScreen(activity);
                }
                return;
            }
            boolean failed = false;
            try {
                // Reset before the status is read, so only an in-progress status leaves
                // initLoading true.
                initLoading = false;
                String initStatus = response.getStatus();
                if ("in_progress".equalsIgnoreCase(initStatus)) {
                    // Shows progress and returns without marking the response processed, so a
                    // later event with a final status is handled in full.
                    initLoading = true;
                    setProgressShown(true);
                    return;
                }
                setProgressShown(false);
                BankDetails initDetails;
                if (initStatus == null || "failed".equalsIgnoreCase(initStatus)) {
                    failed = true;
                } else if ("synced".equalsIgnoreCase(initStatus)) {
                    // Both codes are used as string keys into the init data. For example, bank
                    // code 12 and instrument code 3 need initData["12"] to hold a non-null "3"
                    // entry.
                    int bankCode = config.getBankId().getCode();
                    int instrumentCode = config.getInstrumentType().getCode();
                    boolean disabled;
                    try {
                        JSONObject initDataObject = response.getInitData();
                        initDetails = null;
                        // The bank name comes from the bank-level object, and the version numbers
                        // from the instrument-level object. optInt gives 0 for a missing version
                        // key.
                        if (initDataObject != null && !initDataObject.isNull(String.valueOf(bankCode))) {
                            JSONObject jsonObject = initDataObject.optJSONObject(String.valueOf(bankCode));
                            if (jsonObject != null && jsonObject != JSONObject.NULL && !jsonObject.isNull(String.valueOf(instrumentCode))) {
                                initDetails = new BankDetails();
                                initDetails.setBankName(DrabedorUtils.optJsonString(jsonObject, "bank_name", null));
                                initDetails.setBankCode(bankCode);
                                JSONObject auxObject = jsonObject.optJSONObject(String.valueOf(instrumentCode));
                                if (auxObject != JSONObject.NULL && auxObject != null) {
                                    int consentVersion = auxObject.optInt("consent_string_version");
                                    initDetails.setConsentVersion(consentVersion);
                                    int bankApiVersion = auxObject.optInt("auth_api_version");
                                    initDetails.setAuthApiVersion(bankApiVersion);
                                }
                                response.setBankDetails(initDetails);
                            }
                        }
                        // No matching bank and instrument entry means the run is not supported:
                        // the session is removed, SDK_NOT_SUPPORTED_EVENT is logged, and the run
                        // ends DISABLED with code 5002. The finally block below still calls
                        // finishSession before this return takes effect.
                        if (initDetails == null) {
                            eventBus.removeSession(globalSessionId);
                            MetricsReporter.getInstance().logCustomerEvent(activityRef.get(), prefStore, config, globalSessionId,
                                    sessionId, "DRABEDOR_INIT", "SDK_NOT_SUPPORTED_EVENT");
                            OperationResult result = DrabedorUtils.buildBankAccountDisabledResult(netBanking, loginMode,
                                    ErrorCode.SDK_INIT_BLOCKED,
                                    activity.getString(R.string.branotia_init_blocked));
                            DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), result, config.getRedirectParams(),
                                    config.getRedirectMode());
                            OperationController.getInstance().notifyResult(activity, globalSessionId, "DISABLED", "SERVER", 5002,
                                    activity.getString(R.string.branotia_blocked));
                            return;
                        }
                        // Stored account JSON. Banks the server lists as unsupported are removed
                        // from it, and the JSON is rewritten only when at least one bank was
                        // removed.
                        String currentAccounts = prefStore.getString("branotia_netbanking_details", "");
                        Map<BankId, List<BankAccount>> accounts = null;
                        if (DrabedorUtils.isNotNullOrBlank(currentAccounts)) {
                            accounts = AccountJsonMapper.accountMapFromJson(
                                    currentAccounts);
                        }
                        Set<Integer> unsupportedBanks = response.getUnsupportedBanks();
                        if (unsupportedBanks != null && accounts != null) {
                            boolean removedUnsupportedBanks = false;
                            for (Integer elem : unsupportedBanks) {
                                // fromCode may return null for a code it does not know; such a
                                // code cannot match a stored bank.
                                BankId bankToRemove = BankId.fromCode(elem);
                                if (bankToRemove != null & accounts.containsKey(bankToRemove)) {
                                    accounts.remove(bankToRemove);
                                    removedUnsupportedBanks = true;
                                }
                            }
                            if (removedUnsupportedBanks) {
                                prefStore.putString("branotia_netbanking_details", AccountJsonMapper.accountMapToJson(accounts));
                            }
                            accounts.clear();
                        }

                        // an instrument found in the allowed map is never checked against the disabled map
                        boolean allowed = false;
                        // The list under key -1 is checked first, then the list under the bank's
                        // own code. A match in either one marks the instrument allowed.
                        Map<Integer, ArrayList<Integer>> set = response.getAllowedInstruments();
                        if (set != null && set.size() > 0) {
                            ArrayList<Integer> disabledList = set.get(-1);
                            if (disabledList != null) {
                                allowed = disabledList.contains(instrumentCode);
                            }
                            if (!allowed) {
                                disabledList = set.get(bankCode);
                                if (disabledList != null) {
                                    allowed = disabledList.contains(instrumentCode);
                                }
                            }
                        }

                        // Same two-step lookup on the disabled map. For example, instrument 3
                        // listed under key -1 there, and in neither allowed list, makes disabled
                        // true.
                        disabled = false;
                        if (!allowed) {
                            set = response.getDisabledInstruments();
                            if (set != null && set.size() > 0) {
                                ArrayList<Integer> disabledList = set.get(-1);
                                if (disabledList != null) {
                                    disabled = disabledList.contains(instrumentCode);
                                }
                                if (!disabled) {
                                    disabledList = set.get(bankCode);
                                    if (disabledList != null) {
                                        disabled = disabledList.contains(instrumentCode);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        DrabedorUtils.logAtLevel(Log.ERROR, TAG, "Error in checking bank accessing: " + e.getMessage());
                        disabled = false;
                    } finally {
                        eventBus.finishSession(globalSessionId);
                    }
                    try {
                        // Marked processed before acting, so a repeated event takes the short path
                        // at the top. A disabled instrument removes the session and ends the run
                        // DISABLED with code 5003.
                        response.setProcessed(true);
                        if (disabled) {
                            eventBus.removeSession(globalSessionId);
                            MetricsReporter.getInstance().logCustomerEvent(activityRef.get(), prefStore, config, globalSessionId
                                    , sessionId, "DRABEDOR_INIT", "DISABLED_EVENT");
                            OperationResult result = DrabedorUtils.buildBankAccountDisabledResult(netBanking, loginMode,
                                    ErrorCode.MERCHANT_DISABLED, activity.getString(R.string.branotia_merchant_disabled));
                            DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), result, config.getRedirectParams(),
                                    config.getRedirectMode());
                            String reason = activity.getString(R.string.branotia_blocked);
                            OperationController.getInstance().notifyResult(activity, globalSessionId, "DISABLED", "SERVER", 5003, reason);
                            return;
                        }
                    }catch (Exception e) {
                        DrabedorUtils.logAtLevel(Log.ERROR, TAG, "Error in getting init request state");
                        failed = true;
                    }
                }
            } catch (Exception e) {
                DrabedorUtils.logAtLevel(Log.ERROR, TAG, "Error in getting init request state");
                failed = true;
            }
            // The failure path marks the response processed, removes the session and reports init
            // as blocked. This covers a null or "failed" status and any exception raised while
            // handling the response.
            if (failed) {
                response.setProcessed(true);
                eventBus.removeSession(globalSessionId);
                handleInitBlocked();
                return;
            }
            // Success path: stores the server results into config, then routes only if no screen
            // has been pushed yet.
            config.setBankDetails(response.getBankDetails());
            config.setServerConfig(response.getServerConfig());
            config.setServerFlags(response.getServerFlags());
            if (fragmentLoadState == 0) {
                routeNextScreen(activity);
            }
        }
    }

    /**
     * Ends the run DISABLED with code 5004 after logging DRABEDOR_INIT_API_FAILED_EVENT. Without
     * config it can only finish the activity, and nothing happens when the activity is already
     * gone.
     */
    public final void handleInitBlocked() {
        Activity activity = activityRef.get();
        if (activity != null) {
            if (config != null) {
                MetricsReporter.getInstance().logCustomerEvent(activity, prefStore, config, globalSessionId, sessionId,
                        "DRABEDOR_INIT", "DRABEDOR_INIT_API_FAILED_EVENT");
                OperationResult result = DrabedorUtils.buildBankAccountDisabledResult(netBanking, loginMode,
                        ErrorCode.SDK_INIT_BLOCKED,
                        activity.getString(R.string.branotia_init_blocked));
                DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), result, config.getRedirectParams(), config.getRedirectMode());
                OperationController.getInstance().notifyResult(activity, globalSessionId, "DISABLED", "SDK", 5004,
                        activity.getString(R.string.branotia_blocked));
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Called by init once config is present. Operations other than AUTH_PAY only show the
     * placeholder fragment and return, with no timeout and no listeners. For AUTH_PAY it schedules
     * the timeout, rejects disabled merchants and bad amounts, and only then registers listeners
     * so init events can arrive.
     */
    public final void validateAndStart(final FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        if (AuthOperation.AUTH_PAY != config.getOperation()) {
            pushFragment(activity, PlaceholderFragment.newInstance(), "placeholder");
            return;
        }
        DrabedorUtils.logAtLevel(Log.DEBUG, TAG, "Transaction timeout started for " + config.getTimeout());
        // The timeout is passed to postDelayed, so it is in milliseconds; zero or a negative value
        // schedules nothing.
        if (config.getTimeout() > 0) {
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    final FragmentActivity currentActivity = activityRef.get();
                    // The timeout acts only if the activity is alive and not finishing and
                    // TimeoutState.suspended is false. Otherwise it does nothing and is not
                    // rescheduled.
                    if (currentActivity != null && !currentActivity.isFinishing() && !TimeoutState.suspended) {
                        setProgressShown(false);
                        // While init is still loading, the init session is cancelled, a blocked
                        // result is redirected, and TIMEOUT 6000 is reported without any dialog.
                        if (initLoading) {
                            blockInit(currentActivity, "TXN_TIMEOUT_EVENT");
                            OperationController.getInstance().notifyResult(activity, globalSessionId, "TIMEOUT", "SDK", 6000,
                                    activity.getString(R.string.branotia_timed_out));
                            return;
                        }
                        // On a screen, the timeout is logged against the current screen name, and
                        // the fragment callback gets id 1260 with true before the dialog appears.
                        String currentScreen = getCurrentScreenName(currentActivity);
                        sendEvent(currentScreen, "TXN_TIMEOUT_EVENT");
                        if (callback != null) {
                            callback.invoke(1260, true);
                        }
                        DialogHelper.showAlertDialog(currentActivity, currentActivity.getString(R.string.branotia_alert_title),
                                currentActivity.getString(R.string.branotia_timeout), new DialogCallback() {

                                    @Override
                                    public void handleEvent(int which, Object data) {
                                        // Runs for every dialog event whatever the button. It
                                        // releases the helper's resources, redirects a blocked
                                        // result and reports TIMEOUT 6001.
                                        DrabedorUtils.logAtLevel(Log.DEBUG, TAG, "Transaction timeout happened: ");
                                        release();
                                        OperationResult result = DrabedorUtils.buildBankAccountDisabledResult(netBanking, loginMode,
                                                ErrorCode.SDK_INIT_BLOCKED, activity.getString(R.string.branotia_pay_screen_close));
                                        DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), result, config.getRedirectParams(),
                                                config.getRedirectMode());
                                        OperationController.getInstance().notifyResult(currentActivity, globalSessionId, "TIMEOUT", "SDK", 6001,
                                                currentActivity.getString(R.string.branotia_timed_out));
                                    }
                                }, false, null);
                    }
                }
            };
            handler.postDelayed(timeoutRunnable, config.getTimeout());
        }
        // Applies only when disable mode is 1 and the merchant id appears in the comma-separated
        // disabled list. For example, the list "a,b" with merchant "b" ends the run DISABLED with
        // code 5000.
        if (config.getDisableMode() == 1 &&
                DrabedorUtils.isInCommaSeparatedList(config.getDisabledMerchants(), config.getMerchantId())) {
            if (!config.getMerchantId().equalsIgnoreCase("10000")) {
                OperationResult disabledResult = DrabedorUtils.buildBankAccountDisabledResult(netBanking, loginMode,
                        ErrorCode.MERCHANT_DISABLED, activity.getString(R.string.branotia_merchant_disabled));
                DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), disabledResult, config.getRedirectParams(),
                        config.getRedirectMode());
                OperationController.getInstance().notifyResult(activity, globalSessionId, "DISABLED", "SDK", 5000,
                        activity.getString(R.string.branotia_blocked));
                return;
            }
            // A merchant id equal to "10000", ignoring case, is let through even when listed, and
            // config is marked not blocked.
            config.setBlocked(false);
        }
        OperationResult merchantResult = null;
        // Checked in order, and the first failure wins. For example, exponent -1 with amount 0
        // reports INVALID_CURRENCY_EXPONENT; an amount at or above Integer.MAX_VALUE is rejected
        // as too large.
        if (config.getCurrencyExponent() < 0) {
            merchantResult = DrabedorUtils.buildBankResult(netBanking, loginMode,
                    ErrorCode.INVALID_CURRENCY_EXPONENT, activity.getString(R.string.branotia_invalid_currency_exponent));
        } else if (config.getAmount() <= 0) {
            merchantResult = DrabedorUtils.buildBankResult(netBanking, loginMode,
                    ErrorCode.ZERO_INT_VALUE, activity.getString(R.string.branotia_zero_int_value));
        } else if (config.getAmount() >= Integer.MAX_VALUE) {
            merchantResult = DrabedorUtils.buildBankResult(netBanking, loginMode,
                    ErrorCode.GREATER_INT_VALUE, activity.getString(R.string.branotia_greater_int_value));
        }
        // Any failed amount check redirects its result and ends the run FAILED with source "BANK"
        // and code 6500.
        if (merchantResult != null) {
            DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), merchantResult, config.getRedirectParams(),
                    config.getRedirectMode());
            OperationController.getInstance().notifyResult(activity, globalSessionId, "FAILED", "BANK", 6500,
                    activity.getString(R.string.branotia_payment_failed));
            return;
        }
        // Registering here lets sessionCallback deliver InitState events to checkInitState; every
        // earlier return skips it.
        toggleListeners(true);
    }

    /**
     * Picks the first screen after init succeeds. It compares a salted hash of the phone number
     * with the expected hash, then for net banking may show the landing screen or checks for a
     * stored account for the bank. Finally it shows AuthPay on a verified device, otherwise the
     * OTP screen, or ends a login-mode run. An MKCryptoException from any of these steps shows the
     * try-again dialog.
     */
    public final void routeNextScreen(FragmentActivity activity) {
        try {
            String phoneHash = null;
            // The hash is computed only when an expected hash is configured; otherwise phoneHash
            // stays null and the comparison below is skipped.
            if (DrabedorUtils.isNotNullOrBlank(config.getPhoneHash())) {
                phoneHash = DrabedorUtils.hashWithSalt(config.getPhoneNumber(),
                        config.getPhoneSalt(), config.getPhoneHashAlgorithm());
            }
            DrabedorUtils.logAtLevel(Log.DEBUG, TAG, "BankPhoneHash computed: " + phoneHash);
            DrabedorUtils.logAtLevel(Log.DEBUG, TAG, "BankPhoneNumSalt from config: " + config.getPhoneSalt());
            DrabedorUtils.logAtLevel(Log.DEBUG, TAG, "BankPhoneNumHashAlg from config: " + config.getPhoneHashAlgorithm());
            DrabedorUtils.logAtLevel(Log.DEBUG, TAG, "BankPhoneNumHash from config: " + config.getPhoneHash());
            if (phoneHash != null) {
                // Both hashes are trimmed and compared ignoring case. The event type is CC_ or DC_
                // for credit or debit instruments, and NB_ for every other instrument.
                boolean phoneHashMismatch = !config.getPhoneHash().trim().equalsIgnoreCase(phoneHash.trim());
                String eventType = "NB_PHONE_COMPARISON_OPERATION";
                if (InstrumentType.CREDIT == config.getInstrumentType()) {
                    eventType = "CC_PHONE_COMPARISON_OPERATION";
                } else if (InstrumentType.DEBIT == config.getInstrumentType()) {
                    eventType = "DC_PHONE_COMPARISON_OPERATION";
                }
                MetricsReporter.getInstance().logCustomerEvent(activityRef.get(),
                        prefStore, config, globalSessionId, sessionId, eventType,
                        phoneHashMismatch ? "PHONE_COMPARISON_FAILED" : "PHONE_COMPARISON_SUCCESS");
                // A mismatch redirects PHONE_HASH_MISMATCH and ends the run DISABLED with the
                // phone mismatch code.
                if (phoneHashMismatch) {
                    OperationResult result = DrabedorUtils.buildBankResult(netBanking, loginMode,
                            ErrorCode.PHONE_HASH_MISMATCH, activity.getString(R.string.branotia_phone_hash_mismatch));
                    DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), result, config.getRedirectParams(),
                            config.getRedirectMode());
                    OperationController.getInstance().notifyResult(activity, globalSessionId, "DISABLED", "SDK", BranotiaCallbackInfo.PHONE_NUM_MISMATCH_5001, result.getMessage());
                    return;
                }
            }
            boolean isVerified = prefStore.getBoolean("branotia_isVerified", false);
            if (netBanking) {
                // The landing screen needs all of these: an unverified device, landing state 0 in
                // prefs, login mode, checkout enabled in config, the one bank id checked here, and
                // that bank's app installed. closeLandingScreen stores 1 in the landing state, so
                // the landing screen is not offered again after it was closed once.
                if (!isVerified
                        && prefStore.getInt("branotia_pref_landing_screen_state", 0) == 0
                        && loginMode
                        && config.isBankAppCheckoutEnabled()
                        && BankId.ICICI_BANK == config.getBankId()
                        && BankAppLauncher.isAppAvailable(activity, "com.csam.icici.bank.imobile",
                        "com.csam.icici.bank.imobile.Drabedor")) {
                    fragmentLoadState = 1;
                    pushFragment(activity, NetBankingLandingFragment.newInstance(config, sessionId), "checkout");
                    return;
                } else {
                    String bankAccountJson = prefStore.getString("branotia_netbanking_details",
                            "");
                    if (DrabedorUtils.isNotNullOrBlank(bankAccountJson)) {
                        Map<BankId, List<BankAccount>> existingAccounts =
                                AccountJsonMapper.accountMapFromJson(bankAccountJson);
                        // When config carries both an account id and a phone hash, the account is
                        // added to the stored accounts. Otherwise the first stored account for
                        // this bank that has account details is copied into config.
                        if (DrabedorUtils.isNotNullOrBlank(config.getBankAccountId())
                                && DrabedorUtils.isNotNullOrBlank(config.getPhoneHash())) {
                            DrabedorUtils.addNetBankingAccount(config, prefStore);
                        } else {
                            boolean isOldAccountInit = false;
                            if (existingAccounts.containsKey(config.getBankId())) {
                                List<BankAccount> bankAccountList = existingAccounts.get(config.getBankId());
                                if (bankAccountList != null) {
                                    for (int j = 0; j < bankAccountList.size(); j++) {
                                        BankAccount bankAccount = bankAccountList.get(j);
                                        if (bankAccount.getAccountDetails() != null) {
                                            config.setAccountNumber(bankAccount.getAccountNumber());
                                            config.setCustomerId(bankAccount.getCustomerId());
                                            config.setAccountDetails(bankAccount.getAccountDetails());
                                            config.setPaymentToken(bankAccount.getPaymentToken());
                                            config.setAccountReference(bankAccount.getAccountReference());
                                            if (bankAccount.getAccountUuid() != null &&
                                                    bankAccount.getAccountUuid().length() > 0) {
                                                config.setAccountUuid(bankAccount.getAccountUuid());
                                            } else {
                                                // An account without a UUID gets a new lowercase
                                                // random one, and the whole account map is written
                                                // back so the UUID persists.
                                                bankAccount.setAccountUuid(UUID.randomUUID().toString().toLowerCase());
                                                config.setAccountUuid(bankAccount.getAccountUuid());
                                                prefStore.putString("branotia_netbanking_details", AccountJsonMapper.accountMapToJson(existingAccounts));
                                            }
                                            isOldAccountInit = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // No stored account with details for this bank ends the run as a
                            // missing bank account.
                            if (!isOldAccountInit) {
                                finishWithMissingBank(activity);
                                return;
                            }
                        }
                    } else {
                        // With no stored accounts at all, config must supply an account id, which
                        // is then stored.
                        if (DrabedorUtils.isNullOrBlank(config.getBankAccountId())) {
                            finishWithMissingBank(activity);
                            return;
                        }
                        DrabedorUtils.addNetBankingAccount(config, prefStore);
                    }
                }

            }
            // A verified device loads the stored merchant name and opens AuthPay. An unverified
            // device in login mode ends the run with OTP_SCREEN_CLOSE, and otherwise opens the OTP
            // screen.
            if (isVerified) {
                config.setMerchantName(prefStore.getString("branotia_merchant_name", ""));
                fragmentLoadState = 1;
                pushFragment(activity, AuthPayFragment.newInstance(activity, prefStore, config, sessionId), "authpay");
            } else {
                if (loginMode) {
                    OperationResult result = DrabedorUtils.buildBankResult(netBanking, loginMode,
                            ErrorCode.OTP_SCREEN_CLOSE, activity.getString(R.string.branotia_otp_screen_close));
                    DrabedorUtils.finishWithOperationResult(activity, prefStore, globalSessionId, config, result);
                } else {
                    fragmentLoadState = 1;
                    pushFragment(activity, OtpFragment.newInstance(config, sessionId), "verifyotp");
                }
            }
        } catch (MKCryptoException e) {
            showTryAgainError();
        }
    }

    /**
     * Cancels the init session, logs the given value as the DRABEDOR_INIT event status, and
     * redirects an SDK_INIT_BLOCKED result. Callers send their own OperationController
     * notification afterwards.
     */
    public final void blockInit(final FragmentActivity activity, final String displayScreen) {
        eventBus.cancelSession(globalSessionId);
        MetricsReporter.getInstance().logCustomerEvent(activity, prefStore, config, globalSessionId,
                sessionId, "DRABEDOR_INIT", displayScreen);
        OperationResult result = DrabedorUtils.buildBankAccountDisabledResult(netBanking, loginMode,
                ErrorCode.SDK_INIT_BLOCKED, activity.getString(R.string.branotia_pay_screen_close));
        DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), result, config.getRedirectParams(),
                config.getRedirectMode());
    }

    /**
     * Single entry point for fragment requests. Ids 1251 and 1254 store callbacks even when the
     * value is null, which clears them. Other ids carry commands when the value is non-null. With
     * a null value, 1252 returns sdkController, 1257 returns globalSessionId and 1261 ends the run
     * with an internal error. Every other case returns null.
     */
    @Override
    public final Object onRequest(int requestId, final Object value) {
        if (requestId == 1251) {
            callback = (ResultCallback) value;
        } else if (requestId == 1254) {
            secondaryCallback = (SecondaryCallback) value;
        } else if (value != null) {
            switch (requestId) {
                case 1250:
                    if (value instanceof ImageRequest) {
                        sdkController.loadImage((ImageRequest) value);
                    }
                    break;
                case 1262:
                    // Expects a String array of a show flag and a message. Only "true", ignoring
                    // case, parses as true; for example {"true","Loading"} shows progress with
                    // that text.
                    String[] params = (String []) value;
                    setProgressShown(Boolean.parseBoolean(params[0]), params[1]);
                    break;
                case 1255:
                    if (value instanceof CheckoutInfo) {
                        // Logs the checkout, then encrypts the payment token with the checkout
                        // key. The launch string is "token|reference|encrypted", and if encryption
                        // throws the last part stays empty, e.g. "tok|ref|". The request code
                        // matches the one handleActivityResult waits for, and checkOutData is
                        // stored for decrypting the reply.
                        String eventData = "";
                        logEvent("NB_LANDING_SCREEN", "BANK_APP_CHECKOUT",
                                config.getPaymentToken(), "");
                        CheckoutInfo checkOutObject = (CheckoutInfo) value;
                        String correlationToken = config.getPaymentToken();
                        try {
                            eventData = DrabedorUtils.encryptAndEncode(correlationToken, checkOutObject.getEncryptionKey());
                        } catch (MKCryptoException e) {
                            DrabedorUtils.logError(TAG, e);
                        }
                        String redirectUri = correlationToken + "|" + checkOutObject.getCheckoutReference() + "|" + eventData;
                        BankAppLauncher.startForResult(activityRef.get(), redirectUri, 19436);
                        checkOutData = checkOutObject;
                    }
                    break;
                case 1256:
                    // The value's string form becomes the logged event status before the landing
                    // screen closes.
                    logEvent("NB_LANDING_SCREEN", value.toString(), config.getPaymentToken(), "");
                    closeLandingScreen();
                    break;
                case 1258:
                    // Needs exactly two strings, a screen name and an event name; an array of any
                    // other length is ignored.
                    String[] arr = (String[]) value;
                    if (arr.length == 2) {
                        showCloseDialog(arr[0], arr[1]);
                    }
                    break;
                case 1259:
                    // Replaces sessionId and also writes it into the activity's Intent, under the
                    // "session_id" key that init reads when no saved Bundle is given.
                    sessionId = value.toString();
                    activityRef.get().getIntent().putExtra("session_id", sessionId);
                    break;
                default:
                    break;
            }
        } else {
            switch (requestId) {
                case 1252:
                    return sdkController;
                case 1257:
                    return globalSessionId;
                case 1261:
                    handleInternalError();
                    break;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Reached from init when the preference store cannot be created, and from request 1261. With
     * config it redirects an UNKNOWN_ERROR result and notifies DISABLED 5005; without config it
     * can only notify through notifyOperationResult with the same code.
     */
    public final void handleInternalError() {
        Activity activity = activityRef.get();
        if (activity != null) {
            if (config != null) {
                OperationResult result = DrabedorUtils.buildBankAccountDisabledResult(
                        netBanking, loginMode, ErrorCode.UNKNOWN_ERROR, activity.getString(R.string.branotia_internal_server_error));
                DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), result,
                        config.getRedirectParams(), config.getRedirectMode());
                OperationController.getInstance().notifyResult(activity, globalSessionId, "DISABLED", "SDK", 5005,
                        activity.getString(R.string.branotia_blocked));
            } else {
                OperationController.getInstance().notifyOperationResult(activity, globalSessionId, "DISABLED", "SDK", 5005,
                        activity.getString(R.string.branotia_blocked));
            }
        }
    }

    /**
     * The result is redirected only when a result URL is configured, and the activity always
     * finishes. No OperationController notification is sent on this path.
     */
    public final void finishWithMissingBank(final FragmentActivity activity) {
        if (DrabedorUtils.isNotNullOrBlank(config.getResultUrl())) {
            OperationResult result = DrabedorUtils.buildBankResult(netBanking, loginMode,
                    ErrorCode.BANK_ACCOUNTID_NOT_FOUND,
                    activity.getString(R.string.branotia_bank_account_id_not_found));
            DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), result,
                    config.getRedirectParams(), config.getRedirectMode());
        }
        activity.finish();
    }

    /**
     * Calls the two-argument form with no message, which clears the loading text.
     */
    public final void setProgressShown(boolean show) {
        setProgressShown(show, null);
    }

    /**
     * Synchronized and a no-op without the layout. The text is set to the message, or cleared when
     * the message is blank. Showing sends an image request only when progressState changes to 1,
     * so show, show, hide makes a single request; hiding sets state 2, hides every view and ends
     * the animator.
     */
    public final synchronized void setProgressShown(boolean show, String message) {
        if (loadingBarLayout != null) {
            if (loadingBarText != null) {
                if (DrabedorUtils.isNotNullOrBlank(message)) {
                    loadingBarText.setText(message);
                }
                else {
                    loadingBarText.setText("");
                }
            }
            progressVisible = show;
            if (progressVisible) {
                if (progressState != 1) {
                    progressState = 1;
                    // The request carries progressState as its last argument, so progressCallback
                    // can tell a current reply from a stale one.
                    ImageRequest imageRequest = new ImageRequest<>(
                            String.valueOf(progressImageView.getId()), "progress", 0,
                            0, -1, 1,
                            false, progressCallback, progressState);
                    sdkController.loadImage(imageRequest);
                }
                progressImageView.setVisibility(progressVisible ? View.VISIBLE : View.GONE);
                loadingBarLayout.setVisibility(progressVisible ? View.VISIBLE : View.GONE);
            } else {
                progressState = 2;
                loadingBarLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                if (scaleAnimator != null) {
                    scaleAnimator.end();
                }
                progressImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The confirm message depends on netBanking, and on AUTH_SCREEN also on login mode.
     * AUTH_SCREEN, OTP_SCREEN and PIN_SETUP_SCREEN each build their own close result, while any
     * other screen leaves the result null. Only the proceed button (which == 1) acts: it logs the
     * event, redirects the result and reports CANCELLED 5500.
     */
    public final void showCloseDialog(final String screenName, final String displayName) {
        if (activityRef != null) {
            if (activityRef.get() != null) {
                OperationResult result = null;
                final FragmentActivity activity = activityRef.get();
                final boolean clearPrefs;
                int msgResId = netBanking ? R.string.branotia_close_net_bank_ftu : R.string.branotia_close_card;
                switch (screenName) {
                    case "AUTH_SCREEN":
                        clearPrefs = true;
                        result = DrabedorUtils.buildBankAccountDisabledResult(netBanking, loginMode,
                                ErrorCode.PAY_SCREEN_CLOSE,
                                activity.getString(R.string.branotia_pay_screen_close));
                        if (netBanking && loginMode) {
                            msgResId = R.string.branotia_close_net_bank;
                        }
                        break;
                    case "OTP_SCREEN":
                        clearPrefs = false;
                        result = DrabedorUtils.buildBankResult(netBanking, loginMode, ErrorCode.OTP_SCREEN_CLOSE,
                                activity.getString(R.string.branotia_otp_screen_close));
                        break;
                    case "PIN_SETUP_SCREEN":
                        clearPrefs = false;
                        result = DrabedorUtils.buildBankResult(netBanking, loginMode,
                                ErrorCode.PIN_SCREEN_CLOSE,
                                activity.getString(R.string.branotia_pin_screen_close));
                        break;
                    default:
                        clearPrefs = false;
                        break;
                }
                final OperationResult finalResult = result;
                DialogHelper.showConfirmDialog(activity, null, activity.getString(msgResId),
                        activity.getString(R.string.branotia_proceed),
                        activity.getString(R.string.branotia_cancel), new DialogCallback() {

                            @Override
                            public void handleEvent(int which, Object data) {
                                if (which == 1) {
                                    sendEvent(screenName, displayName);
                                    // Sensitive prefs are removed on every screen except
                                    // AUTH_SCREEN, the only case that sets clearPrefs to true.
                                    if (!clearPrefs) {
                                        DrabedorUtils.removeSensitivePrefs(prefStore);
                                    }
                                    DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), finalResult,
                                            config.getRedirectParams(), config.getRedirectMode());
                                    OperationController.getInstance().notifyResult(activity, globalSessionId, "CANCELLED", "SDK", BranotiaCallbackInfo.SCREEN_CLOSE_5500,
                                            activity.getString(R.string.branotia_screen_close));
                                }
                            }
                        }, true, false, null);
            }
        }
    }

    /**
     * Logs a registration event; screenName and statusValue are passed through as given.
     */
    public final void sendEvent(final String screenName, final String statusValue) {
        MetricsReporter.getInstance().logRegistration(activityRef.get(), prefStore, config, globalSessionId,
                sessionId, screenName, statusValue);
    }

    /**
     * Acts only for a DrabedorSDKActivity. It pops the whole back stack first, so the new fragment
     * ends up as the only entry, and adds that entry under its tag so getCurrentScreenName can
     * find the fragment by the entry name. commit runs asynchronously, so the logged count may not
     * include the new entry yet.
     */
    public final void pushFragment(FragmentActivity activity, Fragment fragment, String tag) {
        if (activity instanceof DrabedorSDKActivity) {
            FragmentManager fm = activity.getSupportFragmentManager();
            DrabedorUtils.popAllFragments(fm);
            fm.beginTransaction().replace(R.id.fragment_placeholder, fragment, tag)
                    .addToBackStack(tag).commit();
            Log.i(TAG, "Switching fragments, stack size - " + fm.getBackStackEntryCount());
        }
    }

    /**
     * Maps the fragment of the top back-stack entry to a screen name. It returns null when the
     * stack is empty or the fragment is of any other type, such as PlaceholderFragment.
     */
    public final String getCurrentScreenName(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count > 0) {
            String currentFragmentTag = fm.getBackStackEntryAt(count - 1).getName();
            Fragment fragment = fm.findFragmentByTag(currentFragmentTag);
            if (fragment instanceof OtpFragment) {
                return "OTP_SCREEN";
            } else if (fragment instanceof PinSetupFragment) {
                return "PIN_SETUP_SCREEN";
            } else if (fragment instanceof AuthPayFragment) {
                return "AUTH_SCREEN";
            } else if (fragment instanceof ChangePinFragment) {
                return "CHANGE_PIN_SCREEN";
            } else if (fragment instanceof FingerprintToggleFragment) {
                return "FINGERPRINT_TOGGLE_SCREEN";
            } else if (fragment instanceof NetBankingLandingFragment) {
                return "NB_LANDING_SCREEN";
            }
        }
        return null;
    }

    /**
     * Logs an intent event with the given screen, status, payment token and result text; the
     * activity, session ids and config come from the fields.
     */
    public final void logEvent(String screenName, String status, String paymentToken,
                          String result) {
        MetricsReporter.getInstance().logIntent(activityRef.get(), prefStore, config, globalSessionId,
                sessionId, screenName, status, paymentToken, result);
    }

    @Override
    public final void pause() {
        sdkController.detach();
        toggleListeners(false);
    }

    /**
     * Registration is skipped when already listening, but unregistration always runs. Null
     * registries, as before init finishes or after release, are skipped, yet listening is still
     * set to the argument; for example, setListener after release leaves listening true with
     * nothing registered.
     */
    public final void toggleListeners(boolean forceReg) {
        if (forceReg && listening) {
            return;
        }
        if (eventRegistry != null) {
            if (forceReg) {
                eventRegistry.register(sdkCallback);
            } else {
                eventRegistry.unregister(sdkCallback);
            }
        }
        if (eventBus != null) {
            if (forceReg) {
                eventBus.register(globalSessionId, sessionCallback);
            } else {
                eventBus.unregister(globalSessionId, sessionCallback);
            }
        }
        listening = forceReg;
    }

    @Override
    public final void handleBackPress() {
        FragmentActivity activity = activityRef.get();
        if (activity instanceof DrabedorSDKActivity) {
            if (initLoading) {
                blockInit(activity, "SCREEN_BACK_PRESS_EVENT");
                OperationController.getInstance().notifyResult(activity, globalSessionId, "CANCELLED",
                        "SDK", BranotiaCallbackInfo.SCREEN_CLOSE_5500,
                        activity.getString(R.string.branotia_screen_close));
                return;
            }
            String currentScreen = getCurrentScreenName(activity);
            if (DrabedorUtils.isNullOrBlank(currentScreen) || "CHANGE_PIN_SCREEN".equalsIgnoreCase(currentScreen) ||
                    "FINGERPRINT_TOGGLE_SCREEN".equalsIgnoreCase(currentScreen)) {
                OperationController.getInstance().notifyOperationResult(activity, globalSessionId, "CANCELLED",
                        "SDK", BranotiaCallbackInfo.SCREEN_CLOSE_5500, activity.getString(R.string.branotia_op_screen_close));
            } else if ("NB_LANDING_SCREEN".equalsIgnoreCase(currentScreen)) {
                logEvent(currentScreen, "SCREEN_BACK_PRESS_EVENT", config.getPaymentToken(), "");
                closeLandingScreen();
            } else {
                showCloseDialog(currentScreen, "SCREEN_BACK_PRESS_EVENT");
            }
        }
    }

    /**
     * Stores landing state 1, which routeNextScreen reads so the landing screen is not offered
     * again. It then redirects NB_LANDING_SCREEN_CLOSE and finishes the activity. The result
     * message reads the activity before the null check below, so the activity must still be alive.
     */
    public final void closeLandingScreen() {
        OperationResult result = DrabedorUtils.buildBankResult(netBanking, loginMode,
                ErrorCode.NB_LANDING_SCREEN_CLOSE, activityRef.get().getString(R.string.branotia_close_net_bank_land_screen));
        prefStore.putInt("branotia_pref_landing_screen_state", 1);
        DrabedorUtils.dispatchResultRedirect(config.getResultUrl(), result,
                config.getRedirectParams(), config.getRedirectMode());
        if (activityRef.get() != null) {
            activityRef.get().finish();
        }
    }

    @Override
    public final void init(ActionListener listener, Object state) {
        if (listener == null) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) listener;
        if (activity instanceof DrabedorSDKActivity) {
            activityRef = new WeakReference<>(activity);
            handler = new Handler();
            Bundle bundle = null;
            Intent intent = activity.getIntent();
            if (state instanceof Bundle) {
                bundle = (Bundle) state;
                config = (MetricsCallbackInfo) bundle.getSerializable("CONFIG");
                checkOutData = (CheckoutInfo) bundle.getSerializable("check_out_obj");
                globalSessionId = bundle.getString("global_session_id", null);
                sessionId = bundle.getString("session_id", null);
                initLoading = bundle.getBoolean("init_loading_state");
                progressVisible = bundle.getBoolean("progress_view_state");
                fragmentLoadState = bundle.getInt("fragment_load_state", 0);
            } else {
                if (intent != null) {
                    config = (MetricsCallbackInfo) intent.getSerializableExtra("CONFIG");
                    globalSessionId = intent.getStringExtra("global_session_id");
                    sessionId = intent.getStringExtra("session_id");
                }
            }
            try{
                prefStore = PrefStore.getInstance(activity);
            }catch(GeneralSecurityException | IOException e){
                DrabedorUtils.logError(TAG, e);
            }
            // netBanking and loginMode are set before the prefStore check, so handleInternalError
            // builds its result with them.
            if (config != null) {
                netBanking = (InstrumentType.NET_BANKING == config.getInstrumentType());
                if(netBanking)
                    loginMode = "login".equalsIgnoreCase(config.getNetBankingMode());
            }
            if (prefStore == null) {
                handleInternalError();
                return;
            }
            loadingBarLayout = activity.findViewById(R.id.loadingBarLay);
            progressImageView = activity.findViewById(R.id.progressImageView);
            progressBar = activity.findViewById(R.id.progressBarView);
            loadingBarText = activity.findViewById(R.id.loadingBarText);
            imageCache = BitmapMemCache.getInstance(activity.getSupportFragmentManager(), 0.25f);
            sdkController = new SdkController(activity, prefStore, imageCache);
            sdkController.setLoadMode(LoadMode.DEFAULT);
            // Without config the launch is a standalone action read from the Intent; the activity
            // finishes when handleIntentAction does not handle it.
            if (config == null) {
                boolean finishActivity = true;
                if (intent != null) {
                    finishActivity = !handleIntentAction(activity, intent);
                }
                if (finishActivity) {
                    activity.finish();
                }
                return;
            }
            eventRegistry = EventRegistry.getInstance();
            eventBus = SessionManager.getInstance();
            // Reset before validation, so routing in checkInitState can push the first screen even
            // after a restore from saved state.
            fragmentLoadState = 0;
            validateAndStart(activity);
        }
    }

    /**
     * Needs non-blank "action" and "merchant_customer_id" extras; the customer id is only checked
     * for presence. CHANGE_PAYPIN opens the change PIN screen, and both biometric types open the
     * same fingerprint toggle screen. Any other recognised or unknown action returns false, so
     * init finishes the activity.
     */
    public final boolean handleIntentAction(@NonNull final FragmentActivity activity, Intent intent) {
        boolean actionHandled = false;
        String operationString = null;
        String customerId = null;
        if (intent != null) {
            operationString = intent.getStringExtra("action");
            customerId = intent.getStringExtra("merchant_customer_id");
        }
        if (DrabedorUtils.isNullOrBlank(operationString) ||
                DrabedorUtils.isNullOrBlank(customerId)) {
            return false;
        }

        BranotiaOperationType branotiaOperationType = BranotiaOperationType.fromString(operationString);
        actionHandled = branotiaOperationType != null;
        if (actionHandled) {
            if (Objects.equals(BranotiaOperationType.CHANGE_PAYPIN,
                    branotiaOperationType)) {
                pushFragment(activity, ChangePinFragment.newInstance(sessionId),
                        "changepin");
            } else if (Objects.equals(BranotiaOperationType.ENABLE_BIOMETRICS,
                    branotiaOperationType)
                    || Objects.equals(BranotiaOperationType.DISABLE_BIOMETRICS,
                    branotiaOperationType)) {
                pushFragment(activity, FingerprintToggleFragment.newInstance(sessionId),
                        "enablefp");
            } else {
                return false;
            }
        }
        return actionHandled;
    }

    @Override
    public final void release() {
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        if (imageCache != null) {
            imageCache.clear();
        }
        if (sdkController != null) {
            sdkController.release();
        }
        eventBus = null;
        imageCache = null;
        eventRegistry = null;
    }

    /**
     * Sends the same value with id 1253 to both fragment callbacks. setListener sends null on
     * every resume, and sdkCallback forwards registry event values.
     */
    public final void dispatchToChildren(Object value) {
        if (callback != null) {
            callback.invoke(1253, value);
        }
        if (secondaryCallback != null) {
            secondaryCallback.invoke(1253, value);
        }
    }
}
