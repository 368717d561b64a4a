package branotia;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.drabedor.android.twofa.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * The "Change PayPIN" operation screen ("CHANGE_PIN_SCREEN"): the customer enters the current
 * PayPIN and the new one twice; the server checks the current PIN and stores the new one
 * (verify-pin with new_customer_pin).
 */
public class ChangePinFragment extends ForgotPinFragment implements View.OnKeyListener {

    public static final String TAG = ChangePinFragment.class.getSimpleName() + "-Drabedor";
    /**
     * Loader ids telling the two server requests apart in loaderFactory and onLoadFinished; the
     * two must stay different.
     */
    private static final int VERIFY_PIN = 6;
    private static final int FORGOT_PIN = 7;

    /**
     * The four PIN digits of each group, written by the pad listeners and zeroed with '\0' by
     * clearAll.
     */
    public final char[] currentPin = new char[4];
    public final char[] newPin = new char[4];
    public final char[] confirmPin = new char[4];
    public EditText[] currentFields;
    public EditText[] newFields;
    public EditText[] confirmFields;
    public TextWatcher[] currentWatchers;
    public TextWatcher[] newWatchers;
    public TextWatcher[] confirmWatchers;

    public static ChangePinFragment newInstance(String sessionId) {
        ChangePinFragment fragment = new ChangePinFragment();
        Bundle args = new Bundle();
        args.putString("session_id", sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    public final PaymentLoader.LoaderFactory<ApiResult> loaderFactory = new PaymentLoader.LoaderFactory<ApiResult>() {
        @Override
        public ApiResult load(Context ctx, int id, Bundle bundle) {
            if (id == VERIFY_PIN) {
                Log.i(TAG, "loadInBackground CHANGE_PIN");
                JSONObject json = JsonUtils.buildRequestPayload(getActivity(), prefStore, null, sessionId,
                        screenSessionId, screenId, null, BiometricUtils.getAllBiometricStatuses(getActivity(), prefStore));
                try {
                    // The PINs are written into the body by ApiClient, at this key.
                    json.put("customer_pin", "");
                } catch (JSONException e) {
                    DrabedorUtils.logError(TAG, e);
                }
                // Copies give the request its own arrays, so clearAll can zero the fields on the
                // UI thread while this load runs without changing what is sent.
                return apiClient.verifyPin(appIdentifier, json, Arrays.copyOf(currentPin, 4), Arrays.copyOf(newPin, 4),
                        clientId, accessToken);
            } else if (id == FORGOT_PIN) {
                Log.i(TAG, "loadInBackground FORGOT_PIN");
                return apiClient.forgotPin(appIdentifier, sessionId, clientId, screenSessionId, accessToken);
            }
            // Any other id yields null, which onLoadFinished treats as status -1 and answers with
            // the try-again dialog.
            return null;
        }
    };

    public final LoaderManager.LoaderCallbacks<ApiResult> loaderCallbacks = new LoaderManager.LoaderCallbacks<ApiResult>() {
        @NonNull
        @Override
        public Loader<ApiResult> onCreateLoader(int id, Bundle args) {
            return new PaymentLoader<>(requireActivity(), id, args, loaderFactory);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<ApiResult> loader, ApiResult result) {
            // The progress is hidden before the activity check, so it is gone even when the screen
            // has been detached.
            hideProgress();
            if (getActivity() == null) {
                return;
            }
            int id = loader.getId();
            // Destroying the loader stops its finished result from being delivered again to this
            // fragment.
            loaderManager.destroyLoader(id);
            // A missing result counts as status -1. Status 0 is success and 1 a rejection carrying
            // an error status; any other value shows the try-again dialog.
            int status = result != null ? result.getStatus() : -1;
            int error = result != null && result.getError() != null ? result.getError().getStatus() : -1;
            if (status != 0 && status != 1) {
                DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                        getString(R.string.branotia_try_again), dialogCallback, true, 1);
            } else if (id == VERIFY_PIN) {
                // The entered PINs are wiped whether the server accepted or rejected them.
                clearAll();
                if (status == 0) {
                    OperationController.getInstance().complete(sessionId, "SUCCESS", null, 0, null);
                    DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_success),
                            getString(R.string.branotia_pin_changed), dialogCallback, false, 2);
                } else {
                    showRetry(error, false);
                }
            } else if (id == FORGOT_PIN) {
                onForgotPinStatus(status, error, TAG);
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<ApiResult> loader) {
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without the store or a registered customer there is no PIN to change.
        if (prefStore == null || DrabedorUtils.isNullOrBlank(clientId)) {
            OperationController.getInstance().fail(getActivity(), sessionId, "FAILED", "SDK", 6502,
                    getString(R.string.branotia_operation_failed));
            // With no view returned, the screen stays empty after the operation has been failed
            // with code 6502.
            return null;
        }
        View view = inflater.inflate(R.layout.mk_fragment_change_pin, container, false);
        bindViews(view, getString(R.string.branotia_title_change_pin), "CHANGE_PIN_SCREEN");

        Pair<EditText[], TextWatcher[]> current = PinViewUtils.setupPinFields(view.findViewById(R.id.pinGroupCurrent),
                listenerFor(currentPin));
        Pair<EditText[], TextWatcher[]> fresh = PinViewUtils.setupPinFields(view.findViewById(R.id.pinGroupNew),
                listenerFor(newPin));
        Pair<EditText[], TextWatcher[]> confirm = PinViewUtils.setupPinFields(view.findViewById(R.id.pinGroupConfirm),
                listenerFor(confirmPin));
        currentFields = current.first;
        currentWatchers = current.second;
        newFields = fresh.first;
        newWatchers = fresh.second;
        confirmFields = confirm.first;
        confirmWatchers = confirm.second;

        Button saveButton = view.findViewById(R.id.btnSave);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        return view;
    }

    private PinPadView.PinPadListener listenerFor(final char[] pin) {
        return new PinPadView.PinPadListener() {
            @Override
            public void onPinChanged(int index, char value, boolean lastBox) {
                // index is 1-based: box 1 writes pin[0]. An index of 0 or above 4 throws.
                pin[index - 1] = value;
            }
        };
    }

    /** All three PINs must be complete, the new one confirmed and different from the current one. */
    public final void submit() {
        // 0 means every check passed. The checks run in order, so only the first problem found is
        // reported.
        int message = 0;
        if (!DrabedorUtils.isCharArrayFilled(currentPin) || !DrabedorUtils.isCharArrayFilled(newPin)
                || !DrabedorUtils.isCharArrayFilled(confirmPin)) {
            message = R.string.branotia_pin_incomplete;
        } else if (!Arrays.equals(newPin, confirmPin)) {
            message = R.string.branotia_pin_mismatch;
        } else if (Arrays.equals(currentPin, newPin)) {
            message = R.string.branotia_pin_same;
        }
        if (message != 0) {
            DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title), getString(message),
                    null, true, null);
            // Any failed check clears all three groups, not just the wrong one.
            clearAll();
            return;
        }
        // confirmFields[3] is the last box of the four-box confirm group.
        DrabedorUtils.hideKeyboard(getActivity(), confirmFields[3]);
        showProgress(getString(R.string.branotia_progress_message_1));
        // restartLoader drops any earlier VERIFY_PIN loader, so only this submission's result
        // arrives.
        loaderManager.restartLoader(VERIFY_PIN, null, loaderCallbacks).forceLoad();
    }

    private void clearAll() {
        Arrays.fill(currentPin, '\0');
        Arrays.fill(newPin, '\0');
        Arrays.fill(confirmPin, '\0');
        PinViewUtils.clearPin(currentFields, 0);
        PinViewUtils.clearPin(newFields, 0);
        PinViewUtils.clearPin(confirmFields, 0);
        // currentFields is null until onCreateView has bound the views.
        if (currentFields != null) {
            currentFields[0].requestFocus();
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only a delete key press is handled; the first group that recognises the view consumes
        // it.
        return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL
                && (PinViewUtils.handleDeleteKey(currentFields, view) || PinViewUtils.handleDeleteKey(newFields, view)
                || PinViewUtils.handleDeleteKey(confirmFields, view));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Watchers and the key listener are attached only while resumed. onPause detaches them, so
        // no digits are recorded in between.
        PinViewUtils.setListeners(true, currentWatchers, currentFields, this);
        PinViewUtils.setListeners(true, newWatchers, newFields, this);
        PinViewUtils.setListeners(true, confirmWatchers, confirmFields, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        PinViewUtils.setListeners(false, currentWatchers, currentFields, null);
        PinViewUtils.setListeners(false, newWatchers, newFields, null);
        PinViewUtils.setListeners(false, confirmWatchers, confirmFields, null);
    }

    /** 100: the customer confirmed the forgot-PIN dialog. */
    @Override
    public void onAction(int actionId, Object data) {
        // Any other action goes to ForgotPinFragment's handling.
        if (actionId == 100) {
            showProgress(getString(R.string.branotia_progress_message_1));
            loaderManager.restartLoader(FORGOT_PIN, null, loaderCallbacks).forceLoad();
        } else {
            super.onAction(actionId, data);
        }
    }
}
