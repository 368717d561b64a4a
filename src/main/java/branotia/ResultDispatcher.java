package branotia;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.drabedor.android.twofa.sdk.BranotiaCallbackInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

/**
 * Hands payment results back to the merchant: into the merchant's WebView (loading the redirect
 * URL, posting a body to it, or calling the page's JavaScript callback with the result), or, for
 * a native integration, to the SDK callback as an event.
 */
public final class ResultDispatcher {
    public static final String TAG = "ResultDispatcher";
    private static final ResultDispatcher INSTANCE = new ResultDispatcher();

    /**
     * Held weakly so a closed merchant screen's WebView can be collected; calls made after that
     * are dropped without notice.
     */
    private WeakReference<WebView> webViewRef = new WeakReference<>(null);
    private String redirectUrl;
    /**
     * WebView calls must run on the main thread, so every dispatch posts here and may be called
     * from any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ResultDispatcher() {
    }

    public static ResultDispatcher getInstance() {
        return INSTANCE;
    }

    /** The merchant WebView results are handed to (set by DrabedorJsInterface). */
    public void setWebView(WebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    /** A redirect URL the bank returned; loaded into the WebView at once. */
    public void setRedirectUrl(String url) {
        this.redirectUrl = url;
        // A null or blank url is still stored, but nothing is loaded.
        redirect(url);
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void redirect(final String url) {
        // The WebView is looked up when the method is called, not when the post runs.
        final WebView webView = webViewRef.get();
        if (webView != null && DrabedorUtils.isNotNullOrBlank(url)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        }
    }

    /** POST redirect: the body is posted to the URL in the WebView. */
    public void dispatchMessage(final String url, final String message) {
        final WebView webView = webViewRef.get();
        if (webView != null && DrabedorUtils.isNotNullOrBlank(url)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A null message posts an empty body; the body is encoded as UTF-8.
                    webView.postUrl(url, (message != null ? message : "").getBytes(StandardCharsets.UTF_8));
                }
            });
        }
    }

    /** callback is the name of the page's JavaScript function that receives the result JSON. */
    public void dispatchResult(final String callback, OperationResult result) {
        final WebView webView = webViewRef.get();
        if (webView != null && result != null) {
            // The JSON is passed as a literal argument: callback "onDone" with {"a":1} runs
            // onDone({"a":1}).
            final String script = callback + "(" + result.toJson().toString() + ")";
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
    }

    public void dispatchNativeResult(String url, OperationResult result, int errorCode) {
        // A null result still sends an event carrying only the two keys below.
        JSONObject data = result != null ? result.toJson() : new JSONObject();
        // org.json's put with a null value removes the key, so a null url leaves out redirect_url.
        put(data, "redirect_url", url);
        put(data, "sdk_error_code", errorCode);
        notifyNative(data);
    }

    public void redirectNative(String url, int errorCode) {
        JSONObject data = new JSONObject();
        put(data, "redirect_url", url);
        put(data, "sdk_error_code", errorCode);
        notifyNative(data);
    }

    public void dispatchNativeMessage(String message, int errorCode) {
        JSONObject data = new JSONObject();
        put(data, "redirect_body", message);
        put(data, "sdk_error_code", errorCode);
        notifyNative(data);
    }

    private void notifyNative(final JSONObject data) {
        final OperationController controller = OperationController.getInstance();
        // With no initCallback set, the event is dropped.
        if (controller.initCallback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    controller.initCallback.handleInfo(new BranotiaCallbackInfo(BranotiaCallbackInfo.INFO_TYPE_EVENT, data));
                }
            });
        }
    }

    /**
     * A failed put is logged and only that key is left out.
     */
    private static void put(JSONObject obj, String key, Object value) {
        try {
            obj.put(key, value);
        } catch (JSONException e) {
            DrabedorUtils.logError(TAG, e);
        }
    }
}
