package branotia;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.drabedor.android.twofa.R;

import java.util.Arrays;
import java.util.Map;

import branotia.core.data.MKCryptoException;

/**
 * A new customer sets the PayPIN ("PIN_SETUP_SCREEN"): entered twice, then registered with the
 * server (complete-verify); the customer is then verified and goes on to pay.
 */
public class PinSetupFragment extends PaymentFragment {
    private static final int COMPLETE_VERIFY = 3;

    /**
     * Exactly four digits each. '\0' marks an empty box. The listeners fill them through
     * PinPadListener's 1-based index.
     */
    public final char[] pin = new char[4];
    public final char[] confirmPin = new char[4];
    public EditText[] pinFields;
    public EditText[] confirmFields;
    public TextWatcher[] pinWatchers;
    public TextWatcher[] confirmWatchers;

    public static PinSetupFragment newInstance(MetricsCallbackInfo config, String sessionId) {
        PinSetupFragment fragment = new PinSetupFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("CONFIG", config);
        arguments.putString("session_id", sessionId);
        fragment.setArguments(arguments);
        return fragment;
    }

    public final PaymentLoader.LoaderFactory<ApiResult> loaderFactory = new PaymentLoader.LoaderFactory<ApiResult>() {
        @Override
        public ApiResult load(Context ctx, int id, Bundle bundle) {
            // Sends a copy, so a later clear() or box edit does not change the PIN sent while the
            // call runs.
            return id == COMPLETE_VERIFY ? apiClient.completeVerify(appIdentifier, sessionId, clientId, screenSessionId,
                    accessToken, Arrays.copyOf(pin, 4)) : null;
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
            hideProgress();
            if (dismissed || getActivity() == null) {
                return;
            }
            loaderManager.destroyLoader(loader.getId());
            // Both PINs and all boxes are wiped whatever the outcome, so a retry means entering
            // the PIN twice again.
            clear();
            int status = result != null ? result.getStatus() : -1;
            if (status == 0) {
                Map<?, ?> data = (Map<?, ?>) result.getData();
                // A blank fragment in the answer keeps the one already stored.
                String serverFragment = data != null ? (String) data.get("private_key_server_fragment") : null;
                if (DrabedorUtils.isNotNullOrBlank(serverFragment)) {
                    prefStore.putString("private_key_server_fragment", serverFragment);
                }
                // Both flags are set before AuthPayFragment is built. If that build throws, they
                // stay set and only the 2600 error dialog appears.
                prefStore.putBoolean("branotia_isVerified", true);
                prefStore.putBoolean("branotia_is_pin_setup", true);
                try {
                    FragmentManager fm = requireActivity().getSupportFragmentManager();
                    DrabedorUtils.popAllFragments(fm);
                    fm.beginTransaction().replace(R.id.fragment_placeholder,
                            AuthPayFragment.newInstance(getActivity(), prefStore, paymentInfo, screenSessionId), "authpay")
                            .addToBackStack("authpay").commit();
                } catch (MKCryptoException e) {
                    showErrorDialog(2600);
                }
            } else if (status == 1) {
                // 2502 is used when a status-1 answer has no error object.
                showErrorDialog(result.getError() != null ? result.getError().getCode() : 2502);
            } else {
                // Any other status, including -1 for a null result, shows the retry dialog.
                DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                        getString(R.string.branotia_try_again), dialogCallback, true, 1);
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<ApiResult> loader) {
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk_fragment_pin_setup, container, false);
        initView(view, getString(R.string.branotia_title_set_pin), "PIN_SETUP_SCREEN");
        Pair<EditText[], TextWatcher[]> first = PinViewUtils.setupPinFields(view.findViewById(R.id.pinGroupNew),
                new PinPadView.PinPadListener() {
                    @Override
                    public void onPinChanged(int index, char value, boolean lastBox) {
                        // index is 1-based, so box 1 writes pin[0]. A cleared box writes 0.
                        pin[index - 1] = value;
                    }
                });
        Pair<EditText[], TextWatcher[]> second = PinViewUtils.setupPinFields(view.findViewById(R.id.pinGroupConfirm),
                new PinPadView.PinPadListener() {
                    @Override
                    public void onPinChanged(int index, char value, boolean lastBox) {
                        confirmPin[index - 1] = value;
                    }
                });
        pinFields = first.first;
        pinWatchers = first.second;
        confirmFields = second.first;
        confirmWatchers = second.second;
        Button save = view.findViewById(R.id.btnSave);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only pin is checked for completeness; equality then requires confirmPin to be
                // full too. An incomplete first PIN shows the incomplete message even if the two
                // differ. Both are wiped either way.
                if (!DrabedorUtils.isCharArrayFilled(pin) || !Arrays.equals(pin, confirmPin)) {
                    DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                            getString(DrabedorUtils.isCharArrayFilled(pin) ? R.string.branotia_pin_mismatch
                                    : R.string.branotia_pin_incomplete), null, true, null);
                    clear();
                    return;
                }
                // The PIN is only read by the loader, from a copy taken when the background call
                // starts.
                showProgress(getString(R.string.branotia_progress_message_2));
                loaderManager.restartLoader(COMPLETE_VERIFY, null, loaderCallbacks).forceLoad();
            }
        });
        sendEvent("ENTRY");
        return view;
    }

    private void clear() {
        Arrays.fill(pin, '\0');
        Arrays.fill(confirmPin, '\0');
        PinViewUtils.clearPin(pinFields, 0);
        PinViewUtils.clearPin(confirmFields, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause: the watchers are set on each resume and taken off on each pause.
        PinViewUtils.setListeners(true, pinWatchers, pinFields, null);
        PinViewUtils.setListeners(true, confirmWatchers, confirmFields, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        PinViewUtils.setListeners(false, pinWatchers, pinFields, null);
        PinViewUtils.setListeners(false, confirmWatchers, confirmFields, null);
    }
}
