/*
 * Runs the payment confirmation screen, where the user authorises a payment with a four-digit PIN
 * or a fingerprint. newInstance picks the starting AuthMode from preferences and the state of the
 * biometric keys, onCreateView binds the views, and updateAuthView shows the layout for the
 * current mode. A complete PIN starts the VERIFY_PIN loader; on success the fragment gets the key
 * material and then either shows a fingerprint enrolment dialog or starts COMPLETE_PAY. On the
 * fingerprint path onAuthenticated may first recover the stored private key through a cipher, then
 * prompt again with a signature key before paying. Background work is routed by loader id through
 * paymentLoaderFactory and loaderCallbacks, which share pinChars, serverKey, privateKey,
 * keyPending, cryptoObject and authStatus; most of these are cleared after a successful payment.
 */
package branotia;

import android.app.Activity;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.drabedor.android.twofa.R;
import com.drabedor.android.twofa.model.DrabedorButton;
import com.drabedor.android.twofa.model.DrabedorTextView;
import com.drabedor.android.twofa.sdk.BranotiaCallbackInfo;

import java.security.PrivateKey;
import java.security.Signature;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationFragment extends PaymentFragment implements FingerprintController.FingerprintListener, FingerprintDialogFragment.FingerprintResultListener, View.OnKeyListener {

    public static final String TAG = AuthenticationFragment.class.getSimpleName() + "-Drabedor";

    /**
     * Holds the digits typed so far, one slot per PIN box, where a zero char means the slot is
     * empty. pinPadListener fills it, the VERIFY_PIN loader reads it, and it is zeroed when
     * VERIFY_PIN finishes.
     */
    public final char pinChars[] = new char[4];
    /**
     * serverKey starts empty rather than null and is later set from the VERIFY_PIN response.
     * COMPLETE_PAY uses it only when keyPending is set and it is non-empty. It is nulled after a
     * successful payment and in onDialogResult.
     */
    public String serverKey = "", accessTokenSec;
    /**
     * keyPending is set when VERIFY_PIN succeeds and cleared after a successful payment.
     * retryPending is set in onAuthenticated just before COMPLETE_PAY; while it is set, onResume
     * calls resumeLoading and does not restart the fingerprint prompt, and the use-fingerprint
     * button skips the key check.
     */
    public boolean keyPending = false, retryPending = false;
    public DrabedorTextView authPayMessage;

    /**
     * authStatus is sent with the payment consent: "P" on the PIN path or after a key recovery,
     * "F" when one fingerprint prompt alone authorised the payment. privateKey holds the signing
     * key as a string; onAuthenticated base64-decodes and parses it.
     */
    public String authStatus = "P", privateKey;
    /**
     * The code reads index 3 of pinFields, so setupPinFields must return at least four boxes.
     */
    public EditText pinFields[];
    /**
     * Built only when the fingerprint API is supported and left null otherwise, so updateAuthView,
     * onPause and handleRequest check support or null before calling it.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public FingerprintController fingerprintHelper;
    /**
     * If this box is checked when the PIN is verified, the fingerprint enrolment dialog follows
     * instead of paying at once.
     */
    public CheckBox enrollCheckBox;

    public DrabedorTextView enterPinLabel;
    public DrabedorButton enterPinButton;
    /**
     * Set by newInstance and by the buttons; updateAuthView switches on it, so it must not be null
     * by then.
     */
    public AuthMode authMode;
    /**
     * Set in onPause and cleared at the end of onResume, so onResume re-checks the fingerprint key
     * only after a real pause.
     */
    public boolean wasPaused = false;

    public View fingerprintContainer, backupContainer;
    public View dividerView;
    public DrabedorTextView newFpMessageView;

    /**
     * Set when the user picks the second option in the new-fingerprint dialog; a later PIN-only
     * success then removes the use-fingerprint preference.
     */
    public boolean fingerprintOptOut = false;
    public DrabedorButton useFingerprintButton, enableFpButton;
    public LinearLayout dividerOrLayout;
    public LinearLayout newFpDisabledLayout;
    @RequiresApi(api = Build.VERSION_CODES.M)
    public FingerprintManager.CryptoObject cryptoObject;
    /**
     * These watchers are attached to the PIN boxes in onResume and detached in onPause.
     */
    public TextWatcher[] textWatchers;

    /**
     * Taken from the VERIFY_PIN response, passed to the payment consent, and cleared when
     * COMPLETE_PAY finishes.
     */
    public String pinUid = null;

    /**
     * Read from preferences in onCreateView. When true, only the signature key is used; otherwise
     * the legacy cipher key is decrypted first.
     */
    public boolean migratedRbi = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Without preferences, callback info or an access token the screen cannot work. An error
        // result goes to the callback if there is one, the failure is logged, and a null view is
        // returned, so nothing is shown.
        if (prefStore == null || callbackInfo == null || CommonUtils.isEmpty(accessToken)) {
            OperationResult operationResult = CommonUtils.createErrorResult(loginMode, netBanking, ErrorCode.UNKNOWN_ERROR,
                    getString(R.string.branotia_failed_retry));
            if (callbackInfo != null)
                CommonUtils.notifyResult(callbackInfo.getResultCallback(), operationResult, callbackInfo.getRequestData(), callbackInfo.getResultData());
            EventLogger.getInstance().logEvent(getActivity(), sessionKey, "FAILED", "SDK", 6502,
                    getString(R.string.branotia_payment_failed));
            return null;
        }

        View container_view = inflater.inflate(R.layout.mk_fragment_authentication_container, container, false);
        initView(container_view, getString(R.string.branotia_confirm_pay), "AUTH_SCREEN");
        // Must be read before updateAuthView runs, since the fingerprint prompt and
        // validateFingerprintKey branch on it.
        migratedRbi = prefStore.getBoolean("branotia_migration_for_rbi", false);
        EventLogger.getInstance().logEvent(sessionKey, "REPEAT_AUTH_SCREEN", "ENTRY");
        // In login mode the balance is fetched in the background; onLoadFinished passes the result
        // map to updateBalance.
        if (loginMode) {
            loaderManager.restartLoader(LOAD_BALANCE, null, loaderCallbacks).forceLoad();
        }
        DrabedorButton btnChange = container_view.findViewById(R.id.btnChange);
        // The change-account button appears only for net banking in login mode; confirming its
        // dialog reaches handleResult as CHANGE_NETBANKING.
        if (netBanking && loginMode) {
            btnChange.setVisibility(View.VISIBLE);
            btnChange.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_lbl_change_account),
                            getString(R.string.branotia_lbl_change_account_desc),
                            dialogCallback, true, false, CHANGE_NETBANKING);
                }
            });
        } else {
            btnChange.setVisibility(View.GONE);
        }

        fingerprintContainer = container_view.findViewById(R.id.fingerprintContainer);
        backupContainer = container_view.findViewById(R.id.backup_container);
        newFpDisabledLayout = container_view.findViewById(R.id.lblNewfpDisabled);
        // The "see why" button only redraws the layout for the current mode.
        View.OnClickListener seeWhyClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                updateAuthView();
            }
        };
        DrabedorButton seeWhyLabel = container_view.findViewById(R.id.btnSeeWhy);
        seeWhyLabel.setOnClickListener(seeWhyClickListener);

        enterPinButton = container_view.findViewById(R.id.btnEnterPin);
        enterPinButton.setText(getString(R.string.branotia_lblEnterPin, payeeName));
        useFingerprintButton=container_view.findViewById(R.id.btnUseFingerprint);
        dividerOrLayout = container_view.findViewById(R.id.lblDividerOR);

        dividerView = container_view.findViewById(R.id.lblDivider);

        DrabedorButton forgotPinButton = container_view.findViewById(R.id.btnForgotPin);
        enableFpButton = container_view.findViewById(R.id.btnEnableFP);
        authPayMessage = container_view.findViewById(R.id.lblauthpaymsg);
        boolean isFingerPrintEnabled = prefStore.getBoolean("branotia_use_fingerprint", false);

        // The fingerprint wording is used only when the sensor is available, the preference is on
        // and the mode is FINGERPRINT; every other case shows the PIN wording.
        if (BiometricUtils.isFingerprintAvailable(getActivity(), true) && isFingerPrintEnabled && authMode == AuthMode.FINGERPRINT) {
            authPayMessage.setText(getString(R.string.branotia_lbl_pay_use_fp, payeeName));
        } else {
            authPayMessage.setText(getString(R.string.branotia_lbl_pay_use_pay_pin, payeeName));
        }

        // The helper returns the boxes and their watchers as a pair; the watchers are attached
        // later in onResume.
        Pair<EditText[], TextWatcher[]> views = PinViewUtils.setupPinFields(container_view, pinPadListener);
        pinFields = views.first;
        textWatchers = views.second;

        enterPinButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                authMode = AuthMode.PASSWORD;
                updateAuthView();
            }
        });
        // If the fingerprint key was invalidated the mode becomes NEW_FINGERPRINT_ENROLLED,
        // otherwise FINGERPRINT. A crypto failure shows a retry dialog and leaves the view as it
        // was.
        enableFpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (CommonUtils.isFingerprintApiSupported()) {
                    try {
                        if (validateFingerprintKey()) {
                            setAuthMode(AuthMode.NEW_FINGERPRINT_ENROLLED);
                        } else {
                            setAuthMode(AuthMode.FINGERPRINT);
                        }
                    } catch (MKCryptoException e) {
                        DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                                getString(R.string.branotia_try_again),
                                dialogCallback, true, 1);
                        return;
                    }
                }
                // Shows PIN entry with the enrolment box checked but hidden, so a correct PIN
                // leads straight into fingerprint enrolment.
                enableFpButton.setVisibility(View.GONE);
                newFpDisabledLayout.setVisibility(View.GONE);
                fingerprintContainer.setVisibility(View.GONE);
                backupContainer.setVisibility(View.VISIBLE);
                useFingerprintButton.setVisibility(View.GONE);
                dividerOrLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                enterPinLabel.setVisibility(View.GONE);
                newFpMessageView.setVisibility(View.VISIBLE);
                enrollCheckBox.setVisibility(View.GONE);
                enrollCheckBox.setChecked(true);
                authPayMessage.setText(getString(R.string.branotia_msg_lbl, payeeName));
                authPayMessage.setVisibility(View.VISIBLE);
                pinFields[0].requestFocus();
                CommonUtils.showKeyboard(getActivity());
                fingerprintOptOut=false;
            }
        });
        // Switches to FINGERPRINT; unless a payment retry is pending, an invalidated key moves it
        // to NEW_FINGERPRINT_ENROLLED. Any exception shows a retry dialog.
        useFingerprintButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    setAuthMode(AuthMode.FINGERPRINT);
                    if(!retryPending) {
                        if (CommonUtils.isFingerprintApiSupported() && validateFingerprintKey()) {
                            setAuthMode(AuthMode.NEW_FINGERPRINT_ENROLLED);
                        }
                    }
                    updateAuthView();
                } catch (Exception e) {
                    DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                            getString(R.string.branotia_try_again), dialogCallback,
                            true, 1);
                }
            }
        });
        // The message differs by mode: net banking and other logins both show the device id, while
        // payments outside login also show the masked reference. Confirming reaches handleResult
        // as FORGOT_PIN.
        forgotPinButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (getActivity() == null)
                    return;
                String forgotPinMessage;
                if (loginMode) {
                    if (netBanking) {
                        forgotPinMessage = getString(R.string.branotia_forgot_message, callbackInfo.getDeviceId());
                    } else {
                        forgotPinMessage = getString(R.string.branotia_forgot_message_confirm, callbackInfo.getDeviceId());
                    }
                } else {
                    String maskedReference = CommonUtils.maskReference(callbackInfo.getReference());
                    forgotPinMessage = getString(R.string.branotia_forgot_message_credit_debit, maskedReference,
                            callbackInfo.getDeviceId());
                }
                DialogHelper.showAlertDialog(getActivity(),
                        getString(R.string.branotia_forgot_pin_title), forgotPinMessage,
                        getString(R.string.branotia_confirm), getString(R.string.branotia_cancel),
                        dialogCallback, true, false, FORGOT_PIN);
            }
        });
        // The helper must exist before the updateAuthView call below, because FINGERPRINT mode
        // starts the prompt through it.
        if (CommonUtils.isFingerprintApiSupported()) {
            initFingerprintHelper(container_view);
        }

        // These views are bound after the click listeners above, which is fine since clicks come
        // later, but they must be bound before updateAuthView runs.
        enterPinLabel = container_view.findViewById(R.id.lblEnterPin);
        enterPinLabel.setText(getString(R.string.branotia_lblEnterPin, payeeName));
        newFpMessageView = container_view.findViewById(R.id.lblNewFingerprintMsg);
        newFpMessageView.setText(getString(R.string.branotia_lblEnterPin, payeeName));
        enrollCheckBox = container_view.findViewById(R.id.chkEnrollFingerPrint);
        ((DrabedorTextView) container_view.findViewById(R.id.lblQuest)).setText(getString(R.string.branotia_lbl_ptr_bank, callbackInfo.getBankInfo().getBankName()));
        updateAuthView();
        sendEvent("ENTRY");
        return container_view;
    }

    @Override
    public boolean onKey(View view, int code, KeyEvent key) {
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            switch (code) {
                case KeyEvent.KEYCODE_DEL:
                    return PinViewUtils.handleDeleteKey(pinFields, view);
            }
        }
        return false;
    }

    @Override
    public void handleResult(int dialogId, Object result) {
        switch (dialogId) {
            case FORGOT_PIN:
                showProgress(getString(R.string.branotia_progress_message_1));
                loaderManager.restartLoader(FORGOT_PIN_LOADER, null, loaderCallbacks).forceLoad();
                sendEvent("FORGOT_PIN_EVENT");
                break;
            case CHANGE_NETBANKING:
                sendEvent("CHANGE_NETBANKING_ACCOUNT");
                CommonUtils.restartRegistration((Activity) getActivity(),
                        prefStore, callbackInfo, (OperationResult) null);
                break;
            default:
                super.handleResult(dialogId, result);
                break;
        }
    }

    /**
     * Receives each digit from the PIN pad. Once all four slots are filled it hides the keyboard
     * and starts VERIFY_PIN with restartLoader, which replaces any earlier load with the same id.
     */
    public final PinPadView.PinPadListener pinPadListener = new PinPadView.PinPadListener() {
        @Override
        public void onPinChanged(int index, char c, boolean lastBox) {
            // index is 1-based and maps onto the four slots of pinChars. An index outside 1 to 4
            // throws. A zero char stores an empty slot and does nothing more.
            pinChars[index - 1] = c;
            if (c != 0) {
                if (CommonUtils.isPinComplete(pinChars)) {
                    showProgress(getString(R.string.branotia_progress_message_2));
                    CommonUtils.hideKeyboard(getActivity(), pinFields[3]);
                    loaderManager.restartLoader(VERIFY_PIN, null, loaderCallbacks).forceLoad();
                } else if (lastBox) {
                    // A digit in the last box of an incomplete PIN resets every field and returns
                    // focus to the first.
                    DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title), "Please enter Password", null, true, null);

                    PinViewUtils.clearPin(pinFields, 0);
                    pinFields[0].requestFocus();
                }
            }
        }
    };

    /**
     * Set between the first (legacy cipher) and second (signature) fingerprint prompts in
     * onAuthenticated. It decides whether authStatus becomes "P" and whether the biometric key is
     * stored.
     */
    public boolean keyRecovered = false;

    /**
     * Runs on the loader's background thread and chooses its work by loader id. An unknown id
     * returns null, which onLoadFinished reads as status -1.
     */
    public final PaymentLoader.LoaderFactory<ApiResult> paymentLoaderFactory = new PaymentLoader.LoaderFactory<ApiResult>() {
        @Override
        public ApiResult load(Context context, int id, Bundle bundle) {
            ApiResult result = null;
            Signature signature = null;
            switch (id) {
                case VERIFY_PIN:
                    Log.i(TAG, "loadInBackground VERIFY_PIN");
                    // The request JSON carries device biometric info. The PIN digits go to
                    // verifyPin as the separate pinChars array, not inside the JSON.
                    JSONObject event = RequestUtils.buildRequestJson(getActivity(),
                            prefStore, callbackInfo, sessionKey, accessToken,
                            locale, null, BiometricUtils.getBiometricInfo(getActivity(), prefStore));
                    char[] updatedEvent = null;
                    try {
                        event.put("customer_pin", "");
                    } catch (JSONException e) {
                        CommonUtils.logException(TAG, e);
                    }
                    result = apiClient.verifyPin(appIdentifier,
                            event, pinChars,
                            updatedEvent, clientId, orderId);
                    break;
                case COMPLETE_PAY:
                    Log.i(TAG, "loadInBackground COMPLETE_PAY");
                    boolean fingerPrintStatus = prefStore.getBoolean("branotia_use_fingerprint", false);
                    // Without a pending server fragment but with the fingerprint preference on,
                    // the signature comes from the current crypto object. Otherwise the payment is
                    // submitted with the stored privateKey and a null signature.
                    if (isKeyPending() && getServerKey() != null && getServerKey().length() > 0) {
                        // The private key is rebuilt from the server fragment and the locally stored one
                        setPrivateKey(CommonUtils.combineKeyFragments(getServerKey(), prefStore.getString("branotia_pk_local_fragment", "")));
                    } else if (fingerPrintStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        signature = getCryptoObject().getSignature();
                    }
                    // The consent is built from the key or signature chosen above, the
                    // registration access token, authStatus and pinUid.
                    result = PaymentConsentBuilder.submitPaymentConsent(
                            getActivity(), prefStore, appIdentifier, sessionKey,
                            clientId, accessToken, payeeName, callbackInfo,
                            getPrivateKey(), signature, prefStore.getString("branotia_mk_accesstoken_reg", ""),
                            getAuthStatus(), locale, getPinUid());
                    break;
                case FORGOT_PIN_LOADER:
                    Log.i(TAG, "loadInBackground FORGOT_PIN");
                    result = apiClient.forgotPin(appIdentifier,
                            sessionKey, clientId, accessToken, orderId);
                    break;
                case LOAD_BALANCE:
                    Log.i(TAG, "loadInBackground GET_BALANCE");
                    // The order amount is sent as a string together with currency, payment mode
                    // and reference.
                    result = apiClient.fetchAccountBalance(appIdentifier,
                            clientId, orderId, callbackInfo.getOrderId(),
                            String.valueOf(callbackInfo.getOrderDetails().getAmount()), callbackInfo.getCurrency(),
                            netBanking, locale, callbackInfo.getPaymentMode(), callbackInfo.getReferenceId());
                    break;
                default:
                    break;
            }
            return result;
        }
    };

    public final LoaderManager.LoaderCallbacks<ApiResult> loaderCallbacks = new LoaderManager.LoaderCallbacks<ApiResult>() {
        @Override
        public Loader<ApiResult> onCreateLoader(int id, Bundle bundle) {
            // Every id gets a PaymentLoader that hands its background work to
            // paymentLoaderFactory.
            return new PaymentLoader<ApiResult>(getActivity(), id, bundle, paymentLoaderFactory);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<ApiResult> loader, ApiResult result) {
            // If the screen was dismissed or detached, the result is dropped after hiding
            // progress.
            if (dismissed || getActivity() == null) {
                hideProgress();
                return;
            }
            int id = loader.getId();
            // Destroying the loader stops the LoaderManager from delivering the same result again
            // when the screen is recreated.
            loaderManager.destroyLoader(id);
            // -1 means no result or no error info. For example, a null result keeps status -1 and
            // so takes the failure branch below.
            int status = -1;
            int errorCode = -1;
            if (result != null) {
                status = result.getStatus();
                ErrorInfo errorInfo = result.getErrorInfo();
                if (errorInfo != null) {
                    errorCode = errorInfo.getCode();
                }
            }
            Object response;
            // The balance result never reaches the shared failure branch: status 0 passes the data
            // map, and anything else passes null.
            if (id == LOAD_BALANCE) {
                Log.i(TAG, "in onLoadFinished() GET_BALANCE STATUS : " + status);
                updateBalance(status == 0 ? (Map) result.getData() : null);
                return;
            } else if (id != VERIFY_PIN) {
                hideProgress();
            }

            // Only 0 (success) and 1 (handled error) go on. Any other status, including -1 for a
            // null result, resets pinSubmitted, clears registration unless the migration flag is
            // set, and shows a retry dialog.
            if (status == -1 || status == 5
                    || status == 4 || status == 2 || status == 3) {
                PaymentConsentBuilder.pinSubmitted = false;
                if (!prefStore.getBoolean("branotia_migration_for_rbi", false))
                    CommonUtils.clearRegistration(prefStore);
                hideProgress();
                DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                        getString(R.string.branotia_try_again),
                        dialogCallback, true, 1);
                return;
            }
            switch (id) {
                case VERIFY_PIN:
                    Log.i(TAG, "in onLoadFinished() STATUS : " + status);
                    // The boxes and pinChars are wiped whatever the status, so the digits do not
                    // stay in memory and the user can type again.
                    CommonUtils.hideKeyboard(getActivity(), pinFields[3]);
                    PinViewUtils.clearPin(pinFields, 0);
                    pinFields[0].requestFocus();
                    Arrays.fill(pinChars, (char) 0);
                    if (status == 0) {
                        // keyPending is set before the response is read, so COMPLETE_PAY will
                        // rebuild the key from the server fragment.
                        setKeyPending(true);
                        response = result.getData();
                        if (response != null) {
                            Map parseMap = (Map) response;
                            setServerKey((String) parseMap.get("private_key_server_fragment"));
                            // With no server fragment, the stored private key is decrypted with
                            // the returned encryption_key and saved as the PIN key. If the PIN
                            // migration flag is set, the flow instead closes with a
                            // deactivated-customer failure.
                            if (getServerKey() == null || getServerKey().length() == 0) {
                                if (!prefStore.getBoolean("branotia_migration_for_rbi_pin", false)) {
                                    String encryption_key = (String) parseMap.get("encryption_key");
                                    try {
                                        setPrivateKey(CommonUtils.decryptPreference(prefStore, "branotia_private_key", encryption_key));
                                    } catch (MKCryptoException e) {
                                        e.printStackTrace();
                                    }
                                    CommonUtils.storePinKey(prefStore, getPrivateKey(), callbackInfo);
                                } else {
                                    OperationResult operationResult = CommonUtils.createOperationResult(loginMode, netBanking, ErrorCode.CUSTOMER_DEACTIVATED,
                                            getString(R.string.branotia_err_2511_01));
                                    CommonUtils.closeWithFailure(getActivity(), prefStore, sessionKey, callbackInfo,
                                            operationResult, loginMode, netBanking, false, "FAILED", "SERVER",
                                            6505, getString(R.string.branotia_payment_failed));
                                    return;
                                }
                            }
                            // pin_uid is replaced only when the response contains it.
                            if (parseMap.get("pin_uid") != null)
                                setPinUid((String) parseMap.get("pin_uid"));
                        }
                        setAccessTokenSec(prefStore.getString("branotia_mk_accesstoken_sec", ""));
                        // When enrolment is checked, a new signature key is created and wrapped.
                        // The dialog is posted to a Handler on the main looper, so it is shown on
                        // a later turn outside onLoadFinished. Fingerprint success then continues
                        // in onFingerprintAuthenticated.
                        if (CommonUtils.isFingerprintApiSupported() && getEnrollCheckBox() != null && getEnrollCheckBox().isChecked()) {
                            try {
                                Signature signature = BiometricUtils.createSignature("mk_biometric_key", prefStore);
                                setCryptoObject(new FingerprintManager.CryptoObject(signature));
                                new Handler(new Handler.Callback() {
                                    @Override
                                    public boolean handleMessage(@NonNull Message message) {
                                        // Only message 1 is ever sent, and it is consumed whatever
                                        // happens.
                                        if (message.what == 1) {
                                            hideProgress();
                                            if (getActivity() != null) {
                                                FingerprintDialogFragment fragment = new FingerprintDialogFragment();
                                                fragment.setCryptoObject(getCryptoObject());
                                                fragment.setListener(AuthenticationFragment.this);
                                                fragment.show(getActivity().getSupportFragmentManager(),
                                                        "authentication_fp_verification_fragment");
                                            }
                                        }
                                        return true;
                                    }
                                }).sendEmptyMessage(1);
                            } catch (Exception e) {
                                // Any failure to create the key shows a retry dialog and stops
                                // before paying.
                                hideProgress();
                                DialogHelper.showAlertDialog(getActivity(),
                                        getString(R.string.branotia_alert_title),
                                        getString(R.string.branotia_try_again), dialogCallback, true, 1);
                                return;
                            }
                        } else {
                            // PIN-only path: if the user opted out in the new-fingerprint dialog,
                            // the fingerprint preference is removed before paying.
                            setAuthStatus("P");
                            if (isFingerprintOptOut())
                                prefStore.remove("branotia_use_fingerprint");
                            proceedWithPayment();
                        }
                    } else if (status == 1) {
                        hideProgress();
                        // handleRetry runs only when the server sent an error code.
                        if (errorCode != -1 && getActivity() != null) {
                            handleRetry(errorCode, loginMode);
                        }
                    }
                    break;
                case COMPLETE_PAY:
                    Log.i(TAG, "in onLoadFinished() COMPLETE_PAY STATUS : " + status);
                    // pinSubmitted and pinUid are reset whatever the payment status.
                    PaymentConsentBuilder.pinSubmitted = false;
                    setPinUid(null);
                    if (status == 0) {
                        response = result.getData();
                        setAuthStatus(CommonUtils.getDefaultAuthStatus(getActivity()));
                        // The migration record is updated only for migrated installs whose bank
                        // info version is 3 or higher.
                        if (isMigrated() && callbackInfo.getBankInfo().getVersion() >= 3) {
                            CommonUtils.updateMigration(callbackInfo, prefStore);
                        }
                        // handleRedirect must get the private key before the lines below clear it
                        // along with the crypto object, tokens, server fragment and keyPending, so
                        // a later payment cannot reuse them.
                        handleRedirect((Map) response, TAG, getPrivateKey());
                        setCryptoObject(null);
                        setAccessTokenSec(null);
                        setServerKey(null);
                        setPrivateKey(null);
                        setKeyPending(false);
                    } else if (status == 1) {
                        int failureReason = result.getReasonCode();
                        // Reason 23 clears registration and shows the retry dialog; reason 22
                        // shows the dialog but keeps registration. Any other reason goes to
                        // showErrorDialog with the error code.
                        if (failureReason == 23 || failureReason == 22) {
                            if (failureReason == 23)
                                CommonUtils.clearRegistration(prefStore);
                            DialogHelper.showAlertDialog(getActivity(),
                                    getActivity().getString(R.string.branotia_alert_title),
                                    getActivity().getString(R.string.branotia_try_again), null, true, 1);
                        } else {
                            showErrorDialog(errorCode);
                        }
                    }
                    break;
                case FORGOT_PIN_LOADER:
                    Log.i(TAG, "in onLoadFinished() FORGOT_PIN STATUS : " + status);
                    // A successful forgot-PIN request closes the flow with a FORGOT_PIN result
                    // reported as cancelled under FORGOT_PIN_5501.
                    if (status == 0) {
                        OperationResult operationResult = CommonUtils.createOperationResult(loginMode, netBanking, ErrorCode.FORGOT_PIN,
                                getString(R.string.branotia_forgot_pin_reason));
                        CommonUtils.closeWithResult(getActivity(), prefStore, sessionKey, callbackInfo,
                                operationResult, true, cancelFlag, "CANCELLED", "SDK", BranotiaCallbackInfo.FORGOT_PIN_5501,
                                operationResult.getMessage());
                    } else if (status == 1) {
                        // A forgot-PIN error goes to handleFailure with the server code.
                        handleFailure(errorCode, loginMode);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<ApiResult> loader) {
        }
    };

    /**
     * The PIN is verified: the payment goes on once the balance (net banking) covers the amount.
     */
    public void proceedWithPayment() {
        // If the balance check fails, only the progress is hidden and no payment starts.
        if (checkBalance()) {
            startCompletePayLoader();
        } else {
            hideProgress();
        }
    }

    public final void startCompletePayLoader() {
        // When isReady is false no loader starts.
        if (isReady())
            loaderManager.restartLoader(COMPLETE_PAY, null, loaderCallbacks).forceLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // pinFields is null only when onCreateView returned early, so there is no view state to
        // restore.
        if (pinFields == null)
            return;
        if(retryPending) {
            resumeLoading();
        }
        // Re-attaches the watchers and key listener removed in onPause.
        PinViewUtils.setListeners(true, textWatchers, pinFields, this);
        if (!dismissed) {
            // onPause cancelled fingerprint listening, so when resuming in FINGERPRINT mode the
            // key is checked again. An invalidated key switches to the new-enrolment view;
            // otherwise the prompt restarts.
            if (wasPaused && !retryPending && CommonUtils.isFingerprintApiSupported()) {
                try {
                    if (authMode == AuthMode.FINGERPRINT) {
                        if (validateFingerprintKey()) {
                            setAuthMode(AuthMode.NEW_FINGERPRINT_ENROLLED);
                            updateAuthView();
                        } else {
                            showFingerprintPrompt(!migratedRbi);
                        }
                    }
                } catch (Exception e) {
                    DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                            getString(R.string.branotia_try_again),
                            dialogCallback, true, 1);
                }
            }
        }
        // wasPaused is cleared last so the next resume only re-checks after another pause.
        CommonUtils.hideKeyboard(getActivity(), pinFields[0]);
        wasPaused = false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final boolean validateFingerprintKey() throws MKCryptoException {
        boolean valueReturn;
        if (migratedRbi) {
            valueReturn = BiometricUtils.isKeyInvalidated("mk_biometric_key");
        } else {
            if (prefStore.getBoolean("branotia_AES_GCM_cipher_bm_update", false)) {
                valueReturn = BiometricUtils.isCipherKeyInvalidated("mk_biometric_key", prefStore.getString("branotia_bm_iv", ""));
            } else {
                valueReturn = BiometricUtils.isLegacyKeyInvalidated("mk_fingerPrint_key", prefStore.getString("branotia_iv", ""));
                // Example: the legacy check returns true, the flag is set, and the next call takes
                // the AES-GCM branch.
                markAesGcmCipherUpdated(prefStore, valueReturn);
            }
        }
        return valueReturn;
    }

    @Override
    public void onPause() {
        // Cancels fingerprint listening, hides the keyboard and detaches listeners; onResume
        // undoes each of these.
        super.onPause();
        if (pinFields == null)
            return;
        if (CommonUtils.isFingerprintApiSupported()) {
            fingerprintHelper.cancel();
        }

        CommonUtils.hideKeyboard(getActivity(), pinFields[0]);
        PinViewUtils.setListeners(false, textWatchers, pinFields, this);
        wasPaused = true;
    }

    /**
     * Starts in PASSWORD mode and keeps it when the fingerprint preference is off or no sensor is
     * available. Otherwise a usable key gives FINGERPRINT with a matching crypto object, and a
     * missing or invalidated key gives NEW_FINGERPRINT_ENROLLED.
     */
    public static AuthenticationFragment newInstance(Context context, PrefStore prefStore, MetricsCallbackInfo callbackInfo, String sessionKey)
            throws MKCryptoException {
        AuthenticationFragment fragment = new AuthenticationFragment();
        fragment.setAuthMode(AuthMode.PASSWORD);
        Bundle arguments = new Bundle();
        arguments.putSerializable("CONFIG", callbackInfo);
        arguments.putString("session_id", sessionKey);
        boolean isFingerPrintEnabled = prefStore.getBoolean("branotia_use_fingerprint", false);
        if (!prefStore.getBoolean("branotia_migration_for_rbi", false)) {
            if (isFingerPrintEnabled && BiometricUtils.isFingerprintAvailable(context, true)) {
                Cipher cipher = null;
                if (prefStore.getBoolean("branotia_AES_GCM_cipher_bm_update", false)) {
                    cipher = BiometricUtils.initCipher("mk_biometric_key", prefStore.getString("branotia_bm_iv", ""));
                } else {
                    cipher = BiometricUtils.initLegacyCipher("mk_fingerPrint_key", prefStore.getString("branotia_iv", ""));
                    // A null legacy cipher also sets the AES-GCM flag, so later checks use the
                    // biometric key.
                    markAesGcmCipherUpdated(prefStore, cipher == null);
                }

                // A non-null cipher means the key is usable, so it becomes the crypto object for
                // the first prompt.
                if (cipher != null) {
                    fragment.setAuthMode(AuthMode.FINGERPRINT);
                    fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
                } else {
                    fragment.setAuthMode(AuthMode.NEW_FINGERPRINT_ENROLLED);
                }
            }
        } else if (isFingerPrintEnabled && BiometricUtils.isFingerprintAvailable(context, true)) {
            // Migrated installs use a signature key; it must exist and still be valid before it is
            // initialised.
            if (BiometricUtils.hasKey("mk_biometric_key") && !BiometricUtils.isKeyInvalidated("mk_biometric_key")) {
                Signature signature = BiometricUtils.initSignature("mk_biometric_key", prefStore);
                fragment.setAuthMode(AuthMode.FINGERPRINT);
                fragment.setCryptoObject(new FingerprintManager.CryptoObject(signature));
            } else {
                fragment.setAuthMode(AuthMode.NEW_FINGERPRINT_ENROLLED);
            }
        }

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Object handleRequest(int requestId, Object data) {
        switch (requestId) {
            case 1260:
                dismissed = true;
                if (fingerprintHelper != null && CommonUtils.isFingerprintApiSupported()) {
                    fingerprintHelper.cancel();
                    DialogFragment fragment = (DialogFragment) requireActivity().getSupportFragmentManager().
                            findFragmentByTag("authentication_fp_verification_fragment");
                    if (fragment != null)
                        fragment.dismiss();
                }
                return null;
            default:
                break;
        }
        return super.handleRequest(requestId, data);
    }

    @Override
    public void onRetry() {
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void initFingerprintHelper(View container) {
        ImageView fingerprintIcon = container.findViewById(R.id.fingerprint_icon);
        TextView fingerprintStatus = container.findViewById(R.id.fingerprint_status);
        fingerprintHelper = new FingerprintController(requireActivity()
                .getSystemService(FingerprintManager.class),
                fingerprintIcon, fingerprintStatus, null, this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onFingerprintAuthenticated(boolean success, @Nullable FingerprintManager.CryptoObject cryptoObject) {
        if (dismissed) {
            hideProgress();
            return;
        }
        if (success && cryptoObject != null) {
            this.cryptoObject = cryptoObject;
            showProgress(getString(R.string.branotia_progress_message_2));
            authStatus = "P";
            prefStore.putBoolean("branotia_use_fingerprint", true);
            CommonUtils.storeBiometricKey(prefStore, privateKey, callbackInfo);
            startCompletePayLoader();
        }
    }

    @Override
    public void onDialogResult(Boolean passwordProvided, String password) {
        cryptoObject = null;
        serverKey = null;
        if (dismissed) {
            hideProgress();
        } else {
            try {
                BiometricUtils.resetBiometricKey(prefStore, 6, true);
            } catch (Exception e) {
                DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                        getString(R.string.branotia_try_again), dialogCallback,
                        true, 1);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onAuthenticated() {
        try {
            if (dismissed) {
                hideProgress();
                return;
            }
            // With the legacy fingerprint key, the stored private key is recovered first and a second
            // prompt is shown for the biometric signature key.
            if (!migratedRbi && (!keyRecovered || !CommonUtils.isNotEmpty(privateKey))) {
                // Needs a cipher-based crypto object, as newInstance sets up for the unmigrated
                // path. The stored JSON is decrypted with that cipher.
                String decryptedJson = decryptStoredValue("branotia_fingerprint_json", cryptoObject.getCipher());
                if (CommonUtils.isNotEmpty(decryptedJson)) {
                    try {
                        JSONObject json = new JSONObject(decryptedJson);
                        // A missing private_key gives an empty string, so the branch above is
                        // taken again on the next callback.
                        privateKey = CommonUtils.getJsonString(json, "private_key", "");
                        CommonUtils.getJsonString(json, "mk_accesstoken_sec", "");
                        byte[] encoded = ConvUtil.decodeBase64(privateKey);
                        PrivateKey key = CryptoUtil.parsePrivateKey(encoded);
                        // The decoded key bytes are zeroed as soon as the key object is parsed.
                        Arrays.fill(encoded, (byte) 0);
                        // The reference is decrypted with the recovered key only when callbackInfo is
                        // enabled.
                        if (callbackInfo.isEnabled()) {
                            callbackInfo.setReferenceId(CryptoUtil.decryptRsaToString(callbackInfo.getReferenceId(), key));
                        }
                    } catch (JSONException e) {
                        CommonUtils.logException(TAG, e);
                    }
                }
                // The first listening session is cancelled before the second prompt starts with
                // the new signature.
                fingerprintHelper.cancel();
                keyRecovered = true;
                Signature signature = BiometricUtils.createSignature("mk_biometric_key", prefStore);
                cryptoObject = new FingerprintManager.CryptoObject(signature);
                showFingerprintPrompt(false);
            } else {
                // retryPending is set so a pause and resume during payment calls resumeLoading
                // instead of prompting again.
                showProgress(getString(R.string.branotia_progress_message_2));
                retryPending=true;
                // After a key recovery the status is "P" and the recovered key is stored for next
                // time. Migrated installs reach here on their first prompt and send "F".
                if (keyRecovered) {
                    authStatus = "P";
                    keyRecovered = false;
                    CommonUtils.storeBiometricKey(prefStore, privateKey, callbackInfo);
                } else {
                    authStatus = "F";
                }
                startCompletePayLoader();
            }
        } catch (IllegalBlockSizeException | BadPaddingException | MKCryptoException e) {
            CommonUtils.closeWithFailure(getActivity(), prefStore, sessionKey, callbackInfo,
                    null, loginMode, netBanking, true, "FAILED",
                    "SDK", 6504, getString(R.string.branotia_payment_failed));
        }
    }

    @Override
    public void showImage(ImageRequest<? extends View> imageRequest, int errorId) {
        updatePendingView(imageRequest, errorId);
    }

    /**
     * Reads a base64 preference and decrypts it with the given cipher, using the platform default
     * charset. An empty or missing preference returns null without touching the cipher.
     */
    public final String decryptStoredValue(String key, Cipher cipher)
            throws BadPaddingException, IllegalBlockSizeException {
        String encryptedText = prefStore.getString(key, "");
        String decryptedText = null;
        if (CommonUtils.isNotEmpty(encryptedText)) {
            byte[] encryptedBytes = ConvUtil.decodeBase64(encryptedText);
            decryptedText = new String(cipher.doFinal(encryptedBytes));
        }
        return decryptedText;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void showFingerprintPrompt(boolean silent) {
        fingerprintHelper.authenticateQuietly(cryptoObject, getString(R.string.branotia_lblUseFingerPrint), silent);
    }

    /**
     * The dialog cannot be closed by touching outside, so Continue is the way on. Both choices
     * switch to PIN entry. The first keeps enrolment checked, so fingerprint is set up again after
     * the PIN. The second unchecks it and sets the opt-out, so PIN success removes the fingerprint
     * preference.
     */
    public final void showNewFingerprintDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.mk_new_fp_dialog_content, null);
        alertDialogBuilder.setView(dialogView);
        DrabedorButton continueBtn = dialogView.findViewById(R.id.btnContinue);
        AppCompatRadioButton radioBtn1=dialogView.findViewById(R.id.radioButton1);
        AppCompatRadioButton radioBtn2=dialogView.findViewById(R.id.radioButton2);
        radioBtn2.setText(getString(R.string.branotia_new_fp_lbl4,payeeName));
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        continueBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hideProgress();
                CommonUtils.setVisibility(View.GONE, getUseFingerprintButton(), getDividerOrLayout(), getFingerprintContainer(), getEnterPinLabel(), getEnrollCheckBox());
                CommonUtils.setVisibility(View.VISIBLE, getBackupContainer(), getNewFpMessage());
                getPinFields()[0].requestFocus();
                CommonUtils.showKeyboard(getActivity());
                if(radioBtn1.isChecked()){
                    CommonUtils.setVisibility(View.GONE, getNewFpDisabledLayout(), getDividerView());
                    getEnrollCheckBox().setChecked(true);
                    getAuthPayMessage().setText(getString(R.string.branotia_msg_lbl, payeeName));
                    getAuthPayMessage().setVisibility(View.VISIBLE);
                    setFingerprintOptOut(false);
                }else{
                    CommonUtils.setVisibility(View.VISIBLE, getNewFpDisabledLayout(), getDividerView());
                    getEnrollCheckBox().setChecked(false);
                    getAuthPayMessage().setText(getString(R.string.branotia_lbl_pay_use_pay_pin, payeeName));
                    setFingerprintOptOut(true);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void updateAuthView() {
        // PASSWORD stops fingerprint listening and shows the PIN boxes. With a sensor and the
        // preference on, it offers the use-fingerprint button; with the preference off, the
        // enable-fingerprint button; with no sensor, neither.
        switch (authMode) {
            case PASSWORD:
                if (CommonUtils.isFingerprintApiSupported()) {
                    fingerprintHelper.cancel();
                }
                newFpDisabledLayout.setVisibility(View.GONE);
                fingerprintContainer.setVisibility(View.GONE);
                backupContainer.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.GONE);
                enterPinLabel.setVisibility(View.VISIBLE);
                newFpMessageView.setVisibility(View.GONE);
                enrollCheckBox.setVisibility(View.GONE);
                boolean isFingerPrintEnabled = prefStore.getBoolean("branotia_use_fingerprint", false);
                if (BiometricUtils.isFingerprintAvailable(getActivity(), true)) {
                    if (isFingerPrintEnabled) {
                        enterPinButton.setVisibility(View.VISIBLE);
                        dividerOrLayout.setVisibility(View.VISIBLE);
                        enableFpButton.setVisibility(View.GONE);
                        useFingerprintButton.setVisibility(View.VISIBLE);
                    } else {
                        enableFpButton.setVisibility(View.VISIBLE);
                        dividerView.setVisibility(View.GONE);
                        dividerOrLayout.setVisibility(View.VISIBLE);
                        useFingerprintButton.setVisibility(View.GONE);
                    }
                } else {
                    enableFpButton.setVisibility(View.GONE);
                    dividerView.setVisibility(View.GONE);
                    dividerOrLayout.setVisibility(View.GONE);
                    useFingerprintButton.setVisibility(View.GONE);
                }
                pinFields[0].requestFocus();
                CommonUtils.showKeyboard(getActivity());
                break;
            // FINGERPRINT shows the fingerprint panel, hides the keyboard and starts the prompt;
            // silent mode is used unless the install is migrated.
            case FINGERPRINT:
                fingerprintContainer.setVisibility(View.VISIBLE);
                backupContainer.setVisibility(View.GONE);
                newFpDisabledLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                CommonUtils.hideKeyboard(getActivity(), pinFields[0]);
                if (CommonUtils.isFingerprintApiSupported() && authMode == AuthMode.FINGERPRINT) {
                    showFingerprintPrompt(!migratedRbi);
                }
                break;
            // NEW_FINGERPRINT_ENROLLED shows the enrolment choice dialog over the fingerprint
            // panel.
            case NEW_FINGERPRINT_ENROLLED:
                showNewFingerprintDialog();
                fingerprintContainer.setVisibility(View.VISIBLE);
                backupContainer.setVisibility(View.GONE);
                CommonUtils.hideKeyboard(getActivity(), pinFields[0]);
                break;
            default:
                break;
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public final void setAuthMode(AuthMode authMode) {
        this.authMode = authMode;
    }

    // Once the legacy fingerprint key is no longer usable, the AES-GCM biometric key is used instead
    public static void markAesGcmCipherUpdated(PrefStore p, boolean status) {
        // Only ever sets the flag: a false status leaves the stored value unchanged.
        if (status)
            p.putBoolean("branotia_AES_GCM_cipher_bm_update", true);
    }

    public String getPinUid() {
        return pinUid;
    }

    public String getServerKey() {
        return serverKey;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String s) {
        this.authStatus = s;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public String setPinUid(String pinUid) {
        this.pinUid = pinUid;
        return this.pinUid;
    }

    public FingerprintManager.CryptoObject getCryptoObject() {
        return cryptoObject;
    }

    public EditText[] getPinFields() {
        return this.pinFields;
    }

    public View getFingerprintContainer() {
        return this.fingerprintContainer;
    }

    public View getBackupContainer() {
        return this.backupContainer;
    }

    public CheckBox getEnrollCheckBox() {
        return this.enrollCheckBox;
    }

    public DrabedorTextView getNewFpMessage() {
        return this.newFpMessageView;
    }

    public DrabedorButton getUseFingerprintButton() {
        return this.useFingerprintButton;
    }

    public DrabedorTextView getAuthPayMessage() {
        return this.authPayMessage;
    }

    public DrabedorTextView getEnterPinLabel() {
        return this.enterPinLabel;
    }

    public LinearLayout getNewFpDisabledLayout() {
        return this.newFpDisabledLayout;
    }

    public View getDividerView() {
        return this.dividerView;
    }

    public LinearLayout getDividerOrLayout() {
        return this.dividerOrLayout;
    }

    public void setServerKey(String serverKey) {
        this.serverKey = serverKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public boolean isFingerprintOptOut() {
        return fingerprintOptOut;
    }

    public boolean setFingerprintOptOut(boolean fingerprintOptOut) {
        this.fingerprintOptOut = fingerprintOptOut;
        return this.fingerprintOptOut;
    }

    /**
     * The first four are loader ids handled by both loader objects. FORGOT_PIN and
     * CHANGE_NETBANKING are dialog ids passed to showAlertDialog and matched in handleResult.
     */
    private static final int VERIFY_PIN = 6;
    private static final int COMPLETE_PAY = 4;
    private static final int LOAD_BALANCE = 11;
    private static final int FORGOT_PIN_LOADER = 7;
    private static final int FORGOT_PIN = 100;
    private static final int CHANGE_NETBANKING = 101;

    /**
     * Each value maps to one branch of updateAuthView.
     */
    public enum AuthMode {
        FINGERPRINT, NEW_FINGERPRINT_ENROLLED, PASSWORD
    }

    public boolean isKeyPending() {
        return keyPending;
    }

    public boolean setKeyPending(boolean keyPending) {
        this.keyPending = keyPending;
        return this.keyPending;
    }

    /**
     * Used after a successful payment to decide whether the migration record is updated.
     */
    public boolean isMigrated() {
        return migratedRbi;
    }

    /**
     * Set from preferences after PIN success and nulled after a successful payment.
     */
    public String setAccessTokenSec(String accessTokenSec) {
        this.accessTokenSec = accessTokenSec;
        return this.accessTokenSec;
    }
}
