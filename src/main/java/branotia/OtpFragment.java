package branotia;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.drabedor.android.twofa.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import branotia.core.data.MKCryptoException;

/**
 * First step for a customer the SDK does not know yet ("OTP_SCREEN"): the server sends a one-time
 * password to the customer's phone (init-verify) and checks the code the customer types
 * (otp-verify); then the customer sets a PayPIN, or pays if one is already set.
 */
public class OtpFragment extends PaymentFragment {
    public static final String TAG = OtpFragment.class.getSimpleName() + "-Drabedor";
    /**
     * Loader ids: they choose the branch in loaderFactory and in onLoadFinished.
     */
    private static final int INIT_VERIFY = 5;
    private static final int VERIFY_OTP = 2;

    /**
     * Read in the verify button's click handler; the digits are trimmed there.
     */
    public EditText otpField;

    public static OtpFragment newInstance(MetricsCallbackInfo config, String sessionId) {
        OtpFragment fragment = new OtpFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("CONFIG", config);
        arguments.putString("session_id", sessionId);
        fragment.setArguments(arguments);
        return fragment;
    }

    public final PaymentLoader.LoaderFactory<ApiResult> loaderFactory = new PaymentLoader.LoaderFactory<ApiResult>() {
        @Override
        public ApiResult load(Context ctx, int id, Bundle bundle) {
            // Runs on the loader's background thread, so customer registration, with its network
            // call and store writes, also happens off the main thread.
            if (id == INIT_VERIFY) {
                // Without a customer id the customer is registered first. If registration fails,
                // clientId stays blank and init-verify is still sent.
                if (DrabedorUtils.isNullOrBlank(clientId)) {
                    registerCustomer();
                }
                return apiClient.initVerify(appIdentifier, requestJson(), clientId, accessToken);
            } else if (id == VERIFY_OTP) {
                JSONObject json = requestJson();
                try {
                    // If there is no bundle, the "otp" key is left out of the request.
                    json.put("otp", bundle != null ? bundle.getString("otp") : null);
                } catch (JSONException e) {
                    DrabedorUtils.logError(TAG, e);
                }
                return apiClient.verifyOtp(appIdentifier, json, clientId, accessToken);
            }
            // An unknown id gives a null result, which onLoadFinished treats as status -1.
            return null;
        }
    };

    /** A new customer: the server gives its customer id and tokens, kept in the store. */
    private void registerCustomer() {
        String merchantCustomerId = paymentInfo != null ? paymentInfo.getMerchantCustomerId() : null;
        ApiResult result = apiClient.fetchCustomer(appIdentifier, null, merchantCustomerId);
        // Only status 0 with a map payload is stored. Any other answer leaves clientId,
        // accessToken and the store unchanged.
        if (result.getStatus() == 0 && result.getData() instanceof Map) {
            Map<?, ?> data = (Map<?, ?>) result.getData();
            clientId = (String) data.get("customer_id");
            accessToken = (String) data.get("mk_access_token_reg");
            prefStore.putString("branotia_customer_id", clientId);
            prefStore.putString("branotia_global_customer_id", (String) data.get("global_customer_id"));
            prefStore.putString("branotia_mk_accesstoken_reg", accessToken);
            prefStore.putString("branotia_phone_num", (String) data.get("phone_num"));
            prefStore.putString("branotia_merchant_name", (String) data.get("merchant_name"));
            // The secret is stored only in encrypted form, keyed by the stored
            // "branotia_base64StrLocal" value. If encryption fails it is not stored at all.
            String secret = (String) data.get("mk_accesstoken_sec");
            if (DrabedorUtils.isNotNullOrBlank(secret)) {
                try {
                    prefStore.putString("branotia_mk_accesstoken_sec",
                            DrabedorUtils.encryptAndEncode(secret, prefStore.getString("branotia_base64StrLocal", "")));
                } catch (MKCryptoException e) {
                    DrabedorUtils.logError(TAG, e);
                }
            }
        }
    }

    private JSONObject requestJson() {
        // Every request carries the screen name and the current biometric statuses.
        return JsonUtils.buildRequestPayload(getActivity(), prefStore, paymentInfo, sessionId, screenSessionId,
                "OTP_SCREEN", null, BiometricUtils.getAllBiometricStatuses(getActivity(), prefStore));
    }

    public final LoaderManager.LoaderCallbacks<ApiResult> loaderCallbacks = new LoaderManager.LoaderCallbacks<ApiResult>() {
        @NonNull
        @Override
        public Loader<ApiResult> onCreateLoader(int id, Bundle args) {
            return new PaymentLoader<>(requireActivity(), id, args, loaderFactory);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<ApiResult> loader, ApiResult result) {
            // Progress is hidden before the dismissed check, so it never stays up after a late
            // result.
            hideProgress();
            if (dismissed || getActivity() == null) {
                return;
            }
            int id = loader.getId();
            // Destroyed once handled, so the same result is not delivered again.
            loaderManager.destroyLoader(id);
            // A null result counts as status -1. Status 0 is success, 1 is a server error with a
            // code, and anything else shows the retry dialog.
            int status = result != null ? result.getStatus() : -1;
            // error is -1 when the answer has no error object.
            int error = result != null && result.getError() != null ? result.getError().getCode() : -1;
            Log.i(TAG, "in onLoadFinished() " + id + " STATUS : " + status);
            if (status != 0 && status != 1) {
                DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                        getString(R.string.branotia_try_again), dialogCallback, true, 1);
            } else if (status == 1) {
                showErrorDialog(error);
            } else if (id == VERIFY_OTP) {
                Map<?, ?> data = (Map<?, ?>) result.getData();
                String serverFragment = data != null ? (String) data.get("private_key_server_fragment") : null;
                // A blank fragment in the answer keeps the one already stored.
                if (DrabedorUtils.isNotNullOrBlank(serverFragment)) {
                    prefStore.putString("private_key_server_fragment", serverFragment);
                }
                // Compared as the string "true", case-insensitively. A missing value means the
                // customer must set a PIN.
                boolean pinSet = data != null && "true".equalsIgnoreCase((String) data.get("is_pin_setup"));
                if (pinSet) {
                    // Set before AuthPayFragment is built, so the flag stays even when that build
                    // throws and the 2600 dialog is shown.
                    prefStore.putBoolean("branotia_isVerified", true);
                    try {
                        show(AuthPayFragment.newInstance(getActivity(), prefStore, paymentInfo, screenSessionId), "authpay");
                    } catch (MKCryptoException e) {
                        showErrorDialog(2600);
                    }
                } else {
                    show(PinSetupFragment.newInstance(paymentInfo, screenSessionId), "pinsetup");
                }
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<ApiResult> loader) {
        }
    };

    private void show(Fragment fragment, String tag) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // The back stack is emptied first, so Back cannot return to OTP entry.
        DrabedorUtils.popAllFragments(fm);
        fm.beginTransaction().replace(R.id.fragment_placeholder, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init-verify starts when the fragment is created, before its view exists. forceLoad is
        // needed because an AsyncTaskLoader does not start its work on restartLoader alone.
        loaderManager.restartLoader(INIT_VERIFY, null, loaderCallbacks).forceLoad();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk_fragment_otp, container, false);
        initView(view, getString(R.string.branotia_verify_otp_title), "OTP_SCREEN");
        otpField = view.findViewById(R.id.etOtp);
        Button verify = view.findViewById(R.id.btnVerifyOtp);
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otp = otpField.getText().toString().trim();
                // Only a trimmed length of at least 4 is checked here; the server judges the code.
                if (otp.length() < 4) {
                    DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                            getString(R.string.branotia_otp_incomplete), null, true, null);
                    return;
                }
                Bundle args = new Bundle();
                args.putString("otp", otp);
                showProgress(getString(R.string.branotia_progress_message_1));
                loaderManager.restartLoader(VERIFY_OTP, args, loaderCallbacks).forceLoad();
            }
        });
        sendEvent("ENTRY");
        return view;
    }
}
