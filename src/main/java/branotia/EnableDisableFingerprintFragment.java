/*
 * Screen that asks for a four-digit PIN, has the server verify it through a loader, and then turns
 * fingerprint sign-in off at once or, when turning it on, runs a fingerprint prompt and stores the
 * new state only after that prompt succeeds. pinEntryListener writes the typed digits into
 * pinDigits, and loaderFactory reads them when the verify request is built. Loader 6 verifies the
 * PIN and loader 7 asks for a forgotten PIN. Both report to loaderCallbacks, which routes each
 * result by loader id. fingerprintEnabled holds the target state; onCreateView sets it before any
 * request can start, and onLoadFinished reads it to choose the disable or enable path.
 */
package branotia;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.util.Pair;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.drabedor.android.twofa.R;

import java.security.Signature;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the "branotia_use_fingerprint" preference on or off after the server verifies the PIN.
 * The direction is the opposite of the stored value.
 */
public class EnableDisableFingerprintFragment extends ForgotPinFragment implements FingerprintDialogFragment.FingerprintResultListener, View.OnKeyListener {

    public static final String TAG = EnableDisableFingerprintFragment.class.getSimpleName() + "-Drabedor";
    /**
     * Digits being typed, with '\0' where a box is still empty; cleared after every verify answer
     * and after a rejected submit, and handed to apiClient.verifyPin as this array.
     */
    public final char[] pinDigits = new char[4];
    /**
     * The four PIN boxes made by PinInputUtils.createPinFields; box 3 is the view passed when
     * hiding the keyboard. Set to null in onDestroyView.
     */
    public EditText[] pinFields;
    /**
     * Watchers paired one-to-one with pinFields; attached in onResume and detached in onPause,
     * both only while the stored fingerprint flag is on.
     */
    public TextWatcher[] pinWatchers;
    /**
     * Target state: true when this screen turns fingerprint on, that is, when the stored flag was
     * false as the view was created.
     */
    public boolean fingerprintEnabled = false;
    /**
     * Error dialog opened from onResume; kept so dismissDialog can close it before a new one opens
     * and when the screen pauses.
     */
    public AlertDialog fingerprintDialog = null;

    /**
     * index is 1-based, 1 to 4, hence index - 1. The keyboard hides once a non-empty digit arrives
     * with the lastBox flag set.
     */
    public final PinPadView.PinPadListener pinEntryListener = new PinPadView.PinPadListener() {
        @Override
        public void onDigitEntered(int index, char value, boolean lastBox) {

            // An index outside 1 to 4 would throw ArrayIndexOutOfBoundsException here.
            pinDigits[index - 1] = value;
            if (value != '\0' && lastBox) {
                CommonUtils.hideKeyboard(getActivity(), pinFields[3]);
            }
        }
    };

    /**
     * Shared by both requests; onLoadFinished tells them apart by loader id, 6 for verify PIN and
     * 7 for forgot PIN.
     */
    public final LoaderManager.LoaderCallbacks<ApiResult> loaderCallbacks = new LoaderManager.LoaderCallbacks<ApiResult>() {

        @NonNull
        @Override
        public Loader<ApiResult> onCreateLoader(int id, Bundle args) {

            // Every load goes through loaderFactory, which builds the request that matches the id.
            return new PaymentLoader<ApiResult>(getActivity(), id, args, loaderFactory);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<ApiResult> loader, ApiResult result) {

            // The progress shown before restartLoader is closed first, even if the fragment has
            // since been detached.
            dismissProgress();

            // With no activity, no dialog can be shown, so the result is dropped.
            if (getActivity() == null) return;

            // -1 means no result: it stays -1 when result is null, and the first branch below then
            // treats that like a failure.
            Integer status = -1;
            Integer errorStatus = -1;
            int loaderId = loader.getId();

            // The finished loader is removed, so each result is handled once; the next submit
            // starts a new one with restartLoader.
            loaderManager.destroyLoader(loaderId);

            if (result != null) {
                status = result.getStatusCode();

                ErrorInfo error = result.getError();
                if (error != null) {
                    errorStatus = error.getStatus();
                }
            }

            // Status -1 and statuses 2, 3, 4 and 5 end in the try-again alert with action 1 before
            // the loader id is checked; every other status reaches the per-loader branches.
            if (status == -1 || status == 5
                    || status == 4 || status == 2
                    || status == 3) {

                DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                        getString(R.string.branotia_try_again), dialogTitle, true, 1);
            } else if (loaderId == 6) {

                Log.i(TAG, "in onLoadFinished() VERIFY_PIN STATUS: " + status);

                // After any verify answer, the typed PIN is wiped from the array and the boxes and
                // focus returns to the first box, so a retry starts empty.
                Arrays.fill(pinDigits, '\0');
                PinInputUtils.clearPinFields(pinFields, 0);

                CommonUtils.hideKeyboard(getActivity(), pinFields[3]);

                pinFields[0].requestFocus();

                // Status 0: disabling finishes here, and enabling still needs the fingerprint
                // prompt below.
                if (status == 0) {
                    // Disabling: the flag is cleared and the operation completes with SUCCESS
                    // right away, with no fingerprint check.
                    if (!fingerprintEnabled) {
                        preferenceStore.putBoolean("branotia_use_fingerprint", false);
                        OperationController.getInstance().complete(sessionId, "SUCCESS", null, 0, null);
                        DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_success),
                                getString(R.string.branotia_confirm_disable), dialogTitle, true, 2);
                    }

                    // Enabling: the flag is written only later, in onFingerprintAuthenticated;
                    // when the API check fails, nothing more happens here.
                    if (CommonUtils.isMarshmallowOrLater() && fingerprintEnabled) {

                        // Start the fingerprint prompt from a posted message instead of inside the loader callback
                        new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(@NonNull Message msg) {
                                // Only message 1 is ever sent. A Handler built without a Looper
                                // uses the calling thread's Looper, so the prompt starts after
                                // onLoadFinished has returned.
                                if (msg.what == 1) {
                                    startFingerprintVerification();
                                }

                                return true;
                            }
                        }).sendEmptyMessage(1);
                    }
                } else if (status == 1) {

                    // Status 1: showRetry gets the error's status, or -1 when the result carried
                    // no error.
                    showRetry(errorStatus, false);
                }
            } else if (loaderId == 7) {
                // Forgot-PIN results go to the handling shared with ForgotPinFragment.
                onForgotPinStatus(status, errorStatus, TAG);
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<ApiResult> loader) {

        }
    };

    /**
     * Builds and runs the request for a loader id; any id other than 6 or 7 returns null, which
     * onLoadFinished treats as status -1.
     */
    public final PaymentLoader.LoaderFactory<ApiResult> loaderFactory = new PaymentLoader.LoaderFactory<ApiResult>() {
        @Override
        public ApiResult onLoadInBackground(Context context, int id, Bundle bundle) {

            ApiResult result = null;

            switch (id) {
                case 6:
                    Log.i(TAG, "loadInBackground VERIFY_PIN");

                    // Verify body: built from the preferences, session, client id and PIN token,
                    // plus the biometric statuses from SecureKeyStore.
                    JSONObject jsonObject = JsonUtils.buildRequestPayload(getActivity(), preferenceStore, null, sessionId,
                            clientId, pinToken, null, SecureKeyStore.getAllBiometricStatuses(getActivity(), preferenceStore));

                    try {
                        jsonObject.put("customer_pin", ""); // Blank 'customer_pin' in the payload.
                    } catch (JSONException e) {
                        // A JSON failure is only logged; the request still goes out with the
                        // payload as built.
                        CommonUtils.logError(TAG, e);
                    }

                    // The digits travel as the char array argument, separate from the JSON body.
                    result = apiClient.verifyPin(mobileNumber, jsonObject, pinDigits, null, deviceId, deviceToken);
                    break;

                case 7:
                    Log.i(TAG, "loadInBackground FORGOT_PIN");

                    result = apiClient.forgotPin(mobileNumber, sessionId, deviceId, clientId, deviceToken);
                    break;
            }

            return result;
        }
    };

    /**
     * Closes fingerprintDialog if it is still showing and drops the reference either way, so a
     * second call does nothing.
     */
    public final void dismissDialog() {
        if (fingerprintDialog != null) {
            if (fingerprintDialog.isShowing()) {
                fingerprintDialog.dismiss();
            }

            fingerprintDialog = null;
        }
    }

    /**
     * Puts the session id in the fragment arguments under "session_id", which Android keeps when
     * it recreates the fragment.
     */
    public static EnableDisableFingerprintFragment newInstance(String sessionId) {
        EnableDisableFingerprintFragment fragment = new EnableDisableFingerprintFragment();
        Bundle args = new Bundle();
        args.putString("session_id", sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With no preference store or a blank client id, the operation fails with code 6502 and no
        // view is returned.
        if (preferenceStore == null || CommonUtils.isNullOrBlank(clientId)) {
            OperationController.getInstance().fail(getActivity(), sessionId, "FAILED",
                    "SDK",
                    6502, getString(R.string.branotia_operation_failed));
            return null;
        }

        boolean fingerprintOn = preferenceStore.getBoolean("branotia_use_fingerprint", false);

        // When fingerprint is off and the migration flag is set, enabling is deferred: the
        // operation completes as DISABLED with code 5499 and no view is returned.
        boolean isMigrationForRbi = !fingerprintOn && preferenceStore.getBoolean("branotia_migration_for_rbi", false);

        if (isMigrationForRbi) {
            OperationController.getInstance().complete(sessionId, "DISABLED",
                    "SDK", 5499,
                    getString(R.string.branotia_enable_operation_deferred));
            DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                    getString(R.string.branotia_enable_operation_deferred), dialogTitle, true, 2);
            return null;
        }

        View view = inflater.inflate(R.layout.mk_fragment_enable_disable_fingerprint, container, false);

        bindViews(view, "", "FINGERPRINT_TOGGLE_SCREEN");

        // Each PIN box comes with its own watcher; the two arrays share indexes.
        Pair<EditText[], TextWatcher[]> pair = PinInputUtils.createPinFields(view, pinEntryListener);
        pinFields = pair.first;
        pinWatchers = pair.second;

        // The target is the opposite of the state read above.
        fingerprintEnabled = !fingerprintOn;

        // A non-blank toastArg gets a trailing space before it is formatted into the
        // incomplete-PIN message.
        if (CommonUtils.isNotNullOrBlank(toastArg)) {
            toastArg += " ";
        }

        Button okButton = view.findViewById(R.id.btnSave);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Incomplete PIN: show an alert, wipe the partial digits and start again at the
                // first box, with no request sent.
                if (!CommonUtils.isCharArrayFilled(pinDigits)) {

                    DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                            getString(R.string.branotia_msg_toast, toastArg), null, true, null);

                    Arrays.fill(pinDigits, '\0');

                    PinInputUtils.clearPinFields(pinFields, 0);
                    pinFields[0].requestFocus();

                    return;
                }

                showProgress(getString(R.string.branotia_progress_message_1));

                // restartLoader replaces any earlier loader 6, and forceLoad starts the load now.
                loaderManager.restartLoader(6, null, loaderCallbacks).forceLoad();
            }
        });

        TextView textView = view.findViewById(R.id.lblFingerVerification);

        // The label, title and button text follow the current stored state, not the target.
        if (fingerprintOn) {
            textView.setText(getString(R.string.branotia_to_disable));

            setTitle(view, getString(R.string.branotia_title_disable));
            okButton.setText(getString(R.string.branotia_title_disable));

        } else {
            textView.setText(getString(R.string.branotia_to_enable));

            setTitle(view, getString(R.string.branotia_title_enable));
            okButton.setText(getString(R.string.branotia_title_enable));

        }

        CommonUtils.toggleKeyboard(getActivity());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The view objects go with the view hierarchy, so the references are dropped here.
        pinFields = null;

        pinWatchers = null;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Consumes only a Delete key-down that PinInputUtils.handleDelete accepts; it returns
        // false for anything else.
        return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL
                && PinInputUtils.handleDelete(pinFields, view);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only while the stored flag is on: attach the watchers and this key listener, and show
        // any biometric error from SecureKeyStore in place of an earlier error dialog.
        if (preferenceStore != null && preferenceStore.getBoolean("branotia_use_fingerprint", false)) {

            PinInputUtils.setPinListeners(true, pinWatchers, pinFields, this);

            if (getActivity() != null) {
                CommonUtils.hideKeyboard(getActivity(), pinFields[3]);

                String errorMessage = SecureKeyStore.getBiometricErrorMessage(getActivity());
                if (CommonUtils.isNotNullOrBlank(errorMessage)) {
                    dismissDialog();

                    fingerprintDialog = DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                            errorMessage, dialogTitle, true, 2);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Undoes onResume under the same condition: hide the keyboard, detach the listeners and
        // close the error dialog.
        if (preferenceStore != null && preferenceStore.getBoolean("branotia_use_fingerprint", false)) {

            CommonUtils.hideKeyboard(getActivity(), pinFields[3]);

            PinInputUtils.setPinListeners(false, pinWatchers, pinFields, null);
            dismissDialog();
        }
    }

    /**
     * Creates a signature from the key "mk_biometric_key", wraps it in a CryptoObject and shows
     * the fingerprint dialog with this fragment as listener. It does nothing when detached, and
     * any exception along the way ends in the try-again alert.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void startFingerprintVerification() {

        Signature signature;
        FingerprintDialogFragment fingerprintDialogFragment;

        try {
            if (getActivity() != null) {
                signature = SecureKeyStore.createNewSignature("mk_biometric_key", null);

                fingerprintDialogFragment = new FingerprintDialogFragment();
                fingerprintDialogFragment.setCryptoObject(new FingerprintManager.CryptoObject(signature));
                fingerprintDialogFragment.setTitle(getString(R.string.branotia_confirm));
                fingerprintDialogFragment.setStatusText(getString(R.string.branotia_use_sensor));
                fingerprintDialogFragment.setListener(this);
                fingerprintDialogFragment.show(getActivity().getSupportFragmentManager(), "enable_disable_fp_verification_fragment");
            }
        } catch (Exception ex) {
            DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                    getString(R.string.branotia_try_again), dialogTitle, true, 1);
        }
    }

    /**
     * Cancel and retry from the prompt change nothing here; only onFingerprintAuthenticated acts
     * on the outcome.
     */
    @Override
    public void onDialogResult(Boolean result, String error) {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onFingerprintAuthenticated(boolean result, @Nullable FingerprintManager.CryptoObject cryptoObject) {

        // The flag is stored only when the prompt reports success together with a crypto object;
        // anything else shows try-again with action 1.
        if (result && cryptoObject != null) { //fingerprint enabled
            preferenceStore.putBoolean("branotia_use_fingerprint", true);

            OperationController.getInstance().complete(sessionId, "SUCCESS", null, 0, null);
            DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_success),
                    getString(R.string.branotia_confirm_enable), dialogTitle, true, 2);
        } else {
            DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                    getString(R.string.branotia_try_again), dialogTitle, true, 1);
        }
    }

    @Override
    public void onAction(int actionId, Object data) {

        // Action 100 starts the forgot-PIN request as loader 7; every other action is left to
        // ForgotPinFragment.
        if (actionId == 100) {
            showProgress(getString(R.string.branotia_progress_message_1));

            loaderManager.restartLoader(7, null, loaderCallbacks).forceLoad();
        } else {
            super.onAction(actionId, data);
        }
    }
}
