package branotia;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetricsReporter {

    private HandlerThread handlerThread;

    private Handler handler;

    private static final int IDLE_TIMEOUT_MS = 60000;
    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int msgCode = msg.what;
            switch (msgCode) {
                // 1: registration, 2: intent, 3: customer event
                case 1:
                case 2:
                case 3:
                    Object json = msg.obj;

                    handleMetric(json, msgCode);

                    break;

                // idle timeout: stop the worker thread
                case 99:

                    release();

                    break;
            }
            return true;
        }
    };

    private static final String TAG = MetricsReporter.class.getSimpleName() + "-Drabedor";
    /**
     * <p>
     * Metric Lazy Loading Singleton
     */
    private static class InstanceHolder {
        private static final MetricsReporter instance = new MetricsReporter();
    }


    private MetricsReporter() {
    }


    public static MetricsReporter getInstance() {
        return get();
    }

    private static MetricsReporter get() {
        return InstanceHolder.instance;
    }


    public void logRegistration(Activity activity,
                                PrefStore store,
                                MetricsCallbackInfo info,
                                String phoneNumber,
                                String otp,
                                String token,
                                String mkAccessToken) {


        if (info == null || activity == null
                || !DrabedorUtils.isNotNullOrBlank(otp)
                || !DrabedorUtils.isNotNullOrBlank(token)
                || !DrabedorUtils.isNotNullOrBlank(mkAccessToken)) {
            return;
        }
        final JSONObject json = MetricPayloadBuilder.buildRequestPayload(activity, store, info, phoneNumber, otp, token, mkAccessToken, BiometricStatusHelper.getAllBiometricStatuses(activity, store));
        try {
            json.put("host_url", DrabedorUtils.getTargetServerUrl(store));

            json.put("customer_id", store.getString("branotia_customer_id", ""));
            json.put("mkAccessToken", store.getString("branotia_mk_accesstoken_reg", ""));
        } catch (JSONException exc) {
            DrabedorUtils.logError(TAG, exc);
        }
        postMetric(json, 1);
    }

    private synchronized void ensureHandler() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("DRABEDOR_2FA_METRIC_HANDLER_THREAD",
                    android.os.Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
        }
        if (handler == null) {
            handler = new Handler(handlerThread.getLooper(), callback);
        }
    }


    private void postMetric(JSONObject json, int type) {
        ensureHandler();
        Handler linkedHandler = handler;
        if (handler != null) {
            handler.removeMessages(99);
            linkedHandler.sendMessage(handler.obtainMessage(type, json));
        }
    }

    // Intent Log
    public void logIntent(Activity activity,
                          PrefStore store,
                          MetricsCallbackInfo info,
                          String phoneNumber,
                          String otpOrToken,
                          String intent,
                          String intentExtra,
                          String intentInput, String intentOutput) {

        if (info == null || activity == null
                || !DrabedorUtils.isNotNullOrBlank(otpOrToken)
                || !DrabedorUtils.isNotNullOrBlank(intent)
                || !DrabedorUtils.isNotNullOrBlank(intentExtra))
            return;


        final JSONObject json = MetricPayloadBuilder.buildRequestPayloadWithEntity(activity, store, info, phoneNumber, otpOrToken, intent, intentExtra, null, true);
        try {
            json.put("host_url", DrabedorUtils.getTargetServerUrl(store));

            json.put("intent_input", intentInput);
            json.put("intent_output", intentOutput);

        } catch (JSONException exc) {
            DrabedorUtils.logError(TAG, exc);
        }
        postMetric(json, 2);
    }

    public void logCustomerEvent(Activity activity,
                                 PrefStore store,
                                 MetricsCallbackInfo info,
                                 String phoneNumber,
                                 String osToken,
                                 String sourceApi, String eventName) {
        if (info == null || activity == null
                || !DrabedorUtils.isNotNullOrBlank(sourceApi)
                || !DrabedorUtils.isNotNullOrBlank(eventName))
            return;

        final JSONObject json = MetricPayloadBuilder.buildRequestPayloadWithEntity(activity, store, info, phoneNumber, osToken, sourceApi, eventName, null, true);

        try {
            json.put("host_url", DrabedorUtils.getTargetServerUrl(store));
            json.put("customer_id", store.getString("branotia_customer_id"));
        } catch (JSONException exc) {
            DrabedorUtils.logError(TAG, exc);
        }
        postMetric(json, 3);
    }


    private void handleMetric(Object msgObj, int reqCode) {

        if (msgObj != null) {
            ApiResult result = null;
            try {
                JSONObject jsonTyp = (JSONObject) msgObj;
                Log.i(TAG, jsonTyp.opt("screen") + "_" + jsonTyp.opt("event"));

                ApiClient client = ApiClient.getInstance();

                String hostUrl = (String) jsonTyp.remove("host_url");

                switch (reqCode) {
                    case 3:
                        result = client.postGeneralMetrics(hostUrl, jsonTyp);
                        break;
                    case 2:
                        result = client.postCheckoutMetrics(hostUrl, jsonTyp);
                        break;

                    case 1:
                        String customerId = (String) jsonTyp.remove("customer_id");
                        String mkAccessToken = (String) jsonTyp.remove("mkAccessToken");

                        result = client.postMetrics(hostUrl, jsonTyp, customerId, mkAccessToken);
                        break;
                    default:
                        break;
                }
                int statusCode = result != null ? result.getStatusCode() : -1;
                Log.i(TAG, "COMPLETE-" + jsonTyp.opt("screen") + "_" + jsonTyp.opt("event") + "_" + statusCode);

            } catch (Exception exc) {
                DrabedorUtils.logError(TAG, exc);
            }
        }
        if (handler != null) {
            handler.removeMessages(99);
            handler.sendMessageDelayed(handler.obtainMessage(99), IDLE_TIMEOUT_MS);
        }
    }

    private void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (handlerThread != null) {
            try {
                handlerThread.quitSafely();
            } catch (Exception exc) {
                DrabedorUtils.logError(TAG, exc);
            }
            handlerThread = null;
        }
    }


}
