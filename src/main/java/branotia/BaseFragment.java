package branotia;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.drabedor.android.twofa.R;
import com.drabedor.android.twofa.sdk.BranotiaCallbackInfo;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

/**
 * Base of the SDK's screens, hosted by DrabedorSDKActivity (an ActionListener). It loads what the
 * screens work with (preference store, the payment config "CONFIG" of the arguments, sessions,
 * customer id and access token, SDK server URL) and offers progress, dialogs, images, events and
 * the handling of dialog results. The screens were written with several names for the same
 * value; each name below says what it holds.
 */
public abstract class BaseFragment extends Fragment implements ResultCallback {

    /** The SDK preference store. */
    public PrefStore prefStore;
    public PrefStore preferenceStore;
    /** The payment config of the screen ("CONFIG"), null for operations. */
    public MetricsCallbackInfo callbackInfo;
    public MetricsCallbackInfo paymentInfo;
    public MetricsCallbackInfo metricsCallbackInfo;
    /** The global session id of the SDK session (as results are reported under). */
    public String sessionId;
    public String sessionKey;
    public String sessionConfig;
    public String operationInfo;
    /** The session id of this screen ("session_id" of the arguments). */
    public String screenSessionId;
    /** The customer id the SDK server knows the customer by. */
    public String clientId;
    public String deviceId;
    /** The SDK access token of the customer. */
    public String accessToken;
    public String orderId;
    public String deviceToken;
    /** The SDK server URL. */
    public String appIdentifier;
    public String mobileNumber;
    public String context;
    /** The screen's name (AUTH_SCREEN, CHANGE_PIN_SCREEN, ...), sent with requests and events. */
    public String screenId;
    public String locale;
    public String pinToken;
    public String secondaryLabel;
    /** The merchant's name. */
    public String payeeName;
    /** The merchant name with which the PIN prompts are worded. */
    public String toastArg;
    /** The customer's registered phone number, masked, for the forgot-PIN message. */
    public String forgotPinMessageArg;

    /** The host activity. */
    public ActionListener listener;
    public ActionListener actionListener;
    /** Dialog results of this screen go to handleResult. */
    public DialogCallback dialogCallback;
    public DialogCallback dialogListener;
    public DialogCallback dialogTitle;
    public LoaderManager loaderManager;
    public ApiClient apiClient = ApiClient.getInstance();

    public boolean loginMode = false;
    public boolean netBanking = false;
    public boolean isLoginMode = false;
    public boolean isNetBanking = false;
    /** False only for net banking in login mode, where a failure keeps the bank session open. */
    public boolean closeOnFailure = true;
    public boolean cancelFlag = true;
    /** Set once the host dismissed the screen (1260); late results then only hide progress. */
    public boolean dismissed = false;

    public final ArrayList<ImageRequest<? extends View>> pendingViews = new ArrayList<>();

    public BaseFragment() {
        dialogCallback = new DialogCallback() {
            @Override
            public void handleEvent(int event, Object data) {
                handleResult(event, data);
            }
        };
        dialogListener = dialogCallback;
        dialogTitle = dialogCallback;
    }

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        if (ctx instanceof ActionListener) {
            listener = (ActionListener) ctx;
            actionListener = listener;
            listener.activityAction(1251, this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        actionListener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            prefStore = PrefStore.getInstance(requireContext());
        } catch (GeneralSecurityException | IOException e) {
            DrabedorUtils.logError("BaseFragment", e);
        }
        preferenceStore = prefStore;
        Bundle args = getArguments();
        if (args != null) {
            callbackInfo = (MetricsCallbackInfo) args.getSerializable("CONFIG");
            screenSessionId = args.getString("session_id");
        }
        paymentInfo = callbackInfo;
        metricsCallbackInfo = callbackInfo;
        String globalSessionId = listener != null ? (String) listener.activityAction(1257, null) : null;
        if (globalSessionId == null && getActivity() != null) {
            globalSessionId = getActivity().getIntent().getStringExtra("global_session_id");
        }
        sessionId = globalSessionId;
        sessionKey = globalSessionId;
        sessionConfig = globalSessionId;
        operationInfo = globalSessionId;
        if (prefStore != null) {
            clientId = prefStore.getString("branotia_customer_id");
            accessToken = prefStore.getString("branotia_mk_accesstoken_reg");
            appIdentifier = DrabedorUtils.getTargetServerUrl(prefStore);
            payeeName = prefStore.getString("branotia_merchant_name", "");
            forgotPinMessageArg = CommonUtils.maskReference(prefStore.getString("branotia_phone_num", ""));
        }
        deviceId = clientId;
        orderId = accessToken;
        deviceToken = accessToken;
        mobileNumber = appIdentifier;
        context = appIdentifier;
        if (callbackInfo != null) {
            netBanking = InstrumentType.NET_BANKING == callbackInfo.getInstrumentType();
            loginMode = netBanking && "login".equalsIgnoreCase(callbackInfo.getNetBankingMode());
            if (DrabedorUtils.isNotNullOrBlank(callbackInfo.merchantName)) {
                payeeName = callbackInfo.merchantName;
            }
        }
        isNetBanking = netBanking;
        isLoginMode = loginMode;
        closeOnFailure = !netBanking || !loginMode;
        cancelFlag = closeOnFailure;
        toastArg = payeeName;
        loaderManager = LoaderManager.getInstance(this);
    }

    /** Notices from the host (see NetBankingHelper). */
    @Override
    public Object invoke(int code, Object result) {
        return handleRequest(code, result);
    }

    /** 1260: the screen is dismissed; 1253: the SDK images can be loaded, pending ones are asked again. */
    public Object handleRequest(int id, Object data) {
        if (id == 1260) {
            dismissed = true;
        } else if (id == 1253 && listener != null) {
            for (ImageRequest<? extends View> request : new ArrayList<>(pendingViews)) {
                if (request != null && !request.isDone()) {
                    listener.activityAction(1250, request);
                }
            }
        }
        return null;
    }

    /** Dialog results; by default they are actions of this screen. */
    public void handleResult(int id, Object data) {
        onAction(id, data);
    }

    /**
     * 2: the closing dialog after an outcome was reported, the SDK screen closes; 3: the customer
     * may not try again, the operation ends as failed. Other ids leave the screen as it is.
     */
    public void onAction(int id, Object data) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (id == 2) {
            activity.finish();
        } else if (id == 3) {
            OperationController.getInstance().finishOperation(activity, sessionId, "FAILED", "SERVER",
                    BranotiaCallbackInfo.PAY_PIN_VERIFICATION_EXCEEDED_6508, getString(R.string.branotia_verification_exceeded));
        }
    }

    /** The server refused the PIN or the attempt: says why, and ends the operation if no retry is left. */
    public void showRetry(int errorCode, boolean login) {
        if (getActivity() == null) {
            return;
        }
        if (errorCode == 2524 || errorCode == 6508) {
            DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                    getString(R.string.branotia_verification_exceeded), dialogCallback, false, 3);
        } else if (errorCode == 2511) {
            DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                    getString(R.string.branotia_err_2511_01), dialogCallback, false, 3);
        } else {
            DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                    getString(R.string.branotia_incorrect_pin), dialogCallback, true, 4);
        }
    }

    public void showStatus(int errorCode, boolean login) {
        showRetry(errorCode, login);
    }

    public void handleRetry(int errorCode, boolean login) {
        showRetry(errorCode, login);
    }

    public void handleFailure(int errorCode, boolean login) {
        showRetry(errorCode, login);
    }

    public void showGenericError(int id, boolean netBankingScreen) {
        DialogHelper.showAlertDialog(getActivity(), getString(R.string.branotia_alert_title),
                getString(R.string.branotia_failed_retry), dialogCallback, true, id);
    }

    public void showProgress(String message) {
        if (listener != null) {
            listener.activityAction(1262, new String[] {"true", message});
        }
    }

    public void showProgressDialog(String message) {
        showProgress(message);
    }

    public void hideProgress() {
        if (listener != null) {
            listener.activityAction(1262, new String[] {"false", null});
        }
    }

    public void dismissProgress() {
        hideProgress();
    }

    public void dismissProgressDialog() {
        hideProgress();
    }

    public void resetState() {
        hideProgress();
    }

    /** Back from a pause while a request runs: the progress shows again until it answers. */
    public void resumeLoading() {
        showProgress(getString(R.string.branotia_progress_message_2));
    }

    public boolean isReady() {
        return isAdded() && !dismissed;
    }

    public void sendEvent(String event) {
        EventLogger.getInstance().logEvent(sessionId, screenId, event);
    }

    public void initTitle(View root, String title) {
        if (screenId != null) {
            locale = screenId;
            pinToken = screenId;
        }
        TextView titleView = root.findViewById(R.id.txttitlepay);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(DrabedorUtils.isNotNullOrBlank(title) ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitle(View root, String title) {
        initTitle(root, title);
    }

    public void initCommonViews(View root) {
        TextView poweredBy = root.findViewById(R.id.txtPoweredBy);
        if (poweredBy != null) {
            poweredBy.setText(getString(R.string.branotia_powered_by, DrabedorUtils.getSdkVersion()));
        }
    }

    /** Title and common views of a screen named by secondaryLabel. */
    public void bindBaseViews(View root, String title) {
        screenId = secondaryLabel;
        initTitle(root, title);
        initCommonViews(root);
    }

    /** The screen is shown: its ENTRY event. */
    public void bindExtras(View root) {
        sendEvent("ENTRY");
    }

    /** Asks the host for an SDK image and shows it in the view when it arrives. */
    public void loadImage(ImageView view, String name, int type) {
        if (view == null || name == null) {
            return;
        }
        final WeakReference<ImageView> viewRef = new WeakReference<>(view);
        ImageRequest<ImageView> request = new ImageRequest<>(String.valueOf(view.getId()), name, 0, 0, -1, type,
                false, new ImageRequest.ImageCallback() {
                    @Override
                    public Object onImageLoaded(int state, Object image) {
                        ImageView target = viewRef.get();
                        if (target != null && image instanceof BitmapDrawable) {
                            target.setImageDrawable((BitmapDrawable) image);
                        }
                        return null;
                    }
                }, 0);
        request.setViewReference(viewRef);
        updatePendingView(request, 1);
    }

    /** Keeps the request until its image arrives, replacing an older one for the same view and image. */
    public final void updatePendingView(ImageRequest<? extends View> image, int callbackId) {
        if (listener != null && image != null) {
            int index = pendingViews.indexOf(image);
            if (index != -1 && callbackId == 1) {
                ImageRequest<? extends View> old = pendingViews.remove(index);
                old.setCallback(null);
                old.setViewReference(null);
                index = -1;
            }
            if (index == -1) {
                pendingViews.add(image);
            }
            listener.activityAction(1250, image);
        }
    }
}
