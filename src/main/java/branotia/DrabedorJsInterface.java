package branotia;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.drabedor.android.twofa.model.Config;
import com.drabedor.android.twofa.sdk.BranotiaSDK;
import com.drabedor.android.twofa.sdk.DrabedorSDKActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * The JavaScript interface ("BranoTia_Android") through which the merchant's payment page in the
 * WebView reads the SDK config and hands a payment to the SDK's screens; results come back to the
 * same WebView (ResultDispatcher).
 */
public class DrabedorJsInterface {
    public static final String TAG = "DrabedorJsInterface";

    /**
     * A weak reference keeps the activity from being held alive by the WebView's interface. Once
     * it is collected, startPayment does nothing.
     */
    public final WeakReference<Activity> activityRef;
    public final PrefStore prefStore;
    public final String globalSessionId;
    public Config config;
    public MetricsCallbackInfo configInfo;

    public DrabedorJsInterface(Activity activity, PrefStore prefStore, String globalSessionId, WebView webView) {
        this.activityRef = new WeakReference<>(activity);
        this.prefStore = prefStore;
        this.globalSessionId = globalSessionId;
        ResultDispatcher.getInstance().setWebView(webView);
    }

    /** The merchant's config, kept as the payment details the SDK requests are built from. */
    public void setConfigObj(Config config) {
        this.config = config;
        // config must not be null; it is dereferenced here.
        DrabedorUtils.configureServerEnvironment(prefStore, config.getSDKMode());
        String phone = config.getCustomerInfo() != null ? config.getCustomerInfo().getPhone() : null;
        MetricsCallbackInfo info = config.getPartnerInfo() != null
                ? MetricsCallbackInfo.createWithPartner(config.getId(), null, config.getToken(), phone, config.getPartnerInfo())
                : MetricsCallbackInfo.create(config.getId(), null, config.getToken(), phone);
        info.setCustomerInfo(config.getCustomerInfo());
        info.setOrderInfo(config.getOrderInfo());
        info.setClientId(config.getMerchantCustomerId());
        info.setSessionId(globalSessionId);
        this.configInfo = info;
    }

    public MetricsCallbackInfo getConfigInfo() {
        return configInfo;
    }

    /** The config for the page: SDK version, merchant customer id, customer and order. */
    @JavascriptInterface
    public String getConfig() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("sdk_version", BranotiaSDK.getSDKVersion());
            obj.put("global_session_id", globalSessionId);
            // Before setConfigObj the page gets only the SDK version and global session id.
            if (config != null) {
                obj.put("merchant_customer_id", config.getMerchantCustomerId());
                obj.put("customer", JsonUtils.customerInfoToJson(config.getCustomerInfo()));
                obj.put("order", JsonUtils.orderInfoToJson(config.getOrderInfo()));
            }
        } catch (JSONException e) {
            DrabedorUtils.logError(TAG, e);
        }
        return obj.toString();
    }

    /**
     * The page hands over a payment (bank_id, instrument_type, amount, currency_code,
     * currency_exponent, redirect_url, netbanking_mode, card_number, bank_txn_id, bank_txn_timeout):
     * the SDK's payment screens open for it.
     */
    @JavascriptInterface
    public void startPayment(String paymentJson) {
        Activity activity = activityRef.get();
        // Payments are ignored until setConfigObj has run.
        if (activity == null || configInfo == null) {
            return;
        }
        try {
            JSONObject p = new JSONObject(paymentJson);
            // This is the shared configInfo itself, not a copy, so each payment overwrites the
            // fields the previous one set.
            MetricsCallbackInfo info = configInfo;
            info.setBankId(BankId.fromCode(p.optInt("bank_id")));
            info.setInstrumentType(InstrumentType.fromType(p.optInt("instrument_type")));
            // Missing numeric keys become 0 through optInt, except currency_code (default
            // currency) and currency_exponent (2); missing strings become null.
            info.setResultCode(p.optInt("amount"));
            info.setDialogStyle(CurrencyCode.fromCode(p.optInt("currency_code", AppConfig.DEFAULT_CURRENCY.getCode())));
            info.setMaxAttempts(p.optInt("currency_exponent", 2));
            info.setRedirectUrl(DrabedorUtils.optJsonString(p, "redirect_url", null));
            info.setCallbackUrl(DrabedorUtils.optJsonString(p, "netbanking_mode", null));
            info.cardNumber = DrabedorUtils.optJsonString(p, "card_number", null);
            info.setDialogTitle(DrabedorUtils.optJsonString(p, "bank_txn_id", null));
            info.setMode(p.optInt("bank_txn_timeout"));
            info.setPaymentConfig(AuthOperation.AUTH_PAY);
            Intent intent = new Intent(activity, DrabedorSDKActivity.class);
            intent.putExtra("CONFIG", info);
            intent.putExtra(BranotiaSDK.GLOBAL_SESSION_ID, globalSessionId);
            // Each payment gets a new random session id, while the global session id stays the
            // same for the interface.
            intent.putExtra(BranotiaSDK.SESSION_ID, UUID.randomUUID().toString());
            activity.startActivity(intent);
        } catch (JSONException e) {
            // Malformed JSON is only logged; no payment screen is started.
            DrabedorUtils.logError(TAG, e);
        }
    }
}
